package org.solvodex.wxframework.util.wechat;

import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.List;

import org.solvodex.wxframework.support.message.req.base.BaseMessage;
import org.solvodex.wxframework.support.message.resp.ArticleMessage;
import org.solvodex.wxframework.support.message.resp.ContentMessage;
import org.solvodex.wxframework.support.message.resp.ImageMessage;
import org.solvodex.wxframework.support.message.resp.MusicMessage;
import org.solvodex.wxframework.support.message.resp.VideoMessage;
import org.solvodex.wxframework.support.message.resp.VoiceMessage;
import org.solvodex.wxframework.support.message.resp.support.Article;
import org.solvodex.wxframework.support.message.resp.support.Image;
import org.solvodex.wxframework.support.message.resp.support.Music;
import org.solvodex.wxframework.support.message.resp.support.Video;
import org.solvodex.wxframework.support.message.resp.support.Voice;
import org.solvodex.wxframework.util.XstreamFactory;

/** 
 * @ClassName: RespMessageUtil 
 * @Description: TODO(返回信息消息的工厂方法) 
 */
public class RespMessageUtil
{
	/** 
	  * @Title: message2Xml 
	  * @Description: TODO(文本消息为对象转化为XML) 
	  * @param message
	  * @return String
	  */
	private static String message2Xml(ContentMessage message)
	{

		// Aliases are applied to this instance on every call; each message2Xml variant sets only
		// the aliases its own message type needs.
		XStream xstream = XstreamFactory.createXStream();
		//设置xml的根节点别名为xml
		xstream.alias("xml", message.getClass());
		return xstream.toXML(message);
	}

	/** 
	 * @Title: message2Xml 
	 * @Description: TODO(图片消息为对象转化为XML) 
	 * @param message
	 * @return String
	 */
	private static String message2Xml(ImageMessage message)
	{

		XStream xstream = XstreamFactory.createXStream();
		xstream.alias("xml", message.getClass());
		//设置Image的别名，别名将一致为Image
		xstream.alias("Image", Image.class);
		return xstream.toXML(message);
	}

	/** 
	 * @Title: message2Xml 
	 * @Description: TODO(音乐消息为对象转化为XML) 
	 * @param message
	 * @return String
	 */
	private static String message2Xml(MusicMessage message)
	{

		XStream xstream = XstreamFactory.createXStream();
		xstream.alias("xml", message.getClass());
		//设置Music的别名，别名将一致为Music
		xstream.alias("Music", Music.class);
		return xstream.toXML(message);
	}

	/**
	 * @Title: message2Xml 
	 * @Description: TODO(语音消息为对象转化为XML) 
	 * @param message
	 * @return String
	 */
	private static String message2Xml(VoiceMessage message)
	{

		XStream xstream = XstreamFactory.createXStream();
		xstream.alias("xml", message.getClass());
		//设置Voice的别名，别名将一致为Voice
		xstream.alias("Voice", Voice.class);
		return xstream.toXML(message);
	}

	/**
	 * @Title: message2Xml 
	 * @Description: TODO(视频消息为对象转化为XML) 
	 * @param message
	 * @return String
	 */
	private static String message2Xml(VideoMessage message)
	{

		XStream xstream = XstreamFactory.createXStream();
		xstream.alias("xml", message.getClass());
		//设置Video的别名，别名将一致为Video
		xstream.alias("Video", Video.class);
		return xstream.toXML(message);
	}

	/** 
	 * @Title: message2Xml 
	 * @Description: TODO(图文消息为对象转化为XML) 
	 * @param message
	 * @return String
	 */
	private static String message2Xml(ArticleMessage message)
	{

		XStream xstream = XstreamFactory.createXStream();
		xstream.alias("xml", message.getClass());
		//设置Article的别名，别名将一致为item
		xstream.alias("item", Article.class);
		return xstream.toXML(message);
	}

	/** 
	 * @Title: createContentMessage 
	 * @Description: TODO(构建文本消息) 
	 * @param baseMessage
	 * @param content
	 * @return String
	 */
	public static String createContentMessage(BaseMessage baseMessage, String content)
	{
		ContentMessage contentMessage = new ContentMessage(baseMessage);
		contentMessage.setContent(content);
		// The static type ContentMessage decides which message2Xml overload is used, and so which
		// aliases are set.
		return message2Xml(contentMessage);
	}

	/** 
	 * @Title: createImageMessage 
	 * @Description: TODO(构建图片消息) 
	 * @param baseMessage
	 * @param mediaId
	 * @return String
	 */
	public static String createImageMessage(BaseMessage baseMessage, String mediaId)
	{
		ImageMessage imageMessage = new ImageMessage(baseMessage);
		imageMessage.setImage(new Image(mediaId));
		return message2Xml(imageMessage);
	}

	/** 
	 * @Title: createMusicMessage 
	 * @Description: TODO(构建音乐消息) 
	 * @param baseMessage
	 * @param music
	 * @return String
	 */
	public static String createMusicMessage(BaseMessage baseMessage, Music music)
	{
		MusicMessage musicMessage = new MusicMessage(baseMessage);
		musicMessage.setMusic(music);
		return message2Xml(musicMessage);
	}

	/** 
	 * @Title: createVideoMessage 
	 * @Description: TODO(构建视频消息) 
	 * @param baseMessage
	 * @param mediaId
	 * @param title
	 * @param description
	 * @return String
	 */
	public static String createVideoMessage(BaseMessage baseMessage, String mediaId, String title, String description)
	{
		VideoMessage videoMessage = new VideoMessage(baseMessage);
		videoMessage.setVideo(new Video(mediaId, title, description));
		return message2Xml(videoMessage);
	}

	/** 
	 * @Title: createVoiceMessage 
	 * @Description: TODO(构建语音消息) 
	 * @param baseMessage
	 * @param mediaId
	 * @return String
	 */
	public static String createVoiceMessage(BaseMessage baseMessage, String mediaId)
	{
		VoiceMessage voiceMessage = new VoiceMessage(baseMessage);
		voiceMessage.setVoice(new Voice(mediaId));
		return message2Xml(voiceMessage);
	}

	/** 
	* @Title: createArticleMessage 
	* @Description: TODO(构建图文消息) 
	* @param baseMessage
	* @param articles
	* @return String
	*/
	public static String createArticleMessage(BaseMessage baseMessage, Article... articles)
	{
		//构建需要传入的图文列表准备
		List<Article> articleList = new ArrayList<Article>();
		// With no varargs, articles is an empty array and the result has ArticleCount 0 and an
		// empty list. Passing a null array throws NullPointerException here.
		for (Article article : articles)
		{
			articleList.add(article);
		}
		//创建目标规定的消息格式
		ArticleMessage articleMessage = new ArticleMessage(baseMessage);
		// The count comes from the array length, so it always matches the list size; for example,
		// three articles give ArticleCount 3.
		articleMessage.setArticleCount(articles.length);
		articleMessage.setArticles(articleList);
		return message2Xml(articleMessage);
	}

}
