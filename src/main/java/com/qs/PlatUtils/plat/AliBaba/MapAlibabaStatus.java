/*
 * Maps an Alibaba order status to the shared EnumOrderStatus values, ignoring case: waiting to
 * ship, waiting for buyer receipt or signature, and anything else as finished. The status must not
 * be null.
 */
package com.qs.PlatUtils.plat.AliBaba;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapAlibabaStatus {
    public static String GetMapAlibabaStatus(String status){
        String result = "";
        if (status.equalsIgnoreCase("WAIT_SELLER_SEND")){
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        }
        else if(status.equalsIgnoreCase("WAIT_BUYER_RECEIVE")|| status.equalsIgnoreCase("WAIT_BUYER_SIGN")){
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;

        }
        else{
            result = EnumOrderStatus.TRADE_FINISHED;
        }
        return result;
    }
}
