/*
 * Holds one entry of a customer-service news message: title, description, click target and picture
 * link. Its field names are all lowercase, unlike the reply-side article whose fields are
 * capitalised. The two classes carry the same four values but are not interchangeable.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 图文消息中的一条图文
 *
 */
public class Article {
    //图文消息的标题
    private String title;
    //图文消息的描述
    private String description;
    //图文消息被点击后跳转的链接
    private String url;
    //图文消息的图片链接
    private String picurl;

    public Article() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
