/*
 * Unchecked exception that carries only a message; its simple name is the same as
 * java.io.FileNotFoundException, so the import decides which one a catch clause means.
 */
package org.solvodex.wxframework.exception;

/**
 * Unchecked; PropertiesContext throws it when a properties file cannot be found or read.
 */
public class FileNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 5812447263190357712L;

	public FileNotFoundException(String message) {
		super(message);
	}

}
