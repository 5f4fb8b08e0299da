package com.qs.platforms.weimob.domain;

// Stands in for the Weimob SDK's order list parameters: statuses (empty means any), a page
// (1-based) and an update-time window as yyyy-MM-dd HH:mm:ss text (empty means open).

public class OrderGetListParam {
    private String order_status;
    private String pay_status;
    private String delivery_status;
    private int page_size;
    private int page_no;
    private String update_begin_time;
    private String update_end_time;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public String getUpdate_begin_time() {
        return update_begin_time;
    }

    public void setUpdate_begin_time(String update_begin_time) {
        this.update_begin_time = update_begin_time;
    }

    public String getUpdate_end_time() {
        return update_end_time;
    }

    public void setUpdate_end_time(String update_end_time) {
        this.update_end_time = update_end_time;
    }
}
