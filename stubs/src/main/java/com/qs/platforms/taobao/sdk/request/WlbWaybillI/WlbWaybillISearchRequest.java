/*
 * Unlike the SDK class, which the Taobao server answers, each subscription from
 * standin.PlatformServer is deep-copied before quantityLeft is added, so the stored subscription
 * is left without that field.
 */
package com.qs.platforms.taobao.sdk.request.WlbWaybillI;

// Stands in for the Taobao SDK wrapper of the e-waybill subscription search: the seller's
// subscriptions of the carrier (of every carrier when none is given) with the quantity left.

import com.google.gson.JsonObject;
import com.taobao.api.domain.WaybillApplyRequest;
import com.taobao.api.domain.WaybillApplySubscriptionInfo;
import com.taobao.api.response.WlbWaybillISearchResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class WlbWaybillISearchRequest extends WaybillRequest<WlbWaybillISearchResponse> {
    private WaybillApplyRequest waybillApplyNewRequest;

    public void setWaybillApplyNewRequest(WaybillApplyRequest waybillApplyNewRequest) {
        this.waybillApplyNewRequest = waybillApplyNewRequest;
    }

    @Override
    protected WlbWaybillISearchResponse newResponse() {
        return new WlbWaybillISearchResponse();
    }

    @Override
    protected void answer(WlbWaybillISearchResponse response) {
        String cpCode = text(fields(waybillApplyNewRequest), "cpCode");
        if (cpCode != null && !subscribed(response, cpCode)) {
            return;
        }
        List<JsonObject> subscriptions = new ArrayList<>();
        for (JsonObject subscription : PlatformServer.list(PLATFORM, "waybillSubscriptions")) {
            String carrier = subscription.get("cpCode").getAsString();
            if (cpCode == null || cpCode.equals(carrier)) {
                JsonObject info = subscription.deepCopy();
                info.addProperty("quantityLeft", PlatformServer.waybillQuantityLeft(PLATFORM, carrier));
                subscriptions.add(info);
            }
        }
        response.setSubscriptions(PlatformServer.convert(subscriptions, WaybillApplySubscriptionInfo.class));
    }
}
