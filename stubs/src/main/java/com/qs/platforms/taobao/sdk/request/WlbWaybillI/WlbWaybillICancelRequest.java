package com.qs.platforms.taobao.sdk.request.WlbWaybillI;

// Stands in for the Taobao SDK wrapper of the e-waybill cancel call: the issued, uncancelled
// waybill of the carrier is marked cancelled, which gives its quantity back.

import com.google.gson.JsonObject;
import com.taobao.api.request.WlbWaybillICancelRequest.WaybillApplyCancelRequest;
import com.taobao.api.response.WlbWaybillICancelResponse;
import standin.PlatformServer;

public class WlbWaybillICancelRequest extends WaybillRequest<WlbWaybillICancelResponse> {
    private WaybillApplyCancelRequest waybillApplyCancelRequest;

    public void setWaybillApplyCancelRequest(WaybillApplyCancelRequest waybillApplyCancelRequest) {
        this.waybillApplyCancelRequest = waybillApplyCancelRequest;
    }

    @Override
    protected WlbWaybillICancelResponse newResponse() {
        return new WlbWaybillICancelResponse();
    }

    @Override
    protected void answer(WlbWaybillICancelResponse response) {
        JsonObject given = fields(waybillApplyCancelRequest);
        String waybillCode = text(given, "waybillCode");
        if (usable(response, text(given, "cpCode"), waybillCode) == null) {
            return;
        }
        JsonObject cancelled = new JsonObject();
        cancelled.addProperty("cancelled", true);
        response.setCancelResult(PlatformServer.updateWaybill(PLATFORM, waybillCode, cancelled).get("cancelled").getAsBoolean());
    }
}
