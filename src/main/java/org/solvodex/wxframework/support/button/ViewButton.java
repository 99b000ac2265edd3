/*
 * Menu button of the VIEW type that carries a url in place of a key. The no-argument constructor
 * sets the type, and every other constructor runs it first.
 */
package org.solvodex.wxframework.support.button;

import java.util.List;

import org.solvodex.wxframework.propertyoptions.StandardButtonType;
import org.solvodex.wxframework.support.button.base.BaseButton;

public class ViewButton extends BaseButton {

	private String url;

	public ViewButton() {
		super.setType(StandardButtonType.VIEW.toString());
	}

	public ViewButton(BaseButton baseButton) {
		this();
		super.assignProperties(baseButton);
	}

	/**
	 * The second argument is stored as the url, not as a key.
	 */
	public ViewButton(String name, String url) {
		this();
		super.setName(name);
		this.setUrl(url);
	}

	public ViewButton(String name, String url, List<BaseButton> sub_button) {
		this(name, url);
		super.setSub_button(sub_button);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "ViewButton [url=" + url + ", getType()=" + getType()
				+ ", getName()=" + getName() + ", getSub_button()=" + getSub_button() + "]";
	}
}
