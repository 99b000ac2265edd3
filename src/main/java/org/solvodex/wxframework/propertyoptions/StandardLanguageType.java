package org.solvodex.wxframework.propertyoptions;

/**
 * 微信提供的语言选择
 */
public enum StandardLanguageType {

	/**
	 * name() returns the code exactly, e.g. zh_CN, so no toString override is needed.
	 */
	zh_CN,	//中文------中国
	
	zh_TW,	//中文------台湾
	
	en,		//英文
}
