package com.qs.platforms.ICBC.request;

// Stands in for the ICBC mall SDK's order list request: the orders created in the window
// (yyyy-MM-dd HH:mm:ss text, an empty bound is open), in one answer.

import com.qs.platforms.ICBC.domin.entity.OrderInfo;
import com.qs.platforms.ICBC.domin.entity.RetError;
import com.qs.platforms.ICBC.response.OrderListResponse;
import standin.PlatformServer;

public class OrderListRequest extends IcbcRequest {
    private String create_start_time;
    private String create_end_time;

    public void setCreate_start_time(String create_start_time) {
        this.create_start_time = create_start_time;
    }

    public void setCreate_end_time(String create_end_time) {
        this.create_end_time = create_end_time;
    }

    public OrderListResponse getResponse() {
        RetError refusal = refusal();
        if (refusal != null) {
            return new OrderListResponse(refusal, null);
        }
        return new OrderListResponse(null, PlatformServer.convert(PlatformServer.select(PLATFORM, "order_create_time",
                PlatformServer.toDate(create_start_time), PlatformServer.toDate(create_end_time), null, null), OrderInfo.class));
    }
}
