package com.taobao.api.response;

// Stands in for what the Taobao SDK's answers to the trade list calls (sold, increment) share:
// one page of trades, and the total when use_has_next was false, else whether a next page follows.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Trade;

import java.util.ArrayList;
import java.util.List;

public abstract class TradeListResponse extends TaobaoResponse {
    private List<Trade> trades = new ArrayList<>();
    private Long totalResults;
    private Boolean hasNext;

    public List<Trade> getTrades() {
        return trades;
    }

    public Long getTotalResults() {
        return totalResults;
    }

    public void setTrades(List<Trade> trades) {
        this.trades = trades;
    }

    public void setTotalResults(Long totalResults) {
        this.totalResults = totalResults;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }
}
