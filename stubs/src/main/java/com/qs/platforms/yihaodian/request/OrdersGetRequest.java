package com.qs.platforms.yihaodian.request;

// Stands in for the YiHaoDian SDK's order list request: orders whose time (dateType 5: updated,
// otherwise created) lies in the window and whose status is in the list when one is given, a page
// at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.yihaodian.domain.OrderDetail;
import com.qs.platforms.yihaodian.response.OrdersGetResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrdersGetRequest extends YiHaoDianRequest {
    private String startTime;
    private String endTime;
    private int pageRows;
    private int curPage;
    private int dateType;
    private String orderStatusList;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setOrderStatusList(String orderStatusList) {
        this.orderStatusList = orderStatusList;
    }

    public OrdersGetResponse getResponse() {
        if (!authorized()) {
            return new OrdersGetResponse(refused(), 0, null);
        }
        Date start;
        Date end;
        try {
            start = PlatformServer.toDate(startTime);
            end = PlatformServer.toDate(endTime);
        } catch (IllegalArgumentException e) {
            return new OrdersGetResponse(error("400", e.getMessage()), 0, null);
        }
        String timeField = dateType == 5 ? "orderDetail.updateTime" : "orderDetail.orderCreateTime";
        List<JsonObject> orders = PlatformServer.select(PLATFORM, timeField, start, end, "orderDetail.orderStatus", orderStatusList);
        List<OrderDetail> onPage = PlatformServer.convert(pageDetails(orders), OrderDetail.class);
        return new OrdersGetResponse(null, orders.size(), onPage);
    }

    private List<JsonObject> pageDetails(List<JsonObject> orders) {
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject order : PlatformServer.page(orders, curPage, pageRows)) {
            details.add(order.getAsJsonObject("orderDetail"));
        }
        return details;
    }
}
