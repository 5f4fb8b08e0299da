package com.qs.platforms.mogujie.request;

// Stands in for the MoGuJie SDK's sold-orders request: orders updated (updatedStr) between
// startUpdated and endUpdated, of the orderStatus when one is given, a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.mogujie.domain.MoGuJieTradeSoldOpenApiOrderDetailResDtos;
import com.qs.platforms.mogujie.response.MoGuJieTradeSoldGetResponse;
import standin.PlatformServer;

import java.util.List;

public class MoGuJieTradeSoldGetRequest {
    private static final String PLATFORM = "mogujie";
    private final String appKey;
    private final String secret;
    private final String accessToken;
    private String startUpdated;
    private String endUpdated;
    private String orderStatus;
    private int page = 1;
    private int pageSize = 20;

    public MoGuJieTradeSoldGetRequest(String appKey, String secret, String accessToken) {
        this.appKey = appKey;
        this.secret = secret;
        this.accessToken = accessToken;
    }

    public void setStartUpdated(String startUpdated) {
        this.startUpdated = startUpdated;
    }

    public void setEndUpdated(String endUpdated) {
        this.endUpdated = endUpdated;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public MoGuJieTradeSoldGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, secret, accessToken)) {
            return new MoGuJieTradeSoldGetResponse("401", "app_key, secret or access_token is invalid", 0, null);
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "updatedStr", PlatformServer.toDate(startUpdated),
                PlatformServer.toDate(endUpdated), "orderStatus", orderStatus);
        List<JsonObject> onPage = PlatformServer.page(orders, page, pageSize);
        return new MoGuJieTradeSoldGetResponse("0", "success", orders.size(),
                PlatformServer.convert(onPage, MoGuJieTradeSoldOpenApiOrderDetailResDtos.class));
    }
}
