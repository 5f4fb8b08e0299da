package com.qs.platforms.ICBC.response;

// Stands in for the ICBC mall SDK's shipping notice response.

import com.qs.platforms.ICBC.domin.entity.RetError;
import com.qs.platforms.ICBC.domin.entity.SendmessResult;

public class OrderSendmessResponse extends IcbcResponse {
    private SendmessResult order;

    public OrderSendmessResponse(RetError error, SendmessResult order) {
        super(error);
        this.order = order;
    }

    public SendmessResult getOrder() {
        return order;
    }
}
