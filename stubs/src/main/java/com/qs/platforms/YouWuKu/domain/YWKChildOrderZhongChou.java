package com.qs.platforms.YouWuKu.domain;

// Stands in for the YouWuKu SDK's child order of a crowdfunding order.

public class YWKChildOrderZhongChou {
    private Object paidInfos;

    public Object getPaidInfos() {
        return paidInfos;
    }
}
