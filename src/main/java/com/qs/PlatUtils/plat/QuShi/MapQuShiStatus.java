/*
 * Maps a QuShi order status code to the EnumOrderStatus value stored on order headers.
 */
package com.qs.PlatUtils.plat.QuShi;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapQuShiStatus {

	public static String GetMapQuShiStatus(String status)
	{
		String result="";
		if(status.equals("11"))//待付款
		{
			result=EnumOrderStatus.WAIT_BUYER_PAY;
		}
		else if(status.equals("20"))//待发货
		{
			result=EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
		}
		else if(status.equals("30"))//待收货
		{
			result=EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
		}
		else if(status.equals("40"))
		{
			result=EnumOrderStatus.TRADE_FINISHED;
		}
		else
		{
			result=EnumOrderStatus.TRADE_CLOSED;
		}
		return result;
	}
}
