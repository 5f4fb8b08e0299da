/*
 * Translates ChuChuJie order and refund status codes into the platform-neutral EnumOrderStatus
 * values, and maps one neutral value back to a ChuChuJie code. Each method is an independent
 * static lookup with no shared state.
 */
package com.qs.PlatUtils.plat.ChuChuJie;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapChuChuJieStatus {
	
    /// <summary>
    /// 获取订单状态
    /// </summary>
    /// <param name="status">楚楚街订单状态</param>
    /// <returns>平台无关订单状态</returns>
    public static  String GetMapChuChuJieStatus(String status)
    {
        String result = "";
        // Codes 1 to 4 map to separate stages, both 5 and 6 collapse to TRADE_CLOSED, and any
        // other code, such as "7", is returned unchanged. A null status throws
        // NullPointerException here.
        if (status.equals("1"))
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        else if (status.equals("2"))
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        else if (status.equals("3"))
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        else if (status.equals("4"))
            result = EnumOrderStatus.TRADE_BUYER_SIGNED;
        else if (status.equals("5"))
            result = EnumOrderStatus.TRADE_CLOSED;
        else if (status.equals("6"))
            result = EnumOrderStatus.TRADE_CLOSED;
        else
            result = status;
        return result;
    }
    /// <summary>
    /// 获取退货退款状态
    /// </summary>
    /// <param name="status">楚楚街退款状态</param>
    /// <returns>平台无关订单状态</returns>
    public static  String GetMapChuChuJieRefundStatus(String status)
    {
        String result = "";
        // Only refund code 2 is translated, to TRADE_CLOSED; every other code passes through as
        // given.
        if (status.equals("2"))
            result = EnumOrderStatus.TRADE_CLOSED;
        else
            result = status;
        return result;
    }    
    /// <summary>
    /// 平台无关状态恢复楚楚街状态
    /// </summary>
    /// <param name="status">平台无关订单状态</param>
    /// <returns>楚楚街订单状态</returns>
    public static  String GetMapChuChuJieStatusReflex(String status)
    {

        String result = "";
        // Only WAIT_SELLER_SEND_GOODS reverses, to "2", matching the forward map; every other
        // input yields an empty string rather than the input.
        if (status.equals("WAIT_SELLER_SEND_GOODS"))
            result = "2";
        return result;
    }
}
