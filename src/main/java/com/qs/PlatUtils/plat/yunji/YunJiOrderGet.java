/*
 * Fetches one Yunji order by id and maps it into a FullOrder: a PlatOrderHeader, one
 * PlatOrderDetail per order line, an empty pay-type list and the raw order serialized as JSON.
 * GetFullOrder makes the platform call. It turns an unsuccessful response or a thrown exception
 * into a FullOrder with result false and a message, rather than throwing. GetFullOrderFromReponse
 * does the mapping and, when encrypt is set, runs the receiver's personal fields through
 * SecurityUtil, keyed by the tenant.
 */
package com.qs.PlatUtils.plat.yunji;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.JsonHelper;
import com.qs.platforms.yunji.entity.OrderDetail;
import com.qs.platforms.yunji.entity.YunJiOrder;
import com.qs.platforms.yunji.request.YunJiGetOrderRequest;
import com.qs.platforms.yunji.response.YunJiGetOrderResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class YunJiOrderGet {
	private static final Logger logger = Logger.getLogger(YunJiOrderGet.class);
	public FullOrder GetFullOrder(String appId, String appSecrct, String ShopIdentification, Long TenantRowId, String Tid,
			boolean encrypt) throws Exception {
		FullOrder result = null;
		YunJiGetOrderResponse response = null;
		try {
			YunJiGetOrderRequest request = new YunJiGetOrderRequest();
			request.setAuthorize(appId, appSecrct);
			request.setOrderId(Tid);
			response = request.getResponse();
			if (response.isSuccess()) {
				result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
			} else {
				result = new FullOrder();
				result.setResult(false);
				result.setMsg(response.getDesc());
				logger.error("云集获取单个订单错误："+response.getDesc());
			}

		} catch (Exception ex) {
			logger.error("云集获取单个订单错误："+ex.getMessage());
			result = new FullOrder();
			result.setResult(false);
			// When the exception comes after a response has arrived, for example during mapping,
			// the platform's description is kept as the message; otherwise the exception text is
			// used.
			result.setMsg(response != null ? response.getDesc() : ex.getMessage());
		}
		return result;
	}
	/**
	 * 构建完整的平台订单数据 FullOrders
	 * */
	public FullOrder GetFullOrderFromReponse(String ShopIdentification,
			Long TenantRowId, YunJiGetOrderResponse response, boolean encrypt) throws Exception {
		FullOrder result = new FullOrder();
		// The order data is kept as JSON, so fields that are not copied onto the header or the
		// details can still be read.
		String body = JsonHelper.writeValueAsString(response.getData());
		result.setBody(body);
		
		YunJiOrder yunJiOrder=response.getData();
		
		// 构建订单头数据
		PlatOrderHeader header = new PlatOrderHeader();
		header.setOrderGuid(UUID.randomUUID().toString());
		header.setShopIdentifier(ShopIdentification);
		 header.setBuyerMemo(yunJiOrder.getBuyerComment());

		int status = yunJiOrder.getStatus();

		// Only codes 40, 45 and 50 set a status; any other code leaves the header status unset.
		if (status == 40) {
			header.setStatus(EnumOrderStatus.WAIT_SELLER_SEND_GOODS);
		} else if (status == 50) {
			header.setStatus(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS);
		}else if (status == 45) {
			header.setStatus(EnumOrderStatus.SELLER_CONSIGNED_PART);
		}
		header.setCreated(DateHelp.transferStrToDate(yunJiOrder.getCreateTime(), ""));
		header.setTid(yunJiOrder.getOrderId());
		header.setPayment(yunJiOrder.getTotalPrice());
		header.setPayTime(DateHelp.transferStrToDate(yunJiOrder.getPayTime(), ""));

		String receiverName = yunJiOrder.getReceiverName();
		// Name, address and landline use the simple type, while the mobile number uses the phone
		// type. Each encrypt call returns values that are already encrypted unchanged.
		if (encrypt) {
			receiverName = SecurityUtil.encrypt(TenantRowId, receiverName,
					SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setReceiverName(receiverName);
		header.setReceiverState(yunJiOrder.getReceiverProvince());
		header.setReceiverCity(yunJiOrder.getReceiverCity());
		header.setReceiverDistrict(yunJiOrder.getReceiverArea());
		String address = yunJiOrder.getReceiverAddress();
		if (encrypt) {
			address = SecurityUtil.encrypt(TenantRowId, address,
					SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setReceiverAddress(address);

		String receiverMobile = yunJiOrder.getReceiverMobile();
		if (encrypt) {
			receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile,
					SecurityUtil.SecurityTypeEnum.phone);
		}
		header.setReceiverMobile(receiverMobile);
		
		String receiverPhone = yunJiOrder.getReceiverPhone();
		if (encrypt) {
			receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone,
					SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setReceiverPhone(receiverPhone);
		
		header.setRecordTime(new Date());
		header.setInvoiceName(yunJiOrder.getInvoiceHead());
		header.setInvoiceMemo(yunJiOrder.getInvoiceContent());
		header.setTenantRowId(TenantRowId);
		
		result.setPlatOrderHeader(header);
		
		// The pay-type list stays empty for this platform; the detail list is filled below.
		result.setPlatOrderDetails(new ArrayList<>());
		result.setPlatOrderPayTypes(new ArrayList<>());

		// 构建明细表数据
		for (OrderDetail order : response.getData().getOrderDetail()) {
			// 退款状态 -1 无退款  1：售后中 2：售后驳回 3：售后成功  4:已取消
			int returnStatus=order.getReturnStatus();
			
			PlatOrderDetail detail = new PlatOrderDetail();
			// Each detail takes the header's generated OrderGuid and its Tid, which ties it to
			// that header.
			detail.setOrderGuid(header.getOrderGuid());
			detail.setOrderDetailGuid(UUID.randomUUID().toString());
			detail.setTid(header.getTid());
			detail.setPayment(order.getTotalPrice());
			// The platform SKU number fills both SkuId and OuterSkuId, and the line total fills
			// both Payment and TotalFee.
			detail.setSkuId(order.getSkuNo());
			detail.setNum(order.getQty());
			detail.setOuterSkuId(order.getSkuNo());
			detail.setSkuPropertiesName(order.getName());
			detail.setTotalFee(order.getTotalPrice());
			detail.setPrice(order.getItemPrice());
			detail.setOid(order.getId());
			detail.setRecordTime(new Date());
			
			// Return status 1 and 3 map to refund states and 4 marks the line deleted; -1, 2 and
			// any other value leave both unset.
			if(returnStatus ==1){
				detail.setRefundStatus("WAIT_SELLER_AGREE");
			}else if(returnStatus==3){
				detail.setRefundStatus("SUCCESS");
			}else if(returnStatus==4)
			{
				detail.setIsDeleted(true);
			}
			// No discount data is mapped, so both discounts are fixed at zero.
			detail.setOrderCouponDiscount(0.0);
			detail.setOrderPlatformDiscount(0.0);
			detail.setTenantRowId(TenantRowId);
			result.getPlatOrderDetails().add(detail);
		}
		result.setResult(true);
		return result;
	}
}
