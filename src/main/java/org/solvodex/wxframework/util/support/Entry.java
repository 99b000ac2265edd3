/*
 * A pair whose key and value are set once by the constructor and only read afterwards; nulls are
 * stored as given.
 */
package org.solvodex.wxframework.util.support;

/**
 * 键值对，供MapUtil.createHashMap(Entry ...)使用
 * 
 * K is bounded by String so that the raw Entry in MapUtil erases getKey() to String, which
 * Map<String, Object>.put accepts.
 */
public class Entry<K extends String, V> {

	private K key;

	private V value;

	public Entry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}
}
