package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the dealer requisition order query by ids.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.DealerOrder;

import java.util.ArrayList;
import java.util.List;

public class FenxiaoDealerRequisitionorderQueryResponse extends TaobaoResponse {
    private List<DealerOrder> dealerOrders = new ArrayList<>();

    public List<DealerOrder> getDealerOrders() {
        return dealerOrders;
    }

    public void setDealerOrders(List<DealerOrder> dealerOrders) {
        this.dealerOrders = dealerOrders;
    }
}
