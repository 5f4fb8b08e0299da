/*
 * Translates MiYa order state codes into the shared EnumOrderStatus values, and one status back
 * into its code.
 */
package com.qs.PlatUtils.plat.MiYa;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapMiYaStatus {
	
	
	
	/**
	 * Codes 1 to 3 map one to one, 4 and 5 both become TRADE_BUYER_SIGNED, and any other code is
	 * returned unchanged. A null status throws NullPointerException at equals.
	 */
	public static String GetMapMiYaStatus(String status) {
		String result = "";
		
		if(status.equals("1"))
		{
			result = EnumOrderStatus.WAIT_BUYER_PAY;
		}
		else if(status.equals("2"))
		{
			result  = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
		}
		else if(status.equals("3"))
		{
			result  = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
		}
		else if (status.equals("4")||status.equals("5")) {
			result = EnumOrderStatus.TRADE_BUYER_SIGNED;
		}
		else
		{
			result = status;
		}

		return result;
	}
	
	/**
	 * Only WAIT_SELLER_SEND_GOODS maps back, to "2"; anything else yields an empty string.
	 */
	public static String GetMapMiYaStatusReflex(String status) {
		
		String result = "";
		
		if(status.equals("WAIT_SELLER_SEND_GOODS"))
		{
			result  = "2";
		}
		return result;
	}
	
}
