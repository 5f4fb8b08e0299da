package com.qs.platforms.pinduoduo.request;

// Stands in for the PinDuoDuo SDK's incremental order number list request: orders whose updated_at
// (Unix seconds) lies in the window, of the order_status, refund_status and is_lucky_flag asked
// for ("5" for either status, or none given: any), a page at a time (1-based).

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qs.platforms.pinduoduo.domain.OrderNumberListIncrementInfo;
import com.qs.platforms.pinduoduo.response.OrderNumberListIncrementGetResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class OrderNumberListIncrementGetRequest {
    private static final String PLATFORM = "pinduoduo";
    private final String clientId;
    private final String clientSecret;
    private final String accessToken;
    private String order_status;
    private String refund_status;
    private String is_lucky_flag;
    private String start_updated_at;
    private String end_updated_at;
    private int page = 1;
    private int page_size = 100;

    public OrderNumberListIncrementGetRequest(String clientId, String clientSecret, String accessToken) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accessToken = accessToken;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public void setIs_lucky_flag(String is_lucky_flag) {
        this.is_lucky_flag = is_lucky_flag;
    }

    public void setStart_updated_at(String start_updated_at) {
        this.start_updated_at = start_updated_at;
    }

    public void setEnd_updated_at(String end_updated_at) {
        this.end_updated_at = end_updated_at;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public OrderNumberListIncrementGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, clientId, clientSecret, accessToken)) {
            return OrderNumberListIncrementGetResponse.failure("10004", "token invalid, expired or absent");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : PlatformServer.select(PLATFORM, "updated_at", PlatformServer.toDate(start_updated_at),
                PlatformServer.toDate(end_updated_at), "order_status", anyWhenFive(order_status))) {
            if (matches(order, "refund_status", anyWhenFive(refund_status)) && matches(order, "is_lucky_flag", is_lucky_flag)) {
                orders.add(order);
            }
        }
        List<JsonObject> onPage = PlatformServer.page(orders, page, page_size);
        return OrderNumberListIncrementGetResponse.success(orders.size(),
                PlatformServer.convert(onPage, OrderNumberListIncrementInfo.class));
    }

    private static String anyWhenFive(String status) {
        return "5".equals(status) ? null : status;
    }

    private static boolean matches(JsonObject order, String field, String wanted) {
        JsonElement value = PlatformServer.field(order, field);
        return wanted == null || (value != null && value.getAsString().equals(wanted));
    }
}
