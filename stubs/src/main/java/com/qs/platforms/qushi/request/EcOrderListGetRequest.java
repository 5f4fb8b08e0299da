package com.qs.platforms.qushi.request;

// Stands in for the QuShi SDK's order list request: orders whose add_time lies in the window
// (yyyy-MM-dd HH:mm:ss text), a page at a time; pages count from 0.

import com.google.gson.JsonObject;
import com.qs.platforms.qushi.domain.Order;
import com.qs.platforms.qushi.response.EcOrderGetResponse;
import standin.PlatformServer;

import java.util.List;

public class EcOrderListGetRequest {
    private static final String PLATFORM = "qushi";
    private String appKey;
    private String sessionKey;
    private String appSecret;
    private String[] add_time = new String[2];
    private int pageNo;
    private int pageSize = 20;

    public void setAuthorize(String appKey, String sessionKey, String appSecret) {
        this.appKey = appKey;
        this.sessionKey = sessionKey;
        this.appSecret = appSecret;
    }

    public void setAdd_time(String[] add_time) {
        this.add_time = add_time;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public EcOrderGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, sessionKey, appSecret)) {
            return EcOrderGetResponse.failure("40001", "app key, session or secret is invalid");
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "add_time",
                PlatformServer.toDate(add_time[0]), PlatformServer.toDate(add_time[1]), null, null);
        List<JsonObject> onPage = PlatformServer.page(orders, pageNo + 1, pageSize);
        return EcOrderGetResponse.success(orders.size(), PlatformServer.convert(onPage, Order.class));
    }
}
