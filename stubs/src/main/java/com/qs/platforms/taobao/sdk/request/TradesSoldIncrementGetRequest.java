package com.qs.platforms.taobao.sdk.request;

// Stands in for the Taobao SDK wrapper of the trades-modified (increment) call: the window bounds
// the trades' "modified" time.

import com.taobao.api.response.TradesSoldIncrementGetResponse;

import java.util.Date;

public class TradesSoldIncrementGetRequest extends TradeListRequest<TradesSoldIncrementGetResponse> {
    public TradesSoldIncrementGetRequest() {
        super("modified");
    }

    public void setStartModified(Date startModified) {
        this.start = startModified;
    }

    public void setEndModified(Date endModified) {
        this.end = endModified;
    }

    @Override
    protected TradesSoldIncrementGetResponse newResponse() {
        return new TradesSoldIncrementGetResponse();
    }
}
