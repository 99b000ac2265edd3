package org.solvodex.wxframework.util.wechat;

import org.solvodex.wxframework.exception.WechatInterfaceException;
import org.solvodex.wxframework.support.message.massSend.ContentInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.ContentPreviewMessage;
import org.solvodex.wxframework.support.message.massSend.ImageInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.ImagePreviewMessage;
import org.solvodex.wxframework.support.message.massSend.MpNewsInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.MpNewsPreviewMessage;
import org.solvodex.wxframework.support.message.massSend.MpVideoInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.MpVideoPreviewMessage;
import org.solvodex.wxframework.support.message.massSend.UploadArticleMessage;
import org.solvodex.wxframework.support.message.massSend.VoiceInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.VoicePreviewMessage;
import org.solvodex.wxframework.support.message.massSend.WxCardInFilterMessage;
import org.solvodex.wxframework.support.message.massSend.WxCardPreviewMessage;
import org.solvodex.wxframework.support.message.massSend.support.SendFilter;
import org.solvodex.wxframework.support.message.serviceAccount.support.Image;
import org.solvodex.wxframework.support.message.serviceAccount.support.MpNews;
import org.solvodex.wxframework.support.message.serviceAccount.support.Text;
import org.solvodex.wxframework.support.message.serviceAccount.support.Voice;
import org.solvodex.wxframework.support.message.serviceAccount.support.WxCard;
import org.solvodex.wxframework.task.sendmessage.massinterface.MassSendFactory;
import org.solvodex.wxframework.task.sendmessage.massinterface.support.MpVideoMaterial;

/** 
 * @ClassName: MassSendFilteredMessageUtil 
 * @Description: 消息工厂工具类 -多图文消息、文本、语音、视频、图片、卡券
 */
public class MassSendFilteredMessageUtil
{

	/** 
	 * @Title: createContentInFilterMessage 
	 * @Description: TODO(创建群发by标签文本消息) 
	 * @param sendFilter
	 * @param content
	 * @return ContentInFilterMessage
	 */
	public static ContentInFilterMessage createContentInFilterMessage(SendFilter sendFilter, String content)
	{
		// The filter goes into the constructor, so the target audience is fixed before any content
		// is set; the raw string is wrapped in a Text.
		ContentInFilterMessage contentInFilterMessage = new ContentInFilterMessage(sendFilter);
		contentInFilterMessage.setText(new Text(content));
		return contentInFilterMessage;
	}

	/** 
	 * @Title: createImageInFilterMessage 
	 * @Description: TODO(创建群发by标签图片消息) 
	 * @param sendFilter
	 * @param image
	 * @return ImageInFilterMessage
	 */
	public static ImageInFilterMessage createImageInFilterMessage(SendFilter sendFilter, Image image)
	{
		ImageInFilterMessage imageInFilterMessage = new ImageInFilterMessage(sendFilter);
		imageInFilterMessage.setImage(image);
		return imageInFilterMessage;
	}

	/** 
	 * @Title: createImageInFilterMessage 
	 * @Description: TODO(创建群发by标签图片消息) 
	 * @param sendFilter
	 * @param uploadArticleMessage
	 * @return
	 * @throws WechatInterfaceException ImageInFilterMessage
	 */
	public static ImageInFilterMessage createImageInFilterMessage(SendFilter sendFilter, UploadArticleMessage uploadArticleMessage) throws WechatInterfaceException
	{
		// This overload first passes the message to MassSendFactory.uploadArticleMessage and uses
		// the media_id it returns as the image. If that call throws WechatInterfaceException, no
		// message is built.
		return createImageInFilterMessage(sendFilter, new Image(MassSendFactory.uploadArticleMessage(uploadArticleMessage).getMedia_id()));
	}

	/** 
	 * @Title: createMpNewsInFilterMessage 
	 * @Description: TODO(创建群发by标签图文消息) 
	 * @param sendFilter
	 * @param mpNews
	 * @return MpNewsInFilterMessage
	 */
	public static MpNewsInFilterMessage createMpNewsInFilterMessage(SendFilter sendFilter, MpNews mpNews)
	{
		// Builds the message from an MpNews the caller has already prepared; nothing is uploaded
		// here.
		MpNewsInFilterMessage mpNewsInFilterMessage = new MpNewsInFilterMessage(sendFilter);
		mpNewsInFilterMessage.setMpnews(mpNews);
		return mpNewsInFilterMessage;
	}

	/** 
	 * @Title: createMpNewsInFilterMessage 
	 * @Description: TODO(创建群发by标签图文消息) 
	 * @param sendFilter
	 * @param uploadArticleMessage
	 * @return
	 * @throws WechatInterfaceException MpNewsInFilterMessage
	 */
	public static MpNewsInFilterMessage createMpNewsInFilterMessage(SendFilter sendFilter, UploadArticleMessage uploadArticleMessage) throws WechatInterfaceException
	{
		// Same upload-then-wrap order as the image overload: the returned media_id becomes the
		// MpNews, and a failed upload throws before the message exists.
		return createMpNewsInFilterMessage(sendFilter, new MpNews(MassSendFactory.uploadArticleMessage(uploadArticleMessage).getMedia_id()));
	}

	/** 
	 * @Title: createMpVideoInFilterMessage 
	 * @Description: TODO(创建群发by标签视频消息) 
	 * @param sendFilter
	 * @param mpVideoMaterial
	 * @return
	 * @throws WechatInterfaceException MpVideoInFilterMessage
	 */
	public static MpVideoInFilterMessage createMpVideoInFilterMessage(SendFilter sendFilter, MpVideoMaterial mpVideoMaterial) throws WechatInterfaceException
	{
		// The message is created before GetMpVideo runs. If GetMpVideo throws, this partly built
		// object is dropped and only the exception reaches the caller.
		MpVideoInFilterMessage mpVideoInFilterMessage = new MpVideoInFilterMessage(sendFilter);
		mpVideoInFilterMessage.setMpvideo(MassSendFactory.GetMpVideo(mpVideoMaterial));
		return mpVideoInFilterMessage;
	}

	/** 
	 * @Title: createVoiceInFilterMessage 
	 * @Description: TODO(创建群发by标签语音消息) 
	 * @param sendFilter
	 * @param voice
	 * @return VoiceInFilterMessage
	 */
	public static VoiceInFilterMessage createVoiceInFilterMessage(SendFilter sendFilter, Voice voice)
	{
		VoiceInFilterMessage voiceInFilterMessage = new VoiceInFilterMessage(sendFilter);
		voiceInFilterMessage.setVoice(voice);
		return voiceInFilterMessage;
	}

	/** 
	 * @Title: createVoiceInFilterMessage 
	 * @Description: TODO(创建群发by标签语音消息) 
	 * @param sendFilter
	 * @param uploadArticleMessage
	 * @return
	 * @throws WechatInterfaceException VoiceInFilterMessage
	 */
	public static VoiceInFilterMessage createVoiceInFilterMessage(SendFilter sendFilter, UploadArticleMessage uploadArticleMessage) throws WechatInterfaceException
	{
		// Upload happens first; its media_id is wrapped as a Voice and passed to the plain Voice
		// overload.
		return createVoiceInFilterMessage(sendFilter, new Voice(MassSendFactory.uploadArticleMessage(uploadArticleMessage).getMedia_id()));
	}

	/** 
	 * @Title: createWxCardInFilterMessage 
	 * @Description: TODO(创建群发by标签卡券消息) 
	 * @param sendFilter
	 * @param wxCard
	 * @return WxCardInFilterMessage
	 */
	public static WxCardInFilterMessage createWxCardInFilterMessage(SendFilter sendFilter, WxCard wxCard)
	{
		// Card messages take only a ready WxCard; unlike image, news and voice, there is no upload
		// overload for them.
		WxCardInFilterMessage wxCardInFilterMessage = new WxCardInFilterMessage(sendFilter);
		wxCardInFilterMessage.setWxcard(wxCard);
		return wxCardInFilterMessage;
	}

	/** 
	 * @Title: createContentPreviewMessage 
	 * @Description: TODO(构建群发预览文本消息) 
	 * @param content
	 * @return ContentPreviewMessage
	 */
	public static ContentPreviewMessage createContentPreviewMessage(String touser, String content)
	{
		// Preview messages address the single user given in touser, not a SendFilter. Their
		// content setup otherwise mirrors the filtered versions above.
		ContentPreviewMessage contentPreviewMessage = new ContentPreviewMessage(touser);
		contentPreviewMessage.setText(new Text(content));
		return contentPreviewMessage;
	}

	/** 
	 * @Title: createImagePreviewMessage 
	 * @Description: TODO(构建群发预览图片消息) 
	 * @param image
	 * @return ImagePreviewMessage
	 */
	public static ImagePreviewMessage createImagePreviewMessage(String touser, Image image)
	{
		ImagePreviewMessage imagePreviewMessage = new ImagePreviewMessage(touser);
		imagePreviewMessage.setImage(image);
		return imagePreviewMessage;
	}

	/** 
	 * @Title: createImagePreviewMessage 
	 * @Description: TODO(构建群发预览图片消息) 
	 * @param uploadArticleMessage
	 * @return
	 * @throws WechatInterfaceException ImagePreviewMessage
	 */
	public static ImagePreviewMessage createImagePreviewMessage(String touser, UploadArticleMessage uploadArticleMessage) throws WechatInterfaceException
	{
		// Upload first, then wrap the returned media_id as an Image; a WechatInterfaceException
		// from the upload propagates unchanged.
		return createImagePreviewMessage(touser, new Image(MassSendFactory.uploadArticleMessage(uploadArticleMessage).getMedia_id()));
	}

	/** 
	 * @Title: createMpNewsPreviewMessage 
	 * @Description: TODO(构建群发预览图文消息) 
	 * @param mpNews
	 * @return MpNewsPreviewMessage
	 */
	public static MpNewsPreviewMessage createMpNewsPreviewMessage(String touser, MpNews mpNews)
	{
		MpNewsPreviewMessage mpNewsPreviewMessage = new MpNewsPreviewMessage(touser);
		mpNewsPreviewMessage.setMpnews(mpNews);
		return mpNewsPreviewMessage;
	}

	/** 
	 * @Title: createMpNewsPreviewMessage 
	 * @Description: TODO(构建群发预览图文消息) 
	 * @param uploadArticleMessage
	 * @return
	 * @throws WechatInterfaceException MpNewsPreviewMessage
	 */
	public static MpNewsPreviewMessage createMpNewsPreviewMessage(String touser, UploadArticleMessage uploadArticleMessage) throws WechatInterfaceException
	{
		// Upload first, then wrap the returned media_id as MpNews for the preview.
		return createMpNewsPreviewMessage(touser, new MpNews(MassSendFactory.uploadArticleMessage(uploadArticleMessage).getMedia_id()));
	}

	/** 
	 * @Title: createMpVideoPreviewMessage 
	 * @Description: TODO(构建群发预览视频消息) 
	 * @param mpVideoMaterial
	 * @return
	 * @throws WechatInterfaceException MpVideoPreviewMessage
	 */
	public static MpVideoPreviewMessage createMpVideoPreviewMessage(String touser, MpVideoMaterial mpVideoMaterial) throws WechatInterfaceException
	{
		// GetMpVideo runs after construction; if it throws, the preview object is discarded.
		MpVideoPreviewMessage mpVideoPreviewMessage = new MpVideoPreviewMessage(touser);
		mpVideoPreviewMessage.setMpvideo(MassSendFactory.GetMpVideo(mpVideoMaterial));
		return mpVideoPreviewMessage;
	}

	/** 
	 * @Title: createVoicePreviewMessage 
	 * @Description: TODO(构建群发预览语音消息) 
	 * @param voice
	 * @return VoicePreviewMessage
	 */
	public static VoicePreviewMessage createVoicePreviewMessage(String touser, Voice voice)
	{
		VoicePreviewMessage voicePreviewMessage = new VoicePreviewMessage(touser);
		voicePreviewMessage.setVoice(voice);
		return voicePreviewMessage;
	}

	/** 
	 * @Title: createVoicePreviewMessage 
	 * @Description: TODO(构建群发预览语音消息) 
	 * @param uploadArticleMessage
	 * @return
	 * @throws WechatInterfaceException VoicePreviewMessage
	 */
	public static VoicePreviewMessage createVoicePreviewMessage(String touser, UploadArticleMessage uploadArticleMessage) throws WechatInterfaceException
	{
		// Upload first, then wrap the returned media_id as a Voice for the preview.
		return createVoicePreviewMessage(touser, new Voice(MassSendFactory.uploadArticleMessage(uploadArticleMessage).getMedia_id()));
	}

	/** 
	 * @Title: createWxCardPreviewMessage 
	 * @Description: TODO(构建群发预览卡券信息) 
	 * @param wxCard
	 * @return WxCardPreviewMessage
	 */
	public static WxCardPreviewMessage createWxCardPreviewMessage(String touser, WxCard wxCard)
	{
		WxCardPreviewMessage wxCardPreviewMessage = new WxCardPreviewMessage(touser);
		wxCardPreviewMessage.setWxcard(wxCard);
		return wxCardPreviewMessage;
	}

}
