/*
 * Lists the custom-menu button types, and each constant overrides toString to return its
 * lower-case type string. That string differs from name(): for example, SCAN_CODE_PUSH gives
 * scancode_push. Code that needs the type string has to call toString, while name() and valueOf
 * work only with the Java constant names.
 */
package org.solvodex.wxframework.propertyoptions;

/**
 * 自定义菜单按钮类型
 */
public enum StandardButtonType {

	CLICK{
		@Override
		public String toString() {
			return "click";
		}
	},
	
	VIEW{
		@Override
		public String toString() {
			return "view";
		}
	},
	
	SCAN_CODE_PUSH{
		@Override
		public String toString() {
			return "scancode_push";
		}
	},
	
	SCAN_CODE_WAIT_MSG{
		@Override
		public String toString() {
			return "scancode_waitmsg";
		}
	},
	
	PIC_SYS_PHOTO{
		@Override
		public String toString() {
			return "pic_sysphoto";
		}
	},
	
	PIC_PHOTO_OR_ALBUM{
		@Override
		public String toString() {
			return "pic_photo_or_album";
		}
	},
	
	/**
	 * Only the last two words join here, so PIC_WEI_XIN gives pic_weixin.
	 */
	PIC_WEI_XIN{
		@Override
		public String toString() {
			return "pic_weixin";
		}
	},
	
	LOCATION_SELECT{
		@Override
		public String toString() {
			return "location_select";
		}
	},
	
	MEDIA_ID{
		@Override
		public String toString() {
			return "media_id";
		}
	},
	
	VIEW_LIMITED{
		@Override
		public String toString() {
			return "view_limited";
		}
	};
	
	/**
	 * Abstract, so every constant must supply its button type string.
	 */
	@Override
	public abstract String toString();
}
