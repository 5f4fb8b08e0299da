package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the e-waybill cancel call: whether the number was cancelled.

import com.taobao.api.TaobaoResponse;

public class WlbWaybillICancelResponse extends TaobaoResponse {
    private Boolean cancelResult;

    public Boolean getCancelResult() {
        return cancelResult;
    }

    public void setCancelResult(Boolean cancelResult) {
        this.cancelResult = cancelResult;
    }
}
