package com.qs.platforms.taobao.sdk.request;

// Stands in for the Taobao SDK wrapper of the trades-sold call: the window bounds the trades'
// "created" time.

import com.taobao.api.response.TradesSoldGetResponse;

import java.util.Date;

public class TradesSoldGetRequest extends TradeListRequest<TradesSoldGetResponse> {
    public TradesSoldGetRequest() {
        super("created");
    }

    public void setStartCreated(Date startCreated) {
        this.start = startCreated;
    }

    public void setEndCreated(Date endCreated) {
        this.end = endCreated;
    }

    @Override
    protected TradesSoldGetResponse newResponse() {
        return new TradesSoldGetResponse();
    }
}
