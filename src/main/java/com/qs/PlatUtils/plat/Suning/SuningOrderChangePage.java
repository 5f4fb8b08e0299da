/*
 * Lists orders created in a time window as OrderHeader records built one page at a time, with the
 * given order status sent on every query. GetList asks GetChangeTotal for the count using a
 * one-row page and rounds it up to 40-row pages. It then calls GetListByPageNo for each page from
 * last to first and concatenates the results. All three methods send the same window and status,
 * so the count and the pages describe the same query. GetListByPageNo is public, so a caller can
 * also fetch a single page directly.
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

public class SuningOrderChangePage {
    private static final Logger logger = Logger.getLogger(SuningOrderChangePage.class);

    public List<OrderHeader> GetList(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String OrderStatus) throws Exception {
        long PageSize = 40;
        List<OrderHeader> result = null;
        // A total of -1, from the no-result case, gives 0 pages, so the loop is skipped and an
        // empty list is returned.
        long totals = this.GetChangeTotal(AccessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, OrderStatus);
        // Pages are rounded up. For 41 orders, 41/40 = 1 and 1*40 = 40 < 41, so there are 2 pages.
        long pages = totals / PageSize;
        if (pages * PageSize < totals) {
            pages += 1;
        }
        result = new ArrayList();

        try {
            // Pages are read from last to first. An exception from any page abandons the pages
            // collected so far.
            for(long i = pages; i > 0L; --i) {
                result.addAll(this.GetListByPageNo(AccessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, OrderStatus));
            }
        } catch (Exception ex) {
            throw ex;
        }

        return result;
    }//end 获取

    public long GetChangeTotal(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String OrderStatus) throws Exception {
        // The value -1 stays only when the platform answers with the no-result code; a missing
        // head or any other error throws.
        long result = -1L;
        OrderQueryWrapRequest request = new OrderQueryWrapRequest();

        request.setAuthorize(AccessToken);
        request.setStartTime(StartCreated);
        request.setEndTime(EndCreated);
        // With a page size of 1, the head's page total is read as the number of matching orders.
        request.setPageNo(1);
        request.setPageSize(1);
        request.setOrderStatus(OrderStatus);

        try {
            OrderQueryResponse response = request.getResponse();
            SuningResponse.SnError error = response.getSnerror();

            if (error == null) {
                SelectSuningResponse.SnHead snHead =  response.getSnhead();
                if (snHead != null) {
                    result = snHead.getPageTotal();
                } else {
                    logger.error("苏宁获取订单总数错误:获取head为空");
                    throw new Exception("苏宁获取订单总数错误:获取head为空");
                }
            } else {
                logger.error("苏宁获取订单总数错误" + error.getErrorCode());
                if (!error.getErrorCode().equalsIgnoreCase("biz.handler.data-get:no-result")) {
                    throw new Exception(error.getErrorCode());
                }
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }//end 获取变更订单总数

    /**
     * PageNo and PageSize are cast to int. A platform error is logged; "no-result" gives an empty
     * list for that page, while any other error and exceptions propagate.
     */
    public List<OrderHeader> GetListByPageNo(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize, String OrderStatus) throws Exception {
        // The list starts empty, so a no-result page returns an empty list that GetList can add
        // without a null check.
        List<OrderHeader> result = new ArrayList();
        OrderQueryWrapRequest request = new OrderQueryWrapRequest();

        request.setAuthorize(AccessToken);
        request.setStartTime(StartCreated);
        request.setEndTime(EndCreated);
        request.setPageNo((int) PageNo);
        request.setPageSize((int) PageSize);
        request.setOrderStatus(OrderStatus);

        try {
            OrderQueryResponse response = request.getResponse();
            SuningResponse.SnError error = response.getSnerror();
            if (error == null) {
                for (OrderQueryResponse.OrderQuery trade : response.getSnbody().getOrderQuery()) {
                    OrderHeader header = new OrderHeader();
                    // Each header gets a fresh GUID, so the same order fetched twice yields two
                    // distinct headers.
                    header.setOrderGuid(UUID.randomUUID().toString());
                    header.setShopIdentification(ShopIdentification);
                    header.setTid(trade.getOrderCode());
                    header.setRecordTime(new Date());
                    header.setTenantRowId(TenantRowId);
                    result.add(header);
                }
            } else {
                logger.error("苏宁分页获取订单错误" + error.getErrorCode());
                if (!error.getErrorCode().equalsIgnoreCase("biz.handler.data-get:no-result")) {
                    throw new Exception(error.getErrorCode());
                }
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }//end 获取变更订单
}
