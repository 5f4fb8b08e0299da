package com.qs.platforms.jingdong.response;

// Stands in for the JingDong SDK's order search response: the total of the selection and one page.

import com.qs.platforms.jingdong.domain.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchResponse extends JingDongResponse {
    private int order_total;
    private List<Order> order_info_list = new ArrayList<>();

    public static OrderSearchResponse success(int orderTotal, List<Order> orders) {
        OrderSearchResponse response = new OrderSearchResponse();
        response.succeed();
        response.order_total = orderTotal;
        response.order_info_list = orders;
        return response;
    }

    public static OrderSearchResponse failure(String code, String zhDesc) {
        OrderSearchResponse response = new OrderSearchResponse();
        response.fail(code, zhDesc);
        return response;
    }

    public int getOrderTotal() {
        return order_total;
    }

    public List<Order> getOrder() {
        return order_info_list;
    }
}
