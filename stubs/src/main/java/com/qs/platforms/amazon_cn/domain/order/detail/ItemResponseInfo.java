package com.qs.platforms.amazon_cn.domain.order.detail;

// Stands in for the Amazon SDK's order items answer.

import com.qs.platforms.amazon_cn.domain.ResponseMetadata;

public class ItemResponseInfo {
    private ItemResultInfo itemResultInfo;
    private ResponseMetadata responseMetadata;

    public ItemResponseInfo(ItemResultInfo itemResultInfo, ResponseMetadata responseMetadata) {
        this.itemResultInfo = itemResultInfo;
        this.responseMetadata = responseMetadata;
    }

    public ItemResultInfo getItemResultInfo() {
        return itemResultInfo;
    }

    public ResponseMetadata getResponseMetadata() {
        return responseMetadata;
    }
}
