/*
 * Fetches one Weimob order by its order number and maps it into a platform-neutral FullOrder. The
 * FullOrder holds a header, one detail per order line, a single payment entry, and empty promotion
 * and service lists. GetFullOrder builds the request with the access token and calls the API, then
 * on success hands the response to GetFullOrderFromReponse. The mapping creates a new header GUID
 * on every call and copies it, with the order number, onto each detail and onto the payment entry
 * so they can be joined back to the header. When encrypt is set, the buyer nick, street address,
 * receiver mobile and receiver phone are each passed through SecurityUtil.encrypt with the tenant
 * id before being stored.
 */
package com.qs.PlatUtils.plat.Weimob;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.weimob.domain.Orderdetail;
import com.qs.platforms.weimob.domain.ReceiverRegion;
import com.qs.platforms.weimob.domain.orderFullInfoGetHighlyParam;
import com.qs.platforms.weimob.domain.orderGetHighly;
import com.qs.platforms.weimob.request.orderFullInfoGetHighlyRequest;
import com.qs.platforms.weimob.response.orderFullInfoGetHighlyResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class WeimobFullOrderGet
{
	private static final Logger logger = Logger.getLogger(WeimobFullOrderGet.class);
	/**
	 * Returns null when the response is unsuccessful and carries no error code. An unsuccessful
	 * response that has a code becomes an exception whose message joins the error code and the
	 * error message.
	 */
	public FullOrder GetFullOrder(String AccessToken, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception
	{
		FullOrder result = null;
		try
		{
			orderFullInfoGetHighlyRequest request = new orderFullInfoGetHighlyRequest();
			orderFullInfoGetHighlyParam param = new orderFullInfoGetHighlyParam();
			param.setOrder_no(Tid);
			param.setNeed_distribution_info(false);
			request.setAuthorize(AccessToken);
			request.setRequestparam(param);
			orderFullInfoGetHighlyResponse response = request.getResponse();
			if (response.isSuccess())
			{
				//在这里把微盟订单对象映射转化为我们自己的订单模型（订单相关信息表）
				result = GetFullOrderFromReponse(ShopIdentification,TenantRowId,response,encrypt);
			}
			else
			{
				if (response.getCode() != null)
				{
					throw new Exception(response.getCode().getErrcode() + response.getCode().getErrmsg());
				}
			}
		}catch(Exception ex)
		{
			// Every exception, including the one built from the error code above, is logged here
			// and rethrown unchanged, so the caller still receives it.
			logger.error("微盟获取单个订单错误：" + ex.getMessage());
			throw ex;
		}
		return result;
	}
	//将微盟的响应内容映射到我们自己的平台无关性订单
	public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, orderFullInfoGetHighlyResponse response,boolean encrypt) throws Exception
	{
		FullOrder result = new FullOrder();
		// The raw response body is kept next to the mapped fields.
		result.setBody(response.getResponseBody());
		//从响应消息对象里面提取订单
		orderGetHighly trade = response.getOrder();
		PlatOrderHeader header = new PlatOrderHeader();
		//订单guid映射
		header.setOrderGuid(UUID.randomUUID().toString());
		//订单出处映射
		header.setShopIdentifier(ShopIdentification);
		//订单配送方式
		header.setShippingType(trade.getDelivery_type());
		//订单状态映射
		header.setStatus(MapWeimobStatus.GetMapWeimobStatus(trade.getDelivery_status()));
		// A deleted order is forced to closed whatever its delivery status was. is_delete is
		// compared as a string, so it must be non-null.
		if(trade.getIs_delete().equals("true")) {
			header.setStatus(EnumOrderStatus.TRADE_CLOSED);
		}
		//订单修改时间映射
		header.setModified(DateHelp.transferStrToDate(trade.getUpdate_time(), null));
		//订单标记映射
		header.setSellerFlag(trade.getOrder_flag());
		//订单来源映射
		header.setTradeFrom(trade.getOrder_source());
		//卖家会员昵称
		header.setSellerNick(trade.getSender_name());
		//收货人，买家会员昵称
		String buyername=trade.getReceiver_name();
		// Only the buyer nick is encrypted here. ReceiverName below is set from the same Weimob
		// field without encryption.
		if(encrypt)
			buyername=SecurityUtil.encrypt(TenantRowId,buyername,SecurityUtil.SecurityTypeEnum.simple);
		header.setBuyerNick(buyername);
		//订单标题
		header.setTitle(trade.getOrder_id());
		//订单分类
		header.setType(trade.getOrder_type());
		//订单创建时间
		header.setCreated(DateHelp.transferStrToDate(trade.getCreate_time(),null));
		//商品数量字段
		header.setNum(trade.getSku_qty());
		//订单编号
		header.setTid(trade.getOrder_no());
		//第三方流水号
		header.setAlipayNo(trade.getPayment_thirdno());
		//付款金额
		header.setPayment(DataParseHelper.SafeParseDouble(trade.getReal_amount()));
		//优惠总金额(积分抵现 + 优惠券)
		header.setDiscountFee(DataParseHelper.SafeParseDouble(trade.getPoint_amount()) + DataParseHelper.SafeParseDouble(trade.getCoupon_amount()));
		//订单备注
		header.setTradeMemo(trade.getRemark());
		//付款时间
		header.setPayTime(DateHelp.transferStrToDate(trade.getPay_time(),null));
		//积分抵用数额
		header.setPointFee(trade.getPoint_use());
		//商品合计金额
		header.setTotalFee(DataParseHelper.SafeParseDouble(trade.getGoods_amount()));
		//运费
		header.setPostFee(DataParseHelper.SafeParseDouble(trade.getDelivery_amount()));
		//收货人姓名
		header.setReceiverName(trade.getReceiver_name());
		
		
		//收货人地址信息
		ReceiverRegion address = trade.getReceiver_region();
		// The receiver region must be present, because its fields are read without a null check.
		// Only the street address is encrypted, not the province, city, district or postal code.
		header.setReceiverState(address.getProvince());	
		header.setReceiverCity(address.getCity());
		header.setReceiverDistrict(address.getDistrict());
		String receiverAddress = address.getAddress();
		if(encrypt)
			receiverAddress=SecurityUtil.encrypt(TenantRowId,receiverAddress,SecurityUtil.SecurityTypeEnum.simple);
		header.setReceiverAddress(receiverAddress);
		header.setReceiverZip(address.getPostalCode());
		//收货人手机
		String receiverMobile = trade.getReceiver_tel();
		// The same receiver_tel value fills both mobile and phone. The mobile copy uses the phone
		// encryption type, while the phone copy below uses the simple type.
		if(encrypt)
			receiverMobile=SecurityUtil.encrypt(TenantRowId,receiverMobile,SecurityUtil.SecurityTypeEnum.phone);
		
		header.setReceiverMobile(receiverMobile);
		//收货人电话
		
		String receiverPhone =  trade.getReceiver_tel();
		if(encrypt)
			receiverPhone=SecurityUtil.encrypt(TenantRowId,receiverPhone,SecurityUtil.SecurityTypeEnum.simple);
		header.setReceiverPhone(receiverPhone);
		//发货时间
		header.setConsignTime(DateHelp.transferStrToDate(trade.getDelivery_time(), null));
		//卖家信息
		
		header.setSellerMobile(trade.getSender_tel());
		// The sender telephone fills both seller mobile and seller phone, and the sender name also
		// fills SellerNick above.
		header.setSellerPhone(trade.getSender_tel());	
		header.setSellerName(trade.getSender_name());
		//记录时间
		header.setRecordTime(new Date());	
		header.setTenantRowId(TenantRowId);
		result.setPlatOrderHeader(header);	
		
		//Details Data
		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		// Each Weimob order line produces one detail with its own GUID. Every detail shares the
		// header's order GUID and order number, which is why the header is completed before this
		// loop.
		for (Orderdetail order : trade.getOrder_details())
		{
			PlatOrderDetail detail = new PlatOrderDetail();
			detail.setOrderGuid(header.getOrderGuid());
			//订单明细GUID
			detail.setOrderDetailGuid(UUID.randomUUID().toString());
			//交易编号映射
			detail.setTid(header.getTid());
			//商品总金额映射
			detail.setTotalFee(DataParseHelper.SafeParseDouble(order.getSale_amount()));
			//付款金额映射
			detail.setPayment(DataParseHelper.SafeParseDouble(order.getAmount()));
			//商品的编号
			detail.setNumIid(order.getSpu_code());
			//skuid
			detail.setSkuId(order.getSku_code());
			//sku名称
			detail.setSkuPropertiesName(order.getSku_name());
			//原始sku
			detail.setSkuPropertiesOriginalName("");
			//购买物品数量映射
			detail.setNum(order.getQty());
			//商品名称映射
			detail.setTitle("");
			//商品价格映射
			detail.setPrice(DataParseHelper.SafeParseDouble(order.getPrice()));
			//子订单退款状态
			detail.setRefundStatus(getReturnState(order.getReturn_status()));
			//该子订单是否已经被删除
			detail.setIsDeleted(order.isIs_delete());
			//子订单ID
			detail.setOid(order.getOrder_detail_id());
			//记录时间映射
			detail.setRecordTime(new Date());
			//[预留]优惠券优惠总金额
			detail.setOrderCouponDiscount(0.0);
			//[预留]平台优惠总金额
			detail.setOrderPlatformDiscount(0.0);
			detail.setTenantRowId(TenantRowId);
			result.getPlatOrderDetails().add(detail);
		}
		//PromotionDetails预留
		result.setPlatOrderDetailPromotions(new ArrayList<>());
		
		//Services预留
		result.setPlatOrderServices(new ArrayList<>());
		//PayType
		result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
		// One payment entry covers the whole order, using the order's real amount and pay time.
		// Unlike the header payment, the amount is read with Double.parseDouble, so real_amount
		// must be a numeric string here.
		PlatOrderPayType pay = new PlatOrderPayType();
		//交易金额
		pay.setAmount(Double.parseDouble(trade.getReal_amount()));
		//支付时间
		pay.setPayTime(DateHelp.transferStrToDate(trade.getPay_time(), null));
		//支付类型
		pay.setPayType(getPayType(trade.getPayment_name()));
		pay.setOrderGuid(header.getOrderGuid());
		result.getPlatOrderPayTypes().add(pay);
		
		return result;
	}
	
	/**
	 * A name containing 财付通 maps to TenPay. Every other value maps to AliPay, including null,
	 * empty, or a name containing 支付宝.
	 */
	private String getPayType(String payname) {
		
		if(payname==null||payname.equals(""))
			return "AliPay";
		else if(payname.indexOf("财付通")>-1)
			return "TenPay";
		else if(payname.indexOf("支付宝")>-1)
			return "AliPay";
		else
			return "AliPay";
	}
	/**
	 * Maps a Weimob return-status code to a refund status: 1 and 2 give WAIT_SELLER_AGREE; 4, 5
	 * and 10 give WAIT_BUYER_RETURN_GOODS; 3 and 7 give SUCCESS; 8 and 9 give SELLER_REFUSE_BUYER.
	 * Any other non-empty code, 0 included, gives CLOSED.
	 */
	private String getReturnState(String State)
	{
		if (State != null && !State.equals(""))
		{
			if (State.equals("1") || State.equals("2"))
			{
				return "WAIT_SELLER_AGREE";
			}
			else if (State.equals("10") || State.equals("4"))
			{
				return "WAIT_BUYER_RETURN_GOODS";
			}
			else if (State.equals("3") || State.equals("7"))
			{
				return "SUCCESS";
			}
			else if (State.equals("5") || State.equals("10"))
			{
				return "WAIT_BUYER_RETURN_GOODS";
			}
			else if (State.equals("8") || State.equals("9"))
			{
				return "SELLER_REFUSE_BUYER";
			}
            else if (State.equals("0"))
            {
                return "CLOSED";
            }
            else
            {
                return "CLOSED";
            }
		}
		// A null or empty state yields null rather than a status.
		return null;
	}

}
