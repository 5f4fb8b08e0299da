/*
 * Translates Zhe800 numeric order-state strings into the shared EnumOrderStatus values, and maps
 * one shared status back to a code.
 */
package com.qs.PlatUtils.plat.ZheBaBai;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapZheBaBaiStatus {
	public static String GetMapZheBaBaiStatus(String  status) {
		String result = "";
		// status must not be null. Codes other than 1, 2, 3 and 5 pass through unchanged, so "4"
		// returns "4".
		if (status.equals("1")) {
			result = EnumOrderStatus.WAIT_BUYER_PAY; // 待付款
		} else if (status.equals("2")) {
			result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS; // 待发货
		}  else if (status.equals("3")) {
			result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS; // 待收货
		} else if (status.equals("5")) {
			result = EnumOrderStatus.TRADE_BUYER_SIGNED; // 已完成
		} else {
			result = status;
		}
		return result;
	}
	public static String GetMapZheBaBaiStatusReflex(String  status) {
		String result = "";

		// Any other status yields an empty string.
		if (status.equals("WAIT_SELLER_SEND_GOODS")) {
			result = "2";
		}

		return result;
	}
}
