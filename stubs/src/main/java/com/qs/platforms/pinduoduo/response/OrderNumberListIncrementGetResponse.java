package com.qs.platforms.pinduoduo.response;

// Stands in for the PinDuoDuo SDK's incremental order number list response; the body is the JSON of
// the answer.

import com.qs.platforms.pinduoduo.domain.OrderNumberListIncrementInfo;

import java.util.List;

public class OrderNumberListIncrementGetResponse extends PddResponse {
    private OrderSnIncrementGetResponse order_sn_increment_get_response;

    public static OrderNumberListIncrementGetResponse success(long totalCount, List<OrderNumberListIncrementInfo> orderSns) {
        OrderNumberListIncrementGetResponse response = new OrderNumberListIncrementGetResponse();
        response.order_sn_increment_get_response = new OrderSnIncrementGetResponse();
        response.order_sn_increment_get_response.total_count = totalCount;
        response.order_sn_increment_get_response.order_sn_list = orderSns;
        response.answered();
        return response;
    }

    public static OrderNumberListIncrementGetResponse failure(String errorCode, String errorMsg) {
        OrderNumberListIncrementGetResponse response = new OrderNumberListIncrementGetResponse();
        response.refused(errorCode, errorMsg);
        return response;
    }

    public OrderSnIncrementGetResponse getOrder_sn_increment_get_response() {
        return order_sn_increment_get_response;
    }

    /** The order_sn_increment_get_response member of the answer. */
    public static class OrderSnIncrementGetResponse {
        private long total_count;
        private List<OrderNumberListIncrementInfo> order_sn_list;

        public long getTotal_count() {
            return total_count;
        }

        public List<OrderNumberListIncrementInfo> getOrder_sn_list() {
            return order_sn_list;
        }
    }
}
