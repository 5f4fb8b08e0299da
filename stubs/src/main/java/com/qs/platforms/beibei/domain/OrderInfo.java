package com.qs.platforms.beibei.domain;

// Stands in for the BeiBei SDK's order; times as yyyy-MM-dd HH:mm:ss.

import java.util.List;

public class OrderInfo {
    private String oid;
    private String status;
    private String remark;
    private String seller_remark;
    private String nick;
    private String user;
    private String create_time;
    private String modified_time;
    private String pay_time;
    private String ship_time;
    private String total_fee;
    private String payment;
    private String shipping_fee;
    private String receiver_name;
    private String receiver_phone;
    private String province;
    private String city;
    private String county;
    private String receiver_address;
    private List<OrderItemInfo> item;

    public String getOid() {
        return oid;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeller_remark() {
        return seller_remark;
    }

    public String getNick() {
        return nick;
    }

    public String getUser() {
        return user;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getModified_time() {
        return modified_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getShip_time() {
        return ship_time;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getPayment() {
        return payment;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public List<OrderItemInfo> getItem() {
        return item;
    }
}
