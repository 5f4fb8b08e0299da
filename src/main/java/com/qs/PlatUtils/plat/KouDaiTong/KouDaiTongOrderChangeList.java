/*
 * Lists the tids of KouDaiTong trades updated in a time window, as one OrderHeader per trade.
 * GetChangeList first calls GetChangeTotal for the number of matching trades and turns it into a
 * page count at 40 per page. It then sends one TradesSoldGetRequest per page, asking only for the
 * tid field. Both calls send the same access token and the same update-time range, formatted by
 * DataParseHelper.DateTString.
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

public class KouDaiTongOrderChangeList {

    public List<OrderHeader> GetChangeList(String AccessToken, String ShopIdentification,
                                           Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;

        // A failed count throws, so no list is returned for it.
        long totals = GetChangeTotal(AccessToken, ShopIdentification, TenantRowId, StartModified, EndModified);
        long PageSize = 40;

        // Rounds up: 41 trades give 41/40 = 1, and since 1*40 = 40 < 41 the count becomes 2;
        // exactly 40 give 1. A total of -1 gives 0 pages and an empty list.
        long pages = totals / PageSize;
        if (pages * PageSize < totals)
            pages = pages + 1;
        result = new ArrayList<OrderHeader>();
        OrderHeader header = null;
        try {
            /**
             * 调用SDK按更新时间分页获取已卖出的交易
             *
             */
            TradesSoldGetRequest request = null;
            // Pages run from the last down to the first. A failed response or any exception ends
            // the loop and leaves this method, so no partial list is returned.
            for (long i = pages; i > 0; i--) {
                request = new TradesSoldGetRequest();
                request.setAuthorize(AccessToken);
                request.setStart_update(DataParseHelper.DateTString(StartModified));
                request.setEnd_update(DataParseHelper.DateTString(EndModified));
                request.setPage_size((int) PageSize);
                request.setPage_no((int) i);
                request.setUse_has_next(true);
                request.setFields("tid");

                TradesSoldGetResponse response = request.getResponse();
                // A failed response whose error object is null adds nothing, and the loop moves on
                // to the next page.
                if (response.isSuccess()) {
                    for (TradeDetail trade : response.getTrades()) {
                        // Each header gets a new random GUID and the current time, so fetching the
                        // same trade twice yields two distinct headers.
                        header = new OrderHeader();

                        header.setOrderGuid(UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(trade.getTid().toString());
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);

                        result.add(header);
                    }
                } else if (response.getError() != null) {
                    throw new Exception(response.getError().getCode() + response.getError().getMsg());
                }
            }
        } catch (Exception e) {
            throw e;
        }
        return result;
    }


    /**
     * Throws on a failed response or any exception. This call turns use_has_next off and reads
     * getTotal_results, while the page calls turn it on and read no total.
     */
    public long GetChangeTotal(String AccessToken, String ShopIdentification,
                               Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        // Stays -1 when the response fails without an error object; GetChangeList then fetches no
        // pages.
        long result = -1;
        try {
            /**
             * 调用SDK获取已卖出交易的总数
             *
             */
            TradesSoldGetRequest request = new TradesSoldGetRequest();
            request.setAuthorize(AccessToken);
            request.setStart_update(DataParseHelper.DateTString(StartModified));
            request.setEnd_update(DataParseHelper.DateTString(EndModified));
            // One row per page is enough, since only the total count is read from this response.
            request.setPage_size(1);
            request.setPage_no(1);
            request.setUse_has_next(false);
            request.setFields("tid");
            TradesSoldGetResponse response = request.getResponse();
            if (response.isSuccess()) {
                result = response.getTotal_results();
            } else if (response.getError() != null) {
                throw new Exception(response.getError().getCode() + response.getError().getMsg());
            }
        } catch (Exception e) {
            throw e;
        }
        return result;
    }
}
