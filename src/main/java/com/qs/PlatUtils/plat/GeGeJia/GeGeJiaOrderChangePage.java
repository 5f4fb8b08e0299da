/*
 * Reads order lists from the platform for one status and time window. GetChangeTotal sends the
 * filters without page values and stores the reported total. A caller can use that total to decide
 * how many pages to request. GetListByPageNo adds a page number and size, converts each returned
 * order through GeGeJiaFullOrderGet and stores the list. Both methods report failures through the
 * result flag and message instead of throwing.
 */
package com.qs.PlatUtils.plat.GeGeJia;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.utils.PlatCallResult;
import com.qs.platforms.GeGeJia.domain.Order;
import com.qs.platforms.GeGeJia.request.OrderListGetRequest;
import com.qs.platforms.GeGeJia.response.OrderListGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class GeGeJiaOrderChangePage {

    private static final Logger logger = Logger.getLogger(GeGeJiaOrderChangePage.class);

    public PlatCallResult GetChangeTotal(String partner, String key, String OrderStatus, Date startTime, Date endTime) throws Exception {
        PlatCallResult result = new PlatCallResult();
        long total = -1;
        OrderListGetRequest request = new OrderListGetRequest();
        request.setAuthorize(partner, key);
        request.setStatus(OrderStatus);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        try {
            OrderListGetResponse response = request.getResponse();
            //不成功时的处理
            if (!response.isSuccess()) {
                // The error code and message are appended, and the message logged, only when the
                // response carries an error message.
                String msg = "有环球捕手取订单总数错误";
                if(response.getErrMsg() != null){
                    msg += ":{}" + response.getErrCode() + response.getErrMsg();
                    logger.error(msg);
                }
                result.setResult(false);
                result.setMessage(msg);
                return result;
            }
            // If the total cannot be parsed, control goes to the catch below, which returns a
            // false result with no total set.
            total = Long.valueOf(response.getTotalCount());
        } catch (Exception e) {
            logger.error("环球捕手获取订单总数错误:{}" + e.getMessage());
            result.setResult(false);
            result.setMessage( "环球捕手获取订单总数异常:{}" + e.getMessage());
            return result;
        }
        result.setTotals(total);
        return result;
    }

    public PlatCallResult GetListByPageNo(String partner, String key, String OrderStatus, String ShopIdentification, Date startTime, Date endTime, int pageNo, int pageSize, long TenantRowId) throws Exception {
        PlatCallResult result = new PlatCallResult();
        List<FullOrder> list = new ArrayList<>();
        OrderListGetRequest request = new OrderListGetRequest();
        request.setAuthorize(partner, key);
        request.setStatus(OrderStatus);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        // The platform request takes page and page size as strings.
        request.setPage(String.valueOf(pageNo));
        request.setPageSize(String.valueOf(pageSize));
        try {
            OrderListGetResponse response = request.getResponse();
            //成功时的处理
            if(response.isSuccess()){
                GeGeJiaFullOrderGet orderGet = new GeGeJiaFullOrderGet();
                // Orders are converted with encryption off. If one order fails, the loop stops and
                // the catch below handles it, but orders converted before it stay in the list.
                for(Order order : response.getOrders()){
                    FullOrder fullOrder = orderGet.GetFullOrder(order,ShopIdentification,TenantRowId,false);
                    list.add(fullOrder);
                }

            }else{    //不成功时的处理
                String msg = "环球捕手分页获取订单错误";
                if(response.getErrMsg() != null){
                    msg += ":{}" + response.getErrCode() + response.getErrMsg();
                    logger.error(msg);
                }
                result.setResult(false);
                result.setMessage(msg);
            }
        } catch (Exception e) {
            logger.error("环球捕手获取订单总数错误:{}" + e.getMessage());
            result.setResult(false);
            result.setMessage( "环球捕手获取订单总数异常:{}" + e.getMessage());
        }
        // The list is attached in every case: it is empty when the call fails and holds the orders
        // done so far when a conversion throws partway.
        result.seto(list);

        return result;
    }
}
