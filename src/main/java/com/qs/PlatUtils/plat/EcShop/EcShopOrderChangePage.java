/*
 * Collects the order ids that the EcShop order list API returns for one status and time window.
 * GetList asks GetChangeTotal for the order count and turns it into pages of 40. It then calls
 * GetListByPageNo once per page and appends each page's headers. Both requests are built the same
 * way from url, appId, the parsed status and the two times converted by DateHelp.getUnixDate. A
 * failed response in either call is logged and thrown to the caller.
 */
package com.qs.PlatUtils.plat.EcShop;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.ecshop.domain.EcshopOrder;
import com.qs.platforms.ecshop.request.EcshopOrderListRequest;
import com.qs.platforms.ecshop.response.EcShopOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class EcShopOrderChangePage {
    private static final Logger logger = Logger.getLogger(EcShopOrderChangePage.class);

    /**
     * The page size of 40 is passed to every page request, so the page count and the page contents
     * stay in step.
     */
    public List<OrderHeader> GetList(String appId,String appSecrct,String url, String ShopIdentification, Long TenantRowId, String StartCreated, String EndCreated, String status) throws Exception {
        int PageSize = 40;
        List<OrderHeader> result = null;
        int totals = GetChangeTotal(appId,appSecrct,url, StartCreated, EndCreated, status);
        // This is ceiling division: 85 orders at 40 per page gives 2, and the remainder raises it
        // to 3. A zero count returns -1, which gives 0 pages and an empty list; a failed count throws.
        int pages = totals / PageSize;
        if (pages * PageSize < totals) {
            pages = pages + 1;
        }
        result = new ArrayList<OrderHeader>();
        try{
            // Pages are fetched from the highest number down to 1, so 3 pages are requested as
            // PageNo 3, 2, 1 and the result holds the last page first. An exception from any page
            // discards the pages already collected.
            for (int i = pages; i > 0; i--) {
                result.addAll(this.GetListByPageNo(appId,appSecrct,url, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
            }
        }catch(Exception ex){
            throw ex;
        }
        return result;
    }

    /**
     * Returns -1, not 0, on a zero count, and GetList then requests no pages. An unsuccessful
     * response is logged and thrown.
     */
    public int GetChangeTotal(String appId,String appSecrct,String url, String StartCreated, String EndCreated, String status) throws Exception {
        int result = -1;
        EcShopOrderListResponse ecShopOrderListResponse = new EcShopOrderListResponse();
        EcshopOrderListRequest request = new EcshopOrderListRequest(ecShopOrderListResponse);
        request.setUrl(url);
        // The authorization uses fixed literal strings beside appId, and appSecrct is not passed
        // here.
        request.setAuthorize(appId, "sessionKey", "token");
        // The status must parse as an integer. Otherwise Integer.parseInt throws
        // NumberFormatException before any request is sent.
        request.setStatus(Integer.parseInt(status));
        // Both times go through DateHelp.getUnixDate, so the accepted date format is whatever
        // DateHelp parses.
        long startTime = DateHelp.getUnixDate(StartCreated);
        long endTime = DateHelp.getUnixDate(EndCreated);
        request.setStart_time(startTime);
        request.setEnd_time(endTime);
        try{
            ecShopOrderListResponse = request.getResponse();
            // Only getsuccess decides between logging a count and throwing. A successful response
            // reporting zero rows is just logged and leaves -1.
            if (ecShopOrderListResponse.getsuccess()) {
                int rows = ecShopOrderListResponse.getTotalCount();
                if (rows != 0) {
                    result = rows;
                } else {
                    logger.error("EcShop获取订单总数为0");
                }
            } else {
                logger.error("EcShop获取订单总数错误");
                throw new Exception("EcShop获取订单总数错误");
            }
        }catch(Exception ex){
            throw ex;
        }
        return result;
    }

    /**
     * Fetches a single page. PageNo counts from 1, as GetList passes values down to 1. A
     * successful response with no orders yields an empty list.
     */
    public List<OrderHeader> GetListByPageNo(String appId,String appSecrct,String url, String ShopIdentification, Long TenantRowId, String StartCreated, String EndCreated, int PageNo, int PageSize, String status) throws Exception {
        List<OrderHeader> result = new ArrayList<OrderHeader>();

        EcShopOrderListResponse ecShopOrderListResponse = new EcShopOrderListResponse();
        EcshopOrderListRequest request = new EcshopOrderListRequest(ecShopOrderListResponse);
        request.setUrl(url);
        request.setAuthorize(appId, "sessionKey", "token");
        request.setStatus(Integer.parseInt(status));
        request.setPageNo(PageNo);
        request.setPageSize(PageSize);
        long startTime = DateHelp.getUnixDate(StartCreated);
        long endTime = DateHelp.getUnixDate(EndCreated);
        request.setStart_time(startTime);
        request.setEnd_time(endTime);

        ecShopOrderListResponse = request.getResponse();
        if (ecShopOrderListResponse.getsuccess()) {
            for (EcshopOrder trade : ecShopOrderListResponse.getEcshopOrders()) {
                OrderHeader header = new OrderHeader();
                // The GUID is random on each call, so the same order fetched twice gets two
                // different GUIDs.
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                // The numeric order id becomes text by concatenation, for example 1024 becomes
                // "1024".
                header.setTid(trade.getOrder_id() + "");
                // RecordTime is the moment of fetching, not any time taken from the order.
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }
        } else {
            // An unsuccessful page is logged and thrown, which ends GetList.
            logger.error("EcShop分页获取订单错误");
            throw new Exception("EcShop分页获取订单错误");
        }

        return result;
    }
}
