/*
 * Fetches one JingDong order by id and maps it into a FullOrder holding the raw response body, a
 * PlatOrderHeader, one PlatOrderDetail per item, one PlatOrderDetailPromotion per coupon entry, an
 * empty service list and PlatOrderPayType rows for gift-card and JD-coupon discounts. The header
 * is built first because its OrderGuid, Tid and status are copied into every child row. When
 * encrypt is set, the receiver name, mobile, phone and address and the buyer nick pass through
 * SecurityUtil keyed by the tenant. A second PopOrderGet call then adds the invoice code to the
 * header. Dates go through StringToDate, which yields null instead of throwing.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.StringHelper;
import com.qs.platforms.jingdong.domain.Order;
import com.qs.platforms.jingdong.domain.OrderCouponDetail;
import com.qs.platforms.jingdong.domain.OrderItem;
import com.qs.platforms.jingdong.domain.OrderSearchInfo;
import com.qs.platforms.jingdong.request.OrderGetRequest;
import com.qs.platforms.jingdong.request.PopOrderGetRequest;
import com.qs.platforms.jingdong.response.OrderGetResponse;
import com.qs.platforms.jingdong.response.PopOrderGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class JingDongFullOrderGet {

	/**
	 * 打印日志对象
	 */
	private static final Logger logger = Logger.getLogger(JingDongFullOrderGet.class);

	public JingDongFullOrderGet(){
		
	}
	
	

	/**
	 * 获取单个订单信息
	 * 
	 * @param Appkey
	 *            消息通道授权码
	 * @param AppSecret
	 *            消息通道秘钥
	 * @param SessionKey
	 *            会话码
	 * @param Tid
	 *            订单ID
	 * @return 完整订单信息
	 * @throws Exception
	 */
	public FullOrder GetFullOrder(String Appkey, String AppSecret, String SessionKey, String ShopIdentification,
			Long TenantRowId, String Tid, boolean encrypt) throws Exception {
		
		FullOrder result = null;

		OrderGetRequest request = new OrderGetRequest();
		request.setAuthorize(Appkey, AppSecret, SessionKey);
		request.setOrderId(Tid);
		request.setFields(
				"order_id,order_state,pin,item_info_list,customs,customs_model,vender_id,pay_type,order_total_price,order_seller_price,order_payment,freight_price,seller_discount,order_state,order_state_remark,delivery_type,invoice_info,order_remark,order_start_time,order_end_time,consignee_info,item_info_list,coupon_detail_list,vender_remark,balance_used,pin,return_order,payment_confirm_time,waybill,logistics_id,vat_invoice_info,modified,parent_order_id,order_type,store_order");
		try {

			OrderGetResponse response = request.getResponse();
			if (response.isSuccess()) {
				
				//保存完整订单
				result = new FullOrder();
				
				// The unparsed body is kept alongside the mapped objects so the original payload
				// stays available to the caller.
				result.setBody(response.getBody());
				
				Order trade = response.getOrder();
				
				//1.插入订单主信息
				PlatOrderHeader header= new PlatOrderHeader();
				header.setStore_order(trade.getStore_order());
				header.setOrderGuid(UUID.randomUUID().toString());
				header.setEndTime(StringToDate(trade.getOrder_end_time()));
				header.setShopIdentifier(ShopIdentification);
				header.setShippingType("express_assigned");
				header.setBuyerMemo(trade.getOrder_remark());
				header.setBuyerMessage(trade.getOrder_remark());
				// When a delivery type is present, it is appended to the remark-based buyer memo.
				// BuyerMessage keeps the bare remark.
				if (trade.getDelivery_type() != null && !trade.getDelivery_type().isEmpty())
					header.setBuyerMemo(header.getBuyerMemo() + "送货（日期）类型:" + trade.getDelivery_type());
				
				header.setStatus(MapTaobaoStatus.GetMapTaobaoStatus(trade.getOrder_state()));
				
				// Only the first character of pay_type is used as the lookup key; an empty
				// pay_type throws here and the whole order fails.
				header.setPayType(MapPayType.GetMapPayType(trade.getPay_type().substring(0, 1)));
				// For cash on delivery, the confirmable fee is the full order payment.
				if (header.getPayType() != null && header.getPayType().trim().equals("货到付款")) {
					header.setType("cod");
					header.setAvailableConfirmFee(Double.parseDouble(trade.getOrder_payment()));
				}
	
				header.setSellerMemo(trade.getVender_remark());
				
				
				header.setModified(StringToDate(trade.getModified()));
				header.setCreated(StringToDate(trade.getOrder_start_time()));
				header.setTid(trade.getOrder_id());

				// The order start time is the default pay time; a parseable payment_confirm_time
				// then overrides it, and an unparseable one leaves the start time in place.
				Date payTime = StringToDate(trade.getOrder_start_time());
				if (payTime != null)
					header.setPayTime(payTime);
				Date confirmTime = StringToDate(trade.getPayment_confirm_time());
				if (confirmTime != null)
					header.setPayTime(confirmTime);

				header.setTotalFee(Double.parseDouble(trade.getOrder_total_price()));
				header.setPostFee(Double.parseDouble(trade.getFreight_price()));
				header.setPayment(Double.parseDouble(trade.getOrder_payment()));
				
				// The buyer identity falls back in steps. The pin is used if present, otherwise
				// the literal placeholder. If consignee info exists and the pin is missing, the
				// consignee full name overwrites both fields below.
				String pin = null;
				//获取买方用户账号即pin码
				if (trade.getPin() != null && !trade.getPin().isEmpty()){
					pin = trade.getPin();
					header.setBuyerAlipayNo(pin);
					header.setBuyerNick(pin);
				}
				else {
					pin = "京东会员";
					header.setBuyerAlipayNo(pin);
					header.setBuyerNick(pin);
				}
				
				if (trade.getConsignee_info() != null) {
					
					if (trade.getPin() == null || trade.getPin().isEmpty()){
						header.setBuyerAlipayNo(trade.getConsignee_info().getFullname());		
						header.setBuyerNick(trade.getConsignee_info().getFullname());
					}
						
					String ReceiverName = trade.getConsignee_info().getFullname();
					if (encrypt) {
						ReceiverName = SecurityUtil.encrypt(TenantRowId, ReceiverName, SecurityUtil.SecurityTypeEnum.simple);
					}
					header.setReceiverName(ReceiverName);
					
				
					String ReceiverMobile = trade.getConsignee_info().getMobile();
					if (encrypt) {
						ReceiverMobile = SecurityUtil.encrypt(TenantRowId, ReceiverMobile, SecurityUtil.SecurityTypeEnum.phone);
					}
					header.setReceiverMobile(ReceiverMobile);
					
				
					String ReceiverPhone = trade.getConsignee_info().getTelephone();
					if (encrypt) {
						ReceiverPhone = SecurityUtil.encrypt(TenantRowId, ReceiverPhone, SecurityUtil.SecurityTypeEnum.simple);
					}
					header.setReceiverPhone(ReceiverPhone);
					
					header.setReceiverCity(trade.getConsignee_info().getCity());
					
					String ReceiverAddress = trade.getConsignee_info().getFull_address();
					if (encrypt) {
						ReceiverAddress = SecurityUtil.encrypt(TenantRowId, ReceiverAddress, SecurityUtil.SecurityTypeEnum.simple);
					}
					header.setReceiverAddress(ReceiverAddress);
					
					header.setReceiverDistrict(trade.getConsignee_info().getCounty());
					header.setReceiverState(trade.getConsignee_info().getProvince());
				}
				// Encryption of the nick happens only after every fallback above, so whichever
				// value won is the one encrypted.
				String buyerNick = header.getBuyerNick();
				if (encrypt) {
					buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setBuyerNick(buyerNick);
				
				header.setSellerName(trade.getVender_id());
				header.setSellerEmail(trade.getVender_id());
				header.setRecordTime(new Date());
				header.setInvoiceMemo(trade.getInvoice_info());
				
				// The invoice text is split into ";"-separated key:value segments. For example,
				// "发票类型:普通发票;发票抬头:个人" sets the type to 普通发票 and the name to 个人. A segment with
				// more or fewer than one colon is skipped. InvoiceMemo starts as the whole string
				// and is replaced only if a 发票内容 segment is found.
				if( !StringHelper.isEmpty(trade.getInvoice_info())){
					String[] invoice_infos=trade.getInvoice_info().split(";"); 
					for(String invoice_info :invoice_infos){
						
						String[] val = invoice_info.split(":");
						if(invoice_info.contains("发票类型")&&val.length==2)
							header.setInvoiceType(val[1]);
						else	if(invoice_info.contains("发票抬头")&&val.length==2)
								header.setInvoiceName(val[1]);
						else	if(invoice_info.contains("发票内容")&&val.length==2)
								header.setInvoiceMemo(val[1]);
					}
				}
				
				header.setTenantRowId(TenantRowId);
				result.setPlatOrderHeader(header);
				
				//2.组合订单商品明细
				result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
				double buyPointFee = 0;
				int num = 0;
			  	List<OrderItem> itemList = trade.getItem_info_list();
			  	
			  	for (OrderItem order : itemList) {
			  		
					PlatOrderDetail detail=new PlatOrderDetail();
					detail.setOrderGuid(header.getOrderGuid());
					detail.setOrderDetailGuid(UUID.randomUUID().toString());
					detail.setTid(header.getTid());
					
					// The line total starts as unit price times quantity, for example 49.9 × 2 =
					// 99.8, before coupon deductions for the same SKU are applied below.
					detail.setTotalFee(Double.parseDouble(order.getJd_price()) * Double.parseDouble(order.getItem_total()));
					
					detail.setStatus(header.getStatus());
					detail.setNumIid(order.getWare_id());
					detail.setSkuId(order.getSku_id());
					detail.setSkuPropertiesOriginalName("");
					detail.setNum(Integer.parseInt(order.getItem_total()));
					num += detail.getNum();
					detail.setTitle(order.getSku_name());
					detail.setPrice(Double.parseDouble(order.getJd_price()));
					
					// A LOCKED order marks every line as awaiting seller agreement on refund; any
					// other state means no refund.
					if (trade.getOrder_state().equals("LOCKED"))
						detail.setRefundStatus("WAIT_SELLER_AGREE");
					else
						detail.setRefundStatus("NO_REFUND");
	
					detail.setOuterIid(order.getProduct_no());
					detail.setOuterSkuId(order.getOuter_sku_id());
					detail.setRecordTime(new Date());
					detail.setOrderCouponDiscount(0.00);
					detail.setOrderPlatformDiscount(0.00);

					detail.setTenantRowId(TenantRowId);
					
					// Gift points accumulate across items, and the header is rewritten on each
					// item, so after the loop it holds the sum over all items that carry points.
					if(order.getGift_point()!=null&&!order.getGift_point().isEmpty())
					{
						buyPointFee += Double.parseDouble(order.getGift_point());
						header.setBuyerObtainPointFee(buyPointFee);
					}
					
					//详情明细要减去 详情优惠
					if (trade.getCoupon_detail_list() != null && trade.getCoupon_detail_list().size() > 0) {
						for (OrderCouponDetail coupinfo : trade.getCoupon_detail_list()) {
							// Coupons are matched to a line by SKU. Coupons whose type is missing
							// are deducted too, and JD-bean and JD-coupon discounts are left in
							// the line total. For example, 99.8 with a matching 10.0 store coupon
							// becomes 89.8.
							if (coupinfo.getSku_id().equals(detail.getSkuId())) {
								// 39-京豆优惠 41-京东券优惠 不从明细中扣减
								if (coupinfo.getCoupon_type() == null || !coupinfo.getCoupon_type().equals("39-京豆优惠")
										&& !coupinfo.getCoupon_type().equals("41-京东券优惠"))
									if (coupinfo.getCoupon_price() != null
											&& !StringHelper.isEmpty(coupinfo.getCoupon_price()))
										detail.setTotalFee(
												detail.getTotalFee() - Double.parseDouble(coupinfo.getCoupon_price()));
							}
						}
					}
					
					result.getPlatOrderDetails().add(detail);
					
				}
			  	
			  	//3.组合订单优惠明细
			  	result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
			  	// Unlike the line deductions, every coupon entry becomes a promotion row,
			  	// including bean and JD-coupon types. The discount fee is set only when a price
			  	// string is present.
			  	if (trade.getCoupon_detail_list() != null && trade.getCoupon_detail_list().size() > 0)
			  	for (OrderCouponDetail promotionDetail : trade.getCoupon_detail_list()) {
			  		
					PlatOrderDetailPromotion detail=new PlatOrderDetailPromotion();
					detail.setOrderGuid(header.getOrderGuid());
					detail.setDetailPromotionGuid(UUID.randomUUID().toString());
					
					if(promotionDetail.getCoupon_price()!=null&&!promotionDetail.getCoupon_price().isEmpty())
						detail.setDiscountFee(Double.parseDouble(promotionDetail.getCoupon_price()));
					
					detail.setGiftItemName(promotionDetail.getCoupon_type());
					detail.setPlatSkuId(promotionDetail.getSku_id());
					detail.setPromotionName(promotionDetail.getCoupon_type());
					detail.setRecordTime(new Date());
					detail.setOid(promotionDetail.getOrder_id());
					detail.setGiftItemId("");
					detail.setGiftItemNum(1);
					detail.setDetailOrderGuid(null);
					detail.setTenantRowId(TenantRowId);
					
					result.getPlatOrderDetailPromotions().add(detail);
					
				}
			  	
			  	//4.组合订单实体服务信息
			  	result.setPlatOrderServices(new ArrayList<>());
			  	
			  	//5.组合订单支付信息
			  	result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
			  	double amount = header.getTotalFee() + header.getPostFee();
			  	double payment = header.getPayment();
			  	
			  	// Gift-card and JD-coupon discounts are recorded as payment rows rather than
			  	// promotions, each dated at order creation. Other coupon types add no pay row.
			  	if (trade.getCoupon_detail_list() != null && trade.getCoupon_detail_list().size() > 0) {
			  		for (OrderCouponDetail item : trade.getCoupon_detail_list()) {
			  			
			  			//礼品卡优惠
			  			if ("52-礼品卡优惠".equals(item.getCoupon_type())) {
			  				PlatOrderPayType pay = new PlatOrderPayType();
			  				pay.setAmount(Double.parseDouble(item.getCoupon_price()));
			  				pay.setPayTime(header.getCreated());
			  				pay.setPayType("礼品卡");
			  				pay.setOrderGuid(header.getOrderGuid());
			  				result.getPlatOrderPayTypes().add(pay);
			  			}
			  					
			  			//京东券优惠
			  			if ("41-京东券优惠".equals(item.getCoupon_type())) {
			  				PlatOrderPayType pay = new PlatOrderPayType();
			  				pay.setAmount(Double.parseDouble(item.getCoupon_price()));
			  				pay.setPayTime(header.getCreated());
			  				pay.setPayType("礼券");
			  				pay.setOrderGuid(header.getOrderGuid());
			  				result.getPlatOrderPayTypes().add(pay);
			  			}
					}
				}
			  	
			  	//7、记录商品数量
			  	header.setNum(num);
			  	// This second request runs only after the main mapping succeeds. If it throws, the
			  	// catch below rethrows and the caller receives no FullOrder at all.
			  	PopOrderGetRequest popOrderGetRequest = new PopOrderGetRequest();
		  		popOrderGetRequest.setAuthorize(Appkey, AppSecret, SessionKey);
		  		popOrderGetRequest.setOrderId(Tid);
		  		popOrderGetRequest.setFields("invoiceInfo,invoiceCode");
		  		PopOrderGetResponse popOrderGetResponse = popOrderGetRequest.getResponse();
	            OrderSearchInfo orderSearchInfo = popOrderGetResponse.getOrder();
	            if (orderSearchInfo!=null&&orderSearchInfo.getInvoiceCode()!=null) {
	            	header.setBuyerRegisterNo(orderSearchInfo.getInvoiceCode());
				}
		  		
			} else {
				// An unsuccessful response with an error object throws its code and Chinese
				// description. Without an error object, the method returns null instead.
				if(response.getError() != null)
					throw new Exception(response.getError().getCode() + response.getError().getZh_desc());
			}
		} catch (Exception ex) {
			// The exception is logged and rethrown unchanged, so callers see the original type and
			// message.
			logger.error("京东获取单个订单错误：" + ex.getMessage());
			throw ex;
		}
		
		return result;
	}

	/**
	 * yyyy-MM-dd HH:mm:ss格式转日期
	 * 
	 * @param time
	 * @return
	 */
	public static Date StringToDate(String time) {
		// A new formatter is created per call, so this static method does not share
		// SimpleDateFormat state across threads. A null or malformed string makes parse throw,
		// which is swallowed so the result stays null.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date ctime = null;
		try {
			ctime = formatter.parse(time);
		} catch (Exception ex) {

		}
		return ctime;
	}
}
