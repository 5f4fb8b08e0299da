package com.xiaomi.be.open.sdk.beans.order;

// Stands in for the Xiaomi open SDK's an order as the external order queries answer it: the order and its refunds.

import java.util.List;

public class ExternalOrderVo {
    private OriginOrder originOrder;
    private List<RefundOrder> refundOrders;

    public OriginOrder getOriginOrder() {
        return originOrder;
    }

    public List<RefundOrder> getRefundOrders() {
        return refundOrders;
    }
}
