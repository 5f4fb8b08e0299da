package com.qs.platforms.gome.request;

// Stands in for the Gome SDK's order list request: orders placed within [startDate, endDate], a
// page at a time (1-based, 20 a page unless set). Every field is answered, whatever fields asks.

import com.google.gson.JsonObject;
import gome.open.api.sdk.cloud.client.domain.bridge.client.response.GomeOrderOrdersGetResponse;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderPageSet;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderVO;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class OrderOrdersGetRequest {
    private static final String PLATFORM = "gome";
    private String accessToken;
    private String appKey;
    private String secret;
    private Date startDate;
    private Date endDate;
    private int pageNo = 1;
    private int pageSize = 20;

    public void setAuthorize(String accessToken, String appKey, String secret) {
        this.accessToken = accessToken;
        this.appKey = appKey;
        this.secret = secret;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFields(String fields) {
        // every field is answered
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public GomeOrderOrdersGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, accessToken, appKey, secret)) {
            return new GomeOrderOrdersGetResponse("access_token invalid", null);
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "orderTime", startDate, endDate, null, null);
        List<OrderVO> onPage = PlatformServer.convert(PlatformServer.page(orders, pageNo, pageSize), OrderVO.class);
        return new GomeOrderOrdersGetResponse("0", new OrderPageSet(orders.size(), onPage.toArray(new OrderVO[0])));
    }
}
