package com.feiniu.open.api.sdk.bean.order;

// Stands in for the FeiNiu SDK's page of orders, the data of its order responses.

import java.util.List;

public class OrderPageVo {
    private final int totalRows;
    private final List<OrderVo> pageVoList;

    public OrderPageVo(int totalRows, List<OrderVo> pageVoList) {
        this.totalRows = totalRows;
        this.pageVoList = pageVoList;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public List<OrderVo> getPageVoList() {
        return pageVoList;
    }
}
