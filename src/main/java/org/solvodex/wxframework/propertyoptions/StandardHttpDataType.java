/*
 * Names the two payload formats, JSON and XML, using the default enum names.
 */
package org.solvodex.wxframework.propertyoptions;

public enum StandardHttpDataType {

	JSON,
	XML;
}
