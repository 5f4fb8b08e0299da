package com.xiaomi.be.open.sdk.response;

// Stands in for the Xiaomi open SDK's response base: the code ("200000" on success), message and
// value of an answer, and when the call started and ended (epoch milliseconds).

import standin.PlatformServer;

public abstract class XiaomiResponse {
    public static final String SUCCESS = "200000";
    private String code;
    private String msg;
    private Object value;
    private long startTimeStamp;
    private long endTimeStamp;

    XiaomiResponse() {
    }

    XiaomiResponse(String code, String msg, Object value, long startTimeStamp) {
        this.code = code;
        this.msg = msg;
        this.value = value;
        this.startTimeStamp = startTimeStamp;
        this.endTimeStamp = System.currentTimeMillis();
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getValue() {
        return value;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    /** The answer as JSON. */
    public String getBody() {
        return PlatformServer.toJson(this);
    }
}
