package com.qs.platforms.amazon_cn.domain.order.detail;

// Stands in for the Amazon SDK's order look-up result.

import com.qs.platforms.amazon_cn.domain.order.Order;
import java.util.List;

public class OrderResultInfo {
    private List<Order> orders;

    public OrderResultInfo(List<Order> orders) {
        this.orders = orders;
    }

    public List<Order> getOrders() {
        return orders;
    }
}
