/*
 * Abstract base for support entities; its static valueOf always returns null.
 */
package org.solvodex.wxframework.support;

import java.util.Map;

public abstract class BaseSupportEntity {

	public static BaseSupportEntity valueOf(Map<String, Object> map) {
		return null;
	}
}
