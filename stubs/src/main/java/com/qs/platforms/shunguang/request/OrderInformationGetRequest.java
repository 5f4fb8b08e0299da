package com.qs.platforms.shunguang.request;

// Stands in for the ShunGuang SDK's order information request: the entries (one a product) of the
// order whose number is given, or else the orders added in the window (Unix seconds,
// timeInfo.addTime), a page of rows at a time (1-based); for the app key of shunguang.json.

import com.google.gson.JsonObject;
import com.qs.platforms.shunguang.domain.OrderInfo;
import com.qs.platforms.shunguang.response.OrderInformationGetResponse;
import standin.PlatformServer;

import java.util.List;

public class OrderInformationGetRequest {
    private static final String PLATFORM = "shunguang";
    private final String app_key;
    private String orderSn;
    private String addStartTime;
    private String addEndTime;
    private int page = 1;
    private int rows = 20;

    public OrderInformationGetRequest(String app_key) {
        this.app_key = app_key;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setAddStartTime(String addStartTime) {
        this.addStartTime = addStartTime;
    }

    public void setAddEndTime(String addEndTime) {
        this.addEndTime = addEndTime;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public OrderInformationGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, app_key)) {
            return OrderInformationGetResponse.failure("10013", "merchant key is wrong");
        }
        if (orderSn != null) {
            List<JsonObject> entries = PlatformServer.select(PLATFORM, null, null, null, "order.orderSn", orderSn);
            if (entries.isEmpty()) {
                return OrderInformationGetResponse.failure("10008", "order not found: " + orderSn);
            }
            return OrderInformationGetResponse.success(entries.size(), PlatformServer.convert(entries, OrderInfo.class));
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "timeInfo.addTime", PlatformServer.toDate(addStartTime),
                PlatformServer.toDate(addEndTime), null, null);
        List<JsonObject> onPage = PlatformServer.page(orders, page, rows);
        return OrderInformationGetResponse.success(orders.size(), PlatformServer.convert(onPage, OrderInfo.class));
    }
}
