/*
 * Fetches one JingDong order through a signed gateway call and turns it into a FullOrder made of a
 * header, item lines, promotions, pay-type rows and an empty services list. GetFullOrder posts a
 * signed JSON request first. Only when both success flags are set does it map the order onto a
 * PlatOrderHeader, build one detail per item, one promotion per coupon entry and pay-type rows for
 * gift-card and JD-coupon entries. It then makes a second signed call whose invoice code is
 * written back into the header. StringToDate parses every timestamp, and when encrypt is set,
 * receiver and buyer fields are encrypted per tenant through SecurityUtil.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.HttpHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.innerapi.jingdong.request.OrderGetRequestWarpper;
import com.qs.innerapi.jingdong.request.PopOrderGetRequestWarpper;
import com.qs.innerapi.jingdong.response.OrderGetResponseWarpper;
import com.qs.innerapi.jingdong.response.PopOrderGetResponseWarpper;
import com.qs.platforms.helper.StringHelper;
import com.qs.platforms.jingdong.domain.Order;
import com.qs.platforms.jingdong.domain.OrderCouponDetail;
import com.qs.platforms.jingdong.domain.OrderItem;
import com.qs.platforms.jingdong.domain.OrderSearchInfo;
import com.srop.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;

public class JingDongFullOrderGetApi {
	private static final Logger logger=Logger.getLogger(JingDongFullOrderGetApi.class);
	/**
	 * Returns the converted order, or null when the gateway reports failure without any error
	 * object. Transport, parse, number-format and gateway errors are logged and rethrown, so a
	 * caller gets either a complete result or an exception.
	 */
	public FullOrder GetFullOrder(String Url,String Appkey, String AppSecret, String SessionKey,String ShopIdentification,
								  Long TenantRowId, String Tid, boolean encrypt)throws Exception {

		OrderGetResponseWarpper response = null;
		FullOrder result=null;
		try {

			// These query parameters are signed together with the JSON body, and "sign" is added
			// only after the signature is computed, so it is never part of its own input.
			java.util.Map<String, String> map=new java.util.HashMap<String, String>();
			map.put("method","qs.jingdong.order.get");
			map.put("format","json");
			map.put("appkey",Appkey);
			map.put("v","1.0");
			map.put("sessionkey",SessionKey);

			OrderGetRequestWarpper request = new OrderGetRequestWarpper();
			request.setapp_key(Appkey);
			request.setapp_secret(AppSecret);
			request.setaccess_token(SessionKey);
			request.setOrderId(Tid);
			request.setFields(
					"order_id,order_state,pin,item_info_list,customs,customs_model,vender_id,pay_type,order_total_price,order_seller_price,"
					+ "order_payment,freight_price,seller_discount,order_state,order_state_remark,delivery_type,invoice_info,order_remark,"
					+ "order_start_time,order_end_time,consignee_info,item_info_list,coupon_detail_list,vender_remark,"
					+ "balance_used,pin,return_order,payment_confirm_time,waybill,logistics_id,vat_invoice_info,modified,"
					+ "parent_order_id,order_type,store_order");
			// The body must be serialized after every request setter has run, because the
			// signature below covers exactly this string.
			String body = JsonUtils.writeValueAsString(request);
			String sign = com.srop.utils.SropUtils.sign(map, body, AppSecret);
			map.put("sign", sign);

			// The signed parameters travel in the query string while the JSON body is posted
			// separately.
			String url = Url + "?" + HttpHelper.buildQuery(map, "UTF-8");
			String str= HttpHelper.doPost(url, body);
			response=JsonUtils.readObject(str,OrderGetResponseWarpper.class);
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
		try {
			Order trade = null;
			// The order flag and the envelope flag must both be true; otherwise the else branch
			// turns the error object into an exception.
			if(response.getOrderSuccess()&&response.getsuccess()){
				result=new FullOrder();
				result.setBody(response.getbody());
				trade = response.getOrder();
				PlatOrderHeader header = new PlatOrderHeader();
				header.setStore_order(trade.getStore_order());

				// A fresh GUID links this header to every detail, promotion and pay-type row built
				// below.
				header.setOrderGuid(UUID.randomUUID().toString());
				header.setEndTime(StringToDate(trade.getOrder_end_time()));
				header.setShopIdentifier(ShopIdentification);
				header.setShippingType("express_assigned");
				header.setBuyerMemo(trade.getOrder_remark());
				header.setBuyerMessage(trade.getOrder_remark());
				// Only the buyer memo gets the delivery type appended; the buyer message keeps the
				// plain remark.
				if(trade.getDelivery_type()!=null&&!trade.getDelivery_type().equals("")){
					header.setBuyerMemo(header.getBuyerMemo()+"送货（日期）类型:"+trade.getDelivery_type());
				}
				header.setStatus(MapTaobaoStatus.GetMapTaobaoStatus(trade.getOrder_state()));

				// Only the first character of pay_type goes to MapPayType, so a null or empty
				// pay_type throws here. A cash-on-delivery mapping marks the order "cod", and the
				// whole order payment becomes the confirmable fee.
				header.setPayType(MapPayType.GetMapPayType(trade.getPay_type().substring(0, 1)));
				if(header.getPayType()!=null&&header.getPayType().trim().equals("货到付款")){
					header.setType("cod");
					header.setAvailableConfirmFee(Double.parseDouble(trade.getOrder_payment()));
				}
				header.setSellerMemo(trade.getVender_remark());
				header.setModified(StringToDate(trade.getModified()));
				header.setCreated(StringToDate(trade.getOrder_start_time()));
				header.setTid(trade.getOrder_id());
				// Pay time defaults to the order start time and is overridden by the payment
				// confirm time whenever that parses.
				Date payTime=StringToDate(trade.getOrder_start_time());
				if(payTime!=null){
					header.setPayTime(payTime);
				}
				Date confirmTime=StringToDate(trade.getPayment_confirm_time());
				if(confirmTime!=null){
					header.setPayTime(confirmTime);
				}
				// Amounts arrive as strings, and a null or non-numeric value throws, aborting the
				// whole conversion.
				header.setTotalFee(Double.parseDouble(trade.getOrder_total_price()));
				header.setPostFee(Double.parseDouble(trade.getFreight_price()));
				header.setPayment(Double.parseDouble(trade.getOrder_payment()));

			    // The buyer identity falls back in order: pin, then the consignee's full name when
			    // consignee info exists, then a fixed placeholder.
			    if(trade.getPin()!=null&&!trade.getPin().equals(""))
			    {
			    	header.setBuyerAlipayNo(trade.getPin());
			    	header.setBuyerNick(trade.getPin());
			    }
			    else
			    {
			    	header.setBuyerAlipayNo("京东会员");
			    	header.setBuyerNick("京东会员");
			    }

				if(trade.getConsignee_info()!=null)
				{
					if(trade.getPin()==null||trade.getPin().equals(""))
					{
						header.setBuyerAlipayNo(trade.getConsignee_info().getFullname());
						header.setBuyerNick(trade.getConsignee_info().getFullname());
					}
					String receiverName = trade.getConsignee_info().getFullname() ;
					// Receiver name, phone and address use the simple encryption type and the
					// mobile uses the phone type. City, county and province are stored
					// unencrypted.
					if(encrypt)
						receiverName = SecurityUtil.encrypt(TenantRowId, receiverName,SecurityUtil.SecurityTypeEnum.simple);
					header.setReceiverName(receiverName);

					String receiverMobile = trade.getConsignee_info().getMobile() ;
					if(encrypt)
						receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile,SecurityUtil.SecurityTypeEnum.phone);
					header.setReceiverMobile(receiverMobile);

					String receiverPhone = trade.getConsignee_info().getTelephone() ;
					if(encrypt)
						receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone,SecurityUtil.SecurityTypeEnum.simple);
					header.setReceiverPhone(receiverPhone);

					header.setReceiverCity(trade.getConsignee_info().getCity());
					String address = trade.getConsignee_info().getFull_address() ;
					if(encrypt)
						address = SecurityUtil.encrypt(TenantRowId, address,SecurityUtil.SecurityTypeEnum.simple);
					header.setReceiverAddress(address);
					header.setReceiverDistrict(trade.getConsignee_info().getCounty());
					header.setReceiverState(trade.getConsignee_info().getProvince());
				}
				// Encryption runs after the fallback chain, so the nick is encrypted whichever
				// source it came from, while BuyerAlipayNo keeps the unencrypted value.
				String buyerNick = header.getBuyerNick();
				if(encrypt)
					buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick,SecurityUtil.SecurityTypeEnum.simple);
				header.setBuyerNick(buyerNick);
				header.setSellerName(trade.getVender_id());
				header.setSellerEmail(trade.getVender_id());
				header.setRecordTime(new Date());
				header.setInvoiceMemo(trade.getInvoice_info());
				// Invoice info is read as ";"-separated "key:value" pairs, and pairs that do not
				// split into exactly two parts are ignored. For example "发票类型:普通发票;发票抬头:个人" sets
				// the type to 普通发票 and the name to 个人. The memo keeps the whole string unless a
				// 发票内容 pair replaces it.
				if(!StringHelper.isEmpty(trade.getInvoice_info()))
				{
					String[] invoiceList = trade.getInvoice_info().split(";");
				    for(String invoiceInfo:invoiceList)
				    {
				    	String[] keyValue = invoiceInfo.split(":");
				    	if(invoiceInfo.contains("发票类型") && keyValue.length==2)
				    		header.setInvoiceType(keyValue[1]);
				    	else if(invoiceInfo.contains("发票抬头") && keyValue.length==2)
				    		header.setInvoiceName(keyValue[1]);
				    	else if(invoiceInfo.contains("发票内容") && keyValue.length==2)
				    		header.setInvoiceMemo(keyValue[1]);
				    }
				}
				//多租户
				header.setTenantRowId(TenantRowId);
				result.setPlatOrderHeader(header);
				result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
				// Gift points accumulate across all items, and the header is updated after each
				// item that carries points.
				double buyPointFee=0;
				{
					int num=0  ;
				    for(OrderItem order : trade.getItem_info_list()){
						PlatOrderDetail detail = new PlatOrderDetail();
						detail.setOrderGuid(header.getOrderGuid());//关联订单头主键
						detail.setOrderDetailGuid(UUID.randomUUID().toString());
						detail.setTid(header.getTid());

						// The line total starts as price times quantity, for example 12.5 × 2 =
						// 25.0, and is reduced below by matching coupons.
						detail.setTotalFee(Double.parseDouble(order.getJd_price())*Double.parseDouble(order.getItem_total()));// 总金额
						detail.setStatus(header.getStatus());

						detail.setNumIid(order.getWare_id());
						detail.setSkuId(order.getSku_id());//规格ID
						detail.setSkuPropertiesOriginalName("");
						detail.setNum(Integer.parseInt(order.getItem_total()));//数量
						// The summed quantities become the header's item count after the loop.
						num += detail.getNum();
						detail.setTitle(order.getSku_name());//标题

						detail.setPrice(Double.parseDouble(order.getJd_price()));

						// A LOCKED order marks every line as waiting for the seller to agree to a
						// refund.
						if(trade.getOrder_state().equals("LOCKED"))//有退款
							detail.setRefundStatus("WAIT_SELLER_AGREE");//退款状态
						else
							detail.setRefundStatus("NO_REFUND");//退款状态

						detail.setOuterIid(order.getProduct_no());//商家编码
						detail.setOuterSkuId(order.getOuter_sku_id());//商家编码
						detail.setRecordTime(new Date());
						detail.setOrderCouponDiscount(0.0);//抵用卷折扣
						detail.setOrderPlatformDiscount(0.0);//平台折扣
						//多租户
						detail.setTenantRowId(TenantRowId);

						if(order.getGift_point()!=null&&!order.getGift_point().equals("")){
							buyPointFee+=Double.parseDouble(order.getGift_point());
							header.setBuyerObtainPointFee(buyPointFee);//买家获得积分
						}

						// 京豆、京东券以外的优惠从明细金额中扣除
						if(trade.getCoupon_detail_list()!=null&&trade.getCoupon_detail_list().size()>0)
						{
							// Coupons match by SKU id. A null coupon type counts as a deduction,
							// while types 39 and 41 are excluded. For example, a 25.0 line with a
							// 3.0 coupon on the same SKU ends at 22.0.
							for (OrderCouponDetail coupinfo:trade.getCoupon_detail_list()) {
							      if(coupinfo.getSku_id().equals(detail.getSkuId())&&(coupinfo.getCoupon_type()==null||(!coupinfo.getCoupon_type().equals("39-京豆优惠")&&!coupinfo.getCoupon_type().equals("41-京东券优惠"))))
								      if(coupinfo.getCoupon_price()!=null&&!StringHelper.isEmpty(coupinfo.getCoupon_price())){
								    	  detail.setTotalFee(detail.getTotalFee()-Double.parseDouble(coupinfo.getCoupon_price()));
								      }
							}
						}
						result.getPlatOrderDetails().add(detail);
					}
				    header.setNum(num);

					// One promotion is recorded for each coupon entry, including the JD-bean and
					// JD-coupon types excluded above. The discount fee is left unset when the
					// price is empty.
					result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
					if(trade.getCoupon_detail_list()!=null&&trade.getCoupon_detail_list().size()>0)
					for(OrderCouponDetail order  : trade.getCoupon_detail_list()){
						PlatOrderDetailPromotion detail = new PlatOrderDetailPromotion();
						detail.setOrderGuid(header.getOrderGuid());//关联订单头主键
						detail.setDetailPromotionGuid(UUID.randomUUID().toString());
						if(order.getCoupon_price()!=null&&!order.getCoupon_price().equals("")){
							detail.setDiscountFee(Double.parseDouble(order.getCoupon_price()));
						}
						detail.setGiftItemName(order.getCoupon_type());
						detail.setPlatSkuId(order.getSku_id());
						detail.setPromotionName(order.getCoupon_type());
						detail.setRecordTime(new Date());
						detail.setOid(order.getOrder_id());
						detail.setGiftItemId("");
						detail.setGiftItemNum(1);
						detail.setDetailOrderGuid(null);
						//多租户
						detail.setTenantRowId(TenantRowId);
						result.getPlatOrderDetailPromotions().add(detail);
					}
				}

				// Services are always an empty list for this platform.
				result.setPlatOrderServices(new ArrayList<>());

				result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
				{
					double amount=header.getTotalFee()+header.getPostFee();
					double payment=header.getPayment();
					// Only gift-card (52) and JD-coupon (41) entries become pay-type rows, each
					// for the coupon price and stamped with the order creation time. Any other
					// coupon type adds no row.
					if(trade.getCoupon_detail_list()!=null&&trade.getCoupon_detail_list().size()>0){
						for(OrderCouponDetail item : trade.getCoupon_detail_list()){
							if("52-礼品卡优惠".equals(item.getCoupon_type())){
								PlatOrderPayType pay = new PlatOrderPayType();
								pay.setAmount(Double.parseDouble(item.getCoupon_price()));
								pay.setPayTime(header.getCreated());
								pay.setPayType("礼品卡");
								pay.setOrderGuid(header.getOrderGuid());
								result.getPlatOrderPayTypes().add(pay);
							}
							else if("41-京东券优惠".equals(item.getCoupon_type()))
							{
								PlatOrderPayType pay = new PlatOrderPayType();
								pay.setAmount(Double.parseDouble(item.getCoupon_price()));
								pay.setPayTime(header.getCreated());
								pay.setPayType("礼券");
							    pay.setOrderGuid(header.getOrderGuid());
								result.getPlatOrderPayTypes().add(pay);
							}
						}
					}
				}

				{
					// This second call uses the same signing scheme with a different method and
					// field list. Because it sits inside the outer try, a failure here discards
					// the whole result and rethrows.
					Map<String, String> map=new java.util.HashMap<String, String>();
					map.put("method","qs.jingdong.pop.order.get");
					map.put("format","json");
					map.put("appkey",Appkey);
					map.put("v","1.0");
					map.put("sessionkey",SessionKey);

					PopOrderGetRequestWarpper request = new PopOrderGetRequestWarpper();
					request.setapp_key(Appkey);
					request.setapp_secret(AppSecret);
					request.setaccess_token(SessionKey);
					request.setOrderId(Tid);
					request.setFields("invoiceInfo,invoiceCode");

					String body = JsonUtils.writeValueAsString(request);
					String sign = com.srop.utils.SropUtils.sign(map, body, AppSecret);
					map.put("sign", sign);

					String url = Url + "?" + HttpHelper.buildQuery(map, "UTF-8");
					String str =  HttpHelper.doPost(url, body);
					PopOrderGetResponseWarpper popOrderGetResponseWarpper = JsonUtils.readObject(str,PopOrderGetResponseWarpper.class) ;
					OrderSearchInfo orderSearchInfo = popOrderGetResponseWarpper.getOrderSearchInfo();
					// Only the invoice code is used, and it is stored as the buyer register
					// number.
					if(orderSearchInfo!=null&&orderSearchInfo.getInvoiceCode()!=null)
						header.setBuyerRegisterNo(orderSearchInfo.getInvoiceCode());//发票号码
				}
			}
			else
			{
				// When neither error object is present, no exception is thrown and the method
				// returns null.
				if(response.geterrorInfo()!=null)
				{
					throw  new Exception(response.geterrorInfo().getCode()+response.geterrorInfo().getZh_desc());
				}else if(response.getError()!=null)
				{
					throw  new Exception(response.getError().getCode()+response.getError().getZh_desc());
				}
			}
		} catch (Exception ex) {
			// The message is logged with a prefix and the original exception is rethrown
			// unchanged.
			logger.error("京东获取单个订单错误："+ex.getMessage());
			throw  ex;
		}
		return result;
	}
	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" and returns null for null input or any mismatch instead of
	 * throwing, which lets callers treat missing times as optional. A new formatter is built on
	 * each call, so no SimpleDateFormat instance, which is not thread-safe, is shared between
	 * threads.
	 */
	public static Date StringToDate(String time)
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  //设置字符串的时间格式
		Date ctime = null;
		try {
			ctime = formatter.parse(time);  //解析时间字符串
		} catch (Exception ex) {
			// 空值或格式不符时返回 null
		}
		return ctime;
	}
}
