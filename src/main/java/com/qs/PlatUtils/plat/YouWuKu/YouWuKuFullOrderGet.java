/*
 * Fetches one YouWuKu order by id and converts the response into a FullOrder with a header, detail
 * lines, a promotion and pay entries. GetFullOrder sends the request. GetFullOrderFromReponse
 * first fills the FullOrder with empty parts, then hands it to the ZhongChou builder or the common
 * builder, as the response reports. Both builders convert only the first order_info entry, map its
 * status through MapYouWuKuStatus and, when encrypt is set, pass personal buyer and receiver
 * fields through SecurityUtil with the tenant id. Only the common builder adds details, a
 * promotion and pay entries.
 */
package com.qs.PlatUtils.plat.YouWuKu;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.YouWuKu.domain.YWKChildOrderCommon;
import com.qs.platforms.YouWuKu.domain.YWKChildOrderZhongChou;
import com.qs.platforms.YouWuKu.domain.YWKOrderCommon;
import com.qs.platforms.YouWuKu.domain.YWKOrderCommonBean;
import com.qs.platforms.YouWuKu.domain.YWKOrderZhongChou;
import com.qs.platforms.YouWuKu.domain.YWKOrderZhongChouBean;
import com.qs.platforms.YouWuKu.request.YWKOrderGetRequest;
import com.qs.platforms.YouWuKu.response.YWKOrderGetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 获取单笔订单详情
 *
 */
public class YouWuKuFullOrderGet {

	private static final Logger logger = Logger.getLogger(YouWuKuFullOrderGet.class);

	/**
	 * 返回完整订单
	 * @param app_key
	 * @param app_secret
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param Tid
	 * @param encrypt
	 * @return
	 * @throws Exception
	 */
	public FullOrder GetFullOrder(String app_key,String app_secret, String ShopIdentification, Long TenantRowId, String Tid,boolean encrypt)throws Exception{

		FullOrder result=null;

		try {
			YWKOrderGetRequest request = new YWKOrderGetRequest();

			request.setApp_key(app_key);
			request.setApp_secret(app_secret);
			// The order id selects a single order, so only the first page is requested.
			request.setOrder_id(Tid);
			request.setPage(1);
			request.setPage_no(1);
			// Field names go to the API as one comma-separated string; the builders below read
			// values such as the receiver fields, pay_type, credit_money and full_reduced, which
			// appear in this list.
			request.setFields("tid,status,num_iid,title,num,price,discount_fee,discount_type,adjust_fee,post_fee,payment,total_fee,sku_id,properties_name,modified,pic_path,seller_nick,buyer_nick,buyer_rate,seller_rate,creat_time,pay_time,buyer_id,seller_id,buy_for_id,buy_for_name,ali_trade_no,outer_id,sku_outer_id,invoice_no,logistics_name,transport_type,send_goods_time,receiver_name,receiver_phone,receiver_mobile,receiver_state,receiver_city,receiver_district,receiver_address,receiver_zip,ad_content,remark,pay_type,credit_money,balance_money,full_reduced");		
			
			YWKOrderGetResponse response = request.getResponse();			
			
			// On success the whole conversion happens in GetFullOrderFromReponse; exceptions it
			// throws reach the catch below, which logs and rethrows them.
			if(response.isSuccess())
			{
				result=GetFullOrderFromReponse(ShopIdentification,TenantRowId,response,encrypt);
			}
			else
			{
				// A failed response without an error value throws nothing, so the method then
				// returns null instead of a FullOrder.
				if(response.getError()!= null)
				{
					throw new Exception(response.getError()) ;
				}
			}

		} catch (Exception ex) {

			// Logs only the message and rethrows the same exception, so callers still receive its
			// original type.
			logger.error("优物库获取单个订单错误："+ex.getMessage());

			throw ex;
		}
		return result;
	}


	/**
	 * 从Response里面获取订单明细
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param response
	 * @param encrypt
	 * @return
	 * @throws Exception
	 */
	public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId,YWKOrderGetResponse response,boolean encrypt) throws Exception
	{
		// Public and separate from the request, so it converts any YWKOrderGetResponse that has
		// already been fetched.
		FullOrder result=new FullOrder();
			
		result.setBody(response.getBody());	

		// Each part starts as an empty object or list, so a returned FullOrder has no null parts
		// even when order_info is empty; the builders only replace the header and promotion or
		// append to the lists.
		result.setPlatOrderHeader(new PlatOrderHeader());
		result.setPlatOrderDetails(new ArrayList<>());
		result.setPlatOrderPromotion(new PlatOrderPromotion());
		result.setPlatOrderDetailPromotions(new ArrayList<>());
		result.setPlatOrderServices(new ArrayList<>());	
		result.setPlatOrderPayTypes(new ArrayList<>());	
		
		// The response itself reports which order shape it holds; the two builders read different
		// response objects and bean types.
		boolean isZhongChouOrder = response.getIsZhongChouOrder();
		
		if(isZhongChouOrder){
			//设置众筹订单
			setZhongChouOrder(response, result, ShopIdentification, TenantRowId, encrypt);
		}else{
			//设置普通订单
			setCommonOrder(response, result, ShopIdentification, TenantRowId, encrypt);
		}				
		
		return result;

	}
	
	/**
	 * 设置众筹类型订单
	 * @param response
	 * @param result
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param encrypt
	 * @throws Exception
	 */
	private void setZhongChouOrder(YWKOrderGetResponse response,FullOrder result,String ShopIdentification, Long TenantRowId,boolean encrypt) throws Exception{
		
		//众筹订单
		YWKOrderZhongChou ywkOrderZhongChou = response.getYwkOrderZhongChouResponse();
		// When order_info is null or empty nothing is filled and the result keeps its blank
		// header.
		List<YWKOrderZhongChouBean> ywkOrderZhongChouBeanList = ywkOrderZhongChou.getOrder_info();
		
		if(!ListHelp.IsNullOrEmpty(ywkOrderZhongChouBeanList)){
			
			// Only the first order_info entry is converted; any further entries are ignored.
			YWKOrderZhongChouBean ywkOrderZhongChouBean = ywkOrderZhongChouBeanList.get(0);
			PlatOrderHeader header=new PlatOrderHeader();	
			
			header.setOrderGuid(UUID.randomUUID().toString());
			header.setShopIdentifier(ShopIdentification);
			header.setTid(ywkOrderZhongChouBean.getTid());

			String orderStatus = ywkOrderZhongChouBean.getStatus();	
			// Status is mapped first and then overridden below for refund statuses, so the refund
			// check must stay after this line.
			header.setStatus(MapYouWuKuStatus.GetMapYouWuKuStatus(orderStatus));

			/**
			 * 退款中
			 * WAIT_BUYER_RETURN_GOODS	买家申请退换货，等待买家退货	
			 * WAIT_SELLER_CONFIRM_GOODS	卖家正在确认退款信息 
			 * REFUND_SUCCESS	退款成功	
			 */		
			if(MapYouWuKuStatus.checkMaYouWuKuRefundStatus(orderStatus)){
				header.setStatus(EnumOrderStatus.TRADE_CLOSED);
			}

			header.setNumIid(DataParseHelper.SafeParseString(Long.valueOf(ywkOrderZhongChouBean.getNum_iid())));
			header.setTitle(ywkOrderZhongChouBean.getTitle());
			header.setNum(ywkOrderZhongChouBean.getNum());
			header.setPrice(ywkOrderZhongChouBean.getPrice());
			header.setPicPath(ywkOrderZhongChouBean.getPic_path());

			header.setPayment(ywkOrderZhongChouBean.getPayment());
			header.setAlipayNo(ywkOrderZhongChouBean.getAli_trade_no());
			header.setTotalFee(ywkOrderZhongChouBean.getTotal_fee());
			header.setConsignTime(ywkOrderZhongChouBean.getSend_goods_time());
			header.setShippingType(ywkOrderZhongChouBean.getTransport_type());		

			header.setDiscountFee(ywkOrderZhongChouBean.getDiscount_fee());
			header.setSellerNick(ywkOrderZhongChouBean.getSeller_nick());
			// This plain buyer nick is set again below with the value that may be encrypted, which
			// replaces it.
			header.setBuyerNick(ywkOrderZhongChouBean.getBuyer_nick());
			header.setBuyerMemo(ywkOrderZhongChouBean.getAd_content());
			header.setSellerMemo(ywkOrderZhongChouBean.getRemark());
			
			//订单相关人员信息
			String buyerNick = ywkOrderZhongChouBean.getBuyer_nick();
			// With encrypt set, buyer nick, receiver name, phone and address use
			// SecurityTypeEnum.simple and the mobile uses SecurityTypeEnum.phone, each passed with
			// TenantRowId; state, city, district and zip stay plain.
			if(encrypt){
				buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setBuyerNick(buyerNick);
			
			String receiverName = ywkOrderZhongChouBean.getReceiver_name();
			if(encrypt){
				receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverName(receiverName);
			
			String receiverPhone = ywkOrderZhongChouBean.getReceiver_phone();
			if(encrypt){
				receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverPhone(receiverPhone);
			
			String receiverMobile = ywkOrderZhongChouBean.getReceiver_mobile();
			if(encrypt){
				receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
			}
			header.setReceiverMobile(receiverMobile);		
			
			header.setReceiverState(ywkOrderZhongChouBean.getReceiver_state());
			header.setReceiverCity(ywkOrderZhongChouBean.getReceiver_city());
			header.setReceiverDistrict(ywkOrderZhongChouBean.getReceiver_district());
			
			String receiverAddress = ywkOrderZhongChouBean.getReceiver_address();
			if(encrypt){
				receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverAddress(receiverAddress);
			
			header.setReceiverZip(ywkOrderZhongChouBean.getReceiver_zip());		

			//支付方式	String	货到付款(公司代收):CODPAY,在线支付:AliPay
			header.setPayType(MapYouWuKuStatus.getYouWuKuPayType(ywkOrderZhongChouBean.getPay_type()));		
			header.setPayTime(ywkOrderZhongChouBean.getPay_time());
			header.setCreated(ywkOrderZhongChouBean.getCreat_time());
			header.setModified(ywkOrderZhongChouBean.getModified());			

			// Replaces the blank header placed by GetFullOrderFromReponse.
			result.setPlatOrderHeader(header);		
			
			
			List<YWKChildOrderZhongChou> ywkChildOrderZhongChouList = ywkOrderZhongChouBean.getChildren_orders();
			if (ywkChildOrderZhongChouList!=null && ywkChildOrderZhongChouList.size() > 0) {
				for(YWKChildOrderZhongChou ywkChildOrderZhongChou : ywkChildOrderZhongChouList)
				{		
					
					PlatOrderDetail detail=new PlatOrderDetail();
					
					ywkChildOrderZhongChou.getPaidInfos();
				}
			}	
		}		
	}
	
	/**
	 * 设置普通类型订单
	 * @param response
	 * @param result
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param encrypt
	 * @throws Exception
	 */
	private void setCommonOrder(YWKOrderGetResponse response,FullOrder result,String ShopIdentification, Long TenantRowId,boolean encrypt) throws Exception{
		
		//普通订单
		YWKOrderCommon ywkOrderCommon = response.getYwkOrderCommontResponse();
		// Common orders come from a separate response object; the header mapping below matches the
		// ZhongChou path field for field, but only this path adds details, a promotion and pay
		// entries.
		List<YWKOrderCommonBean> ywkOrderCommonBeanList = ywkOrderCommon.getOrder_info();
		
		// A null or empty list leaves the blank parts from GetFullOrderFromReponse in place.
		if(ywkOrderCommonBeanList!=null&&ywkOrderCommonBeanList.size()>0){
			
			YWKOrderCommonBean ywkOrderCommonBean = ywkOrderCommonBeanList.get(0);
			
			PlatOrderHeader header=new PlatOrderHeader();	
			
			header.setOrderGuid(UUID.randomUUID().toString());
			header.setShopIdentifier(ShopIdentification);
			header.setTid(ywkOrderCommonBean.getTid());

			String orderStatus = ywkOrderCommonBean.getStatus();	
			header.setStatus(MapYouWuKuStatus.GetMapYouWuKuStatus(orderStatus));

			/**
			 * 退款中
			 * WAIT_BUYER_RETURN_GOODS	买家申请退换货，等待买家退货	
			 * WAIT_SELLER_CONFIRM_GOODS	卖家正在确认退款信息 
			 * REFUND_SUCCESS	退款成功	
			 */		
			if(MapYouWuKuStatus.checkMaYouWuKuRefundStatus(orderStatus)){
				header.setStatus(EnumOrderStatus.TRADE_CLOSED);
			}

			header.setNumIid(DataParseHelper.SafeParseString(Long.valueOf(ywkOrderCommonBean.getNum_iid())));
			header.setTitle(ywkOrderCommonBean.getTitle());
			header.setNum(ywkOrderCommonBean.getNum());
			header.setPrice(ywkOrderCommonBean.getPrice());
			header.setPicPath(ywkOrderCommonBean.getPic_path());

			header.setPayment(ywkOrderCommonBean.getPayment());
			header.setAlipayNo(ywkOrderCommonBean.getAli_trade_no());
			header.setTotalFee(ywkOrderCommonBean.getTotal_fee());
			header.setConsignTime(ywkOrderCommonBean.getSend_goods_time());
			header.setShippingType(ywkOrderCommonBean.getTransport_type());		

			header.setDiscountFee(ywkOrderCommonBean.getDiscount_fee());
			header.setSellerNick(ywkOrderCommonBean.getSeller_nick());
			header.setBuyerNick(ywkOrderCommonBean.getBuyer_nick());
			header.setBuyerMemo(ywkOrderCommonBean.getAd_content());
			header.setSellerMemo(ywkOrderCommonBean.getRemark());
			
			//订单相关人员信息
			String buyerNick = ywkOrderCommonBean.getBuyer_nick();
			if(encrypt){
				buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setBuyerNick(buyerNick);
			
			String receiverName = ywkOrderCommonBean.getReceiver_name();
			if(encrypt){
				receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverName(receiverName);
			
			String receiverPhone = ywkOrderCommonBean.getReceiver_phone();
			if(encrypt){
				receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverPhone(receiverPhone);
			
			String receiverMobile = ywkOrderCommonBean.getReceiver_mobile();
			if(encrypt){
				receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
			}
			header.setReceiverMobile(receiverMobile);		
			
			header.setReceiverState(ywkOrderCommonBean.getReceiver_state());
			header.setReceiverCity(ywkOrderCommonBean.getReceiver_city());
			header.setReceiverDistrict(ywkOrderCommonBean.getReceiver_district());
			
			String receiverAddress = ywkOrderCommonBean.getReceiver_address();
			if(encrypt){
				receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverAddress(receiverAddress);
			
			header.setReceiverZip(ywkOrderCommonBean.getReceiver_zip());		

			//支付方式	String	货到付款(公司代收):CODPAY,在线支付:AliPay
			header.setPayType(MapYouWuKuStatus.getYouWuKuPayType(ywkOrderCommonBean.getPay_type()));		
			header.setPayTime(ywkOrderCommonBean.getPay_time());
			header.setCreated(ywkOrderCommonBean.getCreat_time());
			header.setModified(ywkOrderCommonBean.getModified());			

			result.setPlatOrderHeader(header);		
			
			// Each child order becomes one PlatOrderDetail stamped with TenantRowId; a null or
			// empty child list leaves the detail list empty.
			List<YWKChildOrderCommon> ywkChildOrderCommonList = ywkOrderCommonBean.getChildren_orders();
			if (!ListHelp.IsNullOrEmpty(ywkChildOrderCommonList)) {
				for(YWKChildOrderCommon ywkChildOrderCommon : ywkChildOrderCommonList)
				{					
					PlatOrderDetail detail=new PlatOrderDetail();
					
					// Child values are copied one to one; unlike the header, num_iid goes in
					// without a Long and string conversion.
					detail.setNumIid(ywkChildOrderCommon.getNum_iid());
					detail.setTitle(ywkChildOrderCommon.getTitle());
					detail.setNum(ywkChildOrderCommon.getNum());
					detail.setPrice(ywkChildOrderCommon.getPrice());
					detail.setSkuId(ywkChildOrderCommon.getSku_id());
					detail.setPic_Path(ywkChildOrderCommon.getPic_path());
					detail.setOuterSkuId(ywkChildOrderCommon.getSku_outer_id());
					detail.setOuterIid(ywkChildOrderCommon.getOuter_id());
					detail.setTotalFee(ywkChildOrderCommon.getTotal_fee());
					detail.setTenantRowId(TenantRowId);
					
					// properties_name holds ';'-separated entries of ':'-separated parts, and only
					// the fourth part of each is kept. For example, "a:b:c:Red;d:e:f:M" becomes
					// "Red M". An entry with fewer than four parts is skipped. A null or empty
					// value gives "".
					String skuValue = ywkChildOrderCommon.getProperties_name();
					String skuAppendValue="";
					
					if(skuValue!=null&&!"".equals(skuValue))
					{
						String[] skuArry=skuValue.split(";");

						if(skuArry!=null)
						{						
							for(String sku:skuArry)
							{

								// split keeps empty entries between separators, so "a;;b" yields
								// an empty middle entry, which is skipped here.
								if(!"".equals(sku))			
								{
									String[] sValue=sku.split(":"); 
									if(sValue!=null&&sValue.length>=4)		
									{
										// Each kept value is prefixed with a space, and trim
										// removes the leading one when the result is stored.
										skuAppendValue=skuAppendValue+" "+sValue[3];									
									}
								}
							}
						}	
					}
					detail.setSkuPropertiesName(skuAppendValue.trim());
					result.getPlatOrderDetails().add(detail);							
				}
			}	
			
			//订单优惠
			double discountFee = ywkOrderCommonBean.getCredit_money();//优无币	
			double full_reduced = ywkOrderCommonBean.getFull_reduced();//满减
			// The two discounts are summed into one promotion amount: credit_money 5.0 plus
			// full_reduced 10.0 gives 15.0. A sum of zero or less keeps the blank promotion.
			discountFee+=full_reduced;
			
			if(discountFee>0){
				PlatOrderPromotion platOrderPromotion = new PlatOrderPromotion();
				platOrderPromotion.setDiscountFee(discountFee);
				result.setPlatOrderPromotion(platOrderPromotion);
			}			
			
			//支付方式	String	货到付款(公司代收):CODPAY,在线支付:AliPay						
			PlatOrderPayType pay=new PlatOrderPayType();
			// With pay_type 2 only the balance amount is recorded, and only when it is above zero,
			// under the header's pay type, which is CODPAY for code 2: balance 30 gives one CODPAY
			// entry of 30, balance 0 gives no entry. Any other code records the full payment as
			// AliPay.
			if(ywkOrderCommonBean.getPay_type()==2){
				
				if(ywkOrderCommonBean.getBalance_money()>0){
					pay.setAmount(ywkOrderCommonBean.getBalance_money());	
					pay.setPayType(header.getPayType());	
					pay.setPayTime(ywkOrderCommonBean.getPay_time());
					// The pay entry carries the header's GUID, which ties it to this order.
					pay.setOrderGuid(header.getOrderGuid());	
					result.getPlatOrderPayTypes().add(pay);
				}
				
			}
			else{
				pay.setAmount(ywkOrderCommonBean.getPayment());	
				pay.setPayType("AliPay");	
				pay.setPayTime(ywkOrderCommonBean.getPay_time());
				pay.setOrderGuid(header.getOrderGuid());	
				result.getPlatOrderPayTypes().add(pay);
			}
		}		
	}
}
