/*
 * Loads one Xiaohongshu package by id and converts it into a FullOrder with one header and one
 * detail per item. GetFullOrder sends the detail request, then hands a successful response to
 * GetFullOrderFromReponse. Any failure is reported through the FullOrder's result flag and message
 * rather than an exception: a response that is not successful, a failed request, and a conversion
 * error all end this way. When encrypt is on, the buyer's name, address and phone numbers are
 * passed through SecurityUtil under the tenant id before they are stored.
 */
package com.qs.PlatUtils.plat.XiaoHongShu;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.xiaohongshu.domain.Item_list;
import com.qs.platforms.xiaohongshu.domain.OrderDetailData;
import com.qs.platforms.xiaohongshu.request.XhsOrderDetailRequest;
import com.qs.platforms.xiaohongshu.response.XhsOrderDetailResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class XiaoHongShuOrderGet {
	private static final Logger logger = Logger.getLogger(XiaoHongShuOrderGet.class);

	public FullOrder GetFullOrder(String appId, String appSecrct, String url,
			String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {

		FullOrder result = null;
		XhsOrderDetailResponse response = null;
		try {
			XhsOrderDetailRequest request = new XhsOrderDetailRequest();
			request.setAppKey(appId);
			request.setUrl(url);
			request.setAppSecret(appSecrct);
			request.setPackage_id(Tid);
		    response = request.getResponse();
					
			// Success is judged by the response's own flag. An unsuccessful response still yields
			// a FullOrder, with result false and the platform's error message.
			if (response.isSuccess()) {
				result = this.GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
			} else {
				result = new FullOrder();
				result.setResult(false);
				result.setMsg(response.getError_msg());
				logger.error("小红书获取单个订单错误：" + response.getError_msg());
			}
		} catch (Exception ex) { 
			logger.error("小红书获取单个订单错误：" + ex.getMessage());
			result = new FullOrder();
			result.setResult(false);
			// Uses the platform's error message whenever a response arrived before the failure,
			// and the exception's message only when the request itself failed.
			result.setMsg(response != null ? response.getError_msg() : ex.getMessage());
		}
		return result;
	}

	public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId,
			XhsOrderDetailResponse response, boolean encrypt) throws Exception {
		FullOrder result = new FullOrder();
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String body = gson.toJson(response.getData());
		result.setBody(body);

		OrderDetailData trade = response.getData();
		// 主订单
		PlatOrderHeader header = new PlatOrderHeader();
		header.setOrderGuid(UUID.randomUUID().toString());
		header.setShopIdentifier(ShopIdentification);
		// Only three status strings are mapped. Any other value leaves the header status unset.
		if("waiting".equals(trade.getStatus())){
			header.setStatus(EnumOrderStatus.WAIT_SELLER_SEND_GOODS);// 待发货
		}else if ("shipped".equals(trade.getStatus().toString())){
			header.setStatus(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS);// 待收货
		}else if ("received".equals(trade.getStatus().toString())){
			header.setStatus(EnumOrderStatus.TRADE_FINISHED);// 交易成功
		}
		// The platform times are in seconds and Date takes milliseconds. For example, 1700 s
		// becomes 1 700 000 ms.
		header.setCreated(new Date(trade.getTime()*1000L));
		header.setTid(trade.getPackage_id());
		header.setPayment(trade.getPay_amount());
		header.setPayTime(new Date(trade.getPay_time() *1000L));
		String receiverName = trade.getReceiver_name();
		if (encrypt) {
			receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
		}
		// Buyer nick takes the receiver name after encryption, so with encrypt on both hold the same
		// encrypted value.
		header.setBuyerNick(receiverName);
		header.setReceiverName(receiverName);
		header.setReceiverState(trade.getProvince());
		header.setReceiverCity(trade.getCity());
		header.setReceiverDistrict(trade.getDistrict());

		String receiverAddress = trade.getReceiver_address();
		if (encrypt) {
			receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setReceiverAddress(receiverAddress);

		// Both the mobile and phone fields are filled from receiver_phone. The mobile copy is
		// encrypted with the phone type, while the phone copy uses the simple type.
		String receiverMoblie = trade.getReceiver_phone();
		if (encrypt) {
			receiverMoblie = SecurityUtil.encrypt(TenantRowId, receiverMoblie, SecurityUtil.SecurityTypeEnum.phone);
		}
		String receiverPhone = trade.getReceiver_phone();
		if (encrypt) {
			receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setReceiverMobile(receiverMoblie);
		header.setReceiverPhone(receiverPhone);
		// RecordTime comes from the order's confirm time, also converted from seconds.
		header.setRecordTime(new Date(trade.getConfirm_time() *1000L));

		header.setTenantRowId(TenantRowId);
		result.setPlatOrderHeader(header);

		// 子订单明细
		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		// 交易信息
		result.setPlatOrderPayTypes(new ArrayList<>());
		// Each item line becomes one detail that shares the header's OrderGuid and Tid. The
		// barcode is stored as the SKU, and the price strings are parsed as doubles.
		for (Item_list order : trade.getItem_list()) {
			PlatOrderDetail detail = new PlatOrderDetail();
			detail.setOrderGuid(header.getOrderGuid());
			detail.setOrderDetailGuid(UUID.randomUUID().toString());
			detail.setTid(header.getTid());
			detail.setPayment(Double.parseDouble(order.getPay_price()));
			detail.setSkuId(order.getBarcode());
			detail.setNum(order.getQty());
			detail.setTitle(order.getItem_name());
			detail.setPrice(Double.parseDouble(order.getPrice()));

			detail.setRecordTime(new Date());

			// Discounts are always recorded as zero, and the pay-type list is left empty.
			detail.setOrderCouponDiscount(0.00);
			detail.setOrderPlatformDiscount(0.00);
			detail.setTenantRowId(TenantRowId);
			result.getPlatOrderDetails().add(detail);
		}

		return result;
	}

}
