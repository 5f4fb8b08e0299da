package com.qs.platforms.vop.request;

// Stands in for the Vip JIT SDK wrapper's order detail request: the lines of an order, from the
// "order_details" array of vop.json; a refused call or an unknown order gets no lines (null).

import com.google.gson.JsonObject;
import standin.PlatformServer;
import vipapis.delivery.DvdOrderDetail;
import vipapis.delivery.GetOrderDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class VopOrderDetailGetRequest extends VopRequest {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public GetOrderDetailResponse getResponse() {
        if (!authorized() || PlatformServer.find(PLATFORM, "order_id", orderId) == null) {
            return new GetOrderDetailResponse();
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : PlatformServer.list(PLATFORM, "order_details")) {
            if (orderId.equals(line.get("order_id").getAsString())) {
                lines.add(line);
            }
        }
        return new GetOrderDetailResponse(PlatformServer.convert(lines, DvdOrderDetail.class));
    }
}
