package com.qs.platforms.weimob.request;

// Stands in for the Weimob SDK's order list request: orders updated in the window whose order,
// pay and delivery statuses equal the ones given (empty means any), a page at a time (1-based).

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qs.platforms.weimob.domain.Code;
import com.qs.platforms.weimob.domain.OrderGetListItem;
import com.qs.platforms.weimob.domain.OrderGetListParam;
import com.qs.platforms.weimob.domain.OrderGetListResult;
import com.qs.platforms.weimob.response.OrderGetListResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class OrderGetListRequest extends WeimobRequest {
    private OrderGetListParam requestparam;

    public void setRequestparam(OrderGetListParam requestparam) {
        this.requestparam = requestparam;
    }

    public OrderGetListResponse getResponse() {
        Code refusal = refusal();
        if (refusal != null) {
            return OrderGetListResponse.failure(refusal);
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : PlatformServer.select(PLATFORM, "update_time",
                PlatformServer.toDate(requestparam.getUpdate_begin_time()), PlatformServer.toDate(requestparam.getUpdate_end_time()),
                "delivery_status", requestparam.getDelivery_status())) {
            if (is(order, "pay_status", requestparam.getPay_status()) && is(order, "order_status", requestparam.getOrder_status())) {
                orders.add(order);
            }
        }
        List<JsonObject> onPage = PlatformServer.page(orders, requestparam.getPage_no(), requestparam.getPage_size());
        return OrderGetListResponse.success(new OrderGetListResult(orders.size(), PlatformServer.convert(onPage, OrderGetListItem.class)));
    }

    private static boolean is(JsonObject order, String field, String status) {
        if (status == null || status.isEmpty()) {
            return true;
        }
        JsonElement value = PlatformServer.field(order, field);
        return value != null && value.getAsString().equals(status);
    }
}
