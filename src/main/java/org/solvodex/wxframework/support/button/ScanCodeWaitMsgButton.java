/*
 * Menu button of the SCAN_CODE_WAIT_MSG type with a key. Constructors chain through this(), so the
 * type is set first and the name, key, sub_button list or copied properties are layered on after
 * it.
 */
package org.solvodex.wxframework.support.button;

import java.util.List;

import org.solvodex.wxframework.propertyoptions.StandardButtonType;
import org.solvodex.wxframework.support.button.base.BaseButton;

public class ScanCodeWaitMsgButton extends BaseButton {

	private String key;

	public ScanCodeWaitMsgButton() {
		super.setType(StandardButtonType.SCAN_CODE_WAIT_MSG.toString());
	}

	/**
	 * Copy constructor: after this() sets the type, assignProperties brings in the given button's
	 * BaseButton fields.
	 */
	public ScanCodeWaitMsgButton(BaseButton baseButton) {
		this();
		super.assignProperties(baseButton);
	}

	public ScanCodeWaitMsgButton(String name, String key) {
		this();
		super.setName(name);
		this.setKey(key);
	}

	public ScanCodeWaitMsgButton(String name, String key,
			List<BaseButton> sub_button) {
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
		return "ScanCodeWaitMsgButton [key=" + key + ", getType()=" + getType()
				+ ", getName()=" + getName() + ", getSub_button()=" + getSub_button() + "]";
	}
}
