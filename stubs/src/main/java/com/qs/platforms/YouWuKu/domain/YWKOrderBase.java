package com.qs.platforms.YouWuKu.domain;

// Stands in for the YouWuKu SDK's order fields that common and crowdfunding orders share.

import java.util.Date;

public abstract class YWKOrderBase {
    private String tid;
    private String status;
    private String num_iid;
    private String title;
    private int num;
    private double price;
    private String pic_path;
    private double payment;
    private String ali_trade_no;
    private double total_fee;
    private Date send_goods_time;
    private String transport_type;
    private double discount_fee;
    private String seller_nick;
    private String buyer_nick;
    private String ad_content;
    private String remark;
    private String receiver_name;
    private String receiver_phone;
    private String receiver_mobile;
    private String receiver_state;
    private String receiver_city;
    private String receiver_district;
    private String receiver_address;
    private String receiver_zip;
    private int pay_type;
    private Date pay_time;
    private Date creat_time;
    private Date modified;

    public String getTid() {
        return tid;
    }

    public String getStatus() {
        return status;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public String getPic_path() {
        return pic_path;
    }

    public double getPayment() {
        return payment;
    }

    public String getAli_trade_no() {
        return ali_trade_no;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public Date getSend_goods_time() {
        return send_goods_time;
    }

    public String getTransport_type() {
        return transport_type;
    }

    public double getDiscount_fee() {
        return discount_fee;
    }

    public String getSeller_nick() {
        return seller_nick;
    }

    public String getBuyer_nick() {
        return buyer_nick;
    }

    public String getAd_content() {
        return ad_content;
    }

    public String getRemark() {
        return remark;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_state() {
        return receiver_state;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_zip() {
        return receiver_zip;
    }

    public int getPay_type() {
        return pay_type;
    }

    public Date getPay_time() {
        return pay_time;
    }

    public Date getCreat_time() {
        return creat_time;
    }

    public Date getModified() {
        return modified;
    }
}
