package gome.open.api.sdk.cloud.client.domain.bridge.client.response;

// Stands in for the Gome SDK's single order response: the order, or no result and the code.

import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderVO;

public class GomeOrderOrderGetResponse {
    private final String code;
    private final String body;
    private final OrderVO result;

    public GomeOrderOrderGetResponse(String code, String body, OrderVO result) {
        this.code = code;
        this.body = body;
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    /** The JSON of the answer. */
    public String getBody() {
        return body;
    }

    public OrderVO getResult() {
        return result;
    }
}
