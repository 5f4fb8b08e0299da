package com.qs.platforms.jingdong.request;

// Stands in for the JingDong SDK's order search request: orders modified in the window
// (yyyy-MM-dd HH:mm:ss text), of one of the comma-listed states when given, a page at a time
// (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.jingdong.domain.Order;
import com.qs.platforms.jingdong.response.OrderSearchResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class OrderSearchRequest extends JingDongRequest {
    private String orderState;
    private String startDate;
    private String endDate;
    private int page;
    private int pageSize;

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public OrderSearchResponse getResponse() {
        if (!authorized()) {
            return OrderSearchResponse.failure(REFUSED, REFUSED_DESC);
        }
        Date start;
        Date end;
        try {
            start = PlatformServer.toDate(startDate);
            end = PlatformServer.toDate(endDate);
        } catch (IllegalArgumentException e) {
            return OrderSearchResponse.failure(BAD_PARAM, "时间格式错误: " + e.getMessage());
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "modified", start, end, "order_state", orderState);
        List<JsonObject> onPage = PlatformServer.page(orders, page, pageSize);
        return OrderSearchResponse.success(orders.size(), PlatformServer.convert(onPage, Order.class));
    }
}
