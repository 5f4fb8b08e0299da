package com.qs.platforms.JinRiTouTiao.response;

// Stands in for the JinRiTouTiao SDK's order list response.

import com.qs.platforms.JinRiTouTiao.domain.OrderDataDes;

public class OrderListResponse extends JinRiTouTiaoResponse {
    public OrderListResponse(int err_no, String message, OrderDataDes data) {
        super(err_no, message, data);
    }
}
