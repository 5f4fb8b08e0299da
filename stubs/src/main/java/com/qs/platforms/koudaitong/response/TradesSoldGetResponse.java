package com.qs.platforms.koudaitong.response;

// Stands in for the KouDaiTong SDK's answer to a sold-trades request.

import com.qs.platforms.koudaitong.domain.TradeDetail;

import java.util.ArrayList;
import java.util.List;

public class TradesSoldGetResponse {
    private long total_results;
    private List<TradeDetail> trades = new ArrayList<>();
    private ErrorResponse error;

    public static TradesSoldGetResponse success(long totalResults, List<TradeDetail> trades) {
        TradesSoldGetResponse response = new TradesSoldGetResponse();
        response.total_results = totalResults;
        response.trades = trades;
        return response;
    }

    public static TradesSoldGetResponse failure(String code, String msg) {
        TradesSoldGetResponse response = new TradesSoldGetResponse();
        response.error = new ErrorResponse(code, msg);
        return response;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ErrorResponse getError() {
        return error;
    }

    public long getTotal_results() {
        return total_results;
    }

    public List<TradeDetail> getTrades() {
        return trades;
    }
}
