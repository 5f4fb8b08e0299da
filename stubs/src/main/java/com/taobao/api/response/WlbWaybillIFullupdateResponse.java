package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the e-waybill full update: the waybill as updated.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.WaybillApplyUpdateInfo;

public class WlbWaybillIFullupdateResponse extends TaobaoResponse {
    private WaybillApplyUpdateInfo waybillApplyUpdateInfo;

    public WaybillApplyUpdateInfo getWaybillApplyUpdateInfo() {
        return waybillApplyUpdateInfo;
    }

    public void setWaybillApplyUpdateInfo(WaybillApplyUpdateInfo waybillApplyUpdateInfo) {
        this.waybillApplyUpdateInfo = waybillApplyUpdateInfo;
    }
}
