package com.qs.platforms.ecshop.request;

// Stands in for the EcShop SDK's order list request: orders added within [start_time, end_time]
// (Unix seconds) whose order_status is the one asked for, a page at a time (1-based, 20 a page
// unless set). The URL is not dialled; the stand-in server answers.

import com.google.gson.JsonObject;
import com.qs.platforms.ecshop.domain.EcshopOrder;
import com.qs.platforms.ecshop.response.EcShopOrderListResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EcshopOrderListRequest {
    private static final String PLATFORM = "ecshop";
    private final EcShopOrderListResponse response;
    private String appId;
    private String sessionKey;
    private String token;
    private int status;
    private long start_time;
    private long end_time;
    private int pageNo = 1;
    private int pageSize = 20;

    public EcshopOrderListRequest(EcShopOrderListResponse response) {
        this.response = response;
    }

    public void setUrl(String url) {
        // not dialled: the stand-in server answers in process
    }

    public void setAuthorize(String appId, String sessionKey, String token) {
        this.appId = appId;
        this.sessionKey = sessionKey;
        this.token = token;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public EcShopOrderListResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appId, sessionKey, token)) {
            response.fill(false, 0, new ArrayList<EcshopOrder>());
            return response;
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "add_time", new Date(start_time * 1000L),
                new Date(end_time * 1000L), "order_status", String.valueOf(status));
        List<JsonObject> onPage = PlatformServer.page(orders, pageNo, pageSize);
        response.fill(true, orders.size(), PlatformServer.convert(onPage, EcshopOrder.class));
        return response;
    }
}
