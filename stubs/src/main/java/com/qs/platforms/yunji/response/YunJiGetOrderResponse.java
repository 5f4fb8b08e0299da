package com.qs.platforms.yunji.response;

// Stands in for the YunJi SDK's order detail response: the order, or the failure's desc.

import com.qs.platforms.yunji.entity.YunJiOrder;

public class YunJiGetOrderResponse {
    private final String desc;
    private final YunJiOrder data;

    public YunJiGetOrderResponse(String desc, YunJiOrder data) {
        this.desc = desc;
        this.data = data;
    }

    public boolean isSuccess() {
        return data != null;
    }

    public String getDesc() {
        return desc;
    }

    public YunJiOrder getData() {
        return data;
    }
}
