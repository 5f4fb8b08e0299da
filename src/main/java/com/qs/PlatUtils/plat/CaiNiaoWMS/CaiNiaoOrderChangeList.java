/*
 * Queries the Cainiao WMS for outbound bills modified within a time window. GetChangeList fetches
 * one page, chosen by PageNo and PageSize, and turns each returned order info into a
 * PlatWmsOrderInfo. GetChangeTotal sends the same filter without paging fields and reads only the
 * total count. Both log a failed response at info level and do not throw for it: the list method
 * then returns an empty list, and the total method returns -1. Exceptions raised while sending the
 * request or reading the response are rethrown unchanged.
 */
package com.qs.PlatUtils.plat.CaiNiaoWMS;

import com.qs.PlatUtils.entity.PlatWmsOrderInfo;
import com.qs.wms.cainiao.domin.bean.CainiaoBillQueryOrderinfo;
import com.qs.wms.cainiao.domin.entity.QueryOrderinfo;
import com.qs.wms.cainiao.request.WlbWmsCainiaoBillQueryRequest;
import com.qs.wms.cainiao.response.WlbWmsCainiaoBillQueryResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class CaiNiaoOrderChangeList {

	private static final Logger logger = Logger.getLogger(CaiNiaoOrderChangeList.class);

	/**
	 * The result list is created before the call, so a failed response still returns an empty,
	 * non-null list.
	 */
	public List<PlatWmsOrderInfo> GetChangeList(String App_key, String App_secret, String SessionKey,
			String ShopIdentification, Long TenantRowId, long PageNo, long PageSize, Date StartModified,
			Date EndModified) throws Exception {

		List<PlatWmsOrderInfo> result = null;
		result = new ArrayList<PlatWmsOrderInfo>();
		try {
			WlbWmsCainiaoBillQueryRequest request = new WlbWmsCainiaoBillQueryRequest();
			request.setApp_key(App_key);
			request.setApp_secret(App_secret);
			request.setSession(SessionKey);
			request.setStart_modified_time(StartModified);
			request.setEnd_modified_time(EndModified);
			// 出库单
			request.setOrder_type("201");
			request.setPage_no(PageNo);
			request.setPage_size(PageSize);
			WlbWmsCainiaoBillQueryResponse response = request.getResponse();
			if (response.isSuccess()) {
				List<CainiaoBillQueryOrderinfo> cainiaoBillQueryOrderinfos = response.getEntity()
						.getWlb_wms_cainiao_bill_query_response().getOrder_info_list()
						.getCainiao_bill_query_orderinfolist();
				if (!cainiaoBillQueryOrderinfos.isEmpty()) {

					for (CainiaoBillQueryOrderinfo cainiaoBillQueryOrderinfo : cainiaoBillQueryOrderinfos) {
						QueryOrderinfo queryOrderinfo = cainiaoBillQueryOrderinfo.getOrder_info();

						PlatWmsOrderInfo platWmsOrderInfo = new PlatWmsOrderInfo();
						platWmsOrderInfo.setCnOrderCode(queryOrderinfo.getCn_order_code());
						platWmsOrderInfo.setModifiedTime(queryOrderinfo.getModified_time());
						platWmsOrderInfo.setOrderCode(queryOrderinfo.getOrder_code());
						platWmsOrderInfo.setOrderSource(queryOrderinfo.getOrder_source());
						platWmsOrderInfo.setOrderType(queryOrderinfo.getOrder_type());
						// A missing remark is stored as an empty string, so the mapped object
						// never carries a null remark.
						if (queryOrderinfo.getRemark() == null) {
							platWmsOrderInfo.setRemark("");
						} else {
							platWmsOrderInfo.setRemark(queryOrderinfo.getRemark());
						}
						platWmsOrderInfo.setStatus(queryOrderinfo.getStatus());
						platWmsOrderInfo.setStoreCode(queryOrderinfo.getStore_code());
						// Order source codes are read from the nested container, and its inner
						// value is passed on as is.
						platWmsOrderInfo
								.setOrderSourceCodes(queryOrderinfo.getOrder_source_codes().getOrder_source_code());

						result.add(platWmsOrderInfo);
					}
				}
			} else {
				logger.info(ShopIdentification + "下载订单失败" + response.getError().getSub_msg());
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}

	public long GetChangeTotal(String App_key, String App_secret, String SessionKey, String ShopIdentification,
			Long TenantRowId, Date StartModified, Date EndModified) throws Exception {

		// The result stays -1 when the response is not successful, which keeps it apart from a
		// real total of zero.
		long result = -1;
		try {
			WlbWmsCainiaoBillQueryRequest request = new WlbWmsCainiaoBillQueryRequest();
			request.setApp_key(App_key);
			request.setApp_secret(App_secret);
			request.setSession(SessionKey);
			request.setStart_modified_time(StartModified);
			request.setEnd_modified_time(EndModified);
			// 出库单
			request.setOrder_type("201");
			WlbWmsCainiaoBillQueryResponse response = request.getResponse();
			if (response.isSuccess()) {
				result = response.getEntity().getWlb_wms_cainiao_bill_query_response().getTotal_count();
			} else {
				logger.info(ShopIdentification + "下载订单失败" + response.getError().getSub_msg());
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
}
