package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's operation on an order (the first is its creation).

public class OperateInfo {
    private String operateTime;

    public String getOperateTime() {
        return operateTime;
    }
}
