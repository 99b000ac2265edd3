/*
 * Holds the text of a customer-service text message. The one-argument constructor sets content
 * directly and nothing checks it.
 */
package org.solvodex.wxframework.support.message.serviceAccount.support;

/**
 * 发送的文本
 *
 */
public class Text {
    //文本消息内容
    private String content;

    public Text() {
    }

    public Text(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
