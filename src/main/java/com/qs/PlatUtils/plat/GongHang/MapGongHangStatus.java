/*
 * Converts ICBC order codes to status names, refund codes to refund names, status names to numeric
 * strings, and a boolean to an invoice type label. Each method that takes a string calls equals on
 * it, so null input throws.
 */
package com.qs.PlatUtils.plat.GongHang;

import com.qs.PlatUtils.plat.EnumOrderStatus;

//工行状态映射
public class MapGongHangStatus {
    /**
     * Codes 01 to 04 map to EnumOrderStatus values, 05 and 06 both map to the literal
     * TRADE_CLOSED, and any other code maps to an empty string.
     */
    public static String GetMapGongHangStatus(String status) {
        String result = "";
        if (status.equals("01")) {
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        } else if (status.equals("02")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("03")) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        }
        else if (status.equals("04")) {
            result = EnumOrderStatus.TRADE_FINISHED;
        }
        else if (status.equals("05")) {
            result = "TRADE_CLOSED";
        } else if (status.equals("06")) {
            result = "TRADE_CLOSED";
        }
        return result;
    }
    /**
     * A dash gives an empty string; codes 1, 15 and 8 map to refund names, and any other code is
     * returned unchanged.
     */
    public static String GetMapMiJiaRefundStatus(String status) {
        String result = "";
        if (status.equals("-")) {
            result = "";
        } else if(status.equals("1")){
            result = "WAIT_SELLER_AGREE";
        } else if (status.equals("15")) {
            result = "WAIT_BUYER_RETURN_GOODS";
        } else if (status.equals("8")) {
            result = "SUCCESS";
        } else
            result = status;
        return result;
    }
    /**
     * Names not listed, such as TRADE_FINISHED, give an empty string.
     */
    public static String GetMapMiJiaStatusReflex(String status) {
        String result = "";
        if (status.equals("WAIT_BUYER_PAY")) {
            result = "3";
        } else if (status.equals("WAIT_SELLER_SEND_GOODS")) {
            result = "4";
        } else if (status.equals("WAIT_BUYER_CONFIRM_GOODS")) {
            result = "6";
        } else if (status.equals("TRADE_CLOSED")) {
            result = "39";
        }
        else if (status.equals("TRADE_BUYER_SIGNED")) {
            result = "50";
        }
        return result;
    }
    public static String GetMapGongHangInvoiceType(boolean invoice) {
        String result = "";
        if (invoice) {
            result = "增值发票";
        } else if(!invoice)
        {
            result = "普通发票";
        }
        return result;
    }
}
