package com.qs.platforms.xiaohongshu.response;

// Stands in for the XiaoHongShu SDK's order list response: the data, or none on failure.

import com.qs.platforms.xiaohongshu.domain.OrderListData;

public class XhsOrderListResponse extends XhsResponse {
    private OrderListData data;

    private XhsOrderListResponse(String error_msg, OrderListData data) {
        super(error_msg);
        this.data = data;
    }

    public static XhsOrderListResponse success(OrderListData data) {
        return new XhsOrderListResponse(null, data);
    }

    public static XhsOrderListResponse failure(String error_msg) {
        return new XhsOrderListResponse(error_msg, null);
    }

    public OrderListData getData() {
        return data;
    }
}
