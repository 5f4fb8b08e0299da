package com.qs.platforms.miya.domain;

// Stands in for the MiYa SDK's order of a get answer.

import java.util.List;

public class MiYaOrderGetBean {
    private String order_id;
    private String order_state;
    private String order_remark;
    private String order_time;
    private String modify_time;
    private String confirm_time;
    private String order_total_price;
    private String pay_price;
    private String ship_price;
    private String order_seller_discount;
    private MiYaAddressInfo address_info;
    private List<MiYaItemInfo> item_info_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_state() {
        return order_state;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getShip_price() {
        return ship_price;
    }

    public String getOrder_seller_discount() {
        return order_seller_discount;
    }

    public MiYaAddressInfo getAddress_info() {
        return address_info;
    }

    public List<MiYaItemInfo> getItem_info_list() {
        return item_info_list;
    }
}
