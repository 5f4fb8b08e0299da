package com.qs.platforms.alibaba.response;

// Stands in for the AliBaba SDK's order list response.

import com.qs.platforms.alibaba.domain.TradeList;

public class TradeOrderListGetResponse {
    private boolean success;
    private ErrorInfo error;
    private int totalCount;
    private TradeList tradeList;

    public static TradeOrderListGetResponse success(int totalCount, TradeList tradeList) {
        TradeOrderListGetResponse response = new TradeOrderListGetResponse();
        response.success = true;
        response.totalCount = totalCount;
        response.tradeList = tradeList;
        return response;
    }

    public static TradeOrderListGetResponse failure(ErrorInfo error) {
        TradeOrderListGetResponse response = new TradeOrderListGetResponse();
        response.error = error;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorInfo getError() {
        return error;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public TradeList getTradeList() {
        return tradeList;
    }
}
