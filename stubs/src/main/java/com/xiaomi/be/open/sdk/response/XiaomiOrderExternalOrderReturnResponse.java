package com.xiaomi.be.open.sdk.response;

// Stands in for the Xiaomi open SDK's external order return response.

public class XiaomiOrderExternalOrderReturnResponse extends XiaomiResponse {
    public XiaomiOrderExternalOrderReturnResponse() {
    }

    public XiaomiOrderExternalOrderReturnResponse(String code, String msg, Object value, long startTimeStamp) {
        super(code, msg, value, startTimeStamp);
    }
}
