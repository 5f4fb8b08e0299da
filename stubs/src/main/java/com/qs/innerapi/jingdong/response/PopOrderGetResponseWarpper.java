package com.qs.innerapi.jingdong.response;

// Stands in for the inner gateway API's JingDong pop order get answer: one order's pop fields.

import com.qs.platforms.jingdong.domain.OrderSearchInfo;

public class PopOrderGetResponseWarpper extends JingDongResponseWarpper {
    private OrderSearchInfo orderSearchInfo;

    public OrderSearchInfo getOrderSearchInfo() {
        return orderSearchInfo;
    }
}
