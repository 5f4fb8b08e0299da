package com.qs.platforms.miya.domain;

// Stands in for the MiYa SDK's order of a search answer.

public class MiYaOrderBean {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
