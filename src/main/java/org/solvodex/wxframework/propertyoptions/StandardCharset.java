/*
 * Lists charset names; each constant's toString returns the exact name, such as UTF-8 for UTF_8,
 * and the abstract declaration forces every new constant to supply one.
 */
package org.solvodex.wxframework.propertyoptions;

public enum StandardCharset {

	UTF_8{
		@Override
		public String toString() {
			return "UTF-8";
		}
	},
	
	GBK{
		@Override
		public String toString() {
			return "GBK";
		}
	},
	
	GB2312{
		@Override
		public String toString() {
			return "GB2312";
		}
	};
	
	@Override
	public abstract String toString() ;
}
