package com.qs.platforms.taobao.sdk.request.WlbWaybillI;

// Stands in for what the Taobao SDK wrappers of the e-waybill calls share: they read the
// parameter object the caller gave as JSON, and ask standin.PlatformServer's waybill service.
// A carrier the seller has no subscription of, an unknown waybill number, one of another carrier
// or one cancelled get the platform's failure.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qs.platforms.taobao.sdk.request.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public abstract class WaybillRequest<T extends TaobaoResponse> extends TaobaoRequest<T> {

    /** The fields of the caller's parameter object; none when it gave none. */
    protected static JsonObject fields(Object parameter) {
        return parameter == null ? new JsonObject() : JsonParser.parseString(PlatformServer.toJson(parameter)).getAsJsonObject();
    }

    protected static String text(JsonObject fields, String name) {
        JsonElement value = PlatformServer.field(fields, name);
        return value == null ? null : value.getAsString();
    }

    protected static List<String> texts(JsonObject fields, String name) {
        List<String> result = new ArrayList<>();
        JsonElement values = PlatformServer.field(fields, name);
        if (values != null) {
            for (JsonElement value : values.getAsJsonArray()) {
                result.add(value.getAsString());
            }
        }
        return result;
    }

    /** True when the seller subscribes the carrier; otherwise the response fails. */
    protected static boolean subscribed(TaobaoResponse response, String cpCode) {
        if (cpCode == null || PlatformServer.waybillQuantityLeft(PLATFORM, cpCode) < 0) {
            fail(response, "15", "carrier " + cpCode + " is not subscribed");
            return false;
        }
        return true;
    }

    /** The waybill of that number when it is the carrier's and not cancelled; otherwise null, and the response fails. */
    protected static JsonObject usable(TaobaoResponse response, String cpCode, String waybillCode) {
        JsonObject waybill = PlatformServer.waybill(PLATFORM, waybillCode);
        if (waybill == null || !waybill.get("cpCode").getAsString().equals(cpCode)) {
            fail(response, "15", "waybill " + waybillCode + " of carrier " + cpCode + " does not exist");
            return null;
        }
        if (waybill.get("cancelled").getAsBoolean()) {
            fail(response, "15", "waybill " + waybillCode + " is cancelled");
            return null;
        }
        return waybill;
    }
}
