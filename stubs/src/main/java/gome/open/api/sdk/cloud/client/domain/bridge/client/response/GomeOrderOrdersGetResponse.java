package gome.open.api.sdk.cloud.client.domain.bridge.client.response;

// Stands in for the Gome SDK's order list response: a page of orders, or no result and the code.

import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderPageSet;

public class GomeOrderOrdersGetResponse {
    private final String code;
    private final OrderPageSet result;

    public GomeOrderOrdersGetResponse(String code, OrderPageSet result) {
        this.code = code;
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public OrderPageSet getResult() {
        return result;
    }
}
