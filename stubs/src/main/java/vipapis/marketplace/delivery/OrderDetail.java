package vipapis.marketplace.delivery;

// Stands in for the Vip marketplace SDK's order detail: an order id and its products.

import java.util.List;

public class OrderDetail {
    private String order_id;
    private List<OrderProduct> order_products;

    public List<OrderProduct> getOrder_products() {
        return order_products;
    }
}
