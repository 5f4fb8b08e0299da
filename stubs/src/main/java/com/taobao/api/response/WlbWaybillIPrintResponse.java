package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the e-waybill print check: one entry a waybill checked.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.WaybillApplyPrintCheckInfo;

import java.util.List;

public class WlbWaybillIPrintResponse extends TaobaoResponse {
    private List<WaybillApplyPrintCheckInfo> waybillApplyPrintCheckInfos;

    public List<WaybillApplyPrintCheckInfo> getWaybillApplyPrintCheckInfos() {
        return waybillApplyPrintCheckInfos;
    }

    public void setWaybillApplyPrintCheckInfos(List<WaybillApplyPrintCheckInfo> waybillApplyPrintCheckInfos) {
        this.waybillApplyPrintCheckInfos = waybillApplyPrintCheckInfos;
    }
}
