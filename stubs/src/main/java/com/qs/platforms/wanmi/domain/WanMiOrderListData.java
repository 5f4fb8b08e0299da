package com.qs.platforms.wanmi.domain;

// Stands in for the WanMi SDK's order list data: the row count of the selection and one page.

import java.util.List;

public class WanMiOrderListData {
    private long rows;
    private List<WanMiOrderBusiness> list;

    public WanMiOrderListData(long rows, List<WanMiOrderBusiness> list) {
        this.rows = rows;
        this.list = list;
    }

    public long getRows() {
        return rows;
    }

    public List<WanMiOrderBusiness> getList() {
        return list;
    }
}
