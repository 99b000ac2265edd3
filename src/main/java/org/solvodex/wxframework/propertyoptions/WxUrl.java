/*
 * Groups WeChat API endpoint URLs into nested enums by area, and each constant returns its URL
 * from toString. Most URLs carry colon-prefixed tokens such as :accessToken, :appid or :openid
 * that must be replaced with real values before a request; the wxPay URLs carry none. The tokens
 * are case-sensitive and not uniform, so each template's exact spelling has to be matched.
 */
package org.solvodex.wxframework.propertyoptions;

public class WxUrl {

	/**
	 * Customer-service account endpoints; every one needs :accessToken filled in.
	 */
	public enum ServiceAccount{
		ADD_SERVICE_ACCOUNT{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/customservice/kfaccount/add?access_token=:accessToken";
			}
		},
		
		ALTER_SERVICE_ACCOUNT{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/customservice/kfaccount/update?access_token=:accessToken";
			}
		},
		
		DELETE_SERVICE_ACCOUNT{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/customservice/kfaccount/del?access_token=:accessToken";
			}
		},
		
		/**
		 * Needs both :accessToken and :kfAccount filled in.
		 */
		SET_SERVICE_ACCOUNT_HEAD_IMG{
			@Override
			public String toString() {
				return "http://api.weixin.qq.com/customservice/kfaccount/uploadheadimg?access_token=:accessToken&kf_account=:kfAccount";
			}
		},
		
		GET_ALL_OF_ACCOUNT{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/customservice/getkflist?access_token=:accessToken";
			}
		},
		
		SEND_MESSAGE_OF_SERVICE{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/message/custom/send?access_token=:accessToken";
			}
		};
		
		/**
		 * Abstract, so each constant has to override toString with its URL; the same declaration
		 * closes every nested enum here.
		 */
		@Override
		public abstract String toString();
	}
	
	/**
	 * GET_QRCODE_BY_TICKET takes only :ticket, with no access token, and lives on mp.weixin.qq.com
	 * rather than api.weixin.qq.com like CREATE_QRCODE_TICKET.
	 */
	public enum accountManager{
		
		CREATE_QRCODE_TICKET{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/qrcode/create?access_token=:accessToken";
			}
		},
		
		GET_QRCODE_BY_TICKET{
			@Override
			public String toString() {
				return "https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=:ticket";
			}
		};
		
		@Override
		public abstract String toString();
	}
	
	/**
	 * Within this enum only ACQUIRE_ACCESS_TOKEN lacks :accessToken; it takes :appid and :secret
	 * with grant_type fixed to client_credential, so it can be called before any token exists.
	 */
	public enum basicInterface{
		
		ACQUIRE_ACCESS_TOKEN{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=:appid&secret=:secret";
			}
		},
		
		ACQUIRE_SERVER_IP{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/getcallbackip?access_token=:accessToken";
			}
		};
		
		@Override
		public abstract String toString();
	}
	
	/**
	 * Mass-send endpoints, all needing only :accessToken; GET_MP_VIDEO is the one served from
	 * file.api.weixin.qq.com.
	 */
	public enum massSendMessage{
		
		UPLOAD_ARTICLE_MESSAGE{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/media/uploadnews?access_token=:accessToken";
			}
		},
		
		GET_MP_VIDEO{
			@Override
			public String toString() {
				return "https://file.api.weixin.qq.com/cgi-bin/media/uploadvideo?access_token=:accessToken";
			}
		},
		
		MASS_SEND_BY_GROUP{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/message/mass/sendall?access_token=:accessToken";
			}
		},
		
		MASS_SEND_BY_OPENID{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/message/mass/send?access_token=:accessToken";
			}
		},
		
		DELETE_MASS_SEND{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/message/mass/delete?access_token=:accessToken";
			}
		},
		
		PREVIEW_INTERFACE{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/message/mass/preview?access_token=:accessToken";
			}
		},
		
		QUERY_MASS_SEND_STATUS{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/message/mass/get?access_token=:accessToken";
			}
		};
		
		@Override
		public abstract String toString();
	}
	
	/**
	 * Menu create, query and delete endpoints; each needs only :accessToken.
	 */
	public enum menuButton{
		
		CREATE_BUTTON{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/menu/create?access_token=:accessToken";
			}
		},
		
		QUERY_BUTTON{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/menu/get?access_token=:accessToken";
			}
		},
		
		DELETE_BUTTON{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/menu/delete?access_token=:accessToken";
			}
		};
		
		@Override
		public abstract String toString();
	}
	
	/**
	 * Template-message endpoints; each needs only :accessToken.
	 */
	public enum templateMessage{
		
		SET_INDUSTRY{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/template/api_set_industry?access_token=:accessToken";
			}
		},
		
		ACQUIRE_TEMPLATE{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/template/api_add_template?access_token=:accessToken";
			}
		},
		
		SEND_TEMPLATE_MESSAGE{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/message/template/send?access_token=:accessToken";
			}
		};
		
		@Override
		public abstract String toString();
	}
	
	/**
	 * Mixes group and user endpoints with web OAuth ones; the OAuth code and token-exchange URLs
	 * take app credentials instead of :accessToken.
	 */
	public enum userManager{
		
		CREATE_GROUP{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/groups/create?access_token=:accessToken";
			}
		},
		
		QUERY_ALL_OF_GROUP{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/groups/get?access_token=:accessToken";
			}
		},
		
		QUERY_USER_GROUP{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/groups/getid?access_token=:accessToken";
			}
		},
		
		ALTER_GROUP_NAME{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/groups/update?access_token=:accessToken";
			}
		},
		
		MOVE_USER_GROUP{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/groups/members/update?access_token=:accessToken";
			}
		},
		
		BATCH_MOVE_USER_GROUP{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/groups/members/batchupdate?access_token=:accessToken";
			}
		},
		
		DELETE_USER_GROUP{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/groups/delete?access_token=:accessToken";
			}
		},
		
		SET_USER_REMARK{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/user/info/updateremark?access_token=:accessToken";
			}
		},
		
		GET_USER_INFO{
			@Override
			public String toString() {
				// :accessToken, :openid and :lang are substituted.
				return "https://api.weixin.qq.com/cgi-bin/user/info?access_token=:accessToken&openid=:openid&lang=:lang";
			}
		},
		
		/**
		 * Its token is :openId with a capital I, unlike :openid in GET_USER_INFO, so a
		 * substitution written for one does not match the other.
		 */
		GET_USER_LIST{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/cgi-bin/user/get?access_token=:accessToken&next_openid=:openId";
			}
		},
		
		/**
		 * Only :appid, :redirectURI and :scope are tokens; response_type=code and state=STATE are
		 * literal, and #wechat_redirect is a fragment that stays at the end.
		 */
		GET_OAUTH_CODE{
			@Override
			public String toString() {
				return "https://open.weixin.qq.com/connect/oauth2/authorize?appid=:appid&redirect_uri=:redirectURI&response_type=code&scope=:scope&state=STATE#wechat_redirect";
			}
		},
		
		/**
		 * Needs :appid, :secret and :code, with grant_type fixed to authorization_code.
		 */
		GET_OAUTH_ACCESSTOKEN_BY_CODE{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/sns/oauth2/access_token?appid=:appid&secret=:secret&code=:code&grant_type=authorization_code";
			}
		},
		
		/**
		 * Replacing the colon-prefixed token leaves alone the literal refresh_token that appears
		 * twice earlier, as the grant type and as the parameter name.
		 */
		REFRESH_OAUTH_ACCESSTOKEN{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=:appid&grant_type=refresh_token&refresh_token=:refresh_token";
			}
		},
		
		GET_OAUTH_USERINFO{
			@Override
			public String toString() {
				// Language is fixed to zh_CN.
				return "https://api.weixin.qq.com/sns/userinfo?access_token=:accessToken&openid=:openid&lang=zh_CN";
			}
		},
		
		/**
		 * Takes :accessToken and :openid, the same pair as GET_OAUTH_USERINFO but without a lang
		 * parameter.
		 */
		AUTHENTICATE_OAUTH_ACCESSTOKEN_AVAILABLE{
			@Override
			public String toString() {
				return "https://api.weixin.qq.com/sns/auth?access_token=:accessToken&openid=:openid";
			}
		};
		
		@Override
		public abstract String toString();
	}
	
	/**
	 * Payment endpoints with no tokens or query string; REG_PAY_REFUND sits under /secapi/ while
	 * the others share /pay/.
	 */
	public enum wxPay{
		
		UNIFIED_ORDER{
			@Override
			public String toString() {
				return "https://api.mch.weixin.qq.com/pay/unifiedorder";
			}
		},
		
		QUERY_ORDER{
			@Override
			public String toString() {
				return "https://api.mch.weixin.qq.com/pay/orderquery";
			}
		},
		
		CLOSE_ORDER{
			@Override
			public String toString() {
				return "https://api.mch.weixin.qq.com/pay/closeorder";
			}
		},
		
		REG_PAY_REFUND{
			@Override
			public String toString() {
				return "https://api.mch.weixin.qq.com/secapi/pay/refund";
			}
		},
		
		QUERY_PAY_REFUND{
			@Override
			public String toString() {
				return "https://api.mch.weixin.qq.com/pay/refundquery";
			}
		};
		
		@Override
		public abstract String toString();
	}
	
}
