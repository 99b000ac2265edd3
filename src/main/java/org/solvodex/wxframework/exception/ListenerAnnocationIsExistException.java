/*
 * Unchecked exception for a listener annotation that already exists; it offers the five standard
 * RuntimeException constructors, each passing its arguments straight to the superclass.
 */
package org.solvodex.wxframework.exception;

/** 
 * @Description: 微信监听器注解已经存在异常
 */
public class ListenerAnnocationIsExistException extends RuntimeException{

	/**
	 * Fixed serialization id; changing it breaks reading of earlier serialized instances.
	 */
	private static final long serialVersionUID = 3330455117850297743L;

	public ListenerAnnocationIsExistException() {
		super();
	}

	public ListenerAnnocationIsExistException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public ListenerAnnocationIsExistException(String message, Throwable cause) {
		super(message, cause);
	}

	public ListenerAnnocationIsExistException(String message) {
		super(message);
	}

	public ListenerAnnocationIsExistException(Throwable cause) {
		super(cause);
	}

}
