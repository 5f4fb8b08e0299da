package com.qs.wms.cainiao.request;

// Stands in for the Cainiao WMS SDK's consign bill request: the send info of the bill with the
// given Cainiao order code, or a "not found" failure.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qs.wms.cainiao.response.WlbWmsConsignBillGetResponse;
import standin.PlatformServer;

public class WlbWmsConsignBillGetRequest extends CainiaoRequest {
    private String cn_order_code;

    public void setCn_order_code(String cn_order_code) {
        this.cn_order_code = cn_order_code;
    }

    public WlbWmsConsignBillGetResponse getResponse() {
        if (!authorized()) {
            return failure("app_key, app_secret or session is invalid", WlbWmsConsignBillGetResponse.class);
        }
        JsonObject bill = PlatformServer.find(PLATFORM, "cn_order_code", cn_order_code);
        if (bill == null) {
            return failure("consign bill not found: " + cn_order_code, WlbWmsConsignBillGetResponse.class);
        }
        JsonArray infos = new JsonArray();
        infos.add(wrap("consign_send_info", bill));
        return success("wlb_wms_consign_bill_get_response",
                wrap("consign_send_info_list", wrap("consignsendinfolist", infos)), WlbWmsConsignBillGetResponse.class);
    }
}
