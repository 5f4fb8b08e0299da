/*
 * Translates BeiBei status codes 1 to 4 into the shared EnumOrderStatus values and passes any
 * other code through unchanged, so "5" comes back as "5".
 */
package com.qs.PlatUtils.plat.BeiBei;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapBeiBeiStatus {

	public static String GetMapBeiBeiStatus(String status)
	{
		String result = "";
		// A null status throws NullPointerException here.
		if (status.equals("1"))
		{
			result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
		}
		else if (status.equals("2"))
		{
			result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
		}
		else if (status.equals("3"))
		{
			result = EnumOrderStatus.TRADE_FINISHED;
		}		
		else if (status.equals("4"))
		{
			result = EnumOrderStatus.TRADE_CLOSED;
		}	
		else
		{
			result = status ;
		}
		return result;		
	}
}
