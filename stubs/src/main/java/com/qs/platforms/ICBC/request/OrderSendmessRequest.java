package com.qs.platforms.ICBC.request;

// Stands in for the ICBC mall SDK's shipping notice request: kept against a known order, answered
// with ret_code 0.

import com.google.gson.JsonObject;
import com.qs.platforms.ICBC.domin.entity.RetError;
import com.qs.platforms.ICBC.domin.entity.SendmessResult;
import com.qs.platforms.ICBC.response.OrderSendmessResponse;
import standin.PlatformServer;

public class OrderSendmessRequest extends IcbcRequest {
    private String order_id;
    private String shipping_code;
    private String logistics_company;
    private String shipping_time;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public OrderSendmessResponse getResponse() {
        RetError refusal = refusal();
        if (refusal != null) {
            return new OrderSendmessResponse(refusal, null);
        }
        if (PlatformServer.find(PLATFORM, "order_id", order_id) == null) {
            return new OrderSendmessResponse(notFound(order_id), null);
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("order_id", order_id);
        notice.addProperty("shipping_code", shipping_code);
        notice.addProperty("logistics_company", logistics_company);
        notice.addProperty("shipping_time", shipping_time);
        PlatformServer.record(PLATFORM, "sendmess", notice);
        return new OrderSendmessResponse(null, new SendmessResult(order_id, "0"));
    }
}
