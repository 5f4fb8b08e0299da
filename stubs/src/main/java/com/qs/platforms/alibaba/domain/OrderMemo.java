package com.qs.platforms.alibaba.domain;

// Stands in for the AliBaba SDK's order memo.

public class OrderMemo {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
