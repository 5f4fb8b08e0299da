package com.qs.platforms.ecshop.domain;

// Stands in for the EcShop SDK's order (times are Unix seconds).

public class EcshopOrder {
    private int order_id;
    private int order_status;
    private int pay_status;
    private int shipping_status;
    private long add_time;
    private long pay_time;
    private long confirm_time;
    private double goods_amount;
    private double discount;
    private String consignee;
    private String province;
    private String city;
    private String district;
    private String address;
    private String mobile;
    private String tel;
    private String inv_type;
    private String inv_payee;
    private String inv_content;
    private String postscript;

    public int getOrder_id() {
        return order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public long getAdd_time() {
        return add_time;
    }

    public long getPay_time() {
        return pay_time;
    }

    public long getConfirm_time() {
        return confirm_time;
    }

    public double getGoods_amount() {
        return goods_amount;
    }

    public double getDiscount() {
        return discount;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTel() {
        return tel;
    }

    public String getInv_type() {
        return inv_type;
    }

    public String getInv_payee() {
        return inv_payee;
    }

    public String getInv_content() {
        return inv_content;
    }

    public String getPostscript() {
        return postscript;
    }
}
