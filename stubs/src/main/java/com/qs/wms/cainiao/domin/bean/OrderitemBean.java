package com.qs.wms.cainiao.domin.bean;

// Stands in for the Cainiao WMS SDK's wrapper of one item of a consign bill.

import com.qs.wms.cainiao.domin.entity.OrderItem;

public class OrderitemBean {
    private OrderItem order_item;

    public OrderItem getOrder_item() {
        return order_item;
    }
}
