/*
 * Static helpers that translate YouWuKu order status strings and pay-type codes into the values
 * the rest of the program uses. Both status methods call equals on the argument, so a null status
 * throws NullPointerException.
 */
package com.qs.PlatUtils.plat.YouWuKu;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapYouWuKuStatus {
	/**
	 * TRADE_CLOSED_BY_SELLER is folded into the common TRADE_CLOSED; any status not listed here is
	 * returned unchanged rather than mapped.
	 */
	public static String GetMapYouWuKuStatus(String Status){
		
		String result ="";
		if(Status.equals("WAIT_BUYER_PAY")) {//等待买家付款
			result=EnumOrderStatus.WAIT_BUYER_PAY ;
		} else if(Status.equals("WAIT_SELLER_SEND_GOODS")) {//订单付款，等待发货	
			result=EnumOrderStatus.WAIT_SELLER_SEND_GOODS ;
		} else if(Status.equals("WAIT_BUYER_CONFIRM_GOODS")) {//卖家已发货	
			result=EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS ;
		} else if(Status.equals("TRADE_BUYER_SIGNED")) {//已签收，货到付款专用	
			result=EnumOrderStatus.TRADE_BUYER_SIGNED ;
		} else if(Status.equals("TRADE_CLOSED_BY_SELLER")) {//卖家取消	
			result= EnumOrderStatus.TRADE_CLOSED;
		} else {
			result = Status;
		}
		
		return result;
		
	}
	/**
	 * 检测是否是退款中的订单
	 * @param Status
	 * @return
	 */
	public static boolean checkMaYouWuKuRefundStatus(String Status){
		
		if(Status.equals("WAIT_BUYER_RETURN_GOODS") //买家申请退换货，等待买家退货	
				|| Status.equals("WAIT_SELLER_CONFIRM_GOODS") //卖家正在确认退款信息
				|| Status.equals("REFUND_SUCCESS")  //退款成功,交易成功关闭
				){
			return true;
		}
		else{
			return false;
		}
		
	}	
	
	/**
	 * 返回优物库支付方式	
	 * @param pay_type
	 * @return
	 */
	public static String getYouWuKuPayType(int pay_type){
		
		String payType="";
		// Only code 2 gives CODPAY; every other value, including 0, gives AliPay.
		if(pay_type==2){
			payType="CODPAY"; //货到付款
		}
		else{
			payType="AliPay"; //在线支付
		}
		
		return payType;	
		
	}
}
