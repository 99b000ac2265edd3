/*
 * Group-based filter bean for mass sending; it implements SendFilter and holds the to-all flag and
 * the target group id.
 */
package org.solvodex.wxframework.support.message.massSend.support;

/**
 * 群发筛选器-根据分组发送消息
 */
public class SendFilterByGroup implements SendFilter {

    /**
     * 是否向全部用户发送；为true时忽略group_id
     */
    private boolean is_to_all;

    /**
     * 群发到的分组的group_id
     */
    private String group_id;

    public SendFilterByGroup() {
    }

    /**
     * Named isIs_to_all because the field is is_to_all and boolean getters take an is prefix; the
     * flag defaults to false.
     */
    public boolean isIs_to_all() {
        return is_to_all;
    }

    public void setIs_to_all(boolean is_to_all) {
        this.is_to_all = is_to_all;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
