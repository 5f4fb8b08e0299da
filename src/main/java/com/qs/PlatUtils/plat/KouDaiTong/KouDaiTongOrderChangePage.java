/*
 * Lists the tids of KouDaiTong trades sold in a created-time window, optionally filtered by
 * status, as OrderHeader rows. GetList calls GetChangeTotal first; that call sends one request and
 * reads only total_results. GetList then splits the total into pages of 40 and calls
 * GetListByPageNo for each page, from the last page down to the first. Every request carries the
 * same token, window and status and asks only for the tid field. The class keeps no state besides
 * its logger.
 */
package com.qs.PlatUtils.plat.KouDaiTong;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.platforms.koudaitong.domain.TradeDetail;
import com.qs.platforms.koudaitong.request.TradesSoldGetRequest;
import com.qs.platforms.koudaitong.response.TradesSoldGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 有赞订单组件
 *
 */
public class KouDaiTongOrderChangePage {
    private static final Logger logger = Logger.getLogger(KouDaiTongOrderChangePage.class);

    /**
     * Asks for the total first, then fetches every page of 40 and collects headers that carry only
     * the tid. A failed page or a failed total throws.
     */
    public List<OrderHeader> GetList(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String status) throws Exception {
        // The page size is fixed here and passed on to each page request, so the page count and
        // the request size always agree.
        long PageSize = 40L;
        List<OrderHeader> result = null;
        // A total of -1 gives 0 pages here, so the loop is skipped and an empty list is returned.
        long totals = GetChangeTotal(AccessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);
        // This is ceiling division. A total of 85 gives 85 / 40 = 2, and since 80 < 85 the count
        // rises to 3. A total of 80 stays at 2.
        long pages = totals / PageSize;
        if (pages * PageSize < totals) {
            pages++;
        }
        result = new ArrayList<OrderHeader>();
        try {
            // Page numbers are 1-based and walked downward, so the last page's trades come first
            // in the result.
            for (long i = pages; i > 0; i--) {
                result.addAll(GetListByPageNo(AccessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
            }
        } catch (Exception ex) {
            // The exception is rethrown unchanged, and headers already gathered from other pages
            // are discarded with the list.
            throw ex;
        }
        return result;
    }

    /**
     * Fetches one page. On an unsuccessful response it logs and throws. Each header gets a new
     * random guid and the current time, so fetching the same tid twice gives two different guids.
     */
    public List<OrderHeader> GetListByPageNo(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize, String status) throws Exception {
        List<OrderHeader> result = new ArrayList<OrderHeader>();
        TradesSoldGetRequest request = new TradesSoldGetRequest();
        request.setAuthorize(AccessToken);
        request.setStart_created(DataParseHelper.DateTString(StartCreated));
        request.setEnd_created(DataParseHelper.DateTString(EndCreated));
        // Both values are narrowed from long to int.
        request.setPage_size((int) PageSize);
        request.setPage_no((int) PageNo);
        // GetChangeTotal sets this flag to false and reads total_results. Here only the trades
        // list of the response is read.
        request.setUse_has_next(true);
        // Only tid is requested, and only tid is read from each trade below.
        request.setFields("tid");
        request.setStatus(status);
        TradesSoldGetResponse response = request.getResponse();
        if (response.isSuccess()) {
            for (TradeDetail trade : response.getTrades()) {
                OrderHeader header = new OrderHeader();
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                // The tid is not a String here. A trade without a tid would throw
                // NullPointerException on toString.
                header.setTid(trade.getTid().toString());
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }

        } else if (response.getError() != null) {
            logger.error("有赞分页获取订单错误" + response.getError().getCode() + response.getError().getMsg());
            throw new Exception(response.getError().getCode() + response.getError().getMsg());
        }
        return result;
    }

    /**
     * Sends one request for page 1 of size 100 with use_has_next false and returns the response's
     * total_results. An error object on the response is logged and thrown as code plus message. An
     * unsuccessful response without one returns -1, and GetList then turns that into zero pages.
     */
    public long GetChangeTotal(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String status) throws Exception {
        long result = -1;
        TradesSoldGetRequest request = new TradesSoldGetRequest();
        request.setAuthorize(AccessToken);
        request.setStart_created(DataParseHelper.DateTString(StartCreated));
        request.setEnd_created(DataParseHelper.DateTString(EndCreated));
        // This size affects only this request. GetList computes its page count with 40.
        request.setPage_size(100);
        request.setPage_no(1);
        request.setUse_has_next(false);
        request.setFields("tid");
        request.setStatus(status);
        try {
            TradesSoldGetResponse response = request.getResponse();
            if (response.isSuccess()) {
                result = response.getTotal_results();
            } else if (response.getError() != null) {
                logger.error("有赞获取订单总数错误" + response.getError().getCode() + response.getError().getMsg());
                throw new Exception(response.getError().getCode() + response.getError().getMsg());
            }
        } catch (Exception ex) {
            // Exceptions from the request or from the error branch pass through unchanged.
            throw ex;
        }
        return result;
    }
}
