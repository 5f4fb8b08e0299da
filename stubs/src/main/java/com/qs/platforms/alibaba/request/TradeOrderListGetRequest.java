package com.qs.platforms.alibaba.request;

// Stands in for the AliBaba SDK's order list request: orders modified in the window (gmtModified,
// written yyyyMMddHHmmssSSS+zone), of the status when one is given, a page at a time (1-based,
// 20 a page unless set).

import com.google.gson.JsonObject;
import com.qs.platforms.alibaba.domain.Trade;
import com.qs.platforms.alibaba.domain.TradeList;
import com.qs.platforms.alibaba.response.ErrorInfo;
import com.qs.platforms.alibaba.response.TradeOrderListGetResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class TradeOrderListGetRequest {
    private static final String PLATFORM = "alibaba";
    private String appKey;
    private String appSecret;
    private String accessToken;
    private String memberId;
    private Date modifyStartTime;
    private Date modifyEndTime;
    private String orderStatusEnum;
    private int page = 1;
    private int pageSize = 20;

    public void setAuthorize(String appKey, String appSecret, String accessToken, String memberId) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.accessToken = accessToken;
        this.memberId = memberId;
    }

    public void setModifyStartTime(Date modifyStartTime) {
        this.modifyStartTime = modifyStartTime;
    }

    public void setModifyEndTime(Date modifyEndTime) {
        this.modifyEndTime = modifyEndTime;
    }

    public void setOrderStatusEnum(String orderStatusEnum) {
        this.orderStatusEnum = orderStatusEnum;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public TradeOrderListGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, appSecret, accessToken, memberId)) {
            return TradeOrderListGetResponse.failure(new ErrorInfo("401", "access token or member is invalid"));
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "gmtModified", modifyStartTime, modifyEndTime, "status", orderStatusEnum);
        List<JsonObject> onPage = PlatformServer.page(orders, page, pageSize);
        return TradeOrderListGetResponse.success(orders.size(), new TradeList(PlatformServer.convert(onPage, Trade.class)));
    }
}
