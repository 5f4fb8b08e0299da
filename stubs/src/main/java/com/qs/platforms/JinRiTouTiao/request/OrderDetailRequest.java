package com.qs.platforms.JinRiTouTiao.request;

// Stands in for the JinRiTouTiao SDK's order detail request: the order whose order_id is given,
// as a list of one.

import com.google.gson.JsonObject;
import com.qs.platforms.JinRiTouTiao.domain.Order;
import com.qs.platforms.JinRiTouTiao.domain.OrderDataDes;
import com.qs.platforms.JinRiTouTiao.response.OrderDetailResponse;
import standin.PlatformServer;

import java.util.Collections;

public class OrderDetailRequest extends JinRiTouTiaoRequest {
    private String order_id;
    // the fields wanted; empty means all, and the stand-in always answers all
    private String columns;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }

    public OrderDetailResponse getResponse() {
        if (!authorized()) {
            return new OrderDetailResponse(REFUSED, REFUSED_MESSAGE, null);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "order_id", order_id);
        if (order == null) {
            return new OrderDetailResponse(2, "order not found: " + order_id, null);
        }
        return new OrderDetailResponse(0, "success",
                new OrderDataDes(1, Collections.singletonList(PlatformServer.convert(order, Order.class))));
    }
}
