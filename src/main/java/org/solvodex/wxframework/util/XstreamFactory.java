/*
 * Gives every caller a new XStream, so aliases set by one caller never reach another.
 */
package org.solvodex.wxframework.util;

import com.thoughtworks.xstream.XStream;

/**
 * XStream工厂：回复消息与支付下单的XML
 */
public class XstreamFactory {

	/**
	 * 每次新建，调用方自行设置别名
	 * 
	 * @return	com.thoughtworks.xstream.XStream
	 */
	public static XStream createXStream(){
		return new XStream();
	}
}
