package com.qs.platforms.miya.request;

// Stands in for the MiYa SDK's order search request: orders placed (order_time) between
// start_date and end_date, of the order_state when one is given (a comma list means any of
// them), a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.miya.domain.MiYaOrderBean;
import com.qs.platforms.miya.response.MiYaOrdersSearchResponse;
import standin.PlatformServer;

import java.util.List;

public class MiYaOrdersSearchRequest {
    private static final String PLATFORM = "miya";
    private String app_key;
    private String app_secret;
    private String start_date;
    private String end_date;
    private String order_state;
    private String page = "1";
    private String page_size = "20";

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public MiYaOrdersSearchResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, app_key, app_secret)) {
            return new MiYaOrdersSearchResponse("10001", "app_key or app_secret is invalid", null, null);
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "order_time", PlatformServer.toDate(start_date),
                PlatformServer.toDate(end_date), "order_state", order_state);
        List<JsonObject> onPage = PlatformServer.page(orders, Long.parseLong(page), Long.parseLong(page_size));
        return new MiYaOrdersSearchResponse("0", "success", String.valueOf(orders.size()),
                PlatformServer.convert(onPage, MiYaOrderBean.class));
    }
}
