/*
 * Fetches one consign bill from the Cainiao WMS by its Cainiao order code and maps it into a
 * ConsignSendInfo. GetFullOrder builds the request from the app key, secret and session, sends it,
 * and hands a successful response to GetFullOrderFromReponse. That method copies the bill's header
 * fields and builds one ConsignOrderItem per returned item. Exceptions are logged at error level
 * and rethrown, so callers see the same exception.
 */
package com.qs.PlatUtils.plat.CaiNiaoWMS;

import com.qs.PlatUtils.entity.ConsignOrderItem;
import com.qs.PlatUtils.entity.ConsignSendInfo;
import com.qs.wms.cainiao.domin.bean.ConsignsendinfolistBean;
import com.qs.wms.cainiao.domin.bean.OrderitemBean;
import com.qs.wms.cainiao.domin.entity.ConsignSendInfoBean;
import com.qs.wms.cainiao.domin.entity.OrderItem;
import com.qs.wms.cainiao.request.WlbWmsConsignBillGetRequest;
import com.qs.wms.cainiao.response.WlbWmsConsignBillGetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class CaiNiaoFullOrderGet {

	private static final Logger logger = Logger.getLogger(CaiNiaoFullOrderGet.class);

	/**
	 * Returns null when the call fails without a sub-message, because only a non-null sub_msg is
	 * turned into an exception.
	 */
	public ConsignSendInfo GetFullOrder(String App_key, String App_secret, String SessionKey,
			String ShopIdentification, Long TenantRowId, String Cn_order_code) throws Exception {

		ConsignSendInfo result = null;
		try {
			WlbWmsConsignBillGetRequest request = new WlbWmsConsignBillGetRequest();
			request.setApp_key(App_key);
			request.setApp_secret(App_secret);
			request.setSession(SessionKey);
			request.setCn_order_code(Cn_order_code);
			WlbWmsConsignBillGetResponse response = request.getResponse();
			if (response.isSuccess()) {
				result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response);
			} else {
				if (response.getError().getSub_msg() != null) {
					throw new Exception(response.getError().getSub_msg());
				}
			}
			return result;
		} catch (Exception ex) {
			// The catch also covers the exception thrown just above, so a platform error is logged
			// here once before it reaches the caller.
			logger.error("菜鸟3W单个订单错误：" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Only the first entry of the consign-send-info list is read. ShopIdentification and
	 * TenantRowId come from the caller, not from the response.
	 */
	public ConsignSendInfo GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId,
			WlbWmsConsignBillGetResponse response) throws Exception {
		ConsignSendInfo result = new ConsignSendInfo();

		ConsignsendinfolistBean consignsendinfolistBeans = response.getEntity()
				.getWlb_wms_consign_bill_get_response().getConsign_send_info_list().getConsignsendinfolist().get(0);

		ConsignSendInfoBean consignSendInfoBean = consignsendinfolistBeans.getConsign_send_info();

		result.setCnOrderCode(consignSendInfoBean.getCn_order_code());
		result.setConfirmTime(consignSendInfoBean.getConfirm_time());
		result.setOrderCode(consignSendInfoBean.getOrder_code());
		result.setOrderType(consignSendInfoBean.getOrder_type());
		result.setStatus(consignSendInfoBean.getStatus());
		result.setStoreCode(consignSendInfoBean.getStore_code());
		result.setShopIdentification(ShopIdentification);
		result.setTenantRowId(TenantRowId);
		// A fresh random GUID is generated on every call, so mapping the same response twice gives
		// two different OrderGuid values.
		result.setOrderGuid(UUID.randomUUID().toString());
		result.setConsignOrderItemList(new ArrayList<ConsignOrderItem>());

		List<ConsignOrderItem> consignOrderItemList = new ArrayList<ConsignOrderItem>();

		List<OrderitemBean> orderitemBeanList = consignSendInfoBean.getOrder_item_list().getOrderitemlist();
		// When the item list is empty, the result still gets a non-null, empty item list.
		if (!orderitemBeanList.isEmpty()) {
			for (OrderitemBean orderitemBean : orderitemBeanList) {
				OrderItem orderItem = orderitemBean.getOrder_item();

				ConsignOrderItem consignOrderItem = new ConsignOrderItem();
				consignOrderItem.setItemCode(orderItem.getItem_code());
				consignOrderItem.setItemId(orderItem.getItem_id());
				consignOrderItem.setOrderItemId(orderItem.getOrder_item_id());
				consignOrderItem.setOrderSourceCode(orderItem.getOrder_source_code());

				consignOrderItemList.add(consignOrderItem);
			}
		}

		result.setConsignOrderItemList(consignOrderItemList);

		return result;
	}
}
