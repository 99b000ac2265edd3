/*
 * Menu button of the MEDIA_ID type that carries a media_id instead of a key. The type is set only
 * in the no-argument constructor; the other constructors reach it through this(), either directly
 * or through the two-argument form.
 */
package org.solvodex.wxframework.support.button;

import java.util.List;

import org.solvodex.wxframework.propertyoptions.StandardButtonType;
import org.solvodex.wxframework.support.button.base.BaseButton;

public class MediaIdButton extends BaseButton {

	private String media_id;

	public MediaIdButton() {
		super.setType(StandardButtonType.MEDIA_ID.toString());
	}

	public MediaIdButton(BaseButton baseButton) {
		this();
		super.assignProperties(baseButton);
	}

	public MediaIdButton(String name, String media_id) {
		this();
		super.setName(name);
		this.setMedia_id(media_id);
	}

	public MediaIdButton(String name, String media_id,
			List<BaseButton> sub_button) {
		// Chains to the two-argument constructor, so the type, name and media_id are all set
		// before the sub_button list.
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
		return "MediaIdButton [media_id=" + media_id + ", getType()=" + getType()
				+ ", getName()=" + getName() + ", getSub_button()=" + getSub_button() + "]";
	}
}
