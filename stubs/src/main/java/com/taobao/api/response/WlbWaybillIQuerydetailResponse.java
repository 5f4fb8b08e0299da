package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the e-waybill detail query: the waybills' details.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.WaybillDetailQueryInfo;

import java.util.List;

public class WlbWaybillIQuerydetailResponse extends TaobaoResponse {
    private List<WaybillDetailQueryInfo> waybillDetails;

    public List<WaybillDetailQueryInfo> getWaybillDetails() {
        return waybillDetails;
    }

    public void setWaybillDetails(List<WaybillDetailQueryInfo> waybillDetails) {
        this.waybillDetails = waybillDetails;
    }
}
