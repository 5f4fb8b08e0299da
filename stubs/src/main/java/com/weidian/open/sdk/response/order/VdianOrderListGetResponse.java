package com.weidian.open.sdk.response.order;

// Stands in for the Weidian SDK's order list answer: the status, and on success the total of the
// selection and one page of orders.

import com.weidian.open.sdk.response.Status;

public class VdianOrderListGetResponse {
    private Status status;
    private VdianOrderListGetResult result;

    public VdianOrderListGetResponse(Status status, VdianOrderListGetResult result) {
        this.status = status;
        this.result = result;
    }

    public Status getStatus() {
        return status;
    }

    public VdianOrderListGetResult getResult() {
        return result;
    }

    public static class VdianOrderListGetResult {
        private int total_num;
        private ListOrder[] orders;

        public VdianOrderListGetResult(int total_num, ListOrder[] orders) {
            this.total_num = total_num;
            this.orders = orders;
        }

        public int getTotalNum() {
            return total_num;
        }

        public ListOrder[] getOrders() {
            return orders;
        }
    }

    public static class ListOrder {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
