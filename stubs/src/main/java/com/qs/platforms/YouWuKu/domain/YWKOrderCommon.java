package com.qs.platforms.YouWuKu.domain;

// Stands in for the YouWuKu SDK's common order list: the count of the selection and the
// orders of the page.

import java.util.List;

public class YWKOrderCommon {
    private long count;
    private List<YWKOrderCommonBean> order_info;

    public YWKOrderCommon(long count, List<YWKOrderCommonBean> order_info) {
        this.count = count;
        this.order_info = order_info;
    }

    public long getCount() {
        return count;
    }

    public List<YWKOrderCommonBean> getOrder_info() {
        return order_info;
    }
}
