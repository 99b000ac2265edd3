/*
 * Holds the status of a mass send: the message id and its status string. msg_status is kept as raw
 * text, so callers compare it against the expected status themselves.
 */
package org.solvodex.wxframework.task.sendmessage.massinterface.support;

/**
 * 查询群发消息发送状态的返回结果
 */
public class MassSendStatusResult {

    //群发消息后返回的消息id
    private String msg_id;
    //消息发送后的状态，SEND_SUCCESS表示发送成功
    private String msg_status;

    public MassSendStatusResult() {
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_status() {
        return msg_status;
    }

    public void setMsg_status(String msg_status) {
        this.msg_status = msg_status;
    }
}
