package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the e-waybill subscription search: the seller's subscriptions.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.WaybillApplySubscriptionInfo;

import java.util.List;

public class WlbWaybillISearchResponse extends TaobaoResponse {
    private List<WaybillApplySubscriptionInfo> subscriptions;

    public List<WaybillApplySubscriptionInfo> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<WaybillApplySubscriptionInfo> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
