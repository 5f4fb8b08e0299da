package com.qs.platforms.dangdang.request;

// Stands in for the DangDang SDK's order detail request: the order whose id is given.

import com.google.gson.JsonObject;
import com.qs.platforms.dangdang.domain.OrderDetail;
import com.qs.platforms.dangdang.response.DangDangOrderDetailResponse;
import com.qs.platforms.dangdang.response.ErrorInfo;
import standin.PlatformServer;

public class DangDangOrderDetailRequest extends DangDangRequest {
    private long orderId;

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public DangDangOrderDetailResponse getResponse() {
        ErrorInfo error = refusal();
        JsonObject order = error == null ? PlatformServer.find(PLATFORM, "orderID", String.valueOf(orderId)) : null;
        if (error == null && order == null) {
            error = new ErrorInfo("1404", "order not found: " + orderId);
        }
        if (error != null) {
            return DangDangOrderDetailResponse.failure(error, PlatformServer.toJson(error));
        }
        return DangDangOrderDetailResponse.success(PlatformServer.convert(order, OrderDetail.class), PlatformServer.toJson(order));
    }
}
