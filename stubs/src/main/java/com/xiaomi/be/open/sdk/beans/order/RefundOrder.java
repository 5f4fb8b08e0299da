package com.xiaomi.be.open.sdk.beans.order;

// Stands in for the Xiaomi open SDK's refund of an order: the items returned.

import java.util.List;

public class RefundOrder {
    private List<Item> refundItems;

    public List<Item> getRefundItems() {
        return refundItems;
    }
}
