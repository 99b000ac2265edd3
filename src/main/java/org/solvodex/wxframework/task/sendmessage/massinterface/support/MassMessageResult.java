/*
 * Holds the reply of a mass-send or preview call: error code and message, the send task id and a
 * data id that news messages have. errcode is a primitive, so a reply without it leaves 0, and
 * msg_data_id stays null for other message types.
 */
package org.solvodex.wxframework.task.sendmessage.massinterface.support;

/**
 * 群发、预览接口的返回结果
 */
public class MassMessageResult {

    //错误码
    private int errcode;
    //错误信息
    private String errmsg;
    //消息发送任务的ID
    private String msg_id;
    //消息的数据ID，仅图文消息有
    private String msg_data_id;

    public MassMessageResult() {
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_data_id() {
        return msg_data_id;
    }

    public void setMsg_data_id(String msg_data_id) {
        this.msg_data_id = msg_data_id;
    }
}
