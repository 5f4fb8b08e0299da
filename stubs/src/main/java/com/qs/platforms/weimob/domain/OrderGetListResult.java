package com.qs.platforms.weimob.domain;

// Stands in for the Weimob SDK's order list result: the number of orders selected and one page.

import java.util.List;

public class OrderGetListResult {
    private int row_count;
    private List<OrderGetListItem> page_data;

    public OrderGetListResult(int row_count, List<OrderGetListItem> page_data) {
        this.row_count = row_count;
        this.page_data = page_data;
    }

    public int getRow_count() {
        return row_count;
    }

    public List<OrderGetListItem> getPage_data() {
        return page_data;
    }
}
