package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the e-waybill issue call: one entry a waybill issued.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.WaybillApplyNewInfo;

import java.util.List;

public class WlbWaybillIGetResponse extends TaobaoResponse {
    private List<WaybillApplyNewInfo> waybillApplyNewCols;

    public List<WaybillApplyNewInfo> getWaybillApplyNewCols() {
        return waybillApplyNewCols;
    }

    public void setWaybillApplyNewCols(List<WaybillApplyNewInfo> waybillApplyNewCols) {
        this.waybillApplyNewCols = waybillApplyNewCols;
    }
}
