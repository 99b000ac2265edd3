/*
 * A news (article) message for one user. The no-arg constructor sets msgtype to NEWS. The openid
 * constructor does the same and then sets touser. The News payload stays null until setNews is
 * called.
 */
package org.solvodex.wxframework.support.message.serviceAccount;

import org.solvodex.wxframework.propertyoptions.StandardMessageType;
import org.solvodex.wxframework.support.message.serviceAccount.base.BaseMessage;
import org.solvodex.wxframework.support.message.serviceAccount.support.News;

/**
 * 图文消息
 *
 *
 */
public class ArticleMessage extends BaseMessage {

    /**
     * 发送图文消息
     */
    private News news;

    public ArticleMessage() {
        super.setMsgtype(StandardMessageType.ResponseMessageType.NEWS.toString());
    }

    public ArticleMessage(String openId) {
        this();
        super.setTouser(openId);
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }
}
