package com.qs.platforms.chuchujie.response;

// Stands in for the ChuChuJie SDK's order list response: a page of orders and the count of all;
// its body is the JSON of the answer.

import com.qs.platforms.chuchujie.domain.orderlist.OrderGetBean;

import java.util.ArrayList;
import java.util.List;

public class GetOrderListResponse {
    private boolean success;
    private String code;
    private String message;
    private String total_num;
    private List<OrderGetBean> info = new ArrayList<>();
    private String body;

    public static GetOrderListResponse success(String total_num, List<OrderGetBean> info, String body) {
        GetOrderListResponse response = new GetOrderListResponse();
        response.success = true;
        response.total_num = total_num;
        response.info = info;
        response.body = body;
        return response;
    }

    public static GetOrderListResponse failure(String code, String message, String body) {
        GetOrderListResponse response = new GetOrderListResponse();
        response.code = code;
        response.message = message;
        response.body = body;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal_num() {
        return total_num;
    }

    public List<OrderGetBean> getInfo() {
        return info;
    }

    public String getBody() {
        return body;
    }
}
