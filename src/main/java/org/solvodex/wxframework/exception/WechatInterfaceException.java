/*
 * Checked exception that carries only a message, so every method that throws it has to declare it
 * and callers have to catch or rethrow it.
 */
package org.solvodex.wxframework.exception;

/**
 * @Description: 微信接口调用异常（checked），消息中带有错误代码及其说明
 */
public class WechatInterfaceException extends Exception {

	private static final long serialVersionUID = -4385920176530291468L;

	public WechatInterfaceException(String message) {
		super(message);
	}

}
