package com.qs.platforms.juanpi.request;

// Stands in for the JuanPi SDK's order detail request: the order whose orderno is given.

import com.google.gson.JsonObject;
import com.qs.platforms.juanpi.domain.JuanPiOrder;
import com.qs.platforms.juanpi.response.JuanPiOrderGetResponse;
import standin.PlatformServer;

public class JuanPiOrderGetRequest extends JuanPiRequest {
    private String jOrderNo;

    public void setjOrderNo(String jOrderNo) {
        this.jOrderNo = jOrderNo;
    }

    public JuanPiOrderGetResponse getResponse() {
        if (!authorized()) {
            return new JuanPiOrderGetResponse(REFUSED, null);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "orderno", jOrderNo);
        if (order == null) {
            return new JuanPiOrderGetResponse(NOT_FOUND, null);
        }
        return new JuanPiOrderGetResponse(null, PlatformServer.convert(order, JuanPiOrder.class));
    }
}
