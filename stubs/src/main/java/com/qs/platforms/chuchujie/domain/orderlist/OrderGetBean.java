package com.qs.platforms.chuchujie.domain.orderlist;

// Stands in for the ChuChuJie SDK's order of the order list: the order, its address and its goods.

import java.util.List;

public class OrderGetBean {
    private OLOrder order;
    private OLAddress address;
    private List<OLProduct> goods;

    public OLOrder getOrder() {
        return order;
    }

    public OLAddress getAddress() {
        return address;
    }

    public List<OLProduct> getGoods() {
        return goods;
    }
}
