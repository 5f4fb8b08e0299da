package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the trades-modified (increment) call.

public class TradesSoldIncrementGetResponse extends TradeListResponse {
}
