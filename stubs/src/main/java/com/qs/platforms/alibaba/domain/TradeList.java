package com.qs.platforms.alibaba.domain;

// Stands in for the AliBaba SDK's page of the order list.

import java.util.List;

public class TradeList {
    private List<Trade> modelList;

    public TradeList(List<Trade> modelList) {
        this.modelList = modelList;
    }

    public List<Trade> getModelList() {
        return modelList;
    }
}
