package com.qs.platforms.xiaohongshu.response;

// Stands in for the XiaoHongShu SDK's response base: success, or the error message.

public abstract class XhsResponse {
    private String error_msg;

    XhsResponse(String error_msg) {
        this.error_msg = error_msg;
    }

    public boolean isSuccess() {
        return error_msg == null;
    }

    public String getError_msg() {
        return error_msg;
    }
}
