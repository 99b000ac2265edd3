/*
 * Groups two enums of message type strings, one for replies sent out and one for incoming
 * requests; each constant's toString returns the lower-case wire name rather than the constant
 * name.
 */
package org.solvodex.wxframework.propertyoptions;

public class StandardMessageType {

	//返回的消息类型
	public enum ResponseMessageType {
		
		TEXT{
			@Override
			public String toString() {
				return "text";
			}
		},
		
		IMAGE{
			@Override
			public String toString() {
				return "image";
			}
		},
		
		VOICE{
			@Override
			public String toString() {
				return "voice";
			}
		},
		
		VIDEO{
			@Override
			public String toString() {
				return "video";
			}
		},
		
		MUSIC{
			@Override
			public String toString() {
				return "music";
			}
		},
		
		NEWS{
			@Override
			public String toString() {
				return "news";
			}
		},
		
		/**
		 * Underscores vanish in the string: MP_NEWS gives mpnews, MP_VIDEO gives mpvideo and
		 * WX_CARD gives wxcard.
		 */
		MP_NEWS{
			@Override
			public String toString() {
				return "mpnews";
			}
		},
		
		MP_VIDEO{
			@Override
			public String toString() {
				return "mpvideo";
			}
		},
		
		WX_CARD{
			@Override
			public String toString() {
				return "wxcard";
			}
		};
		
		/**
		 * Abstract, so every constant must override it; valueOf still expects the constant name,
		 * so valueOf("TEXT") works but valueOf("text") throws IllegalArgumentException.
		 */
		@Override
		public abstract String toString();
	}
	
	//请求的消息类型
	public enum RequestMessageType {
		
		TEXT{
			@Override
			public String toString() {
				return "text";
			}
		},
		
		IMAGE{
			@Override
			public String toString() {
				return "image";
			}
		},
		
		VOICE{
			@Override
			public String toString() {
				return "voice";
			}
		},
		
		VIDEO{
			@Override
			public String toString() {
				return "video";
			}
		},
		
		/**
		 * SHORT_VIDEO maps to shortvideo, not short_video.
		 */
		SHORT_VIDEO{
			@Override
			public String toString() {
				return "shortvideo";
			}
		},
		
		LOCATION{
			@Override
			public String toString() {
				return "location";
			}
		},
		
		LINK{
			@Override
			public String toString() {
				return "link";
			}
		},
		
		EVENT{
			@Override
			public String toString() {
				return "event";
			}
		};
		
		/**
		 * Same rule as in ResponseMessageType: each constant supplies its own string.
		 */
		@Override
		public abstract String toString();
		
	}
}
