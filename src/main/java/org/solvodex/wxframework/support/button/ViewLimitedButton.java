/*
 * Menu button of the VIEW_LIMITED type that carries a media_id in place of a key. The type is
 * assigned only in the no-argument constructor, which every other constructor calls first through
 * this().
 */
package org.solvodex.wxframework.support.button;

import java.util.List;

import org.solvodex.wxframework.propertyoptions.StandardButtonType;
import org.solvodex.wxframework.support.button.base.BaseButton;

public class ViewLimitedButton extends BaseButton {

	private String media_id;

	public ViewLimitedButton() {
		super.setType(StandardButtonType.VIEW_LIMITED.toString());
	}

	public ViewLimitedButton(BaseButton baseButton) {
		this();
		super.assignProperties(baseButton);
	}

	public ViewLimitedButton(String name, String media_id) {
		this();
		super.setName(name);
		this.setMedia_id(media_id);
	}

	/**
	 * Goes through the two-argument constructor, so the type, name and media_id are all set before
	 * the sub_button list.
	 */
	public ViewLimitedButton(String name, String media_id,
			List<BaseButton> sub_button) {
		this(name, media_id);
		super.setSub_button(sub_button);
	}

	public String getMedia_id() {
		return media_id;
	}

	public void setMedia_id(String media_id) {
		this.media_id = media_id;
	}

	@Override
	public String toString() {
		return "ViewLimitedButton [media_id=" + media_id + ", getType()=" + getType()
				+ ", getName()=" + getName() + ", getSub_button()=" + getSub_button() + "]";
	}
}
