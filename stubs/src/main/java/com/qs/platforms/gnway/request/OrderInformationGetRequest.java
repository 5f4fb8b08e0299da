package com.qs.platforms.gnway.request;

// Stands in for the GnWay SDK's order information request: the order whose orderNO is asked for.
// The supply id names the supplier; the data file holds one supplier's orders.

import com.google.gson.JsonObject;
import com.qs.platforms.gnway.domain.Order;
import com.qs.platforms.gnway.response.OrderInformationGetResponse;
import standin.PlatformServer;

public class OrderInformationGetRequest {
    private static final String PLATFORM = "gnway";
    private String appKey;
    private String appSecret;
    private String orderNO;

    public void setAuthorize(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setSupply_id(String supplyId) {
        // one supplier's orders are in the data file: nothing to narrow
    }

    public void setOrderNO(String orderNO) {
        this.orderNO = orderNO;
    }

    public OrderInformationGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, appSecret)) {
            return new OrderInformationGetResponse("app_key or secret invalid", null);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "orderNO", orderNO);
        if (order == null) {
            return new OrderInformationGetResponse("order " + orderNO + " not found", null);
        }
        return new OrderInformationGetResponse("", PlatformServer.convert(order, Order.class));
    }
}
