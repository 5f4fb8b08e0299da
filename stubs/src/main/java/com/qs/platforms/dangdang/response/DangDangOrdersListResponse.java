package com.qs.platforms.dangdang.response;

// Stands in for the DangDang SDK's order list response.

import com.qs.platforms.dangdang.domain.OrdersList;

public class DangDangOrdersListResponse extends DangDangResponse {
    private OrdersList order;

    public static DangDangOrdersListResponse success(OrdersList order, String body) {
        DangDangOrdersListResponse response = new DangDangOrdersListResponse();
        response.answer(true, null, body);
        response.order = order;
        return response;
    }

    public static DangDangOrdersListResponse failure(ErrorInfo error, String body) {
        DangDangOrdersListResponse response = new DangDangOrdersListResponse();
        response.answer(false, error, body);
        return response;
    }

    public OrdersList getOrder() {
        return order;
    }
}
