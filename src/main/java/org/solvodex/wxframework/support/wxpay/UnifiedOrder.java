/*
 * Holds the parameters of a unified order request, from app and merchant ids through amount and
 * client address to the signature. It has no accessors, so only reflection can reach the private
 * fields.
 */
package org.solvodex.wxframework.support.wxpay;

/**
 * 微信支付统一下单参数，XStream将其写为下单请求的xml
 */
public class UnifiedOrder {

	private String appid;
	private String mch_id;
	private String device_info;
	private String notify_url;
	private String fee_type;
	private String trade_type;
	private String openid;
	private String nonce_str;
	private String body;
	private String detail;
	private String attach;
	private String out_trade_no;
	private int total_fee;
	private String goods_tag;
	private String product_id;
	private String spbill_create_ip;
	private String time_start;
	private String sign;

	public UnifiedOrder() {
	}
}
