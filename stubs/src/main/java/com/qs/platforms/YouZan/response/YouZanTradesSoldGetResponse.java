package com.qs.platforms.YouZan.response;

// Stands in for the YouZan SDK's sold-trades response: the total of the selection and the trades
// of the page, or the error.

import com.qs.platforms.YouZan.domain.TradeDetailV2;
import com.qs.platforms.YouZan.domain.YouZanError;

import java.util.ArrayList;
import java.util.List;

public class YouZanTradesSoldGetResponse {
    private YouZanError error;
    private long total_results;
    private List<TradeDetailV2> trades = new ArrayList<>();

    public static YouZanTradesSoldGetResponse success(long total_results, List<TradeDetailV2> trades) {
        YouZanTradesSoldGetResponse response = new YouZanTradesSoldGetResponse();
        response.total_results = total_results;
        response.trades = trades;
        return response;
    }

    public static YouZanTradesSoldGetResponse failure(int code, String msg) {
        YouZanTradesSoldGetResponse response = new YouZanTradesSoldGetResponse();
        response.error = new YouZanError(code, msg);
        return response;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public YouZanError getError() {
        return error;
    }

    public long getTotal_results() {
        return total_results;
    }

    public List<TradeDetailV2> getTrades() {
        return trades;
    }
}
