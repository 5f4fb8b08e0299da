package com.qs.platforms.taobao.sdk.request;

// Stands in for what the Taobao SDK wrappers of the trade list calls (sold, increment) share: the
// trades whose time field lies in the window, of the status when one is given (a comma list means
// any), a page at a time (1-based). With use_has_next the answer tells whether a next page follows
// instead of the total.

import com.google.gson.JsonObject;
import com.taobao.api.domain.Trade;
import com.taobao.api.response.TradeListResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public abstract class TradeListRequest<T extends TradeListResponse> extends TaobaoRequest<T> {
    private final String timeField;
    protected Date start;
    protected Date end;
    private String status;
    private Long pageNo = 1L;
    private Long pageSize = 40L;
    private boolean useHasNext;
    private String fields;

    protected TradeListRequest(String timeField) {
        this.timeField = timeField;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageNo(Long pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setUseHasNext(Boolean useHasNext) {
        this.useHasNext = Boolean.TRUE.equals(useHasNext);
    }

    /** The trade fields to answer with; the stand-in answers with every field of the data. */
    public void setFields(String fields) {
        this.fields = fields;
    }

    @Override
    protected void answer(T response) {
        List<JsonObject> trades = PlatformServer.select(PLATFORM, timeField, start, end, "status", status);
        response.setTrades(page(trades, pageNo, pageSize, Trade.class));
        if (useHasNext) {
            response.setHasNext(pageNo * pageSize < trades.size());
        } else {
            response.setTotalResults((long) trades.size());
        }
    }
}
