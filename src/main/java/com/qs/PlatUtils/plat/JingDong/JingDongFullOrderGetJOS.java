/*
 * Fetches one platform order through a signed POST to the given gateway URL and turns the reply
 * into a FullOrder with a header, one detail per item, one promotion row per coupon record and
 * pay-type rows for gift-card and coupon deductions. When the reply's two success flags are both
 * set, the order info is mapped field by field, and receiver data and buyer nick are encrypted per
 * tenant when asked. A second signed call then fetches only the invoice code into the header. A
 * reply flagged as failed is turned into an Exception from its error code and description, and
 * every failure is logged and rethrown.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.jd.open.api.sdk.domain.order.CouponDetail;
import com.jd.open.api.sdk.domain.order.ItemInfo;
import com.jd.open.api.sdk.domain.order.OrderSearchInfo;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.HttpHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.innerapi.jingdong.request.OrderGetRequestWarpper;
import com.qs.innerapi.jingdong.request.PopOrderGetRequestWarpper;
import com.qs.innerapi.jingdong.response.JOSOrderGetResponseWarpper;
import com.qs.innerapi.jingdong.response.PopOrderGetResponseWarpper;
import com.qs.platforms.helper.StringHelper;
import com.srop.utils.JsonUtils;
import com.srop.utils.SropUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class JingDongFullOrderGetJOS {
	private static final Logger logger = Logger.getLogger(JingDongFullOrderGetJOS.class);

	/**
	 * 获取京东单个订单详情
	 * @param Appkey 授权appkey
	 * @param AppSecret 授权密钥
	 * @param SessionKey 授权sessionkey
	 * @param ShopIdentification 店铺标识
	 * @param TenantRowId 租户ID
	 * @param Tid 平台订单号
	 * @param encrypt 是否加密
	 * @return 完整订单
	 * @throws Exception
	 */
	public FullOrder GetFullOrder(String Url,String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,String Tid,boolean encrypt) throws Exception {
		JOSOrderGetResponseWarpper response=null;
		FullOrder result=null;
		try{
			Map<String, String> map=new HashMap<String, String>();
			map.put("method", "qs.jingdong.order.getNew");
			map.put("format", "json");
			map.put("appkey", Appkey);
			map.put("v", "1.0");
			map.put("sessionkey", SessionKey);
			OrderGetRequestWarpper request= new  OrderGetRequestWarpper();
			request.setapp_key(Appkey);
			request.setapp_secret(AppSecret);
			request.setaccess_token(SessionKey);
			request.setOrderId(Tid);
			request.setFields("orderId,venderId,orderType,payType,orderTotalPrice,orderSellerPrice,orderPayment,freightPrice,sellerDiscount,orderState,orderStateRemark,deliveryType,invoiceEasyInfo,invoiceInfo,invoiceCode,orderRemark,orderStartTime,orderEndTime,consigneeInfo,itemInfoList,couponDetailList,venderRemark,balanceUsed,pin,returnOrder,paymentConfirmTime,waybill,logisticsId,vatInfo,modified,directParentOrderId,parentOrderId,customs,customsModel,orderSource,storeOrder,idSopShipmenttype,scDT,serviceFee,pauseBizInfo,taxFee,tuiHuoWuYou,orderSign,storeId");
			String body = JsonUtils.writeValueAsString(request);
			// The signature covers the five query parameters put so far plus the JSON body, so
			// "sign" has to be added only after signing and the body must not change after this
			// line.
			String sign = SropUtils.sign(map, body, AppSecret);
			map.put("sign", sign);

			String url=Url+"?"+HttpHelper.buildQuery(map, "UTF-8");
			String str=HttpHelper.doPost(url, body);

			response=JsonUtils.readObject(str, JOSOrderGetResponseWarpper.class);
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
		try {
			// Both flags must be true to map the order; if either is false and neither error
			// object is present, no exception is thrown and null is returned.
			if (response.getOrderSuccess() && response.getsuccess()) {
				result = new FullOrder();
				result.setBody(response.getbody());
				OrderSearchInfo trade = response.getorderInfo();
				PlatOrderHeader header = new PlatOrderHeader();
				header.setStore_order(trade.getStoreOrder());
				header.setOrderGuid(java.util.UUID.randomUUID().toString());
				header.setEndTime(StringToDate(trade.getOrderEndTime()));
				header.setShopIdentifier(ShopIdentification);
				header.setShippingType("express_assigned");
				header.setBuyerMemo(trade.getOrderRemark());
				// Buyer memo and buyer message both start as the order remark; only the memo then
				// gets the delivery-type text appended.
				header.setBuyerMessage(trade.getOrderRemark());
				if(trade.getDeliveryType()!=null && !trade.getDeliveryType().isEmpty()){
					header.setBuyerMemo(header.getBuyerMemo()+"送货（日期）类型:"+trade.getDeliveryType());
				}
				header.setStatus(MapTaobaoStatus.GetMapTaobaoStatus(trade.getOrderState()));
				// Only the first character of the platform pay type is passed to the mapping.
				header.setPayType(MapPayType.GetMapPayType(trade.getPayType().substring(0, 1)));
				// Cash-on-delivery orders get type "cod", and the full order payment becomes the
				// available confirm fee.
				if (header.getPayType() != null && header.getPayType().trim().equals("货到付款")) {
					header.setType("cod");
					header.setAvailableConfirmFee(Double.parseDouble(trade.getOrderPayment()));
				}
				header.setSellerMemo(trade.getVenderRemark());
				header.setModified(StringToDate(trade.getModified()));
				header.setCreated(StringToDate(trade.getOrderStartTime()));
				header.setTid(trade.getOrderId());
				// Pay time starts as the order start time and is replaced by the payment confirm
				// time when that parses; a value that fails to parse leaves the earlier one in
				// place.
				Date payTime=StringToDate(trade.getOrderStartTime());
				if(payTime!=null){
					header.setPayTime(payTime);
				}
				payTime=StringToDate(trade.getPaymentConfirmTime());
				if(payTime!=null){
					header.setPayTime(payTime);
				}
				header.setTotalFee(Double.parseDouble(trade.getOrderTotalPrice()));
				header.setPostFee(Double.parseDouble(trade.getFreightPrice()));
				header.setPayment(Double.parseDouble(trade.getOrderPayment()));

				// Buyer nick falls back from the pin, to a fixed placeholder, to the consignee's
				// full name when consignee info exists.
				if(trade.getPin()!=null&&!trade.getPin().isEmpty()){
					header.setBuyerAlipayNo(trade.getPin());
					header.setBuyerNick(trade.getPin());
				}else {
					header.setBuyerAlipayNo("京东会员");
					header.setBuyerNick("京东会员");
				}
				if(trade.getConsigneeInfo()!=null){
					if(trade.getPin()==null||trade.getPin().isEmpty()){
						header.setBuyerAlipayNo(trade.getConsigneeInfo().getFullname());
						header.setBuyerNick(trade.getConsigneeInfo().getFullname());
					}
					String receiverName= trade.getConsigneeInfo().getFullname();
					if (encrypt) {
						receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
					}
					header.setReceiverName(receiverName);
					String receiverMobile= trade.getConsigneeInfo().getMobile();
					if (encrypt) {
						receiverMobile= SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
					}
					header.setReceiverMobile(receiverMobile);
					String receiverPhone= trade.getConsigneeInfo().getTelephone();
					if (encrypt) {
						receiverPhone= SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
					}
					header.setReceiverPhone(receiverPhone);
					header.setReceiverCity(trade.getConsigneeInfo().getCity());
					String address= trade.getConsigneeInfo().getFullAddress();
					if (encrypt) {
						address= SecurityUtil.encrypt(TenantRowId, address, SecurityUtil.SecurityTypeEnum.simple);
					}
					header.setReceiverAddress(address);
					header.setReceiverDistrict(trade.getConsigneeInfo().getCounty());
					header.setReceiverState(trade.getConsigneeInfo().getProvince());
				}
				// The nick is encrypted after the fallback is chosen, so a placeholder or
				// consignee name is encrypted the same way as a pin.
				String buyerNick= header.getBuyerNick();
				if (encrypt) {
					buyerNick= SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setBuyerNick(buyerNick);
				header.setSellerName(trade.getVenderId());
				header.setSellerEmail(trade.getVenderId());
				header.setRecordTime(new java.util.Date());
				//京东发票
				header.setInvoiceMemo(trade.getInvoiceInfo());
				// Invoice info is read as ";"-separated "label:value" entries; an entry is used
				// only when it splits into exactly two parts and contains one of the three labels.
				// For "A:x;B:y" each entry is checked for a label and its value after the colon is
				// stored. The memo keeps the raw string unless a content entry replaces it.
				if(!StringHelper.isEmpty(trade.getInvoiceInfo())) {
					String[] invoiceList = trade.getInvoiceInfo().split(";");
					for (String invoiceInfo : invoiceList) {
						String[] keyValue = invoiceInfo.split(":");
						if (invoiceInfo.contains("发票类型") && keyValue.length == 2) {
							header.setInvoiceType(keyValue[1]);// 发票类型
						} else if (invoiceInfo.contains("发票抬头") && keyValue.length == 2) {
							header.setInvoiceName(keyValue[1]);
						} else if (invoiceInfo.contains("发票内容") && keyValue.length == 2) {
							header.setInvoiceMemo(keyValue[1]);
						}
					}

				}
				header.setTenantRowId(TenantRowId);
				result.setPlatOrderHeader(header);

				result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
				// Both totals run across all items: num ends as the sum of item quantities and
				// buyPointFee as the sum of gift points.
				double buyPointFee=0;
				int num =0;
				for (ItemInfo order : trade.getItemInfoList()) {
					PlatOrderDetail detail = new PlatOrderDetail();
					detail.setOrderGuid(header.getOrderGuid());
					detail.setOrderDetailGuid(java.util.UUID.randomUUID().toString());
					detail.setTid(header.getTid());
					// Line total is price times quantity, lowered below by matching coupons; price
					// 50.00 and quantity 2 give 100.00, and a 10.00 coupon on the same SKU gives
					// 90.00.
					detail.setTotalFee(Double.parseDouble(order.getJdPrice())*Double.parseDouble(order.getItemTotal()));
					detail.setStatus(header.getStatus());
					detail.setNumIid(order.getWareId());
					detail.setSkuId(order.getSkuId());
					detail.setSkuPropertiesOriginalName("");
					detail.setNum(Integer.parseInt(order.getItemTotal()));
					num=num+detail.getNum();
					detail.setTitle(order.getSkuName());
					detail.setPrice(Double.parseDouble(order.getJdPrice()));
					// A LOCKED order marks every item as awaiting seller agreement on a refund;
					// any other state means no refund.
					if(trade.getOrderState().equals("LOCKED")){
						detail.setRefundStatus("WAIT_SELLER_AGREE");
					}else{
						detail.setRefundStatus("NO_REFUND");
					}
					detail.setOuterIid(order.getProductNo());
					detail.setOuterSkuId(order.getOuterSkuId());
					detail.setRecordTime(new java.util.Date());
					detail.setOrderCouponDiscount(0.00);
					detail.setOrderPlatformDiscount(0.00);
					detail.setTenantRowId(TenantRowId);
					if(order.getGiftPoint()!=null&&!order.getGiftPoint().isEmpty()){
						buyPointFee=buyPointFee+Double.parseDouble(order.getGiftPoint());
						// The header's point fee is rewritten with the running sum after each item
						// that has gift points, so it ends as the total over all such items.
						header.setBuyerObtainPointFee(buyPointFee);
					}
					if(trade.getCouponDetailList()!=null && trade.getCouponDetailList().size()>0){
						for(CouponDetail coupinfo:trade.getCouponDetailList()){
							//不是京豆优惠和京东券优惠
							if(coupinfo.getSkuId().equals(detail.getSkuId())){
								if(coupinfo.getCouponType()==null||(!coupinfo.getCouponType().equals("39-京豆优惠")&&!coupinfo.getCouponType().equals("41-京东券优惠"))){
									if(coupinfo.getCouponPrice()!=null&&!StringHelper.isEmpty(coupinfo.getCouponPrice())) {
										detail.setTotalFee(detail.getTotalFee() - Double.parseDouble(coupinfo.getCouponPrice()));
									}
								}

							}
						}
					}

					result.getPlatOrderDetails().add(detail);
				}
				result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
				// Each coupon record becomes one promotion row whatever its type; the discount is
				// set only when a price is present, and the row is tied to the order and the SKU
				// but not to a detail row.
				if(trade.getCouponDetailList()!=null && trade.getCouponDetailList().size()>0)
				for(CouponDetail promotionDetail : trade.getCouponDetailList()){
					PlatOrderDetailPromotion detail =new PlatOrderDetailPromotion();
					detail.setOrderGuid(header.getOrderGuid());
					detail.setDetailPromotionGuid(java.util.UUID.randomUUID().toString());
					if(promotionDetail.getCouponPrice()!=null&&!promotionDetail.getCouponPrice().isEmpty()){
						detail.setDiscountFee(Double.parseDouble(promotionDetail.getCouponPrice()));
					}
					detail.setGiftItemName(promotionDetail.getCouponType());
					detail.setPlatSkuId(promotionDetail.getSkuId());
					detail.setPromotionName(promotionDetail.getCouponType());
					detail.setRecordTime(new java.util.Date());

					detail.setOid(promotionDetail.getOrderId());
					detail.setGiftItemId("");
					detail.setGiftItemNum(1);
					detail.setDetailOrderGuid(null);
					detail.setTenantRowId(TenantRowId);
					result.getPlatOrderDetailPromotions().add(detail);
				}

				result.setPlatOrderServices(new ArrayList<>());
				result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
				double amount = header.getTotalFee() + header.getPostFee();
				double payFee = header.getPayment();

				// Coupons of the gift-card and coupon types also become pay-type rows dated at
				// order creation, using the coupon price as the amount.
				if(trade.getCouponDetailList()!=null && trade.getCouponDetailList().size()>0){
					for(CouponDetail item : trade.getCouponDetailList()){
						if("52-礼品卡优惠".equals(item.getCouponType())){
							PlatOrderPayType pay=new PlatOrderPayType();
							pay.setAmount(Double.parseDouble(item.getCouponPrice()));
							pay.setPayTime(header.getCreated());
							pay.setPayType("礼品卡");
							pay.setOrderGuid(header.getOrderGuid());
							result.getPlatOrderPayTypes().add(pay);
						}
						else if("41-京东券优惠".equals(item.getCouponType())){
							PlatOrderPayType pay=new PlatOrderPayType();
							pay.setAmount(Double.parseDouble(item.getCouponPrice()));
							pay.setPayTime(header.getCreated());
							pay.setPayType("礼券");
							pay.setOrderGuid(header.getOrderGuid());
							result.getPlatOrderPayTypes().add(pay);
						}

					}
				}
				header.setNum(num);
				//获取发票号
				Map<String, String> map=new HashMap<String, String>();
				map.put("method", "qs.jingdong.pop.order.get");
				map.put("format", "json");
				map.put("appkey", Appkey);
				map.put("v", "1.0");
				map.put("sessionkey", SessionKey);
				PopOrderGetRequestWarpper request= new  PopOrderGetRequestWarpper();
				request.setapp_key(Appkey);
				request.setapp_secret(AppSecret);
				request.setaccess_token(SessionKey);
				request.setOrderId(Tid);
				request.setFields("invoiceInfo,invoiceCode");
				String body = JsonUtils.writeValueAsString(request);
				String sign = SropUtils.sign(map, body, AppSecret);
				map.put("sign", sign);

				String url=Url+"?"+HttpHelper.buildQuery(map, "UTF-8");
				String str=HttpHelper.doPost(url, body);
				PopOrderGetResponseWarpper popOrderGetResponseWarpper=JsonUtils.readObject(str, PopOrderGetResponseWarpper.class);
				com.qs.platforms.jingdong.domain.OrderSearchInfo orderSearchInfo=popOrderGetResponseWarpper.getOrderSearchInfo();
				if(orderSearchInfo!=null && orderSearchInfo.getInvoiceCode()!=null) {
					header.setBuyerRegisterNo(orderSearchInfo.getInvoiceCode());
				}
			} else{
				if (response.geterrorInfo() != null) {
					// Code and description are joined with no separator into the exception
					// message.
					throw new Exception(response.geterrorInfo().getCode() + response.geterrorInfo().getZh_desc());
				} else if (response.getError() != null) {
					throw new Exception(response.getError().getCode() + response.getError().getZh_desc());
				}
			}
			return result;
		} catch (Exception ex) {
			logger.error("京东获取单个订单错误：" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Returns null for any input the "yyyy-MM-dd HH:mm:ss" pattern cannot parse, null included,
	 * since every exception is swallowed; a fresh formatter per call keeps SimpleDateFormat
	 * instances from being shared between threads.
	 */
	public static Date StringToDate(String time) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date ctime= null;
		try {
			ctime=formatter.parse(time);
		} catch (Exception ex) {}
		return ctime;
	}

}
