package com.qs.platforms.ecshop.response;

// Stands in for the EcShop SDK's single order response, filled by its request.

import com.google.gson.JsonObject;
import com.qs.platforms.ecshop.domain.EcshopOrder;
import com.qs.platforms.ecshop.domain.EcshopOrderDetail;

import java.util.ArrayList;
import java.util.List;

public class EcShopOrderGetResponse {
    private boolean success;
    private String error_msg;
    private JsonObject responseBody;
    private EcshopOrder order;
    private List<EcshopOrderDetail> orderDetails = new ArrayList<>();

    public void succeed(JsonObject responseBody, EcshopOrder order, List<EcshopOrderDetail> orderDetails) {
        this.success = true;
        this.responseBody = responseBody;
        this.order = order;
        this.orderDetails = orderDetails;
    }

    public void fail(String error_msg) {
        this.success = false;
        this.error_msg = error_msg;
    }

    public boolean getsuccess() {
        return success;
    }

    public String getError_msg() {
        return error_msg;
    }

    /** The answer as the platform sent it: the order with its goods. */
    public JsonObject getResponseBody() {
        return responseBody;
    }

    public EcshopOrder getOrder() {
        return order;
    }

    public List<EcshopOrderDetail> getOrderDetails() {
        return orderDetails;
    }
}
