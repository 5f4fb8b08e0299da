/*
 * Unlike the SDK class, which the Taobao server answers, answer here rewrites
 * standin.PlatformServer's stored waybill with the whole parameter object, carrier and number
 * included.
 */
package com.qs.platforms.taobao.sdk.request.WlbWaybillI;

// Stands in for the Taobao SDK wrapper of the e-waybill full update: the consignee given replaces
// the issued, uncancelled waybill's (a field left out is cleared).

import com.google.gson.JsonObject;
import com.taobao.api.domain.WaybillApplyUpdateInfo;
import com.taobao.api.request.WlbWaybillIFullupdateRequest.WaybillApplyFullUpdateRequest;
import com.taobao.api.response.WlbWaybillIFullupdateResponse;
import standin.PlatformServer;

public class WlbWaybillIFullUpdateRequest extends WaybillRequest<WlbWaybillIFullupdateResponse> {
    private WaybillApplyFullUpdateRequest waybillApplyFullUpdateRequest;

    public void setWaybillApplyFullUpdateRequest(WaybillApplyFullUpdateRequest waybillApplyFullUpdateRequest) {
        this.waybillApplyFullUpdateRequest = waybillApplyFullUpdateRequest;
    }

    @Override
    protected WlbWaybillIFullupdateResponse newResponse() {
        return new WlbWaybillIFullupdateResponse();
    }

    @Override
    protected void answer(WlbWaybillIFullupdateResponse response) {
        JsonObject changes = fields(waybillApplyFullUpdateRequest);
        String cpCode = text(changes, "cpCode");
        String waybillCode = text(changes, "waybillCode");
        if (usable(response, cpCode, waybillCode) == null) {
            return;
        }
        JsonObject updated = PlatformServer.updateWaybill(PLATFORM, waybillCode, changes);
        response.setWaybillApplyUpdateInfo(PlatformServer.convert(updated, WaybillApplyUpdateInfo.class));
    }
}
