/*
 * Static helpers used when converting Xiaomi orders: they map numeric order codes to
 * EnumOrderStatus values, map invoice-type codes to display labels, and convert between Unix
 * seconds and Date. The status methods compare boxed Integers with equals, so a null argument
 * throws NullPointerException.
 */
package com.qs.PlatUtils.plat.XiaoMi;

import com.qs.PlatUtils.plat.EnumOrderStatus;

import java.util.Date;

public class MapXiaoMiStatus {
	/**
	 * Codes in the listed 1000-series and 2000-series groups mean waiting for shipment, and 3000
	 * or 3001 mean waiting for buyer confirmation. Every other code, known or not, falls through
	 * to TRADE_CLOSED.
	 */
	public static String getXiaoMiOrderStatus(Integer status) {
		String result = "";
		if (status.equals(1000) || status.equals(1100) || status.equals(1300) || status.equals(1340)
				|| status.equals(1350) || status.equals(1380) || status.equals(1005)) {
			result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
		} else if (status.equals(2000) || status.equals(2001) || status.equals(2002) || status.equals(2003)
				|| status.equals(2004) || status.equals(2100)) {
			result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
		} else if (status.equals(3000) || status.equals(3001)) {
			result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
		} else if (status.equals(4000) || status.equals(4001) || status.equals(4002) || status.equals(4003)) {
			result = EnumOrderStatus.TRADE_CLOSED;
		} else if (status.equals(5000) || status.equals(5001) || status.equals(5002) || status.equals(5003)) {
			result = EnumOrderStatus.TRADE_CLOSED;
		} else if (status.equals(6000)) {
			result = EnumOrderStatus.TRADE_CLOSED;
		} else {
			result = EnumOrderStatus.TRADE_CLOSED;
		}
		return result;
	}

	/**
	 * Maps the order status codes used by XiaoMiFullOrderGet: 1 to 3 are awaiting payment, 4, 49
	 * and 50 are paid and awaiting shipment, and 9 is finished. All other codes, including 18 and
	 * 39, count as closed.
	 */
	public static String getOrderStatus(Integer orderStatus) {
		String status = "";
		if (orderStatus.equals(1) || orderStatus.equals(2) || orderStatus.equals(3)) {
			status = EnumOrderStatus.WAIT_BUYER_PAY;//待付款 
		} else if (orderStatus.equals(4) || orderStatus.equals(49) || orderStatus.equals(50)) {
			status = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;//已付款/待发货 
		} else if (orderStatus.equals(18) || orderStatus.equals(39)) {
			status = EnumOrderStatus.TRADE_CLOSED;
		} else if (orderStatus.equals(9)) {
			status = EnumOrderStatus.TRADE_FINISHED;//交易成功 
		} else {
			status = EnumOrderStatus.TRADE_CLOSED;
		}
		return status;
	}

	// 获取发票类型
	public static String getInvoiceType(String InvoiceType) {
		String invoiceType=null;
	    if (InvoiceType.equals("0")){
	        invoiceType = "";
	    }else if (InvoiceType.equals("1")){
	        invoiceType = "普通发票（纸质）";
	
	    }else if (InvoiceType.equals("2")){
	        invoiceType = "单位发票（纸质）";
	
	    }else if (InvoiceType.equals("3")){
	        invoiceType = "增值发票（电子）";
	
	    }else if (InvoiceType.equals("4")){
	        invoiceType = "个人发票（电子）";
	
	    }else if (InvoiceType.equals("5")){
	        invoiceType = "单位发票（）";
	
	    }else if (InvoiceType.equals("6")){
	        invoiceType = "增值发票（电子）";
	
	    }else if (InvoiceType.equals("7")){
	        invoiceType = "增值发票（电子）";
	
	    }
	    return invoiceType;
	}
	
	/**
	 *integer转换到date
	* @param integer
	* @return Date   日期时间
	 */
	public static Date integerToDate(Integer integer){
		// Widening to long before multiplying avoids int overflow; 2 000 000 000 seconds times
		// 1000 would not fit in an int.
		Long seconds=integer.longValue();
		Date date =new Date(seconds*1000);
		return date;
		
	}
	
	/**
	 *Date转换到integer
	* @param date
	* @return Integer   Unix 时间戳 
	 */
	public static Integer dateToInteger(Date date) {
		long longDate=date.getTime()/1000;
		// Milliseconds are divided by 1000 and truncated, then narrowed to int. Any value beyond
		// Integer.MAX_VALUE seconds wraps around.
		Integer integerDate=(int) longDate;
		return integerDate;
		
	}
	
}
