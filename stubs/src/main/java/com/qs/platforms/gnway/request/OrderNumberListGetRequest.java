package com.qs.platforms.gnway.request;

// Stands in for the GnWay SDK's order number list request: numbers of the orders whose date lies
// in [Start_Modified, End_Modified] (an empty bound is open), of the status when one is given, a
// page at a time (1-based, 20 a page unless set). The supply id names the supplier; the data file
// holds one supplier's orders.

import com.google.gson.JsonObject;
import com.qs.platforms.gnway.domain.OrderNOList;
import com.qs.platforms.gnway.response.OrderNumberListGetResponse;
import standin.PlatformServer;

import java.util.List;

public class OrderNumberListGetRequest {
    private static final String PLATFORM = "gnway";
    private String appKey;
    private String appSecret;
    private String startModified;
    private String endModified;
    private String orderStatus;
    private int page = 1;
    private int pageSize = 20;

    public void setAuthorize(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setSupply_id(String supplyId) {
        // one supplier's orders are in the data file: nothing to narrow
    }

    public void setStart_Modified(String startModified) {
        this.startModified = startModified;
    }

    public void setEnd_Modified(String endModified) {
        this.endModified = endModified;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int pageSize) {
        this.pageSize = pageSize;
    }

    public OrderNumberListGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, appSecret)) {
            return new OrderNumberListGetResponse("app_key or secret invalid", 0, null);
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "dateTime", PlatformServer.toDate(startModified),
                PlatformServer.toDate(endModified), "orderStatus", orderStatus);
        List<JsonObject> onPage = PlatformServer.page(orders, page, pageSize);
        String[] numbers = new String[onPage.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = onPage.get(i).get("orderNO").getAsString();
        }
        return new OrderNumberListGetResponse("", orders.size(), new OrderNOList(numbers));
    }
}
