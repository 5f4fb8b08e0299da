/*
 * Collects the order codes of platform orders in a time window as lightweight OrderHeader records.
 * GetChangeList first calls GetChangeTotal with a one-row page to learn the order count. It then
 * derives the number of 40-row pages, requests each page and adds one header per order. Each
 * header gets a new random GUID and the current time as its record time.
 */
package com.qs.PlatUtils.plat.Suning;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.suning.request.OrderQueryWrapRequest;
import com.suning.api.SelectSuningResponse;
import com.suning.api.SuningResponse;
import com.suning.api.entity.transaction.OrderQueryResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class SuningOrderChangeList {
    private static final Logger logger = Logger.getLogger(SuningOrderChangeList.class);

    /**
     * Queries one row per page and treats the head's page total as the order count. Returns -1 on
     * the "no-result" error; any other platform error, a missing head, or any exception throws.
     */
    public long GetChangeTotal(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        // The value -1 is kept only when the platform reports no result; GetChangeList turns it
        // into zero pages.
        long result = -1;
        OrderQueryWrapRequest request = new OrderQueryWrapRequest();
        request.setAuthorize(AccessToken);
        request.setStartTime(StartModified);
        request.setEndTime(EndModified);
        request.setPageNo(1);
        request.setPageSize(1);
        try {
            OrderQueryResponse response = request.getResponse();
            SuningResponse.SnError error = response.getSnerror();

            if (error == null) {
                SelectSuningResponse.SnHead snHead = response.getSnhead();
                if (snHead != null) {
                    result = snHead.getPageTotal();
                } else {
                    logger.error("苏宁获取订单总数错误:获取head为空");
                    throw new Exception("苏宁获取订单总数错误:获取head为空");
                }
            } else {
                logger.error("苏宁获取订单总数错误" + error.getErrorCode());
                // The comparison ignores case. This code is treated as an empty window rather than
                // as a failure.
                if (!error.getErrorCode().equalsIgnoreCase("biz.handler.data-get:no-result")) {
                    throw new Exception(error.getErrorCode());
                }
            }
        } catch (Exception ex) {
            // The exception is rethrown unchanged; the catch adds no handling.
            throw ex;
        }
        return result;
    }//end 获取变更订单总数

    public List<OrderHeader> GetChangeList(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;
        long PageSize = 40;
        long totals = this.GetChangeTotal(AccessToken, ShopIdentification, TenantRowId, StartModified, EndModified);
        // Pages are rounded up. For 85 orders, 85/40 = 2 and 2*40 = 80 < 85, so there are 3 pages.
        // A total of -1 gives -1/40 = 0, and 0 < -1 is false, so no page is requested and the list
        // is empty.
        long pages = totals / PageSize;
        if (pages * PageSize < totals) {
            pages += 1;
        }
        result = new ArrayList<OrderHeader>();
        try {
            // Pages are fetched from last to first. A page with the "no-result" error adds nothing;
            // any other platform error or an exception ends the loop and is thrown.
            for (long i = pages; i > 0; i--) {
                OrderQueryWrapRequest request = new OrderQueryWrapRequest();
                request.setAuthorize(AccessToken);
                request.setStartTime(StartModified);
                request.setEndTime(EndModified);
                // The page counter is cast to int for the request.
                request.setPageNo((int) i);
                request.setPageSize((int) PageSize);
                OrderQueryResponse response = request.getResponse();

                SuningResponse.SnError error = response.getSnerror();
                if (error == null) {
                    // Only the order code is read from each row; the other row fields are ignored.
                    for (OrderQueryResponse.OrderQuery trade : response.getSnbody().getOrderQuery()) {
                        OrderHeader header = new OrderHeader();
                        header.setOrderGuid(UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(trade.getOrderCode());
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);
                        result.add(header);
                    }
                } else if (!error.getErrorCode().equalsIgnoreCase("biz.handler.data-get:no-result")) {
                    throw new Exception(error.getErrorCode());
                }
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }//end 获取变更单
}
