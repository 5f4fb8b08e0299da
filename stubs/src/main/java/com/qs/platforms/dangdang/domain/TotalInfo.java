package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's totals of the order list: orders and pages.

public class TotalInfo {
    private int orderCount;
    private int pageTotal;

    public TotalInfo(int orderCount, int pageTotal) {
        this.orderCount = orderCount;
        this.pageTotal = pageTotal;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getPageTotal() {
        return pageTotal;
    }
}
