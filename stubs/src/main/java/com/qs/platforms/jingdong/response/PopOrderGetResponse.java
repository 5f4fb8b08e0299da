package com.qs.platforms.jingdong.response;

// Stands in for the JingDong SDK's pop order get response: one order's pop fields.

import com.qs.platforms.jingdong.domain.OrderSearchInfo;

public class PopOrderGetResponse extends JingDongResponse {
    private OrderSearchInfo order;

    public static PopOrderGetResponse success(OrderSearchInfo order) {
        PopOrderGetResponse response = new PopOrderGetResponse();
        response.succeed();
        response.order = order;
        return response;
    }

    public static PopOrderGetResponse failure(String code, String zhDesc) {
        PopOrderGetResponse response = new PopOrderGetResponse();
        response.fail(code, zhDesc);
        return response;
    }

    public OrderSearchInfo getOrder() {
        return order;
    }
}
