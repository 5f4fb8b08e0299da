package com.qs.platforms.amazon_cn.domain.order.detail;

// Stands in for the Amazon SDK's order items result: the order's id and its items.

import java.util.List;

public class ItemResultInfo {
    private String amazonOrderId;
    private List<ItemInfo> itemInfoList;

    public ItemResultInfo(String amazonOrderId, List<ItemInfo> itemInfoList) {
        this.amazonOrderId = amazonOrderId;
        this.itemInfoList = itemInfoList;
    }

    public String getAmazonOrderId() {
        return amazonOrderId;
    }

    public List<ItemInfo> getItemInfoList() {
        return itemInfoList;
    }
}
