package com.taobao.api.domain;

// Stands in for the Taobao SDK's e-waybill product of a carrier.

public class WaybillProductType {
    private String cpCode;
    private String code;
    private String name;

    public String getCpCode() {
        return cpCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
