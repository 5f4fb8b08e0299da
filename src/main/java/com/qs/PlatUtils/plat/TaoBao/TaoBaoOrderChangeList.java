/*
 * Lists the tids of trades modified inside a time window, using the incremental sold-trades API.
 * GetChangeList first calls GetChangeTotal to get the count, then requests pages of 40 from the
 * last page down to page 1. Each returned trade becomes a minimal OrderHeader with a new random
 * guid. Any failed call throws, and whatever was gathered before the failure is discarded.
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

public class TaoBaoOrderChangeList {

    private static final Logger logger = Logger.getLogger(TaoBaoOrderChangeList.class);

    /**
     * 获取修改时间范围内增量订单的信息
     *
     * @param Appkey             淘宝应用Key
     * @param AppSecret          淘宝应用秘钥
     * @param SessionKey         淘宝会话
     * @param ShopIdentification 淘宝店铺标识
     * @param StartModified      开始修改时间
     * @param EndModified        结束修改时间
     * @return 返回的是OrderHeader的List，其中只有订单Guid、shopIdentification、Tid、记录时间和租户字段有值
     */
    public List<OrderHeader> GetChangeList(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;
        //1.先获取总数
        //2.然后获取列表
        long totals = GetChangeTotal(Appkey, AppSecret, SessionKey, ShopIdentification, TenantRowId, StartModified, EndModified);
        // Ceiling division into pages of 40: 81 trades give 81/40 = 2, then 80 < 81 adds one, for
        // 3 pages.
        long pages = totals / 40;
        if (pages * 40 < totals) {
            pages = pages + 1;
        }
        // When the total is zero, pages is zero and an empty list is returned without any page
        // requests.
        result = new ArrayList<OrderHeader>();
        try {
            // Page numbers are 1-based and are requested from the highest page down, so page 1 is
            // fetched last.
            for (long i = pages; i > 0; i--) {

                TradesSoldIncrementGetRequest request = new TradesSoldIncrementGetRequest();
                request.setAuthorize(Appkey, AppSecret, SessionKey);

                request.setStartModified(StartModified);
                request.setEndModified(EndModified);
                request.setPageSize(Long.valueOf(40));
                request.setPageNo(i);
                // The page requests set use_has_next to true, while the count call turns it off.
                request.setUseHasNext(true);
                // Only tid is requested, which is the only trade field read below.
                request.setFields("tid");

                TradesSoldIncrementGetResponse response = request.getResponse();
                logger.info(ShopIdentification + " " + response.getBody());
                if (response.isSuccess()) {

                    for (Trade trade : response.getTrades()) {
                        OrderHeader header = new OrderHeader();
                        header.setOrderGuid(UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(trade.getTid().toString());
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);

                        result.add(header);
                    }

                } else {
                    // A failed page ends the whole listing with an exception, and the headers
                    // already collected are not returned.
                    throw new Exception(response.getErrorCode() + response.getMsg());
                }

            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }

    /**
     * Returns total_results for the window; throws when the call throws or reports failure.
     * use_has_next is false so that the response carries the total; the page size does not affect
     * the count.
     */
    public long GetChangeTotal(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        // Stays -1 only until the call succeeds; every failure throws instead of returning this
        // value.
        long result = -1;
        try {

            TradesSoldIncrementGetRequest request = new TradesSoldIncrementGetRequest();
            request.setAuthorize(Appkey, AppSecret, SessionKey);

            request.setStartModified(StartModified);
            request.setEndModified(EndModified);
            request.setPageSize(Long.valueOf(10));
            request.setPageNo(Long.valueOf(1));
            request.setUseHasNext(false);
            request.setFields("tid");

            TradesSoldIncrementGetResponse response = request.getResponse();
            logger.info(ShopIdentification + " " + response.getBody());
            if (response.isSuccess()) {
                result = response.getTotalResults();

            } else {
                throw new Exception(response.getErrorCode() + response.getMsg());
            }

        } catch (Exception ex) {
            // The message is printed to standard output rather than to the logger before the
            // exception is rethrown.
            System.out.print(ex.getMessage());
            throw ex;
        }
        return result;
    }

}
