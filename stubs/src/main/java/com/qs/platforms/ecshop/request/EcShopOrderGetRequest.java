package com.qs.platforms.ecshop.request;

// Stands in for the EcShop SDK's single order request: the order whose order_id is asked for,
// with its goods. The URL is not dialled; the stand-in server answers.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qs.platforms.ecshop.domain.EcshopOrder;
import com.qs.platforms.ecshop.domain.EcshopOrderDetail;
import com.qs.platforms.ecshop.response.EcShopOrderGetResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class EcShopOrderGetRequest {
    private static final String PLATFORM = "ecshop";
    private final EcShopOrderGetResponse response;
    private String appId;
    private String sessionKey;
    private String token;
    private int orderId;

    public EcShopOrderGetRequest(EcShopOrderGetResponse response) {
        this.response = response;
    }

    public void setUrl(String url) {
        // not dialled: the stand-in server answers in process
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setAuthorize(String appId, String sessionKey, String token) {
        this.appId = appId;
        this.sessionKey = sessionKey;
        this.token = token;
    }

    public EcShopOrderGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appId, sessionKey, token)) {
            response.fail("appId or token is invalid");
            return response;
        }
        JsonObject order = PlatformServer.find(PLATFORM, "order_id", String.valueOf(orderId));
        if (order == null) {
            response.fail("order " + orderId + " not found");
            return response;
        }
        List<EcshopOrderDetail> details = new ArrayList<>();
        if (order.has("goods")) {
            for (JsonElement goods : order.getAsJsonArray("goods")) {
                details.add(PlatformServer.convert(goods, EcshopOrderDetail.class));
            }
        }
        response.succeed(order, PlatformServer.convert(order, EcshopOrder.class), details);
        return response;
    }
}
