/*
 * Maps a JingDong order status onto the shared EnumOrderStatus values, accepting either a Chinese
 * label or an OrderStateEnum code; unmatched statuses come back unchanged.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.qs.PlatUtils.plat.EnumOrderStatus;

/**
 * 转换京东订单状态
 */
public class MapTaobaoStatus {

    public static String GetMapTaobaoStatus(String status) {
        String result = "";


        // A null status throws NullPointerException here; three Chinese labels plus the stock-out
        // and locked codes all become waiting-for-seller-shipment.
        if (status.equals("等待出库"))  //等待发货
        {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("等待发货")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("等待打印")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals(OrderStateEnum.WAIT_SELLER_STOCK_OUT)) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals(OrderStateEnum.WAIT_GOODS_RECEIVE_CONFIRM)) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        } else if (status.equals(OrderStateEnum.FINISHED_L)) {
            result = EnumOrderStatus.TRADE_FINISHED;
        } else if (status.equals(OrderStateEnum.TRADE_CANCELED)) {
            result = EnumOrderStatus.TRADE_CLOSED;
        } else if (status.equals(OrderStateEnum.LOCKED)) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else {
            // Codes with no branch above, such as SEND_TO_DISTRIBUTION_CENER or RECEIPTS_CONFIRM,
            // are returned as the raw code.
            result = status;
        }
        return result;
    }

}
