package com.qs.platforms.mijia.request;

// Stands in for the MiJia SDK's shop order list request: orders created (ctime) between
// beginTime and endTime (epoch seconds), of the status (alldelivery) when one is given, from the
// zero-based offset start through end when they are given.

import com.google.gson.JsonObject;
import com.qs.platforms.mijia.domain.MiJiaOrder;
import com.qs.platforms.mijia.response.MiJiaResult;
import com.qs.platforms.mijia.response.MiJiaShopOrderListResponse;
import standin.PlatformServer;

import java.util.List;

public class MiJiaShopOrderListRequest {
    private static final String PLATFORM = "mijia";
    private String key;
    private String AESkey;
    private String partner_id;
    private String beginTime;
    private String endTime;
    private String status;
    private String start;
    private String end;

    public void setKey(String key) {
        this.key = key;
    }

    public void setAESkey(String AESkey) {
        this.AESkey = AESkey;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public MiJiaShopOrderListResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, key, AESkey, partner_id)) {
            return new MiJiaShopOrderListResponse("401", "key or AESkey is invalid", new MiJiaResult(null, null));
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "ctime", PlatformServer.toDate(beginTime),
                PlatformServer.toDate(endTime), "alldelivery", status);
        List<JsonObject> part = orders;
        if (start != null && end != null) {
            int from = (int) Math.min(orders.size(), Long.parseLong(start));
            int to = (int) Math.min(orders.size(), Long.parseLong(end) + 1);
            part = orders.subList(from, Math.max(from, to));
        }
        MiJiaResult result = new MiJiaResult(String.valueOf(orders.size()), PlatformServer.convert(part, MiJiaOrder.class));
        return new MiJiaShopOrderListResponse("0", "OK", result);
    }
}
