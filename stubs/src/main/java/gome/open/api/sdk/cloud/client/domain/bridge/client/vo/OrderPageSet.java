package gome.open.api.sdk.cloud.client.domain.bridge.client.vo;

// Stands in for the Gome SDK's page of orders.

public class OrderPageSet {
    private final long totalResult;
    private final OrderVO[] orders;

    public OrderPageSet(long totalResult, OrderVO[] orders) {
        this.totalResult = totalResult;
        this.orders = orders;
    }

    public long getTotalResult() {
        return totalResult;
    }

    public OrderVO[] getOrders() {
        return orders;
    }
}
