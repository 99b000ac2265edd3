/*
 * Serves only as a namespace for the nested RequestEventType enum, whose constants map through
 * overridden toString to the Event strings of incoming event pushes; the outer class has no
 * members of its own.
 */
package org.solvodex.wxframework.propertyoptions;

public class StandardEventType {

	//请求的事件类型
	public enum RequestEventType {
		
		/**
		 * Values are the Event strings WeChat pushes: SCAN, LOCATION, CLICK, VIEW and the two
		 * JOBFINISH events are upper case, the others lower case.
		 */
		SUBSCRIBE{
			@Override
			public String toString() {
				return "subscribe";
			}
		},
		
		UNSUBSCRIBE{
			@Override
			public String toString() {
				return "unsubscribe";
			}
		},
		
		/**
		 * The Java name differs from the string it returns, so valueOf("SCAN") throws
		 * IllegalArgumentException; an incoming Event value has to be compared with toString
		 * instead.
		 */
		SCAN_SCENE{
			@Override
			public String toString() {
				return "SCAN";
			}
		},
		
		LOCATION{
			@Override
			public String toString() {
				return "LOCATION";
			}
		},
		
		CLICK{
			@Override
			public String toString() {
				return "CLICK";
			}
		},
		
		VIEW{
			@Override
			public String toString() {
				return "VIEW";
			}
		},
		
		MASS_SEND_JOB_FINISH{
			@Override
			public String toString() {
				return "MASSSENDJOBFINISH";
			}
		},
		
		TEMPLATE_SEND_JOB_FINISH{
			@Override
			public String toString() {
				return "TEMPLATESENDJOBFINISH";
			}
		},
		
		/**
		 * These menu-triggered values repeat the strings of the matching StandardButtonType
		 * constants, so a change to one enum should be made in the other as well.
		 */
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
		};
		
		/**
		 * Declared abstract so that each constant has to supply its own string; adding a constant
		 * without a body fails to compile.
		 */
		@Override
		public abstract String toString();
		
	}
}
