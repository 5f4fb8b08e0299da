package com.qs.platforms.GeGeJia.request;

// Stands in for the GeGeJia SDK's order list request: orders created in the window, of the status
// when one is given, a page at a time (1-based, 20 a page unless set).

import com.google.gson.JsonObject;
import com.qs.platforms.GeGeJia.domain.Order;
import com.qs.platforms.GeGeJia.response.OrderListGetResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class OrderListGetRequest {
    private static final String PLATFORM = "gegejia";
    private String partner;
    private String key;
    private String status;
    private Date startTime;
    private Date endTime;
    private String page = "1";
    private String pageSize = "20";

    public void setAuthorize(String partner, String key) {
        this.partner = partner;
        this.key = key;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public OrderListGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, partner, key)) {
            return OrderListGetResponse.failure("1001", "partner or key is invalid");
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "createTime", startTime, endTime, "status", status);
        List<JsonObject> onPage = PlatformServer.page(orders, Long.parseLong(page), Long.parseLong(pageSize));
        return OrderListGetResponse.success(String.valueOf(orders.size()), PlatformServer.convert(onPage, Order.class));
    }
}
