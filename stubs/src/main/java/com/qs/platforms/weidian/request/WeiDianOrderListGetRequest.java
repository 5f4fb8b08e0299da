package com.qs.platforms.weidian.request;

// Stands in for the Weidian SDK wrapper's order list request: the orders of weidian.json added
// (addTime) or updated (updateTime) within the window set, of the order type when it is not
// "all" (matched against status_ori), a page at a time (1-based); a refused token gets a failure
// status.

import com.google.gson.JsonObject;
import com.weidian.open.sdk.response.Status;
import com.weidian.open.sdk.response.order.VdianOrderListGetResponse;
import standin.PlatformServer;

import java.util.List;

public class WeiDianOrderListGetRequest {
    static final String PLATFORM = "weidian";
    static final Status REFUSED = new Status(10013, "access_token is invalid");
    private final String accessToken;
    private String addStart;
    private String addEnd;
    private String updateStart;
    private String updateEnd;
    private int isWeiOrder;
    private String orderType;
    private int pageNum = 1;
    private int pageSize = 40;

    public WeiDianOrderListGetRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAddStart(String addStart) {
        this.addStart = addStart;
    }

    public void setAddEnd(String addEnd) {
        this.addEnd = addEnd;
    }

    public void setUpdateStart(String updateStart) {
        this.updateStart = updateStart;
    }

    public void setUpdateEnd(String updateEnd) {
        this.updateEnd = updateEnd;
    }

    public void setIsWeiOrder(int isWeiOrder) {
        this.isWeiOrder = isWeiOrder;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public VdianOrderListGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, accessToken)) {
            return new VdianOrderListGetResponse(REFUSED, null);
        }
        boolean byAdd = addStart != null || addEnd != null;
        List<JsonObject> orders = PlatformServer.select(PLATFORM, byAdd ? "addTime" : "updateTime",
                PlatformServer.toDate(byAdd ? addStart : updateStart), PlatformServer.toDate(byAdd ? addEnd : updateEnd),
                "status_ori", "all".equals(orderType) ? null : orderType);
        VdianOrderListGetResponse.ListOrder[] onPage = PlatformServer.convert(PlatformServer.page(orders, pageNum, pageSize),
                VdianOrderListGetResponse.ListOrder.class).toArray(new VdianOrderListGetResponse.ListOrder[0]);
        return new VdianOrderListGetResponse(new Status(0, "success"),
                new VdianOrderListGetResponse.VdianOrderListGetResult(orders.size(), onPage));
    }
}
