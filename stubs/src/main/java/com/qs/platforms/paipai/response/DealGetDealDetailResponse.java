package com.qs.platforms.paipai.response;

// Stands in for the PaiPai SDK's deal detail response.

import com.qs.platforms.paipai.domain.ApiError;
import com.qs.platforms.paipai.domain.Order;

public class DealGetDealDetailResponse {
    private ApiError error;
    private Order order;

    public static DealGetDealDetailResponse success(Order order) {
        DealGetDealDetailResponse response = new DealGetDealDetailResponse();
        response.order = order;
        return response;
    }

    public static DealGetDealDetailResponse failure(String errorCode, String errorMessage) {
        DealGetDealDetailResponse response = new DealGetDealDetailResponse();
        response.error = new ApiError(errorCode, errorMessage);
        return response;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Order getOrder() {
        return order;
    }
}
