/*
 * Maps platform receiver data and code values to the text that the common order header uses: a
 * space-joined address, a pay type name and an order status constant.
 */
package com.qs.PlatUtils.plat.GeGeJia;

import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.platforms.GeGeJia.domain.Receiver;

public class GeGeJiaMapStatus {
	

	public static String getAddress(Receiver receiver){
		// Joins province, city, district and detail address with single spaces. A null part shows
		// up as "null" through string concatenation.
		return receiver.getProvinceName()+" "+receiver.getCityName()+" "+receiver.getDistrictName()+" "+ receiver.getDetailAddress() ;
	}

	public static String getPayType(String status){
		String payType = "";
			// Codes "1", "2" and "3" map to three channel names; any other code gets the "other"
			// label.
			if (status.equals("1")) {
				payType = "银联";
			}else if(status.equals("2")) {
				payType = "Alipay";
			}else if(status.equals("3")) {
				payType = "WeChat";
			}else {
				payType = "其他";
			}
		return payType;
	}

	public static String getOrderStatus(String orderStatus){
		String status = "";
		if(orderStatus.equals("1")){
			return EnumOrderStatus.WAIT_BUYER_PAY;
		}else if(orderStatus.equals("2") || orderStatus.equals("7")){
            return EnumOrderStatus.WAIT_SELLER_SEND_GOODS;

        }else if(orderStatus.equals("3")){
            return EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;

        }else if(orderStatus.equals("4")){
            return EnumOrderStatus.TRADE_FINISHED;

        }else if(orderStatus.equals("5")){
            // Code "5" gets an empty status. Any unlisted code also falls through to the empty
            // initial value.
            return "";
		}else if(orderStatus.equals("6")){
            return EnumOrderStatus.TRADE_CLOSED;

		}

		return status;
	}

}
