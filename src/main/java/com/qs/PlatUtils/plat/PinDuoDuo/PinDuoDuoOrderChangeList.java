/*
 * Lists the order numbers of Pinduoduo orders updated within a time window. Each lucky-flag
 * variant ("1" or "2") first calls its count method with a page size of 1 to read total_count. It
 * then fetches every page of 40 and builds an OrderHeader per order number. A count of -1 marks a
 * failed count query and makes the list method return null. A failed page request throws and
 * discards the headers already collected.
 */
package com.qs.PlatUtils.plat.PinDuoDuo;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.pinduoduo.domain.OrderNumberListIncrementInfo;
import com.qs.platforms.pinduoduo.request.OrderNumberListIncrementGetRequest;
import com.qs.platforms.pinduoduo.response.OrderNumberListIncrementGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class PinDuoDuoOrderChangeList {

    private static final Logger logger = Logger.getLogger("PinDuoDuo");

    /**
     * The page size for listing requests; the count requests use a page size of 1 and only read
     * total_count.
     */
    private static final long api_PageSize = 40;

    public List<OrderHeader> GetChangeListLuckyFlag1(String app_key, String app_secret, String access_token, String ShopIdentification
            , Long TenantRowId, Date StartCreated, Date EndCreated, Long ShopRowId) throws Exception {
        //结果值
        List<com.qs.PlatUtils.entity.OrderHeader> result = null;
        //获取总数
        long totals = GetChangeTotalLuckyFlag1(app_key, app_secret, access_token, TenantRowId, StartCreated, EndCreated, ShopRowId);
        // A failed count returns null rather than an empty list. A count of 0 gives zero pages and
        // an empty list.
        if (totals == -1)
            return result;
        // Rounds up: for 85 orders, 85 / 40 = 2, and 2 × 40 = 80 < 85, so 3 pages are fetched.
        long pages = totals / api_PageSize;
        if (pages * api_PageSize < totals)
            pages++;
        result = new ArrayList<com.qs.PlatUtils.entity.OrderHeader>();
        try {
            // Pages are requested from the last page down to page 1.
            for (long i = pages; i > 0; i--) {
                OrderNumberListIncrementGetRequest orderNumberListGetRequest = new OrderNumberListIncrementGetRequest(app_key, app_secret, access_token);
                // Status, refund status, lucky flag and time window match the count query, so the
                // computed page count matches the pages the list query returns.
                orderNumberListGetRequest.setOrder_status("5");
                orderNumberListGetRequest.setPage_size((int) api_PageSize);
                orderNumberListGetRequest.setPage((int) i);
                orderNumberListGetRequest.setIs_lucky_flag("1");
                orderNumberListGetRequest.setRefund_status("5");
                // Milliseconds are divided by 1000 to give Unix seconds, truncating any fraction;
                // for example, 1500 ms becomes "1".
                orderNumberListGetRequest.setStart_updated_at(Long.toString(StartCreated.getTime() / 1000));
                orderNumberListGetRequest.setEnd_updated_at(Long.toString(EndCreated.getTime() / 1000));
                OrderNumberListIncrementGetResponse response = orderNumberListGetRequest.getResponse();
                if (response.isSuccess()) {
                    // A successful page with no order numbers adds nothing and the loop continues.
                    if (response.getOrder_sn_increment_get_response() != null && !ListHelp.IsNullOrEmpty(response.getOrder_sn_increment_get_response().getOrder_sn_list())) {
                        List<OrderNumberListIncrementInfo> list = response.getOrder_sn_increment_get_response().getOrder_sn_list();
                        for (OrderNumberListIncrementInfo orderSnInfo : list) {
                            OrderHeader header = new OrderHeader();
                            // Only the order number comes from the response; the guid, record
                            // time, shop and tenant are filled locally for each header.
                            header.setOrderGuid(UUID.randomUUID().toString());
                            header.setShopIdentification(ShopIdentification);
                            header.setTid(orderSnInfo.getOrder_sn());
                            header.setRecordTime(new Date());
                            header.setTenantRowId(TenantRowId);
                            result.add(header);
                        }
                    }
                } else {
                    // The message is the shop row id followed by the raw response body, with no
                    // separator.
                    throw new Exception("ShopRowId=" + ShopRowId + response.getResponseBody());
                }
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Same flow as GetChangeListLuckyFlag1, but it uses lucky flag "2" and takes its total from
     * GetChangeTotalLuckyFlag2.
     */
    public List<OrderHeader> GetChangeListLuckyFlag2(String app_key, String app_secret, String access_token, String ShopIdentification
            , Long TenantRowId, Date StartCreated, Date EndCreated, Long ShopRowId) throws Exception {
        //结果值
        List<OrderHeader> result = null;
        //获取总数 
        long totals = GetChangeTotalLuckyFlag2(app_key, app_secret, access_token, TenantRowId, StartCreated, EndCreated, ShopRowId);
        if (totals == -1)
            return result;
        long pages = totals / api_PageSize;
        if (pages * api_PageSize < totals)
            pages++;
        result = new ArrayList<OrderHeader>();
        try {
            for (long i = pages; i > 0; i--) {
                OrderNumberListIncrementGetRequest orderNumberListGetRequest = new OrderNumberListIncrementGetRequest(app_key, app_secret, access_token);
                orderNumberListGetRequest.setOrder_status("5");
                orderNumberListGetRequest.setPage_size((int) api_PageSize);
                orderNumberListGetRequest.setPage((int) i);
                orderNumberListGetRequest.setIs_lucky_flag("2");
                orderNumberListGetRequest.setRefund_status("5");
                orderNumberListGetRequest.setStart_updated_at(Long.toString(StartCreated.getTime() / 1000));
                orderNumberListGetRequest.setEnd_updated_at(Long.toString(EndCreated.getTime() / 1000));
                OrderNumberListIncrementGetResponse response = orderNumberListGetRequest.getResponse();
                if (response.isSuccess()) {
                    if (response.getOrder_sn_increment_get_response() != null && !ListHelp.IsNullOrEmpty(response.getOrder_sn_increment_get_response().getOrder_sn_list())) {
                        List<OrderNumberListIncrementInfo> list = response.getOrder_sn_increment_get_response().getOrder_sn_list();
                        for (OrderNumberListIncrementInfo orderSnInfo : list) {
                            OrderHeader header = new OrderHeader();
                            header.setOrderGuid(UUID.randomUUID().toString());
                            header.setShopIdentification(ShopIdentification);
                            header.setTid(orderSnInfo.getOrder_sn());
                            header.setRecordTime(new Date());
                            header.setTenantRowId(TenantRowId);
                            result.add(header);
                        }
                    }
                } else {
                    throw new Exception("ShopRowId=" + ShopRowId + response.getResponseBody());
                }
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns total_count for lucky flag "1" in the window, or -1 after logging when the call is
     * unsuccessful or lacks the increment response object.
     */
    public long GetChangeTotalLuckyFlag1(String app_key, String app_secret, String access_token, Long TenantRowId, Date StartCreated, Date EndCreated, Long ShopRowId) throws Exception {
        long result = -1;
        try {
            OrderNumberListIncrementGetRequest orderNumberListGetRequest = new OrderNumberListIncrementGetRequest(app_key, app_secret, access_token);
            orderNumberListGetRequest.setIs_lucky_flag("1");
            orderNumberListGetRequest.setRefund_status("5");
            orderNumberListGetRequest.setStart_updated_at(Long.toString(StartCreated.getTime() / 1000));
            orderNumberListGetRequest.setEnd_updated_at(Long.toString(EndCreated.getTime() / 1000));
            // Page size 1 keeps the count request small, since only total_count is read.
            orderNumberListGetRequest.setPage_size(1);
            orderNumberListGetRequest.setPage(1);
            orderNumberListGetRequest.setOrder_status("5");
            OrderNumberListIncrementGetResponse response = orderNumberListGetRequest.getResponse();
            if (response.isSuccess()) {
                // A success without the increment response object is logged and still returns -1.
                if (response.getOrder_sn_increment_get_response() != null)
                    result = response.getOrder_sn_increment_get_response().getTotal_count();
                else
                    logger.error("ShopRowId=" + ShopRowId + response.getResponseBody());
            } else {
                logger.error("ShopRowId=" + ShopRowId + response.getResponseBody());
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Counterpart of GetChangeTotalLuckyFlag1 for lucky flag "2". Its filters must stay in step
     * with GetChangeListLuckyFlag2, or the page count will not match the pages fetched.
     */
    public long GetChangeTotalLuckyFlag2(String app_key, String app_secret, String access_token, Long TenantRowId, Date StartCreated, Date EndCreated, Long ShopRowId) throws Exception {
        long result = -1;
        try {
            OrderNumberListIncrementGetRequest request = new OrderNumberListIncrementGetRequest(app_key, app_secret, access_token);
            request.setRefund_status("5");
            request.setStart_updated_at(Long.toString(StartCreated.getTime() / 1000));
            request.setEnd_updated_at(Long.toString(EndCreated.getTime() / 1000));
            request.setPage_size(1);
            request.setPage(1);
            request.setOrder_status("5");
            request.setIs_lucky_flag("2");
            OrderNumberListIncrementGetResponse response = request.getResponse();
            if (response.isSuccess()) {
                if (response.getOrder_sn_increment_get_response() != null)
                    result = response.getOrder_sn_increment_get_response().getTotal_count();
                else
                    logger.error("ShopRowId=" + ShopRowId + response.getResponseBody());
            } else {
                logger.error("ShopRowId=" + ShopRowId + response.getResponseBody());
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

}
