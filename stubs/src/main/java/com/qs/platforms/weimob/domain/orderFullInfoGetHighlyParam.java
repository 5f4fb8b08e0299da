package com.qs.platforms.weimob.domain;

// Stands in for the Weimob SDK's full order parameters: the order number asked for.

public class orderFullInfoGetHighlyParam {
    private String order_no;
    private boolean need_distribution_info;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setNeed_distribution_info(boolean need_distribution_info) {
        this.need_distribution_info = need_distribution_info;
    }
}
