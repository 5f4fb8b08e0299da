/*
 * Collects the WanMi orders changed since a start time as bare order headers. GetChangeList first
 * calls GetChangeTotal, which asks for a one-row page just to read the row count. It then derives
 * the page count at 40 per page and requests every page, turning each listed order into a header
 * with a new GUID plus the shop and tenant ids. An optional store id narrows both calls to one
 * business.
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
public class WanMiOrderChangeList {
    private static final Logger logger = org.apache.log4j.Logger.getLogger(WanMiOrderChangeList.class);


    public List<OrderHeader> GetChangeList(String AccessToken, String AppUserName,
                                           String key, String ShopIdentification,
                                           Long TenantRowId, String startTime,
                                           String url, String storeId) throws Exception {
        List<OrderHeader> result = null;
        long PageSize = 40;
        long totals = GetChangeTotal(AccessToken,
                AppUserName,
                key,
                ShopIdentification,
                TenantRowId, startTime,
                url,
                storeId);
        // Ceiling division: 81 orders give 81/40 = 2 pages, and since 2*40 < 81 a third page is
        // added. A total of 0 yields no pages and an empty list.
        long pages = totals / PageSize;

        if (pages * PageSize < totals)
            pages = pages + 1;

        // The list is created before paging, so a zero total returns an empty list, not null.
        result = new ArrayList<OrderHeader>();
        try
        {
            // Pages are requested from the last page down to page 1, each as a fresh request with
            // the same filters.
            for (long i = pages; i > 0; i -= 1)
            {
                WanMiOrderListRequest request=new WanMiOrderListRequest();
                request.setAppUserName(AppUserName);
                request.setKey(key);
                request.setToken(AccessToken);
                // The status filter is sent empty here, the same as in GetChangeTotal, so the
                // count and the pages use identical filters.
                request.setOrderStatus("");
                request.setPageNo(i);
                request.setPageSize(PageSize);
                request.setStartTime(startTime);
                request.setXhsUrl(url);
                // The business id is set only for a non-empty store id; otherwise the request
                // carries none.
                if (!StringHelper.isEmpty(storeId)){
                    request.setBusinessId(storeId);
                }
                WanMiOrderListResponse response = request.getResponse();
                // A page with zero rows adds nothing; a page that reports failure is thrown.
                if (response.isSuccess()) {
                    WanMiOrderListData data = response.getData();
                    if (data != null && data.getRows()!=0)
                    {
                        // Only the order code is kept from each listed order, and the record time
                        // is the local time of conversion.
                        for (WanMiOrderBusiness trade : data.getList()){
                            OrderHeader header = new OrderHeader();
                            header.setOrderGuid(UUID.randomUUID().toString());
                            header.setShopIdentification(ShopIdentification);
                            header.setTid(trade.getOrderCode());
                            header.setRecordTime(new Date());
                            header.setTenantRowId(TenantRowId);
                            result.add(header);
                        }
                    }
                } else {
                    throw new Exception(response.getBody());
                }
            }
        }
        catch (Exception ex)
        {
            // Exceptions, including the one for a failed page, reach the caller unchanged, and
            // headers gathered from earlier pages are not returned.
            throw ex;
        }

        return result;
    }

    /**
     * Asks for a single row only to read the total row count. A missing response or data, or an
     * exception from the call, is thrown.
     */
    public long GetChangeTotal(String AccessToken, String AppUserName, String key, String ShopIdentification, Long TenantRowId, String startTime, String url, String storeId) throws Exception {
        // The -1 start value is never returned, because every path that does not read the row
        // count throws.
        long result = -1;
        try {
            WanMiOrderListRequest orderListRequest = new WanMiOrderListRequest();
            orderListRequest.setAppUserName(AppUserName);
            orderListRequest.setKey(key);
            orderListRequest.setToken(AccessToken);
            orderListRequest.setOrderStatus("");
            // Page 1 with size 1 keeps the reply small, while its rows field is read as the total.
            orderListRequest.setPageNo(1L);
            orderListRequest.setPageSize(1L);
            orderListRequest.setStartTime(startTime);
            orderListRequest.setXhsUrl(url);
            if (!StringHelper.isEmpty(storeId)){
                orderListRequest.setBusinessId(storeId);
            }
            WanMiOrderListResponse wanMiOrderListResponse = orderListRequest.getResponse();
            if (wanMiOrderListResponse!=null){
                if (wanMiOrderListResponse.getData()!=null){
                    result=wanMiOrderListResponse.getData().getRows();
                }
                else{
                    result=-1;
                    logger.error("万米获取订单总数未能解析到对象");
                    // A reply without data is logged and then thrown with its raw body as the
                    // message.
                    throw new Exception(wanMiOrderListResponse.getBody());
                }
            }
            else{
                logger.error("万米获取订单总数错误");
                throw new Exception("万米获取订单总数错误");
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }

}
