/*
 * Converts a Weimob delivery-status code into the platform-neutral order status that
 * WeimobFullOrderGet puts on the order header. The code must be non-null, because equals is called
 * on it.
 */
package com.qs.PlatUtils.plat.Weimob;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapWeimobStatus
{
	public static String GetMapWeimobStatus(String trade_status)
	{
		String result = "";
		
		// 微盟物流状态映射为平台无关的订单状态，未识别的状态一律视为交易关闭
		if (trade_status.equals("0"))
			result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
		else if (trade_status.equals("1"))
			result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
		else if (trade_status.equals("2"))
			result = EnumOrderStatus.TRADE_BUYER_SIGNED;
		else 
			result = EnumOrderStatus.TRADE_CLOSED;
		return result;
	}
}
