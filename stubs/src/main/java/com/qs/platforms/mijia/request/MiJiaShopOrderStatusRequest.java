package com.qs.platforms.mijia.request;

// Stands in for the MiJia SDK's shop order status request: the orders of a bracketed id list.

import com.google.gson.JsonObject;
import com.qs.platforms.mijia.domain.MiJiaOrder;
import com.qs.platforms.mijia.response.MiJiaResult;
import com.qs.platforms.mijia.response.MiJiaShopOrderStatusResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class MiJiaShopOrderStatusRequest {
    private static final String PLATFORM = "mijia";
    private String key;
    private String AESkey;
    private String partner_id;
    private String order_ids;

    public void setKey(String key) {
        this.key = key;
    }

    public void setAESkey(String AESkey) {
        this.AESkey = AESkey;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public void setOrder_ids(String order_ids) {
        this.order_ids = order_ids;
    }

    public MiJiaShopOrderStatusResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, key, AESkey, partner_id)) {
            return new MiJiaShopOrderStatusResponse("401", "key or AESkey is invalid", new MiJiaResult(null, null));
        }
        List<JsonObject> orders = new ArrayList<>();
        for (String id : order_ids.replaceAll("[\\[\\] ]", "").split(",")) {
            JsonObject order = PlatformServer.find(PLATFORM, "order_id", id);
            if (order != null) {
                orders.add(order);
            }
        }
        if (orders.isEmpty()) {
            return new MiJiaShopOrderStatusResponse("404", "order not found: " + order_ids, new MiJiaResult(null, null));
        }
        return new MiJiaShopOrderStatusResponse("0", "OK", new MiJiaResult(null, PlatformServer.convert(orders, MiJiaOrder.class)));
    }
}
