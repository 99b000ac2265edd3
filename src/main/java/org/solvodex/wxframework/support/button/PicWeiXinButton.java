/*
 * Menu button of the PIC_WEI_XIN type with a key, built like the other key buttons: this() sets
 * the type, and then the name, key, sub_button list or copied BaseButton properties follow.
 */
package org.solvodex.wxframework.support.button;

import java.util.List;

import org.solvodex.wxframework.propertyoptions.StandardButtonType;
import org.solvodex.wxframework.support.button.base.BaseButton;

public class PicWeiXinButton extends BaseButton {

	private String key;

	public PicWeiXinButton() {
		super.setType(StandardButtonType.PIC_WEI_XIN.toString());
	}

	public PicWeiXinButton(BaseButton baseButton) {
		this();
		super.assignProperties(baseButton);
	}

	public PicWeiXinButton(String name, String key) {
		this();
		super.setName(name);
		this.setKey(key);
	}

	public PicWeiXinButton(String name, String key, List<BaseButton> sub_button) {
		this(name, key);
		super.setSub_button(sub_button);
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		// The text lists the key first, then the inherited type, name and sub-button list.
		return "PicWeiXinButton [key=" + key + ", getType()=" + getType()
				+ ", getName()=" + getName() + ", getSub_button()=" + getSub_button() + "]";
	}
}
