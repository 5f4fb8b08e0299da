/*
 * Maps an order status string from the platform to an EnumOrderStatus value for the shared order
 * model.
 */
package com.qs.PlatUtils.plat.YiHaoDian;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapTaobaoStatus {
    public static String GetMapTaobaoStatus(String status)
    {
        // Trimming first lets padded values such as " ORDER_FINISH " match. A null status throws
        // NullPointerException here.
        status=status.trim();
        String result = "";
        // Statuses not listed, such as ORDER_RETURNED or ORDER_CUSTOM_CALLTO_CHANGE, fall through
        // to TRADE_CLOSED, the same result as ORDER_CANCEL.
        if (status.equals(OrderStatusEnum.ORDER_WAIT_PAY)) result = EnumOrderStatus.WAIT_BUYER_PAY;//待支付 WAIT_BUYER_PAY
        else if (status.equals(OrderStatusEnum.ORDER_CAN_OUT_OF_WH) || status.equals(OrderStatusEnum.ORDER_PAYED) || status.equals("ORDER_TRUNED_TO_DO")) result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;//待商家发货
        else if (status.equals("ORDER_OUT_OF_WH")|| status.equals("ORDER_SENDED_TO_LOGITSIC")) result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;//待买家确认收货
        else if (status.equals("ORDER_RECEIVED")) result = EnumOrderStatus.TRADE_BUYER_SIGNED;//买家已签收
        else if (status.equals("ORDER_FINISH")) result = EnumOrderStatus.TRADE_FINISHED;//交易成功
        else if (status.equals("ORDER_CANCEL")) result = EnumOrderStatus.TRADE_CLOSED;//交易关闭
        else result = EnumOrderStatus.TRADE_CLOSED;
        return result;
    }
}
