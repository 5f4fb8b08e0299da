package com.qs.platforms.taobao.sdk.request;

// Stands in for the Taobao SDK wrapper of the one-trade full-info call: the trade of the data
// whose "tid" is the given one; an unknown tid gets the platform's failure.

import com.google.gson.JsonObject;
import com.taobao.api.domain.Trade;
import com.taobao.api.response.TradeFullinfoGetResponse;
import standin.PlatformServer;

public class TradeFullinfoGetRequest extends TaobaoRequest<TradeFullinfoGetResponse> {
    private Long tid;
    private String fields;

    public void setTid(Long tid) {
        this.tid = tid;
    }

    /** The trade fields to answer with; the stand-in answers with every field of the data. */
    public void setFields(String fields) {
        this.fields = fields;
    }

    @Override
    protected TradeFullinfoGetResponse newResponse() {
        return new TradeFullinfoGetResponse();
    }

    @Override
    protected void answer(TradeFullinfoGetResponse response) {
        JsonObject trade = PlatformServer.find(PLATFORM, "tid", String.valueOf(tid));
        if (trade == null) {
            fail(response, "15", "Remote service error: trade " + tid + " does not exist");
        } else {
            response.setTrade(PlatformServer.convert(trade, Trade.class));
        }
    }
}
