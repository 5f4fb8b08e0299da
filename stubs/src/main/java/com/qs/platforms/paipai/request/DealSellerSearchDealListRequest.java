package com.qs.platforms.paipai.request;

// Stands in for the PaiPai SDK's seller deal search: deals last updated in the window
// (yyyy-MM-dd HH:mm:ss text), a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.paipai.domain.Order;
import com.qs.platforms.paipai.response.DealSellerSearchDealListResponse;
import standin.PlatformServer;

import java.util.List;

public class DealSellerSearchDealListRequest {
    private static final String PLATFORM = "paipai";
    private String uin;
    private String appKey;
    private String appSecret;
    private String sessionKey;
    private String timeBegin;
    private String timeEnd;
    private int pageSize = 20;
    private int pageIndex = 1;

    public void setAuthorize(String uin, String appKey, String appSecret, String sessionKey) {
        this.uin = uin;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.sessionKey = sessionKey;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public DealSellerSearchDealListResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, uin, appKey, appSecret, sessionKey)) {
            return DealSellerSearchDealListResponse.failure("1001", "uin, app key, secret or session key is invalid");
        }
        List<JsonObject> deals = PlatformServer.select(PLATFORM, "lastUpdateTime",
                PlatformServer.toDate(timeBegin), PlatformServer.toDate(timeEnd), null, null);
        List<JsonObject> onPage = PlatformServer.page(deals, pageIndex, pageSize);
        return DealSellerSearchDealListResponse.success(PlatformServer.pages(deals.size(), pageSize),
                PlatformServer.convert(onPage, Order.class));
    }
}
