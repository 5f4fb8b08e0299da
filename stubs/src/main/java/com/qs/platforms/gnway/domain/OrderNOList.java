package com.qs.platforms.gnway.domain;

// Stands in for the GnWay SDK's list of order numbers on one page.

public class OrderNOList {
    private final String[] orderNO;

    public OrderNOList(String[] orderNO) {
        this.orderNO = orderNO;
    }

    public String[] getOrderNO() {
        return orderNO;
    }
}
