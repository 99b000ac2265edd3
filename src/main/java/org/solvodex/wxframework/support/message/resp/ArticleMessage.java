/*
 * Builds a news reply that carries a list of articles. Both constructors fix the type to NEWS and
 * stamp the creation time. The one taking a request also swaps sender and receiver so the reply is
 * addressed back. ArticleCount and Articles are set separately and nothing ties them together.
 */
package org.solvodex.wxframework.support.message.resp;

import java.util.List;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.resp.base.BaseMessage;
import org.solvodex.wxframework.support.message.resp.support.Article;

/**
 * 图文消息
 * 
 */
public class ArticleMessage extends BaseMessage {
	// 图文消息个数
	private int ArticleCount;
	// 图文消息列表，XStream以item作为每条图文的元素名
	private List<Article> Articles;

	/**
	 * 构造函数
	 */
	public ArticleMessage() {
		// The type string is the enum constant's toString result, so changing that constant
		// changes the type this reply carries.
		this.setMsgType(StandardMessageType.ResponseMessageType.NEWS.toString());
		// Creation time in epoch milliseconds.
		this.setCreateTime(System.currentTimeMillis());
	}

	/**
	 * <p>
	 * 构造函数
	 * </p>
	 * 
	 * <p>
	 * 根据接收数据的相关信息预设定相关属性
	 * </p>
	 * 
	 * @param requestMessage
	 */
	public ArticleMessage(org.solvodex.wxframework.support.message.req.base.BaseMessage requestMessage) {
		// Default constructor first, so the type is NEWS and the time is set.
		this();
		// The reply goes back to the request's sender, sent as the account that received it.
		this.setToUserName(requestMessage.getFromUserName());
		this.setFromUserName(requestMessage.getToUserName());
	}

	public int getArticleCount() {
		return ArticleCount;
	}

	/**
	 * Set this to the list size, for example 3 for three articles; the setter does not check it
	 * against Articles.
	 */
	public void setArticleCount(int articleCount) {
		ArticleCount = articleCount;
	}

	public List<Article> getArticles() {
		return Articles;
	}

	public void setArticles(List<Article> articles) {
		Articles = articles;
	}
}
