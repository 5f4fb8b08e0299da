/*
 * Unlike the SDK class, which the Taobao server answers, the products come from
 * standin.PlatformServer's waybillProducts list, kept only for the carrier once its subscription
 * is checked.
 */
package com.qs.platforms.taobao.sdk.request.WlbWaybillI;

// Stands in for the Taobao SDK wrapper of the e-waybill product call: the products of a carrier
// the seller subscribes.

import com.google.gson.JsonObject;
import com.taobao.api.domain.WaybillProductType;
import com.taobao.api.request.WlbWaybillIProductRequest.WaybillProductTypeRequest;
import com.taobao.api.response.WlbWaybillIProductResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class WlbWaybillIProductRequest extends WaybillRequest<WlbWaybillIProductResponse> {
    private WaybillProductTypeRequest waybillProductTypeRequest;

    public void setWaybillProductTypeRequest(WaybillProductTypeRequest waybillProductTypeRequest) {
        this.waybillProductTypeRequest = waybillProductTypeRequest;
    }

    @Override
    protected WlbWaybillIProductResponse newResponse() {
        return new WlbWaybillIProductResponse();
    }

    @Override
    protected void answer(WlbWaybillIProductResponse response) {
        String cpCode = text(fields(waybillProductTypeRequest), "cpCode");
        if (!subscribed(response, cpCode)) {
            return;
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : PlatformServer.list(PLATFORM, "waybillProducts")) {
            if (cpCode.equals(product.get("cpCode").getAsString())) {
                products.add(product);
            }
        }
        response.setProductTypes(PlatformServer.convert(products, WaybillProductType.class));
    }
}
