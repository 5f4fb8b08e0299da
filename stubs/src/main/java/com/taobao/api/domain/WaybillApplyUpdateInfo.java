package com.taobao.api.domain;

// Stands in for the Taobao SDK's answer for one waybill updated: its number and consignee now.

public class WaybillApplyUpdateInfo {
    private String cpCode;
    private String waybillCode;
    private String consigneeName;
    private String consigneeAddress;

    public String getCpCode() {
        return cpCode;
    }

    public String getWaybillCode() {
        return waybillCode;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }
}
