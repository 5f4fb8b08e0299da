package com.qs.platforms.weimob.request;

// Stands in for the Weimob SDK's full order request: the order whose order_no is given.

import com.google.gson.JsonObject;
import com.qs.platforms.weimob.domain.Code;
import com.qs.platforms.weimob.domain.orderFullInfoGetHighlyParam;
import com.qs.platforms.weimob.domain.orderGetHighly;
import com.qs.platforms.weimob.response.orderFullInfoGetHighlyResponse;
import standin.PlatformServer;

public class orderFullInfoGetHighlyRequest extends WeimobRequest {
    private orderFullInfoGetHighlyParam requestparam;

    public void setRequestparam(orderFullInfoGetHighlyParam requestparam) {
        this.requestparam = requestparam;
    }

    public orderFullInfoGetHighlyResponse getResponse() {
        Code refusal = refusal();
        if (refusal != null) {
            return orderFullInfoGetHighlyResponse.failure(refusal);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "order_no", requestparam.getOrder_no());
        if (order == null) {
            return orderFullInfoGetHighlyResponse.failure(new Code("80001001000404", "order not found: " + requestparam.getOrder_no()));
        }
        return orderFullInfoGetHighlyResponse.success(PlatformServer.convert(order, orderGetHighly.class), PlatformServer.toJson(order));
    }
}
