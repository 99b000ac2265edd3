package org.solvodex.wxframework.propertyoptions;

/**
 * Default toString returns the constant name, the key MessageOrEventListenerContext stores and
 * looks up; renaming a constant changes that key.
 */
public enum StandardMessageOrEventListenerType {

	EVENT_BUTTON_CLICK,				//click:点击菜单拉取消息时的事件推送
	EVENT_BUTTON_VIEW,				//view:点击菜单跳转链接时的事件推送
	EVENT_LOCATION,					//location:上报地理位置事件
	EVENT_SCAN_AND_SUBSCRIBE,		//subscribe: 用户未关注时需要先关注公众号，扫描二维码进行关注后的事件推送
	EVENT_SCAN_SCENE,				//SCAN:用户已关注时的事件推送
	EVENT_SUBSCRIBE,				//用户关注事件推送
	EVENT_UNSUBSCRIBE,				//用户取消关注事件推送
	EVENT_MASS_SEND_JOB_FINISH,		//大规模群发任务结束推送
	EVENT_TEMPLATE_SEND_JOB_FINISH,	//模板消息发送推送表示发送成功，但尚未通知用户
	EVENT_SCAN_CODE_PUSH,			//扫码推事件的事件推送
	EVENT_SCAN_CODE_WAIT_MSG,		//扫码推事件且弹出“消息接收中”提示框的事件推送
	EVENT_PIC_SYS_PHOTO,			//弹出系统拍照发图的事件推送
	EVENT_PIC_PHOTO_OR_ALBUM,		//弹出拍照或者相册发图的事件推送
	EVENT_PIC_WEIXIN,				//弹出微信相册发图器的事件推送
	EVENT_LOCATION_SELECT,			//弹出地理位置选择器的事件推送
	
	MESSAGE_CONTENT,				//文本消息
	MESSAGE_IMAGE,					//图片消息
	MESSAGE_LINK,					//链接消息
	MESSAGE_LOCATION,				//地理位置消息
	MESSAGE_SHORTVIDEO,				//短视频消息
	MESSAGE_VIDEO,					//视频消息
	MESSAGE_VOICE,					//语音消息
	MESSAGE_VOICE_RECONGNITION,		//语音识别消息
}
