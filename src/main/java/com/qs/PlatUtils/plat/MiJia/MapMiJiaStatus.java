/*
 * Four stateless static lookups translate MiJia codes given as numeric strings. They map order
 * status to shared status names, refund status to refund state names, a shared status name back to
 * one MiJia code, and an invoice code to a label text. Each compares its argument with equals, so
 * a null argument throws NullPointerException.
 */
package com.qs.PlatUtils.plat.MiJia;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapMiJiaStatus {
    /**
     * Codes 0, 1 and 4 map to WAIT_SELLER_SEND_GOODS, 3 to WAIT_BUYER_PAY, 5 and 6 to
     * WAIT_BUYER_CONFIRM_GOODS, and 50 to TRADE_FINISHED. Codes 17, 18, 37 and 39 give the literal
     * "TRADE_CLOSED" rather than a constant. Any unlisted code is returned unchanged.
     */
    public static String GetMapMiJiaStatus(String status) {
        String result = "";
        if (status.equals("0")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("1")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("3")) {
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        } else if (status.equals("4")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("5")) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        } else if (status.equals("6")) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        } else if (status.equals("16")) {
            // An empty result lets MiJiaFullOrderGet fall back to an item's status when the
            // order-level code maps to nothing.
            result = "";
        } else if (status.equals("17")) {
            result = "TRADE_CLOSED";
        } else if (status.equals("18")) {
            result = "TRADE_CLOSED";
        } else if (status.equals("19")) {
            result = "";
        } else if (status.equals("37")) {
            result = "TRADE_CLOSED";
        } else if (status.equals("39")) {
            result = "TRADE_CLOSED";
        } else if (status.equals("50")) {
            result = EnumOrderStatus.TRADE_FINISHED;
        } else if (status.equals("51")) {
            result = "";
        } else if (status.equals("52")) {
            result = "";
        } else if (status.equals("53")) {
            result = "";
        } else {
            result = status;
        }

        return result;
    }

    /**
     * Several codes here are shared with GetMapMiJiaStatus but give refund states instead. For
     * example, 17 gives WAIT_SELLER_AGREE here but TRADE_CLOSED there, and 39 gives SUCCESS here.
     * Unlisted codes pass through unchanged.
     */
    public static String GetMapMiJiaRefundStatus(String status) {
        String result = "";
        if (status.equals("17")) {
            result = "WAIT_SELLER_AGREE";
        } else if (status.equals("18")) {
            result = "TRADE_CLOSED";
        } else if (status.equals("19")) {
            result = "WAIT_BUYER_RETURN_GOODS";
        } else if (status.equals("37")) {
            result = "WAIT_BUYER_RETURN_GOODS";
        } else if (status.equals("39")) {
            result = "SUCCESS";
        } else if (status.equals("50")) {
            result = EnumOrderStatus.TRADE_FINISHED;
        } else if (status.equals("51")) {
            result = "";
        } else if (status.equals("52")) {
            result = "";
        } else if (status.equals("53")) {
            result = "";
        } else {
            result = status;
        }
        return result;
    }

    /**
     * Where several codes share a status, only one is returned: WAIT_SELLER_SEND_GOODS gives 4,
     * although 0 and 1 map there too. TRADE_BUYER_SIGNED gives 50, which GetMapMiJiaStatus maps to
     * TRADE_FINISHED. Unknown names give an empty result instead of passing through.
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
        } else if (status.equals("TRADE_BUYER_SIGNED")) {
            result = "50";
        }
        return result;
    }

    /**
     * Code 3 and any code not listed give an empty label.
     */
    public static String GetMapMiJiaInvoiceType(String invoice) {
        String result = "";
        //invoice	Int	是否开发票，0：暂无(无发票); 1：普通个人纸质; 2：普通公司纸质; 4：电子发票(旧版);  5：个人电子普通; 6：企业电子普通;
        if (invoice.equals("0")) {
            result = "无发票";
        } else if (invoice.equals("1")) {
            result = "个人纸质普票";
        } else if (invoice.equals("2")) {
            result = "企业纸质普票";
        } else if (invoice.equals("4")) {
            result = "电子发票(旧版)";
        } else if (invoice.equals("5")) {
            result = "个人电子普票";
        } else if (invoice.equals("6")) {
            result = "企业电子普票";
        }
        return result;
    }
}
