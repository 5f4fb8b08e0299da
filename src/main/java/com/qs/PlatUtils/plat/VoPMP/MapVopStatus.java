/*
 * Translates a VIP drop-ship order status code into the shared EnumOrderStatus value through a
 * fixed lookup that holds no state.
 */
package com.qs.PlatUtils.plat.VoPMP;

import com.qs.PlatUtils.plat.EnumOrderStatus;

/**
 * 创建Vip官销代发状态转换表
 *
 *
 */
public class MapVopStatus {


    /**
     * 获取Vop代发状态，未识别的状态返回空字符串
     *
     * @param status
     * @return
     */
    public static String GetMapVopStatus(String status) {
        // status must not be null, because trim runs before any comparison. Surrounding spaces are
        // ignored, so " 10 " maps the same as "10".
        status = status.trim();
        String result  = "";
        if ("97".equals(status)) {
            result = EnumOrderStatus.TRADE_CLOSED;
        }
        else if ("10".equals(status)) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        }
        else if ("22".equals(status)) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        }
        else if("25".equals(status)){
            result = EnumOrderStatus.TRADE_BUYER_SIGNED;
        }
        else if("60".equals(status)){
            result = EnumOrderStatus.TRADE_FINISHED;
        }
        // Codes other than 97, 10, 22, 25 and 60 fall through to the empty string.
        return result;
    }

}
