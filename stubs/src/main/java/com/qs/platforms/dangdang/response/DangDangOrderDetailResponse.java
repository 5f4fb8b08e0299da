package com.qs.platforms.dangdang.response;

// Stands in for the DangDang SDK's order detail response.

import com.qs.platforms.dangdang.domain.OrderDetail;

public class DangDangOrderDetailResponse extends DangDangResponse {
    private OrderDetail orderDetail;

    public static DangDangOrderDetailResponse success(OrderDetail orderDetail, String body) {
        DangDangOrderDetailResponse response = new DangDangOrderDetailResponse();
        response.answer(true, null, body);
        response.orderDetail = orderDetail;
        return response;
    }

    public static DangDangOrderDetailResponse failure(ErrorInfo error, String body) {
        DangDangOrderDetailResponse response = new DangDangOrderDetailResponse();
        response.answer(false, error, body);
        return response;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }
}
