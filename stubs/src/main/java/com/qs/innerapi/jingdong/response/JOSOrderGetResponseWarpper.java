package com.qs.innerapi.jingdong.response;

// Stands in for the inner gateway API's JingDong open order get answer: whether the platform found
// the order (its error when not) and the order.

import com.jd.open.api.sdk.domain.order.OrderSearchInfo;
import com.qs.platforms.jingdong.domain.ErrorInfo;

public class JOSOrderGetResponseWarpper extends JingDongResponseWarpper {
    private boolean orderSuccess;
    private ErrorInfo error;
    private OrderSearchInfo orderInfo;

    public boolean getOrderSuccess() {
        return orderSuccess;
    }

    public ErrorInfo getError() {
        return error;
    }

    public OrderSearchInfo getorderInfo() {
        return orderInfo;
    }
}
