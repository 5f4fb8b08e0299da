/*
 * The statuses are plain string constants, so compare them with equals, not ==. The class is
 * abstract only so that it cannot be instantiated. The tests show platform states mapped onto
 * these values; for example, a refunded AliBaba order becomes TRADE_CLOSED.
 */
package com.qs.PlatUtils.plat;

/**
 * 系统内订单状态，取值即 PlatOrderHeader.setStatus 所存的字符串
 */
public abstract class EnumOrderStatus {
	public static final String WAIT_BUYER_PAY = "WAIT_BUYER_PAY"; // 等待买家付款
	public static final String WAIT_SELLER_SEND_GOODS = "WAIT_SELLER_SEND_GOODS"; // 买家已付款，等待卖家发货
	public static final String SELLER_CONSIGNED_PART = "SELLER_CONSIGNED_PART"; // 卖家部分发货
	public static final String WAIT_BUYER_CONFIRM_GOODS = "WAIT_BUYER_CONFIRM_GOODS"; // 卖家已发货，等待买家确认收货
	public static final String TRADE_BUYER_SIGNED = "TRADE_BUYER_SIGNED"; // 买家已签收
	public static final String TRADE_FINISHED = "TRADE_FINISHED"; // 交易成功
	public static final String TRADE_CLOSED = "TRADE_CLOSED"; // 交易关闭
	public static final String TRADE_CLOSED_BY_TAOBAO = "TRADE_CLOSED_BY_TAOBAO"; // 交易被平台关闭
}
