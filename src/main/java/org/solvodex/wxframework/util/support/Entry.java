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

	public Entry() {
	}

	public Entry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public void setKey(K key) {
		this.key = key;
	}

	public V getValue() {
		return value;
	}

	public void setValue(V value) {
		this.value = value;
	}
}
