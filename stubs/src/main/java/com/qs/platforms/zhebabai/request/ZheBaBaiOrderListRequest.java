package com.qs.platforms.zhebabai.request;

// Stands in for the ZheBaBai SDK's order list request: orders created in the window, of the order
// state when it is not 0 (0 means every state), a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.zhebabai.domain.ZheOrder;
import com.qs.platforms.zhebabai.response.ZheBaBaiOrderListResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class ZheBaBaiOrderListRequest {
    static final String PLATFORM = "zhebabai";
    static final String REFUSED = "invalid app_key or access_token";
    private String app_key;
    private String access_token;
    private int order_state;
    private int page = 1;
    private int per_page = 20;
    private Date start_time;
    private Date end_time;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setStart_time(Date start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(Date end_time) {
        this.end_time = end_time;
    }

    public ZheBaBaiOrderListResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, app_key, access_token)) {
            return ZheBaBaiOrderListResponse.failure(REFUSED);
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "created_at", start_time, end_time,
                "status", order_state == 0 ? null : String.valueOf(order_state));
        List<JsonObject> onPage = PlatformServer.page(orders, page, per_page);
        return ZheBaBaiOrderListResponse.success(orders.size(), PlatformServer.convert(onPage, ZheOrder.class));
    }
}
