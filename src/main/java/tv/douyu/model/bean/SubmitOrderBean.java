/*
 * Carries the parameters of a submitted payment order as public strings bound by fastjson.
 * @JSONField renames a field wherever its JSON key differs from the field name.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SubmitOrderBean implements Serializable {

	@JSONField(name = "appid")
	public String appID;

	@JSONField(name = "partnerid")
	public String partnerID;

	@JSONField(name = "prepayid")
	public String prepayID;

	@JSONField(name = "noncestr")
	public String noncestr;

	/**
	 * "package" is a reserved word in Java, so this key binds to wechatPackage.
	 */
	@JSONField(name = "package")
	public String wechatPackage;

	/**
	 * Kept as a string; nothing here parses it.
	 */
	@JSONField(name = "timestamp")
	public String timestamp;

	public String sign;
	
	@JSONField(name = "notify_url")
	public String notifyUrl;

	public String partner;

	@JSONField(name = "_input_charset")
	public String inputCharset;

	public String service;

	public String body;

	public String subject;

	@JSONField(name = "sign_type")
	public String signType;

	@JSONField(name = "order_id")
	public String orderId;

	@JSONField(name = "out_trade_no")
	public String outTradeNo;

	@JSONField(name = "total_fee")
	public String totalFee;

	@JSONField(name = "seller_id")
	public String sellerId;

	@JSONField(name = "payment_type")
	public String paymentType;
	
	@JSONField(name = "it_b_pay")
	public String itBPay;
}
