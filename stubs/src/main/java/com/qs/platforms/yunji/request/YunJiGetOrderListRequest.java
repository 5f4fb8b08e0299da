package com.qs.platforms.yunji.request;

// Stands in for the YunJi SDK's order list request: orders created in the window (text times), of
// the status when one is given (a comma list means any of them), a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.yunji.entity.YunJiOrder;
import com.qs.platforms.yunji.response.YunJiGetOrderListResponse;
import standin.PlatformServer;

import java.util.List;

public class YunJiGetOrderListRequest {
    static final String PLATFORM = "yunji";
    static final String REFUSED = "appId or appSecret is invalid";
    private String appId;
    private String appSecret;
    private String status;
    private String startTime;
    private String endTime;
    private int pageNo = 1;
    private int pageSize = 20;

    public void setAuthorize(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public YunJiGetOrderListResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appId, appSecret)) {
            return new YunJiGetOrderListResponse(null);
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "createTime", PlatformServer.toDate(startTime),
                PlatformServer.toDate(endTime), "status", status);
        List<JsonObject> onPage = PlatformServer.page(orders, pageNo, pageSize);
        return new YunJiGetOrderListResponse(
                new YunJiGetOrderListResponse.OrderPage(orders.size(), PlatformServer.convert(onPage, YunJiOrder.class)));
    }
}
