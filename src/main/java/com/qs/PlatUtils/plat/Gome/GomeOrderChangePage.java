package com.qs.PlatUtils.plat.Gome;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.gome.request.OrderOrdersGetRequest;

import gome.open.api.sdk.cloud.client.domain.bridge.client.response.GomeOrderOrdersGetResponse;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderPageSet;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

//国美订单分页列表
public class GomeOrderChangePage {
    private static final Logger logger = Logger.getLogger(GomeOrderChangePage.class);
    /**
     * Counts matching orders first, then fetches 40 per page from the last page down to page 1, so
     * the list is ordered by page in reverse. A failed count or page is thrown.
     */
    public List<OrderHeader> GetList(String app_key, String secret, String access_token,String ShopIdentification,Long TenantRowId, Date StartCreated, Date EndCreated) throws Exception{
        long PageSize = 40;
        List<OrderHeader> result = null;
        long totals = GetChangeTotal(app_key, secret, access_token, ShopIdentification,TenantRowId, StartCreated, EndCreated);
        // Rounds up so a partial last page is fetched, e.g. 81 orders: 81/40 = 2, 2*40 = 80 < 81,
        // so 3 pages.
        long pages = totals / PageSize;
        if (pages*PageSize < totals) {
            pages = pages + 1;
        }
        result = new ArrayList<OrderHeader>();
        try {
            // Pages are requested from the highest number down, and each page's headers are
            // appended in that order.
            for (long  i = pages; i > 0; i--) {
                result.addAll(GetListByPageNo(app_key, secret, access_token, ShopIdentification,TenantRowId, StartCreated, EndCreated, i, PageSize));
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }
    /**
     * Asks for page 1 with page size 1 because only totalResult is read. Logs and throws the
     * response code when the result set is missing.
     */
    public long GetChangeTotal(String app_key, String secret, String access_token,String ShopIdentification,Long TenantRowId, Date StartCreated, Date EndCreated) throws Exception {
        long result = -1;
        OrderOrdersGetRequest request = new OrderOrdersGetRequest();
        request.setAuthorize(access_token,app_key,secret);
        request.setStartDate(StartCreated);
        request.setEndDate(EndCreated);
        request.setPageNo(1);
        request.setPageSize(1);
        try {
            GomeOrderOrdersGetResponse response = request.getResponse();
            OrderPageSet pageSet = response.getResult();
            if (pageSet != null) {
                result = pageSet.getTotalResult();
            } else {

                logger.error("国美获取订单总数错误"+response.getCode());
                throw new Exception(response.getCode());
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Builds one header per order on the requested page. Page number and size are cast to int for
     * the request. When the result set is missing, it logs and throws the code.
     */
    public List<OrderHeader> GetListByPageNo(String app_key, String secret, String access_token,String ShopIdentification,Long TenantRowId, Date StartCreated, Date EndCreated,long PageNo,long PageSize) throws Exception {
        List<OrderHeader> result = new ArrayList<OrderHeader>();
        OrderOrdersGetRequest request = new OrderOrdersGetRequest();
        request.setAuthorize(access_token,app_key,secret);
        request.setStartDate(StartCreated);
        request.setEndDate(EndCreated);
        request.setPageNo((int)PageNo);
        request.setPageSize((int)PageSize);
        GomeOrderOrdersGetResponse response = request.getResponse();
        OrderPageSet pageSet = response.getResult();
        if(pageSet!=null)
        {
            OrderVO[] orderVO = pageSet.getOrders();
            List<OrderVO> orderVOlist= Arrays.asList(orderVO);
            for (OrderVO trade:orderVOlist)
            {
                OrderHeader header = new OrderHeader();
                // A new random GUID is made on every call, so fetching the same Tid twice gives
                // two different OrderGuids.
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                header.setTid(trade.getOrderId());
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }

        }
        else {
            logger.error("国美分页获取订单错误"+response.getCode());
            throw new Exception(response.getCode());
        }

        return result;
    }


}
