package com.qs.platforms.pinduoduo.response;

// Stands in for the PinDuoDuo SDK's order number list response.

import com.qs.platforms.pinduoduo.domain.OrderSnInfo;

import java.util.List;

public class OrderNumberListGetResponse extends PddResponse {
    private OrderSnListGetResponse order_sn_list_get_response;

    public static OrderNumberListGetResponse success(long totalCount, List<OrderSnInfo> orderSns) {
        OrderNumberListGetResponse response = new OrderNumberListGetResponse();
        response.order_sn_list_get_response = new OrderSnListGetResponse();
        response.order_sn_list_get_response.total_count = totalCount;
        response.order_sn_list_get_response.order_sn_list = orderSns;
        response.answered();
        return response;
    }

    public static OrderNumberListGetResponse failure(String errorCode, String errorMsg) {
        OrderNumberListGetResponse response = new OrderNumberListGetResponse();
        response.refused(errorCode, errorMsg);
        return response;
    }

    public OrderSnListGetResponse getOrder_sn_list_get_response() {
        return order_sn_list_get_response;
    }

    /** The order_sn_list_get_response member of the answer. */
    public static class OrderSnListGetResponse {
        private long total_count;
        private List<OrderSnInfo> order_sn_list;

        public long getTotal_count() {
            return total_count;
        }

        public List<OrderSnInfo> getOrder_sn_list() {
            return order_sn_list;
        }
    }
}
