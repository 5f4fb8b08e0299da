package com.qs.platforms.ecshop.response;

// Stands in for the EcShop SDK's order list response, filled by its request.

import com.qs.platforms.ecshop.domain.EcshopOrder;

import java.util.ArrayList;
import java.util.List;

public class EcShopOrderListResponse {
    private boolean success;
    private int totalCount;
    private List<EcshopOrder> ecshopOrders = new ArrayList<>();

    public void fill(boolean success, int totalCount, List<EcshopOrder> ecshopOrders) {
        this.success = success;
        this.totalCount = totalCount;
        this.ecshopOrders = ecshopOrders;
    }

    public boolean getsuccess() {
        return success;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<EcshopOrder> getEcshopOrders() {
        return ecshopOrders;
    }
}
