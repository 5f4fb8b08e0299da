package com.qs.innerapi.jingdong.response;

// Stands in for the inner gateway API's JingDong pop order search answer: the total and one page.

import com.jd.open.api.sdk.domain.order.OrderSearchInfo;

import java.util.List;

public class JOSOrderSearchResponseWarpper extends JingDongResponseWarpper {
    private int total;
    private List<OrderSearchInfo> orderList;

    public int gettotal() {
        return total;
    }

    public List<OrderSearchInfo> getorderList() {
        return orderList;
    }
}
