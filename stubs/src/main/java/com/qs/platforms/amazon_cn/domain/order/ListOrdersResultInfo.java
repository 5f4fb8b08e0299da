package com.qs.platforms.amazon_cn.domain.order;

// Stands in for the Amazon SDK's order list result: a page of orders and the token of the next page.

import java.util.List;

public class ListOrdersResultInfo {
    private List<Order> orderList;
    private String nextToken;

    public ListOrdersResultInfo(List<Order> orderList, String nextToken) {
        this.orderList = orderList;
        this.nextToken = nextToken;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public String getNextToken() {
        return nextToken;
    }
}
