package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's page of the order list with its totals.

import java.util.List;

public class OrdersList {
    private TotalInfo totalInfo;
    private List<OrderInfo> items;

    public OrdersList(TotalInfo totalInfo, List<OrderInfo> items) {
        this.totalInfo = totalInfo;
        this.items = items;
    }

    public TotalInfo getTotalInfo() {
        return totalInfo;
    }

    public List<OrderInfo> getItems() {
        return items;
    }
}
