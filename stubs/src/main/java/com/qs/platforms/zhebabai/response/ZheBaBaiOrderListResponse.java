package com.qs.platforms.zhebabai.response;

// Stands in for the ZheBaBai SDK's order list response.

import com.qs.platforms.zhebabai.domain.ZheOrder;

import java.util.ArrayList;
import java.util.List;

public class ZheBaBaiOrderListResponse {
    private boolean success;
    private String msg;
    private int total_num;
    private List<ZheOrder> orders = new ArrayList<>();

    public static ZheBaBaiOrderListResponse success(int total_num, List<ZheOrder> orders) {
        ZheBaBaiOrderListResponse response = new ZheBaBaiOrderListResponse();
        response.success = true;
        response.total_num = total_num;
        response.orders = orders;
        return response;
    }

    public static ZheBaBaiOrderListResponse failure(String msg) {
        ZheBaBaiOrderListResponse response = new ZheBaBaiOrderListResponse();
        response.msg = msg;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal_num() {
        return total_num;
    }

    public List<ZheOrder> getOrders() {
        return orders;
    }
}
