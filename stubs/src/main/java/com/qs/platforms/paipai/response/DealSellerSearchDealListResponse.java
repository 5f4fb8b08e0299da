package com.qs.platforms.paipai.response;

// Stands in for the PaiPai SDK's seller deal search response: one page of deals and the page count.

import com.qs.platforms.paipai.domain.ApiError;
import com.qs.platforms.paipai.domain.Order;

import java.util.ArrayList;
import java.util.List;

public class DealSellerSearchDealListResponse {
    private ApiError error;
    private long pageTotal;
    private List<Order> order = new ArrayList<>();

    public static DealSellerSearchDealListResponse success(long pageTotal, List<Order> order) {
        DealSellerSearchDealListResponse response = new DealSellerSearchDealListResponse();
        response.pageTotal = pageTotal;
        response.order = order;
        return response;
    }

    public static DealSellerSearchDealListResponse failure(String errorCode, String errorMessage) {
        DealSellerSearchDealListResponse response = new DealSellerSearchDealListResponse();
        response.error = new ApiError(errorCode, errorMessage);
        return response;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ApiError getError() {
        return error;
    }

    public long getPageTotal() {
        return pageTotal;
    }

    public List<Order> getOrder() {
        return order;
    }
}
