package com.qs.platforms.yihaodian.domain;

// Stands in for the YiHaoDian SDK's order of a detail response: the order and its lines.

import java.util.List;

public class OrderInfo {
    private OrderDetail orderDetail;
    private List<OrderItem> orderItemList;

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }
}
