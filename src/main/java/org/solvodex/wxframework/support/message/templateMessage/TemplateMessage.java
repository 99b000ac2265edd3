/*
 * Holds a template message: the receiving user, the template id, an optional link and the data
 * that fills the template. Each setter stores the reference it is given, null included, with no
 * checks. The object is a carrier only and does not validate that the data matches the template.
 */
package org.solvodex.wxframework.support.message.templateMessage;

import org.solvodex.wxframework.support.message.templateMessage.support.TemplateData;

/**
 * 模板消息
 */
public class TemplateMessage {

    //接收者openid
    private String touser;
    //模板ID
    private String template_id;
    //模板跳转链接
    private String url;
    //模板数据
    private TemplateData data;

    public TemplateMessage() {
        super();
    }

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public TemplateData getData() {
        return data;
    }

    public void setData(TemplateData data) {
        this.data = data;
    }
}
