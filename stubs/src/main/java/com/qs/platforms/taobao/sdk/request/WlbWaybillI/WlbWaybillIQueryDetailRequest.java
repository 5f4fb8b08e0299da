package com.qs.platforms.taobao.sdk.request.WlbWaybillI;

// Stands in for the Taobao SDK wrapper of the e-waybill detail query: the issued waybills of the
// numbers given, as they are now; an unknown number fails the call.

import com.google.gson.JsonObject;
import com.taobao.api.domain.WaybillDetailQueryInfo;
import com.taobao.api.domain.WaybillDetailQueryRequest;
import com.taobao.api.response.WlbWaybillIQuerydetailResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class WlbWaybillIQueryDetailRequest extends WaybillRequest<WlbWaybillIQuerydetailResponse> {
    private WaybillDetailQueryRequest waybillDetailQueryRequest;

    public void setWaybillDetailQueryRequest(WaybillDetailQueryRequest waybillDetailQueryRequest) {
        this.waybillDetailQueryRequest = waybillDetailQueryRequest;
    }

    @Override
    protected WlbWaybillIQuerydetailResponse newResponse() {
        return new WlbWaybillIQuerydetailResponse();
    }

    @Override
    protected void answer(WlbWaybillIQuerydetailResponse response) {
        List<JsonObject> details = new ArrayList<>();
        for (String code : texts(fields(waybillDetailQueryRequest), "waybillCodes")) {
            JsonObject waybill = PlatformServer.waybill(PLATFORM, code);
            if (waybill == null) {
                fail(response, "15", "waybill " + code + " does not exist");
                return;
            }
            details.add(waybill);
        }
        response.setWaybillDetails(PlatformServer.convert(details, WaybillDetailQueryInfo.class));
    }
}
