package com.qs.platforms.koudaitong.request;

// Stands in for the KouDaiTong SDK's sold-trades request: trades updated in the window when
// start_update/end_update are given, otherwise created in it, of the status when one is given,
// a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.koudaitong.domain.TradeDetail;
import com.qs.platforms.koudaitong.response.TradesSoldGetResponse;
import standin.PlatformServer;

import java.util.List;

public class TradesSoldGetRequest {
    private static final String PLATFORM = "koudaitong";
    private String accessToken;
    private String start_created;
    private String end_created;
    private String start_update;
    private String end_update;
    private String status;
    private int page_no = 1;
    private int page_size = 40;

    public void setAuthorize(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setStart_created(String start_created) {
        this.start_created = start_created;
    }

    public void setEnd_created(String end_created) {
        this.end_created = end_created;
    }

    public void setStart_update(String start_update) {
        this.start_update = start_update;
    }

    public void setEnd_update(String end_update) {
        this.end_update = end_update;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /** The stand-in always counts the selection, so the flag changes nothing. */
    public void setUse_has_next(boolean use_has_next) {
    }

    /** The stand-in answers whole trades whatever fields are asked for. */
    public void setFields(String fields) {
    }

    public TradesSoldGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, accessToken)) {
            return TradesSoldGetResponse.failure("40010", "invalid access_token");
        }
        boolean byUpdate = start_update != null || end_update != null;
        List<JsonObject> trades = byUpdate
                ? PlatformServer.select(PLATFORM, "update_time", PlatformServer.toDate(start_update), PlatformServer.toDate(end_update), "status", status)
                : PlatformServer.select(PLATFORM, "created", PlatformServer.toDate(start_created), PlatformServer.toDate(end_created), "status", status);
        List<JsonObject> onPage = PlatformServer.page(trades, page_no, page_size);
        return TradesSoldGetResponse.success(trades.size(), PlatformServer.convert(onPage, TradeDetail.class));
    }
}
