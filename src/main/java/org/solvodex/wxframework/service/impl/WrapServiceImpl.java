/*
 * Builds typed objects from loose key-value maps in two places: inbound platform requests and menu
 * button JSON. Each follows the same three steps: reflect the map onto a base class, pick a
 * subclass from a type string and construct it from that base, then reflect the same map onto the
 * subclass so its extra fields are filled. disposeWrapSource puts the result and its class name in
 * a two-entry map that MessageServiceImpl reads. disposeWrapButtonList applies the button steps to
 * every element of a JSON array in order.
 */
package org.solvodex.wxframework.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.solvodex.wxframework.propertyoptions.StandardButtonType;
import org.solvodex.wxframework.propertyoptions.StandardEventType.RequestEventType;
import org.solvodex.wxframework.propertyoptions.StandardMessageType.RequestMessageType;
import org.solvodex.wxframework.service.WrapService;
import org.solvodex.wxframework.support.button.ClickButton;
import org.solvodex.wxframework.support.button.LocationSelectButton;
import org.solvodex.wxframework.support.button.MediaIdButton;
import org.solvodex.wxframework.support.button.PicPhotoOrAlbumButton;
import org.solvodex.wxframework.support.button.PicSysPhotoButton;
import org.solvodex.wxframework.support.button.PicWeiXinButton;
import org.solvodex.wxframework.support.button.ScanCodePushButton;
import org.solvodex.wxframework.support.button.ScanCodeWaitMsgButton;
import org.solvodex.wxframework.support.button.ViewButton;
import org.solvodex.wxframework.support.button.ViewLimitedButton;
import org.solvodex.wxframework.support.button.base.BaseButton;
import org.solvodex.wxframework.support.event.req.ButtonClickEvent;
import org.solvodex.wxframework.support.event.req.ButtonViewEvent;
import org.solvodex.wxframework.support.event.req.LocationEvent;
import org.solvodex.wxframework.support.event.req.LocationSelectEvent;
import org.solvodex.wxframework.support.event.req.MassSendJobFinishEvent;
import org.solvodex.wxframework.support.event.req.PicPhotoOrAlbumEvent;
import org.solvodex.wxframework.support.event.req.PicSysPhotoEvent;
import org.solvodex.wxframework.support.event.req.PicWeiXinEvent;
import org.solvodex.wxframework.support.event.req.ScanAndSubscribeEvent;
import org.solvodex.wxframework.support.event.req.ScanCodePushEvent;
import org.solvodex.wxframework.support.event.req.ScanCodeWaitMsgEvent;
import org.solvodex.wxframework.support.event.req.ScanSceneEvent;
import org.solvodex.wxframework.support.event.req.SubscribeEvent;
import org.solvodex.wxframework.support.event.req.TemplateSendJobFinishEvent;
import org.solvodex.wxframework.support.event.req.UnsubscribeEvent;
import org.solvodex.wxframework.support.event.req.base.BaseEvent;
import org.solvodex.wxframework.support.message.req.ContentMessage;
import org.solvodex.wxframework.support.message.req.ImageMessage;
import org.solvodex.wxframework.support.message.req.LinkMessage;
import org.solvodex.wxframework.support.message.req.LocationMessage;
import org.solvodex.wxframework.support.message.req.ShortVideoMessage;
import org.solvodex.wxframework.support.message.req.VideoMessage;
import org.solvodex.wxframework.support.message.req.VoiceMessage;
import org.solvodex.wxframework.support.message.req.VoiceRecongnitionMessage;
import org.solvodex.wxframework.support.message.req.base.BaseMessage;
import org.solvodex.wxframework.util.JsonUtil;
import org.solvodex.wxframework.util.ReflectUtil;

/**
 * Keeps no fields; every method works only on its arguments, so instances can be created per call
 * as CoreServiceImpl does.
 */
public class WrapServiceImpl implements WrapService {
	
	@Override
	//包装请求的映射
	public Map<String, Object> disposeWrapSource(Map<String, Object> sourceMap) {
		Map<String,Object> targetMap = new HashMap<String,Object>();
		Object sourceObj = null;
		// MsgType is cast directly, so it must be a String; a missing key gives null and the
		// equals call below throws a NullPointerException.
		String msgType = (String) sourceMap.get("MsgType");
		// All events share the literal MsgType event and are told apart by their Event value
		// instead.
		if(msgType.equals("event")){	
			// Event must be present whenever MsgType is event, or toString on null throws.
			sourceObj = wrapReqEvent(sourceMap,sourceMap.get("Event").toString());
		}else{
			// Every other MsgType, including unknown ones, goes to message wrapping.
			sourceObj = wrapReqMessage(sourceMap,msgType);
		}
		// MessageServiceImpl compares this fully qualified runtime class name against each known
		// class's getName, so the chosen subclass decides the listener type.
		targetMap.put("className",sourceObj.getClass().getName());
		// The typed object itself travels under sourceTarget for the listener to use.
		targetMap.put("sourceTarget", sourceObj);
		return targetMap;
	}

	//1、包装请求消息
	private Object wrapReqMessage(Map<String, Object> sourceMap, String msgType) {
		// The base message is filled first, so the subclass constructor receives the common fields
		// already set from the map.
		BaseMessage message = (BaseMessage) ReflectUtil.reflectObjectFromMap(BaseMessage.class,sourceMap);
		// A MsgType matching no branch leaves the base message as the result. VOICE splits on
		// whether the Recognition key exists, not on its value, so even a Recognition entry
		// holding null selects VoiceRecongnitionMessage.
		if(msgType.equals(RequestMessageType.TEXT.toString())){
			//文本消息
			message = new ContentMessage(message);
		}else if(msgType.equals(RequestMessageType.IMAGE.toString())){
			//图片消息
			message = new ImageMessage(message);
		}else if(msgType.equals(RequestMessageType.LINK.toString())){
			//链接消息
			message = new LinkMessage(message);
		}else if(msgType.equals(RequestMessageType.LOCATION.toString())){
			//位置消息
			message = new LocationMessage(message);
		}else if(msgType.equals(RequestMessageType.SHORT_VIDEO.toString())){
			//小视频消息
			message = new ShortVideoMessage(message);
		}else if(msgType.equals(RequestMessageType.VIDEO.toString())){
			//视频消息
			message = new VideoMessage(message);
		}else if(msgType.equals(RequestMessageType.VOICE.toString()) && !sourceMap.containsKey("Recognition")){
			//语音消息
			message = new VoiceMessage(message);
		}else if(msgType.equals(RequestMessageType.VOICE.toString()) && sourceMap.containsKey("Recognition")){
			//语音识别消息
			message = new VoiceRecongnitionMessage(message);
		}
		//填充消息参数
		return ReflectUtil.reflectObjectFromMap(message,sourceMap);
	}

	//2、包装请求事件
	private Object wrapReqEvent(Map<String, Object> sourceMap, String eventType) {
		// Follows the same base-then-subclass steps as for messages, using BaseEvent.
		BaseEvent event = (BaseEvent) ReflectUtil.reflectObjectFromMap(BaseEvent.class,sourceMap);
		// SUBSCRIBE splits on whether a Ticket key is present: with it the event becomes
		// ScanAndSubscribeEvent, without it SubscribeEvent. An event type matching no branch
		// returns the filled BaseEvent without changing its type.
		if(eventType.equals(RequestEventType.SUBSCRIBE.toString()) && !sourceMap.containsKey("Ticket")){
			//关注
			event = new SubscribeEvent(event);
		}else if(eventType.equals(RequestEventType.SUBSCRIBE.toString()) && sourceMap.containsKey("Ticket")){
			//扫描二维码auth后带参数关注
			event = new ScanAndSubscribeEvent(event);
		}else if(eventType.equals(RequestEventType.UNSUBSCRIBE.toString())){
			//取关
			event = new UnsubscribeEvent(event);
		}else if(eventType.equals(RequestEventType.SCAN_SCENE.toString())){
			//扫描二维码不带参数推送事件
			event = new ScanSceneEvent(event);
		}else if(eventType.equals(RequestEventType.LOCATION.toString())){
			//自动获取地理位置
			event = new LocationEvent(event);
		}else if(eventType.equals(RequestEventType.CLICK.toString())){
			//点击按钮
			event = new ButtonClickEvent(event);
		}else if(eventType.equals(RequestEventType.VIEW.toString())){
			//点击跳转链接
			event = new ButtonViewEvent(event);
		}else if(eventType.equals(RequestEventType.MASS_SEND_JOB_FINISH.toString())){
			//群发消息
			event = new MassSendJobFinishEvent(event);
		}else if(eventType.equals(RequestEventType.TEMPLATE_SEND_JOB_FINISH.toString())){
			//模板消息
			event = new TemplateSendJobFinishEvent(event);
		}else if(eventType.equals(RequestEventType.SCAN_CODE_PUSH.toString())){
			//扫码推
			event = new ScanCodePushEvent(event);
		}else if(eventType.equals(RequestEventType.SCAN_CODE_WAIT_MSG.toString())){
			//扫码推并弹出消息接收中提示框
			event = new ScanCodeWaitMsgEvent(event);
		}else if(eventType.equals(RequestEventType.PIC_SYS_PHOTO.toString())){
			//系统拍照发图
			event = new PicSysPhotoEvent(event);
		}else if(eventType.equals(RequestEventType.PIC_PHOTO_OR_ALBUM.toString())){
			//拍照或者相册发图
			event = new PicPhotoOrAlbumEvent(event);
		}else if(eventType.equals(RequestEventType.PIC_WEI_XIN.toString())){
			//微信相册发图
			event = new PicWeiXinEvent(event);
		}else if(eventType.equals(RequestEventType.LOCATION_SELECT.toString())){
			//选择地理位置
			event = new LocationSelectEvent(event);
		}
		//填充事件参数
		return ReflectUtil.reflectObjectFromMap(event,sourceMap);
	}
	
	/**
	 * Returns one button per array element, in array order; an empty array gives an empty list.
	 * The result is a new ArrayList.
	 */
	@Override
	public List<BaseButton> disposeWrapButtonList(JSONArray buttonListJsonArray) {
		List<BaseButton> buttonList = new ArrayList<BaseButton>();
		Iterator<Object> iterator = buttonListJsonArray.iterator();
		while(iterator.hasNext()){
			// Each element is written back to JSON text with fastjson and parsed through JsonUtil,
			// so disposeWrapButton receives the map built from that text whatever Java type the
			// array holds the element as.
			buttonList.add(disposeWrapButton(JsonUtil.parseJSONObject2Map(JSONObject.toJSONString(iterator.next()))));
		}
		return buttonList;
	}
	
	private BaseButton disposeWrapButton(Map<String, Object> buttonMap) {
		// The base button is filled first, so its type can be read and the subclass constructor
		// gets the shared fields.
		BaseButton button = (BaseButton) ReflectUtil.reflectObjectFromMap(BaseButton.class,buttonMap);
		// If getType returns null, String.valueOf turns it into the text null instead of throwing,
		// so the button matches no branch and stays a BaseButton.
		String buttonType = String.valueOf(button.getType());
		// Each branch compares against the string form of a StandardButtonType constant; the first
		// equal one picks the subclass.
		if(buttonType.equals(StandardButtonType.CLICK.toString())){
			button = new ClickButton(button);
		}else if(buttonType.equals(StandardButtonType.LOCATION_SELECT.toString())){
			button = new LocationSelectButton(button);
		}else if(buttonType.equals(StandardButtonType.MEDIA_ID.toString())){
			button = new MediaIdButton(button);
		}else if(buttonType.equals(StandardButtonType.PIC_PHOTO_OR_ALBUM.toString())){
			button = new PicPhotoOrAlbumButton(button);
		}else if(buttonType.equals(StandardButtonType.PIC_SYS_PHOTO.toString())){
			button = new PicSysPhotoButton(button);
		}else if(buttonType.equals(StandardButtonType.PIC_WEI_XIN.toString())){
			button = new PicWeiXinButton(button);
		}else if(buttonType.equals(StandardButtonType.SCAN_CODE_PUSH.toString())){
			button = new ScanCodePushButton(button);
		}else if(buttonType.equals(StandardButtonType.SCAN_CODE_WAIT_MSG.toString())){
			button = new ScanCodeWaitMsgButton(button);
		}else if(buttonType.equals(StandardButtonType.VIEW.toString())){
			button = new ViewButton(button);
		}else if(buttonType.equals(StandardButtonType.VIEW_LIMITED.toString())){
			button = new ViewLimitedButton(button);
		}
		// The map is reflected again onto the chosen subclass, so that fields only the subclass
		// declares, beyond the base ones, are set.
		return (BaseButton) ReflectUtil.reflectObjectFromMap(button,buttonMap);
	}	
	
}
