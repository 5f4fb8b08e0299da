/*
 * Translates a DangDang numeric order state, the codes held in OrderStatusEnum, into the
 * platform-neutral EnumOrderStatus value that DangDangFullOrderGet stores as the header status.
 */
package com.qs.PlatUtils.plat.DangDang;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapTaobaoStatus {
	/// <summary>
    /// 获取订单状态
    /// </summary>
    /// <param name="status">当当订单状态</param>
    /// <returns>平台无关订单状态</returns>
    public static String GetMapTaobaoStatus(String status)
    {
        String result = "";
        // Trimming lets padded codes such as " 300 " match; a null status throws here.
        status=status.trim();
        // Cancelled (-100) and failed (1100) both become TRADE_CLOSED, while states without a
        // branch, such as 102 or 50, are returned as their raw code.
        if (OrderStatusEnum.等待到款.equals(status))
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        else if (OrderStatusEnum.等待发货.equals(status))
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        else if (OrderStatusEnum.已发货.equals(status))
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        else if (OrderStatusEnum.已送达.equals(status))
            result = EnumOrderStatus.TRADE_BUYER_SIGNED;
        else if (OrderStatusEnum.交易成功.equals(status))
            result = EnumOrderStatus.TRADE_FINISHED;
        else if (OrderStatusEnum.取消.equals(status))
            result = EnumOrderStatus.TRADE_CLOSED;
        else if (OrderStatusEnum.交易失败.equals(status))
            result = EnumOrderStatus.TRADE_CLOSED;
        else
            result = status;
        return result;
    }

}
