package com.qs.platforms.GeGeJia.response;

// Stands in for the GeGeJia SDK's order list response.

import com.qs.platforms.GeGeJia.domain.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderListGetResponse {
    private boolean success;
    private String errCode;
    private String errMsg;
    private String totalCount;
    private List<Order> orders = new ArrayList<>();

    public static OrderListGetResponse success(String totalCount, List<Order> orders) {
        OrderListGetResponse response = new OrderListGetResponse();
        response.success = true;
        response.totalCount = totalCount;
        response.orders = orders;
        return response;
    }

    public static OrderListGetResponse failure(String errCode, String errMsg) {
        OrderListGetResponse response = new OrderListGetResponse();
        response.errCode = errCode;
        response.errMsg = errMsg;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<Order> getOrders() {
        return orders;
    }
}
