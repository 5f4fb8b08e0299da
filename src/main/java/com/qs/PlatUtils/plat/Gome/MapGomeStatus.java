/*
 * Maps a Gome order status code to an EnumOrderStatus value: PP and PR to WAIT_SELLER_SEND_GOODS,
 * EX to WAIT_BUYER_CONFIRM_GOODS, DL to TRADE_FINISHED, and any other code to TRADE_CLOSED. A null
 * status throws, since equals is called on it.
 */
package com.qs.PlatUtils.plat.Gome;

import com.qs.PlatUtils.plat.EnumOrderStatus;

//国美订单查询订单状态映射
public class MapGomeStatus {
    public static String GetMapGomeStatus(String status) {
        String result = "";
        if (status.equals("PP") || status.equals("PR")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("EX")) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        }
        else if (status.equals("DL")) {
            result = EnumOrderStatus.TRADE_FINISHED;
        }
        else if (status.equals("CWS") || status.equals("CWC") || status.equals("RCC")) {
            result = EnumOrderStatus.TRADE_CLOSED;
        }

        else
            result = EnumOrderStatus.TRADE_CLOSED;
        return result;
    }

}
