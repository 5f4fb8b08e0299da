package com.qs.platforms.XiaoMi.request;

// Stands in for the Xiaomi open SDK's external order query: the orders whose ids are given, each
// of which must be known. The system id is kept; the data has no systems to tell apart.

import com.google.gson.JsonObject;
import com.xiaomi.be.open.sdk.beans.order.ExternalOrderVo;
import com.xiaomi.be.open.sdk.response.XiaomiOrderExternalOrderQueryResponse;
import com.xiaomi.be.open.sdk.response.XiaomiResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class XiaomiOrderExternalOrderQueryRequest extends XiaomiRequest {
    private List<Long> orderIds;
    private String systemId;

    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public XiaomiOrderExternalOrderQueryResponse getResponse() {
        long start = System.currentTimeMillis();
        if (!authorized()) {
            return new XiaomiOrderExternalOrderQueryResponse(REFUSED, REFUSED_MSG, null, start);
        }
        List<ExternalOrderVo> orders = new ArrayList<>();
        for (Long orderId : orderIds) {
            JsonObject order = PlatformServer.find(PLATFORM, "originOrder.orderId", String.valueOf(orderId));
            if (order == null) {
                return new XiaomiOrderExternalOrderQueryResponse(NOT_FOUND, "order not found: " + orderId, null, start);
            }
            orders.add(PlatformServer.convert(order, ExternalOrderVo.class));
        }
        return new XiaomiOrderExternalOrderQueryResponse(XiaomiResponse.SUCCESS, SUCCESS_MSG, orders, start);
    }
}
