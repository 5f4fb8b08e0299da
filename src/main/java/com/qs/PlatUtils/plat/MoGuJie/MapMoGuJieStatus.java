/*
 * Translates MoGuJie order status codes into the shared EnumOrderStatus values and passes unknown
 * codes through unchanged; a second method turns one shipping status into a code string.
 */
package com.qs.PlatUtils.plat.MoGuJie;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapMoGuJieStatus {
	/**
	 * 获取电商统一订单状态
	 * @param status
	 * @return
	 */
	public static String GetMapMoGuJieStatus(String status){
		String result = "";
		// Each comparison calls equals on status, so a null status throws NullPointerException.
		// ORDER_CLOSED and ORDER_CANCELLED both end as TRADE_CLOSED.
		if (status.equals("ORDER_CREATED")) {
			result = EnumOrderStatus.WAIT_BUYER_PAY;
		} else if (status.equals("ORDER_PAID")) {
			result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
		} else if (status.equals("ORDER_SHIPPED")) {
			result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
		} else if (status.equals("ORDER_RECEIVED")) {
			result = EnumOrderStatus.TRADE_BUYER_SIGNED;
		} else if (status.equals("ORDER_COMPLETED")) {
			result = EnumOrderStatus.TRADE_FINISHED;
		} else if (status.equals("ORDER_CLOSED")||status.equals("ORDER_CANCELLED")) {
			result = EnumOrderStatus.TRADE_CLOSED;
		}else {
			// 未知状态原样返回
			result = status;
		}
		return result;
	}
	/**
	 * 蘑菇街到编码映射
	 * @param ShippingStatus
	 * @return
	 */
	public static String GetMapMiYaStatusReflex(String ShippingStatus){
		String result = "";
		// Only WAIT_SELLER_SEND_GOODS maps, to "2"; every other value returns the empty string.
		if (ShippingStatus.equals("WAIT_SELLER_SEND_GOODS")) {
			result = "2";
		}
		return result;
	}
}
