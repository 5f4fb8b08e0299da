package com.qs.platforms.xiaohongshu.response;

// Stands in for the XiaoHongShu SDK's order detail response: the package, or none on failure.

import com.qs.platforms.xiaohongshu.domain.OrderDetailData;

public class XhsOrderDetailResponse extends XhsResponse {
    private OrderDetailData data;

    private XhsOrderDetailResponse(String error_msg, OrderDetailData data) {
        super(error_msg);
        this.data = data;
    }

    public static XhsOrderDetailResponse success(OrderDetailData data) {
        return new XhsOrderDetailResponse(null, data);
    }

    public static XhsOrderDetailResponse failure(String error_msg) {
        return new XhsOrderDetailResponse(error_msg, null);
    }

    public OrderDetailData getData() {
        return data;
    }
}
