/*
 * String constants for the order-state codes that appear in a response's deal state. The value of
 * each constant equals its own name, so a raw code can be compared directly with equals. The
 * abstract modifier blocks direct instantiation, and the class is used only for its static
 * members. MapTaobaoStatus translates only some of these codes, and the others pass through it
 * unchanged.
 */
package com.qs.PlatUtils.plat.PaiPai;

public abstract class OrderStatusEnum
{
	/**
	 * The DS_ codes come first; MapTaobaoStatus maps DS_WAIT_BUYER_PAY, DS_WAIT_SELLER_DELIVERY,
	 * DS_WAIT_BUYER_RECEIVE, DS_DEAL_END_NORMAL, DS_REFUND_OK, DS_CLOSED and DS_DEAL_CANCELLED.
	 */
	public static final String DS_WAIT_BUYER_PAY = "DS_WAIT_BUYER_PAY";
	public static final String DS_WAIT_SELLER_DELIVERY = "DS_WAIT_SELLER_DELIVERY";
	/**
	 * MapTaobaoStatus has no branch for this code, so it reaches the header status as is.
	 */
	public static final String DS_BUYER_PAID_CFT = "DS_BUYER_PAID_CFT";
	public static final String DS_WAIT_BUYER_RECEIVE = "DS_WAIT_BUYER_RECEIVE";
	public static final String DS_DEAL_CANCELLED = "DS_DEAL_CANCELLED";
	public static final String DS_DEAL_REFUNDING = "DS_DEAL_REFUNDING";
	public static final String DS_DEAL_SHIPPING_PREPARE = "DS_DEAL_SHIPPING_PREPARE";
	public static final String DS_DEAL_END_REFUND = "DS_DEAL_END_REFUND";
	public static final String DS_DEAL_END_NORMAL = "DS_DEAL_END_NORMAL";
	public static final String DS_BUYER_EVALUATED = "DS_BUYER_EVALUATED";
	public static final String DS_REFUND_START = "DS_REFUND_START";
	public static final String DS_REFUND_WAIT_BUYER_DELIVERY = "DS_REFUND_WAIT_BUYER_DELIVERY";
	public static final String DS_REFUND_WAIT_SELLER_RECEIVE = "DS_REFUND_WAIT_SELLER_RECEIVE";
	public static final String DS_REFUND_WAIT_SELLER_AGREE = "DS_REFUND_WAIT_SELLER_AGREE";
	public static final String DS_REFUND_OK = "DS_REFUND_OK";
	public static final String DS_REFUND_CANCEL = "DS_REFUND_CANCEL";
	public static final String DS_REFUND_ALL_WAIT_SELLER_AGREE = "DS_REFUND_ALL_WAIT_SELLER_AGREE";
	public static final String DS_REFUND_WAIT_MODIFY = "DS_REFUND_WAIT_MODIFY";
	public static final String DS_REFUND_ALL_CANCEL = "DS_REFUND_ALL_CANCEL";
	public static final String DS_REFUND_ALL_OK = "DS_REFUND_ALL_OK";
	public static final String DS_TIMEOUT_BUYER_RECEIVE = "DS_TIMEOUT_BUYER_RECEIVE";
	public static final String DS_TIMEOUT_SELLER_RECEIVE = "DS_TIMEOUT_SELLER_RECEIVE";
	public static final String DS_TIMEOUT_SELLER_PASS_RETURN = "DS_TIMEOUT_SELLER_PASS_RETURN";
	public static final String DS_TIMEOUT_SELLER_PASS_REFUND_ALL = "DS_TIMEOUT_SELLER_PASS_REFUND_ALL";
	public static final String DS_CLOSED = "DS_CLOSED";
	/**
	 * DS_UNKNOWN is not mapped either and passes through as the literal text.
	 */
	public static final String DS_UNKNOWN = "DS_UNKNOWN";
	/**
	 * The STATE_COD_ group follows; of these, MapTaobaoStatus maps only WAIT_SHIP, SHIP_OK, SIGN
	 * and SUCESS.
	 */
	public static final String STATE_COD_START = "STATE_COD_START";
	public static final String STATE_COD_WAIT_SHIP = "STATE_COD_WAIT_SHIP";
	public static final String STATE_COD_SHIP_OK = "STATE_COD_SHIP_OK";
	public static final String STATE_COD_SIGN = "STATE_COD_SIGN";
	public static final String STATE_COD_REFUSE = "STATE_COD_REFUSE";
	/**
	 * Comparisons use exact equals, so this value must keep the same spelling as the code that
	 * arrives.
	 */
	public static final String STATE_COD_SUCESS = "STATE_COD_SUCESS";
	public static final String STATE_COD_CANCEL = "STATE_COD_CANCEL";
	/**
	 * Both STATE_WG_ codes map to WAIT_SELLER_SEND_GOODS, and STATE_WG_COD_WAIT_SHIP also triggers
	 * the pay-type override in PaiPaiFullOrderGet.
	 */
	public static final String STATE_WG_PAY_OK = "STATE_WG_PAY_OK";
	public static final String STATE_WG_COD_WAIT_SHIP = "STATE_WG_COD_WAIT_SHIP";
}
