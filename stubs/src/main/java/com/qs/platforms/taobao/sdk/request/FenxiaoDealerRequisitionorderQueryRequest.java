package com.qs.platforms.taobao.sdk.request;

// Stands in for the Taobao SDK wrapper of the dealer requisition order query: the orders of
// taobaofxdealer.json whose "dealerOrderId" is one of the ids; an unknown id fails the call.

import com.google.gson.JsonObject;
import com.taobao.api.domain.DealerOrder;
import com.taobao.api.response.FenxiaoDealerRequisitionorderQueryResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class FenxiaoDealerRequisitionorderQueryRequest extends TaobaoRequest<FenxiaoDealerRequisitionorderQueryResponse> {
    private List<Long> dealerOrderIds = new ArrayList<>();

    public void setDealerOrderIds(List<Long> dealerOrderIds) {
        this.dealerOrderIds = dealerOrderIds;
    }

    @Override
    protected String platform() {
        return FenxiaoDealerRequisitionorderGetRequest.DEALER;
    }

    @Override
    protected FenxiaoDealerRequisitionorderQueryResponse newResponse() {
        return new FenxiaoDealerRequisitionorderQueryResponse();
    }

    @Override
    protected void answer(FenxiaoDealerRequisitionorderQueryResponse response) {
        List<JsonObject> orders = new ArrayList<>();
        for (Long id : dealerOrderIds) {
            JsonObject order = PlatformServer.find(platform(), "dealerOrderId", String.valueOf(id));
            if (order == null) {
                fail(response, "15", "Remote service error: dealer order " + id + " does not exist");
                return;
            }
            orders.add(order);
        }
        response.setDealerOrders(PlatformServer.convert(orders, DealerOrder.class));
    }
}
