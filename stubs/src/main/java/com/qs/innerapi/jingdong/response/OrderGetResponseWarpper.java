package com.qs.innerapi.jingdong.response;

// Stands in for the inner gateway API's JingDong order get answer: whether the platform found the
// order (its error when not) and the order.

import com.qs.platforms.jingdong.domain.ErrorInfo;
import com.qs.platforms.jingdong.domain.Order;

public class OrderGetResponseWarpper extends JingDongResponseWarpper {
    private boolean orderSuccess;
    private ErrorInfo error;
    private Order order;

    public boolean getOrderSuccess() {
        return orderSuccess;
    }

    public ErrorInfo getError() {
        return error;
    }

    public Order getOrder() {
        return order;
    }
}
