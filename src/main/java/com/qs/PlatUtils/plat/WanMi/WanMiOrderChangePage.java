/*
 * Pages through WanMi orders filtered by status since a start time and turns each into a bare
 * order header. GetList gets the total from GetChangeTotal, derives the page count at 40 per page,
 * and collects the result of GetListByPageNo for each page. The count and the page queries apply
 * the same status filter, so counting and paging use identical filters. The status argument
 * "orderLinePay" selects unpaid cash-on-delivery orders, and every other value selects status "1".
 */
package com.qs.PlatUtils.plat.WanMi;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.helper.StringHelper;
import com.qs.platforms.wanmi.domain.WanMiOrderBusiness;
import com.qs.platforms.wanmi.domain.WanMiOrderListData;
import com.qs.platforms.wanmi.request.WanMiOrderListRequest;
import com.qs.platforms.wanmi.response.WanMiOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 万米订单变化列表
 */
public class WanMiOrderChangePage {

    private static final Logger logger = org.apache.log4j.Logger.getLogger(WanMiOrderChangePage.class);

    /**
     * Works like the count in WanMiOrderChangeList but filters by status. A missing response,
     * missing data or an exception is thrown.
     */
    public long GetChangeTotal(String AccessToken, String AppUserName, String key, String ShopIdentification, Long TenantRowId, String status, String startTime, String url, String storeId) throws Exception {
        long result = -1;
        try {
            WanMiOrderListRequest orderListRequest = new WanMiOrderListRequest();
            orderListRequest.setAppUserName(AppUserName);
            orderListRequest.setKey(key);
            orderListRequest.setToken(AccessToken);

            // Any status other than the exact string orderLinePay, null included, falls to the
            // else branch and counts status "1" orders only.
            if ("orderLinePay".equals(status)) {
                orderListRequest.setOrderLinePay("0");
                orderListRequest.setOrderStatus("0");
            } else {
                orderListRequest.setOrderStatus("1");
            }

            orderListRequest.setPageNo(1L);
            // Size 1 on page 1 keeps the reply small, since only its rows value is read.
            orderListRequest.setPageSize(1L);
            orderListRequest.setStartTime(startTime);
            if (!StringHelper.isEmpty(storeId)) {
                orderListRequest.setBusinessId(storeId);
            }
            orderListRequest.setXhsUrl(url);
            WanMiOrderListResponse wanMiOrderListResponse = orderListRequest.getResponse();
            if (wanMiOrderListResponse != null) {
                if (wanMiOrderListResponse.getData() != null) {
                    result = wanMiOrderListResponse.getData().getRows();
                } else {
                    result = -1;
                    logger.error("万米获取订单总数未能解析到对象");
                    throw new Exception(wanMiOrderListResponse.getBody());
                }
            } else {
                logger.error("万米获取订单总数错误");
                throw new Exception("万米获取订单总数错误");
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }

    /**
     * Fetches one page. A null or failed response is logged and thrown, and exceptions from the
     * request pass to the caller.
     */
    public List<OrderHeader> GetListByPageNo(String AccessToken, String AppUserName, String key, String ShopIdentification, Long TenantRowId, long PageNo, long PageSize, String status, String startTime, String url, String storeId) throws Exception {
        // A page whose data is missing or reports zero rows returns an empty list rather than
        // failing.
        List<OrderHeader> result = new ArrayList<>();
        WanMiOrderListRequest request = new WanMiOrderListRequest();
        request.setAppUserName(AppUserName);
        request.setKey(key);
        request.setToken(AccessToken);
        // The filter here must stay identical to GetChangeTotal, or the page count computed from
        // the total would not fit the pages fetched.
        if ("orderLinePay".equals(status)) {
            request.setOrderLinePay("0");
            request.setOrderStatus("0");
        } else {
            request.setOrderStatus("1");
        }
        // Page number and size come from the caller unchanged; GetList passes a size of 40 and
        // numbers pages from the last down to 1.
        request.setPageNo(PageNo);
        request.setPageSize(PageSize);
        request.setStartTime(startTime);
        if (!StringHelper.isEmpty(storeId)) {
            request.setBusinessId(storeId);
        }
        request.setXhsUrl(url);
        WanMiOrderListResponse response = request.getResponse();
        if (response != null && response.isSuccess()) {
            WanMiOrderListData data = response.getData();
            if (data != null && data.getRows() != 0) {
                for (WanMiOrderBusiness trade : data.getList()) {
                    OrderHeader header = new OrderHeader();
                    header.setOrderGuid(UUID.randomUUID().toString());
                    header.setShopIdentification(ShopIdentification);
                    // Only the order code is copied from each order; the GUID is new per header,
                    // and the record time is the local time of conversion.
                    header.setTid(trade.getOrderCode());
                    header.setRecordTime(new Date());
                    header.setTenantRowId(TenantRowId);
                    result.add(header);
                }
            }
        } else {
            logger.error("万米分页获取订单错误");
            // A null response has no body, so a fixed message is used for it.
            throw new Exception(response == null ? "万米分页获取订单错误" : response.getBody());
        }

        return result;
    }

    public List<OrderHeader> GetList(String AccessToken, String AppUserName, String key, String ShopIdentification, Long TenantRowId, String startTime, Date EndCreated, String status,
                                     String url, String storeId) throws Exception {
        long PageSize = 40;
        List<OrderHeader> result = null;
        // The count uses the same status, start time and store id as the pages, so both describe
        // the same set of orders.
        long totals = GetChangeTotal(AccessToken, AppUserName, key, ShopIdentification, TenantRowId, status, startTime, url, storeId);

        // Ceiling division as in WanMiOrderChangeList: 81 orders at 40 per page give 3 pages, and
        // a total of 0 gives none.
        long pages = totals / PageSize;
        if (pages * PageSize < totals)
            pages += 1;
        result = new ArrayList<>();
        try {
            // Pages run from the last down to 1 and their headers are appended in that order, so
            // the highest-numbered page's headers come first in the result.
            for (long i = pages; i > 0; i -= 1) {
                result.addAll(GetListByPageNo(AccessToken, AppUserName, key, ShopIdentification, TenantRowId, i, PageSize, status, startTime, url, storeId));
            }
        } catch (Exception ex) {
            // Any page failure propagates, and the headers already collected are not returned.
            throw ex;
        }
        return result;
    }
}
