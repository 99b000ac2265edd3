/*
 * Unchecked exception for a method that may not be accessed; its constructors mirror
 * RuntimeException's, and the empty no-argument one still calls super() implicitly.
 */
package org.solvodex.wxframework.exception;

/** 
 * @Description: 方法不允许访问异常
 */
public class MethodIsNotAccessibleException extends RuntimeException {

	/**
	 * Fixed serialization id that keeps serialized instances compatible.
	 */
	private static final long serialVersionUID = -219418715081064567L;

	public MethodIsNotAccessibleException() {
		
	}

	public MethodIsNotAccessibleException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public MethodIsNotAccessibleException(String message, Throwable cause) {
		super(message, cause);
	}

	public MethodIsNotAccessibleException(String message) {
		super(message);
	}

	public MethodIsNotAccessibleException(Throwable cause) {
		super(cause);
	}
	
}
