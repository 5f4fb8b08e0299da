package vipapis.marketplace.delivery;

// Stands in for the Vip marketplace SDK's order list answer: the total of the selection and one
// page of orders; both are null when the call was refused.

import java.util.List;

public class GetOrdersResponse {
    private Integer total;
    private List<SovOrder> orders;

    public GetOrdersResponse() {
    }

    public GetOrdersResponse(Integer total, List<SovOrder> orders) {
        this.total = total;
        this.orders = orders;
    }

    public Integer getTotal() {
        return total;
    }

    public List<SovOrder> getOrders() {
        return orders;
    }
}
