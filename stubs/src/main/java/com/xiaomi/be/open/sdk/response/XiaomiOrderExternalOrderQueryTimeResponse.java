package com.xiaomi.be.open.sdk.response;

// Stands in for the Xiaomi open SDK's external order query by time response.

public class XiaomiOrderExternalOrderQueryTimeResponse extends XiaomiResponse {
    public XiaomiOrderExternalOrderQueryTimeResponse(String code, String msg, Object value, long startTimeStamp) {
        super(code, msg, value, startTimeStamp);
    }
}
