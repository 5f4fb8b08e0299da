/*
 * Lists WeiDian orders created within a time window and of a caller-given order type as minimal
 * OrderHeader records. GetChangeTotal reads the matching count with a single-row request. GetList
 * turns that count into pages of 40 and gathers them through GetListByPageNo, which can also be
 * called on its own to fetch a single page. All three use the creation-time filter, IsWeiOrder 0
 * and the status argument as the order type, so the counted set and the fetched set match.
 */
package com.qs.PlatUtils.plat.WeiDian;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.platforms.weidian.request.WeiDianOrderListGetRequest;
import com.weidian.open.sdk.response.order.VdianOrderListGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class WeiDianOrderChangePage {
	private static final Logger logger = Logger.getLogger(WeiDianOrderChangePage.class);

	// Pages are fetched from the last one back to the first
	public List<OrderHeader> GetList(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated,String status)
			throws Exception {
        // The same size drives both the page count and each page request, so the two must change
        // together.
        long PageSize = 40;
		List<OrderHeader> result = null;
		// A total of -1 yields zero pages and an empty list.
		long totals = GetChangeTotal(app_key, secret, access_token, ShopIdentification, TenantRowId, StartCreated, EndCreated,status);

		// Ceiling division: 81 orders with a page size of 40 give 2, which is raised to 3 because
		// 80 < 81.
		long pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages += 1;
		}
		result = new ArrayList<OrderHeader>();
		try {
			for (long i = pages; i > 0; i--) {
			    // Each page's headers are appended in fetch order, so the final list runs from the
			    // last page back to the first. A throwing page discards everything gathered so
			    // far.
			    result.addAll(GetListByPageNo(app_key, secret, access_token, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}

	/**
	 * Fetches one page of created-time matches and maps each order to a header with a new GUID. An
	 * empty list is returned when the page has no orders, and also when the platform fails without
	 * giving a reason.
	 */
	public List<OrderHeader> GetListByPageNo(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId,
                                             Date StartCreated, Date EndCreated, long PageNo, long PageSize, String status)
            throws Exception {
        List<OrderHeader> result = new ArrayList<>();
        WeiDianOrderListGetRequest request = new WeiDianOrderListGetRequest(access_token);
        request.setAddStart(DataParseHelper.DateTString(StartCreated));
        request.setAddEnd(DataParseHelper.DateTString(EndCreated));
        request.setIsWeiOrder(0);
        // PageNo is narrowed to int, and pages are numbered from 1.
        request.setPageNum((int) PageNo);
        request.setPageSize((int) PageSize);
        // The status argument is passed straight through as the order type, where
        // WeiDianOrderChangeList always passes "all".
        request.setOrderType(status);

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
                        // RecordTime marks when the page was fetched.
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);
                        result.add(header);
                    }
                }
            }
        } else {
            {
                // A failure carrying a reason throws with the code and reason joined into the
                // message. With no reason the failure is silently treated as an empty page.
                if (response.getStatus().getStatusReason() != null) {
                    logger.error("微店获取订单总数错误" + response.getStatus().getStatusCode() + response.getStatus().getStatusReason());
                    throw new Exception(response.getStatus().getStatusCode() + response.getStatus().getStatusReason());
                }
            }
        }
        return result;
    }

	public long GetChangeTotal(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String status)
			throws Exception {
		// Remains -1 on success without a result, or on failure without a reason.
		long result = -1;
		try {
			WeiDianOrderListGetRequest  request = new WeiDianOrderListGetRequest(access_token);
			request.setAddStart(DataParseHelper.DateTString(StartCreated));
			request.setAddEnd(DataParseHelper.DateTString(EndCreated));
			request.setIsWeiOrder(0);
			request.setOrderType(status);
			request.setPageNum(1);
			// One row per page is enough, because only the total count is read.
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
