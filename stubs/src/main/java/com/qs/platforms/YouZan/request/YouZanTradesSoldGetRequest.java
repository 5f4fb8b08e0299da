package com.qs.platforms.YouZan.request;

// Stands in for the YouZan SDK's sold-trades request: the trades updated in the window, of the
// status when one is given, page_no (1-based) of page_size trades a page.

import com.google.gson.JsonObject;
import com.qs.platforms.YouZan.domain.TradeDetailV2;
import com.qs.platforms.YouZan.response.YouZanTradesSoldGetResponse;
import standin.PlatformServer;

import java.util.List;

public class YouZanTradesSoldGetRequest {
    private static final String PLATFORM = "youzan";
    private String access_token;
    private String start_update;
    private String end_update;
    private int page_size;
    private int page_no;
    private boolean use_has_next;
    private String fields;
    private String status;

    public void setAuthorize(String access_token) {
        this.access_token = access_token;
    }

    public void setStart_update(String start_update) {
        this.start_update = start_update;
    }

    public void setEnd_update(String end_update) {
        this.end_update = end_update;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setUse_has_next(boolean use_has_next) {
        this.use_has_next = use_has_next;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public YouZanTradesSoldGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, access_token)) {
            return YouZanTradesSoldGetResponse.failure(4201, "access_token is invalid");
        }
        List<JsonObject> trades = PlatformServer.select(PLATFORM, "update_time", PlatformServer.toDate(start_update),
                PlatformServer.toDate(end_update), "status", status);
        List<JsonObject> onPage = PlatformServer.page(trades, page_no, page_size);
        return YouZanTradesSoldGetResponse.success(trades.size(), PlatformServer.convert(onPage, TradeDetailV2.class));
    }
}
