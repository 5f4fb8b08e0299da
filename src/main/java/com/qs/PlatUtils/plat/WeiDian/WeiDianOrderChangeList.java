/*
 * Lists WeiDian orders updated within a time window as minimal OrderHeader records. GetChangeTotal
 * first requests a single-row page only to read the total count. GetChangeList then turns that
 * count into pages of 40 and requests each page with the same update-time filter, order type "all"
 * and IsWeiOrder 0. Every listed order becomes a header carrying a new GUID, the order id, the
 * shop, the tenant and the fetch time.
 */
package com.qs.PlatUtils.plat.WeiDian;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.platforms.weidian.request.WeiDianOrderListGetRequest;
import com.srop.utils.JsonUtils;
import com.weidian.open.sdk.response.order.VdianOrderListGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class WeiDianOrderChangeList {
	private static final Logger logger = Logger.getLogger(WeiDianOrderChangeList.class);

	// Pages are fetched from the last one back to the first
	public List<OrderHeader> GetChangeList(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified)
			throws Exception {
		List<OrderHeader> result = null;
		// A total of -1 gives -1/40 = 0 pages, and since 0*40 < -1 is false, the loop never runs
		// and an empty list is returned.
		long totals = GetChangeTotal(app_key, secret, access_token, ShopIdentification, TenantRowId, StartModified, EndModified);

		// Ceiling division: 81 orders give 81/40 = 2, and 2*40 = 80 < 81 raises this to 3 pages.
		long pages = totals / 40;
		if (pages * 40 < totals) {
			pages += 1;
		}
		result = new ArrayList<OrderHeader>();
		try {
			for (long i = pages; i > 0; i--) {
				WeiDianOrderListGetRequest request = new WeiDianOrderListGetRequest(access_token);
				request.setUpdateStart(DataParseHelper.DateTString(StartModified));
				request.setUpdateEnd(DataParseHelper.DateTString(EndModified));
				request.setIsWeiOrder(0);
				request.setOrderType("all");
				request.setPageNum((int) i);
				request.setPageSize(40);

				VdianOrderListGetResponse response = request.getResponse();
				if (response.getStatus().getStatusCode() == 0) {
					if (response.getResult() != null) {
						if(response.getResult().getOrders() != null && response.getResult().getOrders().length > 0){
							VdianOrderListGetResponse.ListOrder[] orderlist = response.getResult().getOrders();
							for(VdianOrderListGetResponse.ListOrder order: orderlist){
								OrderHeader header = new OrderHeader();
								header.setOrderGuid(UUID.randomUUID().toString());
								header.setShopIdentification(ShopIdentification);
								header.setTid(String.valueOf(order.getOrderId()));
								// RecordTime is the local time of the fetch, not the order's
								// update time.
								header.setRecordTime(new Date());
								header.setTenantRowId(TenantRowId);
								result.add(header);
							}
						}
					}
				}else{
					// Any nonzero status throws, with the entire response serialized as the
					// message. GetChangeTotal behaves differently and only throws when a reason is
					// present.
					throw new Exception(JsonUtils.writeValueAsString(response));
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}

	public long GetChangeTotal(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified)
			throws Exception {
		// -1 is returned when the call succeeds without a result, or fails with a null reason.
		long result = -1;
		try {
			WeiDianOrderListGetRequest  request = new WeiDianOrderListGetRequest(access_token);
			request.setUpdateStart(DataParseHelper.DateTString(StartModified));
			request.setUpdateEnd(DataParseHelper.DateTString(EndModified));
			request.setIsWeiOrder(0);
			request.setOrderType("all");
			request.setPageNum(1);
			// A page size of 1 keeps the response small, since only getTotalNum is read.
			request.setPageSize(1);

			VdianOrderListGetResponse response = request.getResponse();

			if (response.getStatus().getStatusCode() == 0) {
				if (response.getResult() != null) {
					result = response.getResult().getTotalNum();
				}
			} else {
				if (response.getStatus().getStatusReason() != null) {
					logger.error("微店获取订单总数错误" + response.getStatus().getStatusCode() + response.getStatus().getStatusReason());
					throw new Exception(response.getStatus().getStatusCode() + response.getStatus().getStatusReason());
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
}
