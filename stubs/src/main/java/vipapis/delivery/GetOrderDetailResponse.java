package vipapis.delivery;

// Stands in for the Vip SDK's JIT order detail answer: the lines of one order; null when the
// call was refused or the order is unknown.

import java.util.List;

public class GetOrderDetailResponse {
    private List<DvdOrderDetail> orderDetails;

    public GetOrderDetailResponse() {
    }

    public GetOrderDetailResponse(List<DvdOrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<DvdOrderDetail> getOrderDetails() {
        return orderDetails;
    }
}
