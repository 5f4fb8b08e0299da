/*
 * Collects orders changed in a time window from the YiHaoDian platform in two phases.
 * GetChangeTotal requests page 1 only to read the total count. GetChangeList then derives the page
 * count and fetches every page, keeping each order's code as the Tid of a minimal OrderHeader.
 * Both phases must send the same window, page size of 50, date type 5 and ORDER_WAIT_SEND filter,
 * or the computed page count will not match the pages actually requested.
 */
package com.qs.PlatUtils.plat.YiHaoDian;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.yihaodian.request.OrdersGetRequest;
import com.qs.platforms.yihaodian.response.OrdersGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class YiHaoDianOrderChangeList {
    private static final Logger logger = Logger.getLogger(YiHaoDianOrderChangeList.class);

    /**
     * Never throws: any failure, whether reported or thrown, is logged and leaves the result at
     * -1.
     */
    public int GetChangeTotal(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) {
        int pagesize = 50;
        int result = -1;

        try {
            OrdersGetRequest request = new OrdersGetRequest();
            request.setAuthorize(Appkey, AppSecret, SessionKey);

            request.setStartTime(dateToString(StartModified));
            request.setEndTime(dateToString(EndModified));
            request.setPageRows(pagesize);
            request.setCurPage(1);
            request.setDateType(5);
            request.setOrderStatusList("ORDER_WAIT_SEND");

            OrdersGetResponse response = request.getResponse();

            if (response.isSuccess()) {
                result = response.getTotalCount();
            } else {
                logger.error(response.getBody());
            }
        } catch (Exception ex) {
            logger.error(ex);
        }
        return result;
    }

    public List<OrderHeader> GetChangeList(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;
        int pagesize = 50;
        int totalcount = GetChangeTotal(Appkey, AppSecret, SessionKey, ShopIdentification, TenantRowId, StartModified, EndModified);
        // A -1 total returns null. A total of 0 gives 0 pages, so the loop never runs and an empty
        // list is returned.
        if (totalcount == -1) return result;

        //need size
        int pages = totalcount / pagesize;
        // Rounds the page count up. For example, 120 orders give 120/50 = 2, and because 100 < 120
        // a third page is added; exactly 100 orders stay at 2 pages.
        if ((pages * pagesize) < totalcount) pages++;

        result = new ArrayList<OrderHeader>();
        try {
            // Pages are requested from the highest number down to 1, so the result lists the last
            // page's orders first.
            for (int i = pages; i > 0; i--) {

                OrdersGetRequest request = new OrdersGetRequest();
                request.setAuthorize(Appkey, AppSecret, SessionKey);
                request.setStartTime(dateToString(StartModified));
                request.setEndTime(dateToString(EndModified));
                request.setPageRows(pagesize);
                request.setCurPage(i);
                request.setDateType(5);
                request.setOrderStatusList("ORDER_WAIT_SEND");

                OrdersGetResponse response = request.getResponse();

                if (response.isSuccess()) {
                    for (com.qs.platforms.yihaodian.domain.OrderDetail trade : response.getOrder()) {
                        OrderHeader header = new OrderHeader();

                        header.setOrderGuid(UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(trade.getOrderCode());
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);
                        result.add(header);
                    }
                } else {
                    // A failure on any page throws with the first error code, discarding the
                    // headers already gathered from other pages.
                    throw new Exception(response.getError().get(0).getErrorCode());
                }
            }
        } catch (Exception ex) {
            throw ex;
        }

        return result;
    }

    /**
     * Uses the same yyyy-MM-dd HH:mm:ss pattern as YiHaoDianFullOrderGet.StringToDate, creating a
     * new formatter per call.
     */
    public static String dateToString(Date time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ctime = formatter.format(time);
        return ctime;
    }
}
