package com.qs.platforms.suning.request;

// Stands in for the maker's wrapper of the Suning SDK's order query: orders whose orderSaleTime lies
// in the window and whose orderTotalStatus is the one asked for (any when none), a page at a time
// (1-based); a page with no orders gets the platform's no-result error.

import com.google.gson.JsonObject;
import com.suning.api.entity.transaction.OrderQueryResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class OrderQueryWrapRequest {
    private static final String PLATFORM = "suning";
    private String accessToken;
    private Date startTime;
    private Date endTime;
    private String orderStatus;
    private int pageNo = 1;
    private int pageSize = 10;

    public void setAuthorize(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public OrderQueryResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, accessToken)) {
            return OrderQueryResponse.failure("sys.check.access-token:invalid", "access token is invalid");
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "orderSaleTime", startTime, endTime,
                "orderTotalStatus", orderStatus);
        List<JsonObject> onPage = PlatformServer.page(orders, pageNo, pageSize);
        if (onPage.isEmpty()) {
            return OrderQueryResponse.failure("biz.handler.data-get:no-result", "no order on page " + pageNo);
        }
        return OrderQueryResponse.success(PlatformServer.pages(orders.size(), pageSize),
                PlatformServer.convert(onPage, OrderQueryResponse.OrderQuery.class));
    }
}
