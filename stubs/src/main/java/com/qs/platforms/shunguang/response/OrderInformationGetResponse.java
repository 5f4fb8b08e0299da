package com.qs.platforms.shunguang.response;

// Stands in for the ShunGuang SDK's order information response.

import com.qs.platforms.shunguang.domain.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderInformationGetResponse {
    private boolean success;
    private String errorCode;
    private String message;
    private int totalCount;
    private List<OrderInfo> data = new ArrayList<>();

    public static OrderInformationGetResponse success(int totalCount, List<OrderInfo> data) {
        OrderInformationGetResponse response = new OrderInformationGetResponse();
        response.success = true;
        response.totalCount = totalCount;
        response.data = data;
        return response;
    }

    public static OrderInformationGetResponse failure(String errorCode, String message) {
        OrderInformationGetResponse response = new OrderInformationGetResponse();
        response.errorCode = errorCode;
        response.message = message;
        return response;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<OrderInfo> getData() {
        return data;
    }
}
