package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the trades-sold (created) call.

public class TradesSoldGetResponse extends TradeListResponse {
}
