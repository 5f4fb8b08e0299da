package com.qs.platforms.mijia.domain;

// Stands in for the MiJia SDK's product line of an order (amounts in hundredths).

public class MiJiaItem {
    private String pid;
    private String name;
    private String uid;
    private String status;
    private String order_type;
    private String count;
    private String product_price;
    private String price;
    private String refund_id;
    private String refundstatus;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getCount() {
        return count;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getPrice() {
        return price;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public String getRefundstatus() {
        return refundstatus;
    }
}
