package com.qs.platforms.weimob.domain;

// Stands in for the Weimob SDK's order of a list page.

public class OrderGetListItem {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
