/*
 * Unlike the SDK class, which the Taobao server answers, every number is checked against
 * standin.PlatformServer before any print count is raised, so one failing number leaves all counts
 * as they were.
 */
package com.qs.platforms.taobao.sdk.request.WlbWaybillI;

// Stands in for the Taobao SDK wrapper of the e-waybill print check: every number given must be an
// issued, uncancelled waybill of the carrier, or the call fails; each check counts as one print.

import com.google.gson.JsonObject;
import com.taobao.api.domain.WaybillApplyPrintCheckInfo;
import com.taobao.api.request.WlbWaybillIPrintRequest.WaybillApplyPrintCheckRequest;
import com.taobao.api.response.WlbWaybillIPrintResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class WlbWaybillIPrintRequest extends WaybillRequest<WlbWaybillIPrintResponse> {
    private WaybillApplyPrintCheckRequest waybillApplyPrintCheckRequest;

    public void setWaybillApplyPrintCheckRequest(WaybillApplyPrintCheckRequest waybillApplyPrintCheckRequest) {
        this.waybillApplyPrintCheckRequest = waybillApplyPrintCheckRequest;
    }

    @Override
    protected WlbWaybillIPrintResponse newResponse() {
        return new WlbWaybillIPrintResponse();
    }

    @Override
    protected void answer(WlbWaybillIPrintResponse response) {
        JsonObject given = fields(waybillApplyPrintCheckRequest);
        String cpCode = text(given, "cpCode");
        List<JsonObject> waybills = new ArrayList<>();
        for (String code : texts(given, "waybillCodes")) {
            JsonObject waybill = usable(response, cpCode, code);
            if (waybill == null) {
                return;
            }
            waybills.add(waybill);
        }
        List<JsonObject> checked = new ArrayList<>();
        for (JsonObject waybill : waybills) {
            JsonObject printed = new JsonObject();
            printed.addProperty("printQuantity", waybill.has("printQuantity") ? waybill.get("printQuantity").getAsLong() + 1 : 1);
            checked.add(PlatformServer.updateWaybill(PLATFORM, waybill.get("waybillCode").getAsString(), printed));
        }
        response.setWaybillApplyPrintCheckInfos(PlatformServer.convert(checked, WaybillApplyPrintCheckInfo.class));
    }
}
