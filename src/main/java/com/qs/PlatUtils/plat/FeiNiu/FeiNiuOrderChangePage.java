/*
 * Collects FeiNiu order numbers created within a date window for one order type. GetList gets the
 * total from GetChangeTotal and works out pages of 40 with long arithmetic. It then fetches the
 * pages from last to first through GetListByPageNo and appends their headers. Both calls build a
 * FeiNiuOrderQueryRequest with the same authorization, dates, order type and date type 1. A
 * missing data payload is only logged, so failures show up as fewer or no orders rather than as
 * exceptions.
 */
package com.qs.PlatUtils.plat.FeiNiu;

import com.feiniu.open.api.sdk.bean.order.OrderVo;
import com.feiniu.open.api.sdk.response.order.TradeSoldGetResponse;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.FeiNiu.request.FeiNiuOrderQueryRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class FeiNiuOrderChangePage {
    private static final Logger logger = Logger.getLogger(FeiNiuOrderChangePage.class);

    public List<OrderHeader> GetList(String AccessToken,String appId,String appSecrct,String url, String ShopIdentification, Long TenantRowId, String StartCreated, String EndCreated, String status) throws Exception {
        long PageSize = 40;
        List<OrderHeader> result = null;
        long totals = GetChangeTotal(AccessToken,appId,appSecrct,url, StartCreated, EndCreated, status);
        // This is ceiling division. For example, 85 orders give 2 full pages plus one more, so 3.
        // A count of -1 gives 0 pages and an empty list.
        long pages = totals / PageSize;
        if (pages * PageSize < totals) {
            pages += 1;
        }
        result = new ArrayList<OrderHeader>();

        try{
            // Pages go from the highest number down to 1, so the last page's headers come first in
            // the result.
            for (long i = pages; i > 0; i--) {
                result.addAll(this.GetListByPageNo(AccessToken,appId,appSecrct,url, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
            }
        }catch(Exception ex){
            throw ex;
        }

        return result;
    }

    public long GetChangeTotal(String AccessToken,String appId,String appSecrct,String url, String StartCreated, String EndCreated, String status) throws Exception {
        // The count stays -1 when data is null or totalRows is zero, and GetList then requests no
        // pages.
        long result = -1;
        FeiNiuOrderQueryRequest request = new FeiNiuOrderQueryRequest();
        request.setAuthorize(AccessToken, appId, appSecrct, url);
        request.setDateStart(StartCreated);
        request.setDateEnd(EndCreated);
        request.setDateType("1"); //1为创建时间，2为修改时间，3为付款时间(在线支付完成时间，不含线下支付)，4为发货日期（快递单收货）
        request.setOrderType(status);
        // The count query asks for page 1 of 50 rows only to read totalRows. That page size does
        // not have to match the 40 that GetList uses.
        request.setCurrPage("1");
        request.setPageCount("50");

        try{
            TradeSoldGetResponse response = request.getResponse();
            if (response.getData() != null) {
                int rows = response.getData().getTotalRows();
                if (rows != 0) {
                    result = rows;
                } else {
                    logger.error("飞牛获取订单总数为0");
                }
            } else {
                logger.error("飞牛获取订单总数错误");
            }
        }catch(Exception ex){
            throw ex;
        }
        return result;
    }

    /**
     * Fetches one page. PageNo counts from 1, and the order type and dates match those sent by
     * GetChangeTotal.
     */
    public List<OrderHeader> GetListByPageNo(String AccessToken,String appId,String appSecrct,String url, String ShopIdentification, Long TenantRowId, String StartCreated, String EndCreated, long PageNo, long PageSize, String status) throws Exception {
        List<OrderHeader> result = new ArrayList<OrderHeader>();

        FeiNiuOrderQueryRequest request = new FeiNiuOrderQueryRequest();
        request.setAuthorize(AccessToken, appId, appSecrct, url);
        request.setDateStart(StartCreated);
        request.setDateEnd(EndCreated);
        request.setOrderType(status);
        request.setDateType("1"); //1为创建时间，2为修改时间，3为付款时间(在线支付完成时间，不含线下支付)，4为发货日期（快递单收货）
        // Page number and size are sent as strings, for example 3 and 40 become "3" and "40".
        request.setCurrPage(PageNo+"");
        request.setPageCount(PageSize+"");

        TradeSoldGetResponse response = request.getResponse();
        if (response.getData() != null) {
            for (OrderVo trade : response.getData().getPageVoList()) {
                OrderHeader header = new OrderHeader();
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                // The order number is used as given, with no conversion.
                String tid = trade.getOgNo(); //交易编号
                header.setTid(tid);
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }
        } else {
            // A page whose data is null logs and returns an empty list, so GetList carries on with
            // the remaining pages.
            logger.error("飞牛分页获取订单错误");
        }
        return result;
    }
}
