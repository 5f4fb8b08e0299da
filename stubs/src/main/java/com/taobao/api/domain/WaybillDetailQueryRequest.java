package com.taobao.api.domain;

// Stands in for the Taobao SDK's parameter of the e-waybill detail query: the waybill numbers.

import java.util.List;

public class WaybillDetailQueryRequest {
    private List<String> waybillCodes;

    public void setWaybillCodes(List<String> waybillCodes) {
        this.waybillCodes = waybillCodes;
    }
}
