/*
 * Collects the tids of Taobao trades modified within a time window, one new OrderHeader each.
 * GetList calls GetChangeTotal, which requests a single trade only to read the total, derives a
 * page count, and calls GetListByPageNo for every page of 40. Count and pages are built from
 * identical arguments, so they describe the same result set.
 */
package com.qs.PlatUtils.plat.TaoBao;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.taobao.sdk.request.TradesSoldIncrementGetRequest;
import com.taobao.api.domain.Trade;
import com.taobao.api.response.TradesSoldIncrementGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 从淘宝获取增量订单 分页
 */
public class TaoBaoOrderChangePage {
    private static final Logger logger = Logger.getLogger(TaoBaoOrderChangePage.class);

    /**
     * Collects the tids of trades modified between StartCreated and EndCreated, one OrderHeader
     * per trade. A failed count throws before any page is read. A failed page is logged and
     * thrown.
     */
    public List<OrderHeader> GetList(
            String Appkey,
            String AppSecret,
            String SessionKey,
            String ShopIdentification,
            Long TenantRowId,
            Date StartCreated,
            Date EndCreated,
            String status) throws Exception {
        long PageSize = 40;
        List<OrderHeader> result = null;
        long totals = GetChangeTotal(Appkey, AppSecret, SessionKey, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);
        // Ceiling division: 85 trades give 2 full pages and 2 * 40 = 80 < 85, so pages becomes 3;
        // a total of 0 gives no pages and an empty list.
        long pages = totals / PageSize;
        if (pages * PageSize < totals) {
            pages = pages + 1;
        }
        result = new ArrayList<OrderHeader>();
        try {
            // pages are fetched from the last one back to the first
            for (long i = pages; i > 0; i--) {
                // Headers are appended page by page, so the last page's trades come first; a
                // throwing page ends the loop and the partial list is dropped.
                result.addAll(this.GetListByPageNo(Appkey, AppSecret, SessionKey, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
            }

            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    public List<OrderHeader> GetListByPageNo(
            String Appkey,
            String AppSecret,
            String SessionKey,
            String ShopIdentification,
            Long TenantRowId,
            Date StartCreated,
            Date EndCreated,
            long PageNo,
            long PageSize,
            String status
    ) throws Exception {
        List<OrderHeader> result = new ArrayList<OrderHeader>();
        TradesSoldIncrementGetRequest request = new TradesSoldIncrementGetRequest();
        request.setAuthorize(Appkey, AppSecret, SessionKey);
        // The StartCreated and EndCreated arguments bound the modification time here, not the
        // creation time.
        request.setStartModified(StartCreated);
        request.setEndModified(EndCreated);
        request.setPageSize(PageSize);
        request.setPageNo(PageNo);
        // Enabled for page reads, while GetChangeTotal disables it before reading the total.
        request.setUseHasNext(true);
        request.setFields("tid");
        request.setStatus(status);
        TradesSoldIncrementGetResponse response = request.getResponse();

        if (response.isSuccess()) {
            for (Trade trade : response.getTrades()) {
                OrderHeader header = new OrderHeader();
                // Each header gets a new random guid, so a tid fetched in two runs yields two
                // different guids.
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                header.setTid(trade.getTid().toString());
                // Record time is when this fetch ran, not a time taken from the trade.
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }
        } else {
            logger.error("淘宝分页获取订单错误" + response.getErrorCode() + response.getMsg());
            // The message joins the error code and text with no separator.
            throw new Exception(response.getErrorCode() + response.getMsg());
        }
        return result;
    }

    public long GetChangeTotal(
            String Appkey,
            String AppSecret,
            String SessionKey,
            String ShopIdentification,
            Long TenantRowId,
            Date StartCreated,
            Date EndCreated,
            String status
    ) throws Exception {
        // Never returned as -1: the method either returns the reported total or throws.
        long result = -1;
        TradesSoldIncrementGetRequest request = new TradesSoldIncrementGetRequest();
        request.setAuthorize(Appkey, AppSecret, SessionKey);
        request.setStartModified(StartCreated);
        request.setEndModified(EndCreated);
        // A single trade on page 1 suffices because only getTotalResults is read.
        request.setPageSize(1L);
        request.setPageNo(1L);
        request.setUseHasNext(false);
        request.setFields("tid");
        request.setStatus(status);

        try {
            TradesSoldIncrementGetResponse response = request.getResponse();

            if (!response.isSuccess()) {
                logger.error("淘宝获取订单总数错误" + response.getErrorCode() + response.getMsg());
                throw new Exception(response.getErrorCode() + response.getMsg());
            } else {
                result = response.getTotalResults();
                return result;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }
}
