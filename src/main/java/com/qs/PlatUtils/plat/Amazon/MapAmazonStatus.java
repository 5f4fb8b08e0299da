/*
 * Maps an Amazon order status to the shared EnumOrderStatus values by exact, case-sensitive match;
 * Pending and Unshipped both mean waiting for the seller to ship.
 */
package com.qs.PlatUtils.plat.Amazon;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapAmazonStatus {
    public static String getOrderStatus(String platStatus){
        if (platStatus.equals("PendingAvailability")){
            return EnumOrderStatus.WAIT_BUYER_PAY;
        }
        else if(platStatus.equals("Pending")){
            return EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        }
        else if(platStatus.equals("Unshipped")){
            return EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        }
        else if(platStatus.equals("Shipped")){
            return EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        }
        else if (platStatus.equals("Canceled")){
            return EnumOrderStatus.TRADE_CLOSED;
        }
        else if(platStatus.equals("Unfulfillable")){
            return EnumOrderStatus.TRADE_CLOSED;
        }
        else{
            return EnumOrderStatus.TRADE_CLOSED;
        }

    }
}
