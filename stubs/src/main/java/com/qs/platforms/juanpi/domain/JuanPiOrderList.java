package com.qs.platforms.juanpi.domain;

// Stands in for the JuanPi SDK's data part of an order list answer: the count and one page.

import java.util.List;

public class JuanPiOrderList {
    private long count;
    private List<JuanPiOrder> lists;

    public JuanPiOrderList(long count, List<JuanPiOrder> lists) {
        this.count = count;
        this.lists = lists;
    }

    public long getCount() {
        return count;
    }

    public List<JuanPiOrder> getLists() {
        return lists;
    }
}
