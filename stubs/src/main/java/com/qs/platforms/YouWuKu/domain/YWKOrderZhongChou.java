package com.qs.platforms.YouWuKu.domain;

// Stands in for the YouWuKu SDK's crowdfunding order list: the count of the selection and the
// orders of the page.

import java.util.List;

public class YWKOrderZhongChou {
    private long count;
    private List<YWKOrderZhongChouBean> order_info;

    public YWKOrderZhongChou(long count, List<YWKOrderZhongChouBean> order_info) {
        this.count = count;
        this.order_info = order_info;
    }

    public long getCount() {
        return count;
    }

    public List<YWKOrderZhongChouBean> getOrder_info() {
        return order_info;
    }
}
