package com.qs.platforms.JinRiTouTiao.response;

// Stands in for the JinRiTouTiao SDK's response base: err_no 0 and the data, or the error message.

import com.qs.platforms.JinRiTouTiao.domain.OrderDataDes;

public abstract class JinRiTouTiaoResponse {
    private int err_no;
    private String message;
    private OrderDataDes data;

    JinRiTouTiaoResponse(int err_no, String message, OrderDataDes data) {
        this.err_no = err_no;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return err_no == 0;
    }

    public String getMessage() {
        return message;
    }

    public OrderDataDes getData() {
        return data;
    }
}
