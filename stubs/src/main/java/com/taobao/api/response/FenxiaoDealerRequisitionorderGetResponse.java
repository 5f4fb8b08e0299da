package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the dealer requisition order list: one page of the
// orders and their total.

public class FenxiaoDealerRequisitionorderGetResponse extends FenxiaoDealerRequisitionorderQueryResponse {
    private Long totalResults;

    public Long getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(Long totalResults) {
        this.totalResults = totalResults;
    }
}
