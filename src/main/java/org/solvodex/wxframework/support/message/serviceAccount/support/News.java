/*
 * Wraps the article list of a customer-service news message. The stated limit of eight is not
 * checked here. The list is stored as passed, not copied, so the caller bounds its size and later
 * changes to it show through.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

import java.util.List;

/**
 * 发送的图文消息，图文消息条数限制在8条以内
 *
 */
public class News {
    //图文列表
    private List<Article> articles;

    public News() {
    }

    public News(List<Article> articles) {
        this.articles = articles;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }
}
