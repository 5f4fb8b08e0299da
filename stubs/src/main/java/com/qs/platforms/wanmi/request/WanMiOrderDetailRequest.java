package com.qs.platforms.wanmi.request;

// Stands in for the WanMi SDK's order detail request: the order of a code from wanmi.json (order,
// infoList, skuList); an unknown code gets the "not found" failure.

import com.google.gson.JsonObject;
import com.qs.platforms.wanmi.domain.WanMiOrderDetailData;
import com.qs.platforms.wanmi.response.WanMiOrderDetailResponse;
import standin.PlatformServer;

public class WanMiOrderDetailRequest extends WanMiRequest {
    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public WanMiOrderDetailResponse getResponse() {
        WanMiOrderDetailResponse response = new WanMiOrderDetailResponse();
        if (authorized(response)) {
            JsonObject order = PlatformServer.find(PLATFORM, "order.orderCode", orderCode);
            if (order == null) {
                response.answer(null, "K-050100", "order " + orderCode + " not found");
            } else {
                response.answer(PlatformServer.convert(order, WanMiOrderDetailData.class), "K-000000", "");
            }
        }
        return response;
    }
}
