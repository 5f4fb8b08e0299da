package com.qs.platforms.wanmi.request;

// Stands in for the WanMi SDK's order list request: the orders of wanmi.json updated (updateTime)
// since the start time, of the order status when not empty, of the line-pay flag and business
// (store) id when given, a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.wanmi.domain.WanMiOrderBusiness;
import com.qs.platforms.wanmi.domain.WanMiOrderListData;
import com.qs.platforms.wanmi.response.WanMiOrderListResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class WanMiOrderListRequest extends WanMiRequest {
    private String orderStatus;
    private String orderLinePay;
    private String businessId;
    private String startTime;
    private long pageNo = 1;
    private long pageSize = 40;

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderLinePay(String orderLinePay) {
        this.orderLinePay = orderLinePay;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    private static boolean matches(JsonObject order, String field, String wanted) {
        return wanted == null || wanted.equals(order.get(field) == null ? null : order.get(field).getAsString());
    }

    public WanMiOrderListResponse getResponse() {
        WanMiOrderListResponse response = new WanMiOrderListResponse();
        if (authorized(response)) {
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject entry : PlatformServer.select(PLATFORM, "order.updateTime", PlatformServer.toDate(startTime), null,
                    "order.orderStatus", orderStatus)) {
                JsonObject order = entry.getAsJsonObject("order");
                if (matches(order, "orderLinePay", orderLinePay) && matches(order, "businessId", businessId)) {
                    orders.add(order);
                }
            }
            response.answer(new WanMiOrderListData(orders.size(),
                    PlatformServer.convert(PlatformServer.page(orders, pageNo, pageSize), WanMiOrderBusiness.class)), "K-000000", "");
        }
        return response;
    }
}
