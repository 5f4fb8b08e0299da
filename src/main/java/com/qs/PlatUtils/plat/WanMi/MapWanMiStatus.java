/*
 * Translates WanMi order status codes into the shared order-status constants, and WanMi
 * delivery-type codes into Chinese display names, both as static lookups.
 */
package com.qs.PlatUtils.plat.WanMi;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapWanMiStatus {

    /**
     * Codes 0 to 3 map to WAIT_BUYER_PAY, WAIT_SELLER_SEND_GOODS, WAIT_BUYER_CONFIRM_GOODS and
     * TRADE_BUYER_SIGNED. Any other code maps to TRADE_CLOSED, and a null status throws because
     * equals is called on it.
     */
    public static String GetWanMiStatus(String status) {
        String result = "";
        if (status.equals("1")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("2")) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        } else if (status.equals("3")) {
            result = EnumOrderStatus.TRADE_BUYER_SIGNED;
        } else if (status.equals("0")) {
            //待支付
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        } else {
            result = EnumOrderStatus.TRADE_CLOSED;
        }
        return result;
    }

    /**
     * 配送类型转换
     */
    public static String GetShippingType(String shippingType) {
        // Comparing from the literal side lets a null type through, and null or any unlisted code
        // returns the empty string.
        String shippingTypeName = "";
        if ("0".equals(shippingType)) {
            shippingTypeName = "快递配送";
        } else if ("1".equals(shippingType)) {
            shippingTypeName = "自提点";
        } else if ("2".equals(shippingType)) {
            shippingTypeName = "门店自提";
        } else if ("3".equals(shippingType)) {
            shippingTypeName = "Boss分配给门店";
        }
        return shippingTypeName;
    }

}
