package com.qs.platforms.taobao.sdk.request.WlbWaybillI;

// Stands in for the Taobao SDK wrapper of the e-waybill issue call: each entry gets a new number
// of the carrier, which uses one of the subscription's quantity. Every trade order named must be a
// trade of the data, and the quantity left must cover all entries, or none is issued.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taobao.api.domain.WaybillApplyNewInfo;
import com.taobao.api.request.WlbWaybillIGetRequest.WaybillApplyNewRequest;
import com.taobao.api.response.WlbWaybillIGetResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class WlbWaybillIGetRequest extends WaybillRequest<WlbWaybillIGetResponse> {
    private WaybillApplyNewRequest waybillApplyNewRequest;

    public void setWaybillApplyNewRequest(WaybillApplyNewRequest waybillApplyNewRequest) {
        this.waybillApplyNewRequest = waybillApplyNewRequest;
    }

    @Override
    protected WlbWaybillIGetResponse newResponse() {
        return new WlbWaybillIGetResponse();
    }

    @Override
    protected void answer(WlbWaybillIGetResponse response) {
        JsonObject given = fields(waybillApplyNewRequest);
        String cpCode = text(given, "cpCode");
        if (!subscribed(response, cpCode)) {
            return;
        }
        List<JsonObject> entries = new ArrayList<>();
        JsonElement cols = PlatformServer.field(given, "tradeOrderInfoCols");
        for (JsonElement entry : cols == null ? new JsonArray() : cols.getAsJsonArray()) {
            for (String tid : texts(entry.getAsJsonObject(), "tradeOrderList")) {
                if (PlatformServer.find(PLATFORM, "tid", tid) == null) {
                    fail(response, "15", "trade order " + tid + " does not exist");
                    return;
                }
            }
            entries.add(entry.getAsJsonObject());
        }
        if (PlatformServer.waybillQuantityLeft(PLATFORM, cpCode) < entries.size()) {
            fail(response, "15", "carrier " + cpCode + " has too little quantity left");
            return;
        }
        List<JsonObject> issued = new ArrayList<>();
        for (JsonObject entry : entries) {
            issued.add(PlatformServer.issueWaybill(PLATFORM, cpCode, entry));
        }
        response.setWaybillApplyNewCols(PlatformServer.convert(issued, WaybillApplyNewInfo.class));
    }
}
