package com.taobao.api.domain;

// Stands in for the Taobao SDK's answer for one waybill checked for printing: how often it was.

public class WaybillApplyPrintCheckInfo {
    private String waybillCode;
    private Long printQuantity;

    public String getWaybillCode() {
        return waybillCode;
    }

    public Long getPrintQuantity() {
        return printQuantity;
    }
}
