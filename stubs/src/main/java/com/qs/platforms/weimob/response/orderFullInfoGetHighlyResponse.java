package com.qs.platforms.weimob.response;

// Stands in for the Weimob SDK's full order response: the order and the JSON it was read from.

import com.qs.platforms.weimob.domain.Code;
import com.qs.platforms.weimob.domain.orderGetHighly;

public class orderFullInfoGetHighlyResponse extends WeimobResponse {
    private orderGetHighly order;
    private String responseBody;

    private orderFullInfoGetHighlyResponse(Code code, orderGetHighly order, String responseBody) {
        super(code);
        this.order = order;
        this.responseBody = responseBody;
    }

    public static orderFullInfoGetHighlyResponse success(orderGetHighly order, String responseBody) {
        return new orderFullInfoGetHighlyResponse(null, order, responseBody);
    }

    public static orderFullInfoGetHighlyResponse failure(Code code) {
        return new orderFullInfoGetHighlyResponse(code, null, null);
    }

    public orderGetHighly getOrder() {
        return order;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
