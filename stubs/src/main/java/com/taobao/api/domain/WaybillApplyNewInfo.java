package com.taobao.api.domain;

// Stands in for the Taobao SDK's answer for one waybill issued: its number and trade orders.

import java.util.List;

public class WaybillApplyNewInfo {
    private String cpCode;
    private String waybillCode;
    private List<String> tradeOrderList;

    public String getCpCode() {
        return cpCode;
    }

    public String getWaybillCode() {
        return waybillCode;
    }

    public List<String> getTradeOrderList() {
        return tradeOrderList;
    }
}
