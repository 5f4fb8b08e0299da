/*
 * Fetches one order by its order number and builds a FullOrder from the response: header, details,
 * detail promotions, order promotion and pay types. GetFullOrder sends the request and rejects
 * unsuccessful responses. It then passes the response to GetFullOrderFromReponse, which callers
 * can also use directly on a response they already hold. When encrypt is true, buyer and receiver
 * contact fields are encrypted with the tenant row id before they are stored.
 */
package com.qs.PlatUtils.plat.shunguang;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.shunguang.domain.CouponInfo;
import com.qs.platforms.shunguang.domain.Order;
import com.qs.platforms.shunguang.domain.OrderInfo;
import com.qs.platforms.shunguang.domain.OrderProductInfo;
import com.qs.platforms.shunguang.domain.TimeInfo;
import com.qs.platforms.shunguang.request.OrderInformationGetRequest;
import com.qs.platforms.shunguang.response.OrderInformationGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class ShunGuangFullOrderGet {
	private static final Logger logger = Logger.getLogger(ShunGuangFullOrderGet.class);
	
	/**
	 * Errors are logged with their message and then rethrown unchanged, so callers still see the
	 * failure.
	 */
	public FullOrder GetFullOrder(String app_key,String ShopIdentification,Long TenantRowId,String Tid,boolean encrypt) throws Exception {
		FullOrder result=null;		
		try {	
			OrderInformationGetRequest orderInformationGetRequest=new OrderInformationGetRequest(app_key);
			orderInformationGetRequest.setOrderSn(Tid);
			
			OrderInformationGetResponse response=orderInformationGetRequest.getResponse();
			
			if (!response.getSuccess()) {
				// The exception text is the error code followed directly by the message, with no
				// separator.
				throw new Exception(response.getErrorCode()+response.getMessage());
			}else {
				result=GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
			}
			return result;
		}catch (Exception ex) {
			logger.error("顺逛获取单个订单错误："+ex.getMessage());
			throw ex;
		}
	}
	
	
	
	/**
	 * @param TenantRowId：加密租户ROWID
	 * @param response：顺逛返回值
	 * @param encrypt：是否加密 true为加密false为不加密
	 */
	public FullOrder GetFullOrderFromReponse (String ShopIdentification,Long TenantRowId,OrderInformationGetResponse response,boolean encrypt) throws Exception {
		// Every collection is created up front, so callers get non-null lists even when the
		// response has no entries. The services list is never filled here.
		FullOrder result=new FullOrder();
		result.setPlatOrderHeader(new PlatOrderHeader());
		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		result.setPlatOrderPromotion(new PlatOrderPromotion());
		result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
		result.setPlatOrderServices(new ArrayList<>());
		result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());		
		List<OrderInfo> datalist=response.getData();
		// Each entry is one product of the order and adds one detail, one detail promotion and one
		// pay type. All entries share one header, whose payment sums their amounts. The order
		// promotion is replaced on each pass, so with several entries the last one wins.
		for (OrderInfo orderInfo : datalist) {
			Order order = orderInfo.getOrder();
			OrderProductInfo orderProductInfo = orderInfo.getOrderProductInfo();
			TimeInfo timeInfo = orderInfo.getTimeInfo();
			orderInfo.getInvoiceInfo();
			CouponInfo couponInfo = orderInfo.getCouponInfo();
			PlatOrderHeader header=result.getPlatOrderHeader();
			// A GUID is created only while the header has none, so on later passes every detail
			// and pay type reuses the GUID from the first entry.
			if(header.getOrderGuid().isEmpty())header.setOrderGuid(UUID.randomUUID().toString()); 
			header.setShopIdentifier(ShopIdentification);
			// The tid and status are overwritten on each pass, so the last entry's values stand.
			// The order type field is the value mapped to a status.
			header.setTid(order.getOrderSn());
			String orderStatus = order.getOrderType();
			header.setStatus(MapShunGuangStatus.GetMapShunGuangStatus(orderStatus));
			// The pay time is read as epoch milliseconds, formatted to second-precision text and
			// parsed back, which drops the milliseconds. For example, 1500000000123 gives the same
			// Date as 1500000000000. A non-numeric value throws NumberFormatException.
			String payTimeText =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(timeInfo.getPayTime()));
			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(payTimeText);
			// Created and modified both reuse the pay time.
			header.setPayTime(date);
			header.setCreated(date);
			header.setModified(date);
			// Each entry's product amount is added to the header's running payment; for example,
			// entries of "50" and "30.5" add 80.5 in all.
			header.setPayment(header.getPayment()+DataParseHelper.SafeParseDouble(orderProductInfo.getProductAmount()));
			
			
			// Buyer nick and receiver name are both taken from the consignee.
			String buyerNick=order.getConsignee();
			if(encrypt) {
				buyerNick=SecurityUtil.encrypt(TenantRowId,buyerNick,SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setBuyerNick(buyerNick);
			String receiverName=order.getConsignee();
			if(encrypt) {
				receiverName=SecurityUtil.encrypt(TenantRowId,receiverName,SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverName(receiverName);			
			String receiverPhone=order.getPhone();
			if(encrypt) {
				receiverPhone=SecurityUtil.encrypt(TenantRowId,receiverPhone,SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverPhone(receiverPhone);			
			String receiverMobile=order.getMobile();
			if(encrypt) {
				// Only the mobile number uses the phone encryption type. The other personal fields
				// use simple.
				receiverMobile=SecurityUtil.encrypt(TenantRowId,receiverMobile,SecurityUtil.SecurityTypeEnum.phone);
			}
			header.setReceiverMobile(receiverMobile);
			// Province, city and district are stored as plain text. Only the detailed address
			// taken from the region name is encrypted.
			header.setReceiverState(order.getProvinceStr());
			header.setReceiverCity(order.getCityStr());
			header.setReceiverDistrict(order.getRegionStr());
			String receiverAddress=order.getRegionName();
			if(encrypt) {
				receiverAddress=SecurityUtil.encrypt(TenantRowId,receiverAddress,SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverAddress(receiverAddress);
			
			result.setPlatOrderHeader(header);
			
			PlatOrderDetail detail=new PlatOrderDetail();
			// The detail is linked to the header through the shared order GUID.
			detail.setOrderGuid(header.getOrderGuid());
			detail.setTitle(orderProductInfo.getProductName());
			detail.setNum(DataParseHelper.SafeParseInt(orderProductInfo.getNumber()));
			detail.setPrice(DataParseHelper.SafeParseDouble(orderProductInfo.getPrice()));
			// The platform SKU fills both the SKU id and the outer SKU id.
			detail.setSkuId(orderProductInfo.getSku());
			detail.setOuterSkuId(orderProductInfo.getSku());
			detail.setOid(orderProductInfo.getcOrderSn());
			// The total fee is quantity times unit price, both parsed as doubles; for example, "3"
			// and "9.9" give about 29.7.
			detail.setTotalFee(DataParseHelper.SafeParseDouble(orderProductInfo.getNumber())*DataParseHelper.SafeParseDouble(orderProductInfo.getPrice()));
			detail.setTenantRowId(TenantRowId);
			result.getPlatOrderDetails().add(detail);
			
			PlatOrderDetailPromotion platOrderDetailPromotion=new PlatOrderDetailPromotion();
			// A detail promotion is added for every entry, even when the coupon amount is zero.
			platOrderDetailPromotion.setDiscountFee(DataParseHelper.SafeParseDouble(couponInfo.getCouponTotalAmount()));
			result.getPlatOrderDetailPromotions().add(platOrderDetailPromotion);
			
			double discountFee = DataParseHelper.SafeParseDouble(couponInfo.getCouponTotalAmount());
			// The order promotion is replaced only when the discount is positive. Otherwise it
			// keeps the empty promotion from setup, or one from an earlier entry.
			if (discountFee>0.0 ) {
				PlatOrderPromotion platOrderPromotion = new PlatOrderPromotion();					
				platOrderPromotion.setDiscountFee(discountFee);
				result.setPlatOrderPromotion(platOrderPromotion);
			}
			
			// The pay type is fixed, and its amount is the entry's product amount.
			PlatOrderPayType pay = new PlatOrderPayType();
			pay.setAmount(DataParseHelper.SafeParseDouble(orderProductInfo.getProductAmount()));
			pay.setPayType("AliPay");
			pay.setOrderGuid(header.getOrderGuid());
			result.getPlatOrderPayTypes().add(pay);
		}
		return result;
	}
}
