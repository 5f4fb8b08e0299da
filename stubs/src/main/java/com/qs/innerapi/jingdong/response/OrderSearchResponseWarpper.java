package com.qs.innerapi.jingdong.response;

// Stands in for the inner gateway API's JingDong order search answer: the total and one page.

import com.qs.platforms.jingdong.domain.Order;

import java.util.List;

public class OrderSearchResponseWarpper extends JingDongResponseWarpper {
    private int total;
    private List<Order> orderList;

    public int gettotal() {
        return total;
    }

    public List<Order> getorderList() {
        return orderList;
    }
}
