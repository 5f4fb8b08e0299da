package com.qs.platforms.jingdong.response;

// Stands in for the JingDong SDK's order get response: one order.

import com.qs.platforms.jingdong.domain.Order;

public class OrderGetResponse extends JingDongResponse {
    private Order order;

    public static OrderGetResponse success(Order order) {
        OrderGetResponse response = new OrderGetResponse();
        response.succeed();
        response.order = order;
        return response;
    }

    public static OrderGetResponse failure(String code, String zhDesc) {
        OrderGetResponse response = new OrderGetResponse();
        response.fail(code, zhDesc);
        return response;
    }

    public Order getOrder() {
        return order;
    }
}
