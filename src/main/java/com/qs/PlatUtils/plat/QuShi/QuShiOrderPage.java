/*
 * Lists QuShi orders added within a time window as bare OrderHeader records, one per order number.
 * GetList asks GetChangeTotal for the total, which reads it from the raw JSON body of a one-item
 * request. It splits that total into 40-item pages and calls GetListByPageNo for each. Callers
 * number pages from 1, while the request is zero-based, so GetListByPageNo subtracts one before
 * sending.
 */
package com.qs.PlatUtils.plat.QuShi;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.helper.JsonHelper;
import com.qs.platforms.qushi.domain.Order;
import com.qs.platforms.qushi.request.EcOrderListGetRequest;
import com.qs.platforms.qushi.response.EcOrderGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;

public class QuShiOrderPage {
    private static final Logger logger=Logger.getLogger(QuShiOrderPage.class);
    /**
     * The StartModified and EndModified strings are passed on as the add-time range. A total of 0
     * gives no pages and an empty list; a total of 81 gives 81/40 = 2, then 3 because 80 < 81.
     */
    public List<OrderHeader> GetList(String appKey, String appSercet,String sessionKey,String ShopIdentification,Long TenantRowId, String StartModified,String EndModified) throws Exception
    {
        int pageSize=40;
        List<OrderHeader> result=null;
        int totals=GetChangeTotal(appKey, appSercet,sessionKey,StartModified,EndModified);
        int pages=totals/pageSize;
        if(pages*pageSize<totals)
        {
            pages++;
        }
        result=new ArrayList<OrderHeader>();
        try{
            // Pages run from the highest down to 1, so the last page's orders come first in the
            // result.
            for (int i=pages;i>0;i--)
            {
                result.addAll(GetListByPageNo(appKey,appSercet,sessionKey,ShopIdentification,TenantRowId,StartModified,EndModified,i,pageSize));
            }
            return result;
        }catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * If the call fails, the error is logged and thrown.
     */
    public List<OrderHeader> GetListByPageNo(String appKey, String appSercet,String sessionKey,String ShopIdentification, Long TenantRowId, String start,String end, int PageNo,int PageSize) throws Exception
    {
        List<OrderHeader> result=new ArrayList<OrderHeader>();
        EcOrderListGetRequest request=new EcOrderListGetRequest();
        request.setAuthorize(appKey,sessionKey,appSercet);
        request.setAdd_time(new String[]{start,end});
        // Page 1 becomes request page 0, page 3 becomes 2.
        request.setPageNo(PageNo-1);
        request.setPageSize(PageSize);
        EcOrderGetResponse response=request.getResponse();
        // An unsuccessful response without an error object returns an empty list instead of
        // throwing.
        if(response.isSuccess())
        {
            for (Order trade:response.getOrder())
            {
                OrderHeader header=new OrderHeader();
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                header.setTid(trade.getOrder_sn());
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }
        }
        else if(response.getError()!=null)
        {
            logger.error("趋势分页获取订单错误"+response.getError().getErrorCode()+response.getError().getErrorMessage());
            throw new Exception(response.getError().getErrorCode()+response.getError().getErrorMessage());
        }
        return result;
    }

    public int GetChangeTotal(String appKey, String appSercet,String sessionKey, String start,String end) throws Exception
    {
        int result=0;
        EcOrderListGetRequest request=new EcOrderListGetRequest();
        request.setAuthorize(appKey,sessionKey,appSercet);
        request.setAdd_time(new String[]{start,end});
        // Page 0 is the first page of the zero-based request; one item is enough, as only the
        // total is read.
        request.setPageNo(0);
        request.setPageSize(1);
        EcOrderGetResponse response=request.getResponse();
        try {
        if(response.isSuccess())
        {
            String body=response.getResponseBody();
            // The total comes from the raw body parsed as a generic map, at response.total, and is
            // converted to int through its string form.
            Map<String,Object> map=(Map<String,Object>) JsonHelper.readObject(body,new HashMap<String,Object>().getClass());
            // A body without a "response" key leaves the total at 0, so GetList fetches no pages.
            if(map.containsKey("response"))
            {
                Map<String,Object> responseMap=(Map<String,Object>)map.get("response");
                result=Integer.parseInt(responseMap.get("total").toString());
            }
        }
        else if(response.getError()!=null)
        {
            logger.error("趋势获取订单总数错误" + response.getError().getErrorCode()+response.getError().getErrorMessage());
            throw new Exception(response.getError().getErrorCode()+response.getError().getErrorMessage());
        }
            return result;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }


}
