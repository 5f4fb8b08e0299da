package com.qs.platforms.jingdong.request;

// Stands in for the JingDong SDK's pop order get request: one order's pop fields by its id.

import com.google.gson.JsonObject;
import com.qs.platforms.jingdong.domain.OrderSearchInfo;
import com.qs.platforms.jingdong.response.PopOrderGetResponse;
import standin.PlatformServer;

public class PopOrderGetRequest extends JingDongRequest {

    public PopOrderGetResponse getResponse() {
        if (!authorized()) {
            return PopOrderGetResponse.failure(REFUSED, REFUSED_DESC);
        }
        JsonObject order = findOrder();
        if (order == null) {
            return PopOrderGetResponse.failure(NOT_FOUND, notFoundDesc());
        }
        return PopOrderGetResponse.success(PlatformServer.convert(order, OrderSearchInfo.class));
    }
}
