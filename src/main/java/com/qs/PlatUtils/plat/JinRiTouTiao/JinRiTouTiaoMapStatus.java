/*
 * Static helpers used by JinRiTouTiaoFullOrderGet. They translate JinRiTouTiao order-status,
 * refund and pay-type codes into shared values, convert epoch seconds to Dates and join address
 * parts.
 */
package com.qs.PlatUtils.plat.JinRiTouTiao;

import com.qs.PlatUtils.plat.EnumOrderStatus;

import java.util.Date;

public class JinRiTouTiaoMapStatus {

    /**
     * Codes 0 to 2 map to waiting for shipment, 3 to waiting for the buyer's confirmation and 5 to
     * finished. Every other code, listed or not, maps to TRADE_CLOSED.
     */
    public static String getOrderStatus(String orderStatus) {
        String status = "";
        if (orderStatus.equals("0") || orderStatus.equals("1") || orderStatus.equals("2")) {
            status = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (orderStatus.equals("3")) {
            status = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        } else if (orderStatus.equals("5")) {
            status = EnumOrderStatus.TRADE_FINISHED;
        } else if (orderStatus.equals("4") || orderStatus.equals("12") || orderStatus.equals("14") || orderStatus.equals("21") || orderStatus.equals("22") || orderStatus.equals("24")) {
            status = EnumOrderStatus.TRADE_CLOSED;
        } else {
            status = EnumOrderStatus.TRADE_CLOSED;
        }
        return status;
    }

    /**
     * Groups child-order codes into refund states. Any code not listed, for example "5", gives an
     * empty string. "21" maps to WAIT_SELLER_AGREE here, while getOrderStatus maps it to
     * TRADE_CLOSED.
     */
    public static String getRefundStatus(String detailOrderStatus) {
        String status = "";
        if (detailOrderStatus.equals("6") || detailOrderStatus.equals("7") || detailOrderStatus.equals("8") || detailOrderStatus.equals("10") || detailOrderStatus.equals("11") || detailOrderStatus.equals("13")) {
            status = "WAIT_BUYER_RETURN_GOODS";
        } else if (detailOrderStatus.equals("16") || detailOrderStatus.equals("17") || detailOrderStatus.equals("19") || detailOrderStatus.equals("21")) {
            status = "WAIT_SELLER_AGREE";
        } else if (detailOrderStatus.equals("9") || detailOrderStatus.equals("12") || detailOrderStatus.equals("14")) {
            status = "CLOSED";
        } else if (detailOrderStatus.equals("22") || detailOrderStatus.equals("24")) {
            status = "SUCCESS";
        } else {
            status = "";
        }
        return status;

    }

    public static Date integerToDate(Integer epochSeconds) {

        // The value is widened to long before multiplying, so the milliseconds cannot overflow
        // int: 1600000000 seconds becomes 1600000000000 ms.
        Long seconds = epochSeconds.longValue();
        Date date = new Date(seconds * 1000);
        return date;
    }

    public static String getAddress(String province, String city, String area, String detailAddress) {
        return province + " " + city + " " + area + " " + detailAddress;
    }

    /**
     * Codes other than "0", "1" and "2" give an empty pay type.
     */
    public static String getPayType(String status) {
        String payType = "";
        if (status.equals("0")) {
            payType = "货到付款";
        } else if (status.equals("1")) {
            payType = "WeChat";
        } else if (status.equals("2")) {
            payType = "Alipay";
        }
        return payType;
    }
}
