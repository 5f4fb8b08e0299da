/*
 * Queries the Xiaomi open platform for orders in a time window through
 * XiaomiOrderExternalOrderQueryTimeRequest, then either counts the returned orders or turns each
 * one into a minimal OrderHeader. Both public methods build the same request and send the window
 * through MapXiaoMiStatus.dateToInteger. Both treat any response code other than "200000" as
 * failure: they log it and throw. Each call makes one request, and nothing is shared between calls
 * or instances.
 */
package com.qs.PlatUtils.plat.XiaoMi;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.XiaoMi.request.XiaomiOrderExternalOrderQueryTimeRequest;
import com.xiaomi.be.open.sdk.beans.order.ExternalOrderVo;
import com.xiaomi.be.open.sdk.response.XiaomiOrderExternalOrderQueryTimeResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 小米商城抓取订单列表
 */
public class XiaoMiOrderChangePage {
    private static final Logger logger = Logger.getLogger(XiaoMiOrderChangePage.class);

    /**
     * The count is the size of the value list from a single query, not a server-side total. The -1
     * initial value is never returned, because every path either overwrites it or throws.
     */
    public long GetChangeTotal(String appKey, String securityKey, String queryType, List<Integer> skus, String SystemId, Date startTime, Date endTime) throws Exception
    {
        long result =-1 ;

        String  openUrl = "http://proxy.open.be.mi.com";

        XiaomiOrderExternalOrderQueryTimeRequest request =new  XiaomiOrderExternalOrderQueryTimeRequest();
        request.setAuthorize(openUrl, appKey, securityKey);
        request.setSystemId(SystemId);
        request.setQueryType(queryType);
        request.setStartTime(MapXiaoMiStatus.dateToInteger(startTime));
        request.setEndTime(MapXiaoMiStatus.dateToInteger(endTime));
        request.setSkus(skus);

        try
        {
            XiaomiOrderExternalOrderQueryTimeResponse response = request.getResponse();
            if(!response.getCode().equals( "200000")){
                logger.error("小米获取订单总数错误" + response.getCode() + response.getMsg());
                throw new Exception( response.getCode() + response.getMsg());
            }

            // Unchecked cast: the response value is assumed to hold ExternalOrderVo items.
            List<ExternalOrderVo> returnValue=(List<ExternalOrderVo>) response.getValue();
            // A null value (no orders in the window) counts as 0.
            result=returnValue==null?0:returnValue.size();

        }
        catch (Exception ex){
            throw ex;
        }
        return result;
    }

    /**
     * Despite the name there is no page parameter: one request returns every order the platform
     * gives back for the window. The argument order here (appKey, ShopIdentification, securityKey)
     * differs from GetChangeTotal, so callers must pass arguments in this order.
     */
    public List<OrderHeader>GetListByPageNo(String appKey,  String ShopIdentification, String securityKey, String queryType, List<Integer> skus, String SystemId, Date startTime, Date endTime, long TenantRowId) throws Exception
    {
        List<OrderHeader> result =new ArrayList<OrderHeader>() ;

        String openUrl = "http://proxy.open.be.mi.com";

        XiaomiOrderExternalOrderQueryTimeRequest request =new  XiaomiOrderExternalOrderQueryTimeRequest();
        request.setAuthorize(openUrl, appKey, securityKey);
        request.setSystemId(SystemId);
        request.setQueryType(queryType);
        request.setStartTime(MapXiaoMiStatus.dateToInteger(startTime));
        request.setEndTime(MapXiaoMiStatus.dateToInteger(endTime));
        request.setSkus(skus);

        try
        {

            XiaomiOrderExternalOrderQueryTimeResponse response = request.getResponse();
            if(!response.getCode().equals( "200000")){
                logger.error("小米获取订单总数错误" + response.getCode() + response.getMsg());
                throw new Exception( response.getCode() + response.getMsg());
            }

            List<ExternalOrderVo> returnValue=(List<ExternalOrderVo>) response.getValue();
            // A null or empty value yields an empty list, not null.
            if(!ListHelp.IsNullOrEmpty(returnValue))
            {
                for (ExternalOrderVo item : returnValue) {
                    OrderHeader header = new OrderHeader();
                    // Each header gets a fresh random GUID, so fetching the same order twice
                    // yields two distinct headers. The origin order's id becomes the Tid.
                    header.setOrderGuid( UUID.randomUUID().toString());
                    header.setShopIdentification(ShopIdentification);
                    header.setTid(String.valueOf( item.getOriginOrder().getOrderId()));
                    header.setRecordTime(new Date());
                    header.setTenantRowId(TenantRowId);
                    result.add(header);
                }
            }
        }
        catch (Exception ex){
            throw ex;
        }
        return result;
    }
}
