/*
 * Holds the fields every customer-service message shares: the receiving user, the message type and
 * an optional sending account. Nothing sets msgtype automatically, so each sender fills it to
 * match the content it attaches.
 */
package org.solvodex.wxframework.support.message.serviceAccount.base;

import org.solvodex.wxframework.support.message.serviceAccount.support.Customservice;

/**
 * 客服消息的公共属性
 *
 */
public class BaseMessage {
    //普通用户openid
    private String touser;
    //消息类型
    private String msgtype;
    //以某个客服帐号来发消息，可为空
    private Customservice customservice;

    public BaseMessage() {
    }

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public Customservice getCustomservice() {
        return customservice;
    }

    /**
     * Passing null leaves the message with no chosen account.
     */
    public void setCustomservice(Customservice customservice) {
        this.customservice = customservice;
    }
}
