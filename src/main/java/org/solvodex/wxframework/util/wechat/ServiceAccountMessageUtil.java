/*
 * Builds customer-service message objects without sending or serializing them. Each factory
 * creates the type-specific message for the touser recipient. It wraps plain arguments such as
 * content or mediaId in the matching payload type, or sets a ready-made payload as given. It then
 * attaches the Customservice value and returns the result typed as BaseMessage, so callers must
 * downcast to reach type-specific fields.
 */
package org.solvodex.wxframework.util.wechat;

import java.util.ArrayList;
import java.util.List;

import org.solvodex.wxframework.support.message.serviceAccount.ArticleMessage;
import org.solvodex.wxframework.support.message.serviceAccount.ContentMessage;
import org.solvodex.wxframework.support.message.serviceAccount.ImageMessage;
import org.solvodex.wxframework.support.message.serviceAccount.MusicMessage;
import org.solvodex.wxframework.support.message.serviceAccount.VideoMessage;
import org.solvodex.wxframework.support.message.serviceAccount.VoiceMessage;
import org.solvodex.wxframework.support.message.serviceAccount.WxCardMessage;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.Article;
import org.solvodex.wxframework.support.message.serviceAccount.support.Customservice;
import org.solvodex.wxframework.support.message.serviceAccount.support.Image;
import org.solvodex.wxframework.support.message.serviceAccount.support.Music;
import org.solvodex.wxframework.support.message.serviceAccount.support.News;
import org.solvodex.wxframework.support.message.serviceAccount.support.Text;
import org.solvodex.wxframework.support.message.serviceAccount.support.Video;
import org.solvodex.wxframework.support.message.serviceAccount.support.Voice;
import org.solvodex.wxframework.support.message.serviceAccount.support.WxCard;

/** 
 * @ClassName: ServiceAccountMessageUtil 
 * @Description: 消息工厂工具类 -客服消息
 */
public class ServiceAccountMessageUtil
{

	/** 
	 * @Title: createContentMessage 
	 * @Description: TODO(构建文本消息) 
	 * @param touser
	 * @param customservice
	 * @param content
	 * @return BaseMessage
	 */
	public static BaseMessage createContentMessage(String touser, Customservice customservice, String content)
	{
		// The constructor takes only the recipient, so the message is complete only after the
		// payload and Customservice setters below have run.
		ContentMessage contentMessage = new ContentMessage(touser);
		contentMessage.setText(new Text(content));
		contentMessage.setCustomservice(customservice);
		return contentMessage;
	}

	/** 
	 * @Title: createImageMessage 
	 * @Description: TODO(构建图片消息) 
	 * @param touser
	 * @param customservice
	 * @param mediaId
	 * @return BaseMessage
	 */
	public static BaseMessage createImageMessage(String touser, Customservice customservice, String mediaId)
	{
		// mediaId is wrapped in Image unchanged, and no check that it is non-empty happens here.
		ImageMessage imageMessage = new ImageMessage(touser);
		imageMessage.setImage(new Image(mediaId));
		imageMessage.setCustomservice(customservice);
		return imageMessage;
	}

	/** 
	 * @Title: createVoiceMessage 
	 * @Description: TODO(构建语音消息) 
	 * @param touser
	 * @param customservice
	 * @param mediaId
	 * @return BaseMessage
	 */
	public static BaseMessage createVoiceMessage(String touser, Customservice customservice, String mediaId)
	{
		// Same shape as the image builder, with the mediaId wrapped in Voice instead.
		VoiceMessage voiceMessage = new VoiceMessage(touser);
		voiceMessage.setVoice(new Voice(mediaId));
		voiceMessage.setCustomservice(customservice);
		return voiceMessage;
	}

	/** 
	 * @Title: createVoiceMessage 
	 * @Description: TODO(构建视频消息) 
	 * @param touser
	 * @param customservice
	 * @param video
	 * @return BaseMessage
	 */
	public static BaseMessage createVoiceMessage(String touser, Customservice customservice, Video video)
	{
		// This overload shares the createVoiceMessage name but is selected by its Video parameter
		// and builds a VideoMessage.
		VideoMessage videoMessage = new VideoMessage(touser);
		// The caller's Video object is set directly rather than built from separate mediaId, title
		// and description arguments.
		videoMessage.setVideo(video);
		videoMessage.setCustomservice(customservice);
		return videoMessage;
	}

	/** 
	 * @Title: createMusicMessage 
	 * @Description: TODO(构建音乐消息) 
	 * @param touser
	 * @param customservice
	 * @param music
	 * @return BaseMessage
	 */
	public static BaseMessage createMusicMessage(String touser, Customservice customservice, Music music)
	{
		MusicMessage musicMessage = new MusicMessage(touser);
		// Music is set as passed, so its fields must already be filled by the caller.
		musicMessage.setMusic(music);
		musicMessage.setCustomservice(customservice);
		return musicMessage;
	}

	/** 
	 * @Title: createArticleMessage 
	 * @Description: TODO(构建图文消息) 
	 * @param touser
	 * @param customservice
	 * @param articles
	 * @return BaseMessage
	 */
	public static BaseMessage createArticleMessage(String touser, Customservice customservice, Article... articles)
	{
		//构建需要传入的图文列表准备
		List<Article> articleList = new ArrayList<Article>();
		// A call with no articles yields an empty array and so an empty list; passing an explicit
		// null array throws NullPointerException here.
		for (Article article : articles)
		{
			// The varargs order is kept, so articles appear in the list in the order given.
			articleList.add(article);
		}
		//创建目标规定的消息格式
		ArticleMessage articleMessage = new ArticleMessage(touser);
		// The list is wrapped in News, which is nested inside the message rather than set on it
		// directly.
		News news = new News(articleList);
		articleMessage.setNews(news);
		articleMessage.setCustomservice(customservice);
		return articleMessage;
	}

	/**
	 * Card messages follow the same pattern: recipient in the constructor, then WxCard and
	 * Customservice set afterwards.
	 */
	public static BaseMessage createWxCardMessage(String touser, Customservice customservice, WxCard wxCard)
	{
		WxCardMessage wxCardMessage = new WxCardMessage(touser);
		wxCardMessage.setWxCard(wxCard);
		wxCardMessage.setCustomservice(customservice);
		return wxCardMessage;
	}

}
