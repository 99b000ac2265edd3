/*
 * Carries one template_id_short value so that fastjson can serialize it as the request body for
 * TemplateMessageFactory.acquireTemplateId.
 */
package org.solvodex.wxframework.task.sendmessage.templatemessage.support;

/**
 * 用于acquireTemplateId(String template_id_short)上传模板库模板编号后得到模板在公众号后台的id
 * @see org.solvodex.wxframework.task.sendmessage.templatemessage.TemplateMessageFactory#acquireTemplateId(String)
 **/
public class TemplateMetarial {
	/**
	 * 模板库中模板编号
	 **/
	private String template_id_short;
	
	/**
	 * The no-argument constructor leaves the short id null, to be filled through the setter.
	 */
	public TemplateMetarial(){}
	
	public TemplateMetarial(String template_id_short){
		this.template_id_short=template_id_short;
	}
	
	public String getTemplate_id_short() {
		return template_id_short;
	}
	public void setTemplate_id_short(String template_id_short) {
		this.template_id_short = template_id_short;
	}
	
}
