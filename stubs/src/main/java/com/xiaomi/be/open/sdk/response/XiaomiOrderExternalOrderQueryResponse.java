package com.xiaomi.be.open.sdk.response;

// Stands in for the Xiaomi open SDK's external order query response.

public class XiaomiOrderExternalOrderQueryResponse extends XiaomiResponse {
    public XiaomiOrderExternalOrderQueryResponse(String code, String msg, Object value, long startTimeStamp) {
        super(code, msg, value, startTimeStamp);
    }
}
