/*
 * Translates a KouDaiTong trade status into the shared EnumOrderStatus value, and passes any
 * unknown status through unchanged.
 */
package com.qs.PlatUtils.plat.KouDaiTong;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapKouDaiTongStatus {
    /**
     * TRADE_NO_CREATE_PAY, WAIT_BUYER_PAY and WAIT_PAY_RETURN all collapse to WAIT_BUYER_PAY. A
     * null status throws NullPointerException at the first equals.
     */
    public static String GetMapKouDaiTongStatus(String status) {
        String result = "";
        if (status.equals("TRADE_NO_CREATE_PAY")) {
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        } else if (status.equals("WAIT_BUYER_PAY")) {
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        } else if (status.equals("WAIT_PAY_RETURN")) {
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        } else if (status.equals("WAIT_SELLER_SEND_GOODS")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("WAIT_BUYER_CONFIRM_GOODS")) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        } else if (status.equals("TRADE_BUYER_SIGNED")) {
            result = EnumOrderStatus.TRADE_BUYER_SIGNED;
        } else if (status.equals("TRADE_CLOSED")) {
            result = EnumOrderStatus.TRADE_CLOSED;
        } else if (status.equals("TRADE_CLOSED_BY_USER")) {
            // TRADE_CLOSED_BY_USER maps to the TRADE_CLOSED_BY_TAOBAO constant, not to a name of
            // its own.
            result = EnumOrderStatus.TRADE_CLOSED_BY_TAOBAO;
        } else {
            result = status;
        }

        return result;
    }
}
