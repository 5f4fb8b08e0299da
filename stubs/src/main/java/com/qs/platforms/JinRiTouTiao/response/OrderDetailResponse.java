package com.qs.platforms.JinRiTouTiao.response;

// Stands in for the JinRiTouTiao SDK's order detail response.

import com.qs.platforms.JinRiTouTiao.domain.OrderDataDes;
import standin.PlatformServer;

public class OrderDetailResponse extends JinRiTouTiaoResponse {
    public OrderDetailResponse(int err_no, String message, OrderDataDes data) {
        super(err_no, message, data);
    }

    public String getBody() {
        return PlatformServer.toJson(this);
    }
}
