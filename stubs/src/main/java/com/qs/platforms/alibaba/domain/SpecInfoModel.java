package com.qs.platforms.alibaba.domain;

// Stands in for the AliBaba SDK's spec model of an order entry.

import java.util.List;

public class SpecInfoModel {
    private List<Spec> specItems;

    public List<Spec> getSpecItems() {
        return specItems;
    }
}
