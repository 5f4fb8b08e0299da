package com.qs.platforms.JinRiTouTiao.domain;

// Stands in for the JinRiTouTiao SDK's data part of an answer: the orders and their total.

import java.util.List;

public class OrderDataDes {
    private long total;
    private List<Order> list;

    public OrderDataDes(long total, List<Order> list) {
        this.total = total;
        this.list = list;
    }

    public long getTotal() {
        return total;
    }

    public List<Order> getList() {
        return list;
    }
}
