package com.qs.platforms.amazon_cn.domain.order;

// Stands in for the Amazon SDK's order list answer.

public class ListOrdersResponseInfo {
    private ListOrdersResultInfo orderResult;

    public ListOrdersResponseInfo(ListOrdersResultInfo orderResult) {
        this.orderResult = orderResult;
    }

    public ListOrdersResultInfo getOrderResult() {
        return orderResult;
    }
}
