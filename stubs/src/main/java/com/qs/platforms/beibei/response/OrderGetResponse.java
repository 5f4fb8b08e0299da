package com.qs.platforms.beibei.response;

// Stands in for the BeiBei SDK's order list response: a page of orders and the count of all.

import com.qs.platforms.beibei.domain.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderGetResponse extends BeiBeiResponse {
    private String count;
    private List<OrderInfo> data = new ArrayList<>();

    public static OrderGetResponse success(String count, List<OrderInfo> data, String responseBody) {
        OrderGetResponse response = new OrderGetResponse();
        response.answer(true, null, responseBody);
        response.count = count;
        response.data = data;
        return response;
    }

    public static OrderGetResponse failure(ErrorInfo errorInfo, String responseBody) {
        OrderGetResponse response = new OrderGetResponse();
        response.answer(false, errorInfo, responseBody);
        return response;
    }

    public String getCount() {
        return count;
    }

    public List<OrderInfo> getData() {
        return data;
    }
}
