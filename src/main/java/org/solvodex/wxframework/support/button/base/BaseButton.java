/*
 * Mutable base for menu buttons holding a type, a name and an optional list of child buttons, so a
 * menu forms a tree of BaseButton nodes.
 */
package org.solvodex.wxframework.support.button.base;

import java.util.List;

/**
 * 自定义菜单按钮的公共属性；查询菜单时先以它反射出按钮，再按type转为具体按钮
 */
public class BaseButton {

	private String type;

	private String name;

	/**
	 * Stays null until it is set, and getSub_button then returns null, so code walking the tree
	 * has to check for null.
	 */
	private List<BaseButton> sub_button;

	public BaseButton() {
	}

	/**
	 * Copies type, name and sub_button from the given button.
	 */
	public void assignProperties(BaseButton baseButton) {
		this.type = baseButton.getType();
		this.name = baseButton.getName();
		// Copies the list reference, not its elements, so both buttons then share one sub_button
		// list and a change made through either shows in the other.
		this.sub_button = baseButton.getSub_button();
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<BaseButton> getSub_button() {
		return sub_button;
	}

	public void setSub_button(List<BaseButton> sub_button) {
		this.sub_button = sub_button;
	}
}
