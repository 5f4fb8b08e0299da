package com.taobao.api.domain;

// Stands in for the Taobao SDK's parameter of the e-waybill subscription search: the carrier, or
// none for every subscription of the seller.

public class WaybillApplyRequest {
    private String cpCode;

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }
}
