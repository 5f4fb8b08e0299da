/*
 * Maps platform order status codes and invoice type codes to the values stored on order headers.
 * Both methods are static and call equals on the argument, so a null code throws a
 * NullPointerException.
 */
package com.qs.PlatUtils.plat.Suning;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapSuningStatus {
    public static String GetMapSuningStatus(String status) {
        String result = "";
        if (status.equals("10")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("20")) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        } else if (status.equals("30")) {
            result = EnumOrderStatus.TRADE_FINISHED;
        } else if (status.equals("40")) {
            result = EnumOrderStatus.TRADE_CLOSED;
        } else {
            result = EnumOrderStatus.TRADE_CLOSED;
        }
        return result;

    }//end 转换订单状态

    public static String GetMapInvoiceType(String invoice) {
        String result = "";
        if (invoice.equals("01")) {
            result = "增值发票";
        } else if (invoice.equals("02")) {
            result = "普通发票";
        }
        // Any code other than "01" or "02" yields an empty string.
        return result;
    }//end 转换发票类型
}
