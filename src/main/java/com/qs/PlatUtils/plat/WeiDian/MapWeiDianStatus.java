/*
 * Translates a WeiDian order status code into the shared EnumOrderStatus constants by comparing
 * the code against a fixed set of strings.
 */
package com.qs.PlatUtils.plat.WeiDian;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapWeiDianStatus {
	public static String GetMapWeiDianStatus(String status) {
		String result = "";
    	// A null status throws NullPointerException here, because equals is called on the
    	// argument.
    	if (status.equals("10")) {
    		result = EnumOrderStatus.WAIT_BUYER_PAY;
    	} else if (status.equals("20")) {
    		result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
    	} else if (status.equals("30")) {
    		result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
    	} else if (status.equals("31")) {
    		result = EnumOrderStatus.SELLER_CONSIGNED_PART;
    	} else if (status.equals("40")) {
    		result = EnumOrderStatus.TRADE_BUYER_SIGNED;
    	} else if (status.equals("50")) {
    		result = EnumOrderStatus.TRADE_FINISHED;
    	} else if (status.equals("60")) {
    		result = EnumOrderStatus.TRADE_CLOSED;
    	} else {
    		// Unmatched codes, for example "70", are returned unchanged, so callers can receive a
    		// raw platform code.
    		result = status;
    	}
		return result;
	}
}
