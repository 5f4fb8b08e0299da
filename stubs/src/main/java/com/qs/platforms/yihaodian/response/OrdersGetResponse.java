package com.qs.platforms.yihaodian.response;

// Stands in for the YiHaoDian SDK's order list response.

import com.qs.platforms.yihaodian.domain.ErrorInfo;
import com.qs.platforms.yihaodian.domain.OrderDetail;

import java.util.List;

public class OrdersGetResponse extends YiHaoDianResponse {
    private int totalCount;
    private List<OrderDetail> order;

    public OrdersGetResponse(List<ErrorInfo> error, int totalCount, List<OrderDetail> order) {
        super(error);
        this.totalCount = totalCount;
        this.order = order;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<OrderDetail> getOrder() {
        return order;
    }
}
