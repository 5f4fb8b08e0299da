package com.qs.platforms.yunji.response;

// Stands in for the YunJi SDK's order list response: a page of orders and the total, or no data
// when refused.

import com.qs.platforms.yunji.entity.YunJiOrder;

import java.util.List;

public class YunJiGetOrderListResponse {
    private final OrderPage data;

    public YunJiGetOrderListResponse(OrderPage data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return data != null;
    }

    public OrderPage getData() {
        return data;
    }

    public static class OrderPage {
        private final int total;
        private final List<YunJiOrder> list;

        public OrderPage(int total, List<YunJiOrder> list) {
            this.total = total;
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public List<YunJiOrder> getList() {
            return list;
        }
    }
}
