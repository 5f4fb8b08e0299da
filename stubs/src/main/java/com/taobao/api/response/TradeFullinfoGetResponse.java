package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the one-trade full-info call.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Trade;

public class TradeFullinfoGetResponse extends TaobaoResponse {
    private Trade trade;

    public Trade getTrade() {
        return trade;
    }

    public void setTrade(Trade trade) {
        this.trade = trade;
    }
}
