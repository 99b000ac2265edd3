/*
 * Converts a wrapped inbound request into a listener type and hands the request, that type and the
 * whole wrapped map to MessageOrEventListenerUtil.invoke, whose string becomes the reply. The
 * wrapped map is the one built by WrapServiceImpl.disposeWrapSource. That map stores the runtime
 * class name of the typed message or event under className and the object itself under
 * sourceTarget. This class reads only the name and passes the map on as it is. The choice of
 * listener type therefore rests entirely on which subclass the wrapping step constructed.
 */
package org.solvodex.wxframework.service.impl;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.solvodex.wxframework.propertyoptions.StandardMessageOrEventListenerType;
import org.solvodex.wxframework.service.MessageService;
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
import org.solvodex.wxframework.support.message.req.ContentMessage;
import org.solvodex.wxframework.support.message.req.ImageMessage;
import org.solvodex.wxframework.support.message.req.LinkMessage;
import org.solvodex.wxframework.support.message.req.LocationMessage;
import org.solvodex.wxframework.support.message.req.ShortVideoMessage;
import org.solvodex.wxframework.support.message.req.VideoMessage;
import org.solvodex.wxframework.support.message.req.VoiceMessage;
import org.solvodex.wxframework.support.message.req.VoiceRecongnitionMessage;
import org.solvodex.wxframework.util.wechat.MessageOrEventListenerUtil;

/**
 * Holds no fields, so a fresh instance per request, as CoreServiceImpl creates, carries nothing
 * between calls.
 */
public class MessageServiceImpl implements MessageService {
	
	/**
	 * Compares the stored class name against each known message and event class name, keeps the
	 * matching listener type, then calls the listener utility once. For example, a text message
	 * wrapped as ContentMessage stores ContentMessage's fully qualified name, which matches the
	 * first test and selects MESSAGE_CONTENT. A click wrapped as ButtonClickEvent selects
	 * EVENT_BUTTON_CLICK.
	 */
	@Override
	public String disposeDealAndBackResp(HttpServletRequest request, Map<String, Object> sourceTarget) {
		// The map must contain className; a missing key makes get return null and toString throw.
		// Nothing here catches it, though CoreServiceImpl's catch turns it into an empty reply.
		String className = sourceTarget.get("className").toString();
		// MESSAGE_CONTENT is the default, so a class name matching none of the tests, such as one
		// for a type the wrapping step did not recognise, is handled as text content. The first
		// three message tests form one else-if chain and independent ifs follow. The event tests
		// form a separate chain. Because all listed class names differ, at most one branch
		// assigns, so the order of the tests does not change the result.
		StandardMessageOrEventListenerType standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_CONTENT;
		//一、消息
		if(className.equals(ContentMessage.class.getName())){
			//文本消息
			standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_CONTENT;
		}else if(className.equals(ImageMessage.class.getName())){
			//图片消息
			standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_IMAGE;
		}else if(className.equals(LinkMessage.class.getName())){
			//链接消息
			standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_LINK;
		}if(className.equals(LocationMessage.class.getName())){
			//位置消息
			standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_LOCATION;
		}if(className.equals(ShortVideoMessage.class.getName())){
			//小视频消息
			standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_SHORTVIDEO;
		}if(className.equals(VideoMessage.class.getName())){
			//视频消息
			standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_VIDEO;
		}if(className.equals(VoiceMessage.class.getName())){
			//语音消息
			standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_VOICE;
		}if(className.equals(VoiceRecongnitionMessage.class.getName())){
			//语音识别消息
			standardMessageOrEvent = StandardMessageOrEventListenerType.MESSAGE_VOICE_RECONGNITION;
		}
		//二、事件
		if(className.equals(ButtonClickEvent.class.getName())){
			//点击按钮事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_BUTTON_CLICK;
		}else if(className.equals(ButtonViewEvent.class.getName())){
			//点击跳转链接事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_BUTTON_VIEW;
		}else if(className.equals(LocationEvent.class.getName())){
			//上报地理位置事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_LOCATION;
		}else if(className.equals(ScanAndSubscribeEvent.class.getName())){
			//扫描二维码auth后带参数推送事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_SCAN_AND_SUBSCRIBE;
		}else if(className.equals(ScanSceneEvent.class.getName())){
			//扫描二维码不带参数推送事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_SCAN_SCENE;
		}else if(className.equals(SubscribeEvent.class.getName())){
			//关注事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_SUBSCRIBE;
		}else if(className.equals(UnsubscribeEvent.class.getName())){
			//取关事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_UNSUBSCRIBE;
		}else if(className.equals(MassSendJobFinishEvent.class.getName())){
			//群发信息完成事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_MASS_SEND_JOB_FINISH;
		}else if(className.equals(TemplateSendJobFinishEvent.class.getName())){
			//模板消息发送完成事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_TEMPLATE_SEND_JOB_FINISH;
		}else if(className.equals(ScanCodePushEvent.class.getName())){
			//扫码推事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_SCAN_CODE_PUSH;
		}else if(className.equals(ScanCodeWaitMsgEvent.class.getName())){
			//扫码推事件且弹出“消息接收中”提示框
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_SCAN_CODE_WAIT_MSG;
		}else if(className.equals(PicSysPhotoEvent.class.getName())){
			//系统拍照发图事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_PIC_SYS_PHOTO;
		}else if(className.equals(PicPhotoOrAlbumEvent.class.getName())){
			//拍照或者相册发图事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_PIC_PHOTO_OR_ALBUM;
		}else if(className.equals(PicWeiXinEvent.class.getName())){
			//弹出微信相册发图器事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_PIC_WEIXIN;
		}else if(className.equals(LocationSelectEvent.class.getName())){
			//弹出地理位置选择器事件
			standardMessageOrEvent = StandardMessageOrEventListenerType.EVENT_LOCATION_SELECT;
		}
		//调用处理并返回响应
		return MessageOrEventListenerUtil.invoke(request,standardMessageOrEvent,sourceTarget);
	}
	
}
