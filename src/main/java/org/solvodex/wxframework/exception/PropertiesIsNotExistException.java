/*
 * Unchecked exception that PropertiesContext.turnCurrentPropertiesByVirtualName throws, naming the
 * virtual name in its message, when no file was ever loaded under that name.
 */
package org.solvodex.wxframework.exception;

public class PropertiesIsNotExistException extends RuntimeException{

	/**
	 * Fixed serialization id that keeps serialized instances compatible.
	 */
	private static final long serialVersionUID = -7608027099159902765L;

	public PropertiesIsNotExistException() {
		super();
	}

	public PropertiesIsNotExistException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public PropertiesIsNotExistException(String message, Throwable cause) {
		super(message, cause);
	}

	public PropertiesIsNotExistException(String message) {
		super(message);
	}

	public PropertiesIsNotExistException(Throwable cause) {
		super(cause);
	}
	
}
