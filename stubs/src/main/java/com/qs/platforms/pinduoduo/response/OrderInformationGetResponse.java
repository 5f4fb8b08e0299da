package com.qs.platforms.pinduoduo.response;

// Stands in for the PinDuoDuo SDK's order information response; the body is the JSON of the answer.

import com.qs.platforms.pinduoduo.domain.OrderInformationGetInfo;

public class OrderInformationGetResponse extends PddResponse {
    private OrderInfoGetResponse order_info_get_response;

    public static OrderInformationGetResponse success(OrderInformationGetInfo orderInfo) {
        OrderInformationGetResponse response = new OrderInformationGetResponse();
        response.order_info_get_response = new OrderInfoGetResponse();
        response.order_info_get_response.order_info = orderInfo;
        response.answered();
        return response;
    }

    public static OrderInformationGetResponse failure(String errorCode, String errorMsg) {
        OrderInformationGetResponse response = new OrderInformationGetResponse();
        response.refused(errorCode, errorMsg);
        return response;
    }

    public OrderInfoGetResponse getOrder_info_get_response() {
        return order_info_get_response;
    }

    /** The order_info_get_response member of the answer. */
    public static class OrderInfoGetResponse {
        private OrderInformationGetInfo order_info;

        public OrderInformationGetInfo getOrder_info() {
            return order_info;
        }
    }
}
