package com.qs.platforms.xiaohongshu.domain;

// Stands in for the XiaoHongShu SDK's package detail (times in epoch seconds).

import java.util.List;

public class OrderDetailData {
    private String package_id;
    private String status;
    private long time;
    private long pay_time;
    private long confirm_time;
    private double pay_amount;
    private String receiver_name;
    private String receiver_phone;
    private String receiver_address;
    private String province;
    private String city;
    private String district;
    private List<Item_list> item_list;

    public String getPackage_id() {
        return package_id;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public long getPay_time() {
        return pay_time;
    }

    public long getConfirm_time() {
        return confirm_time;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public String getReceiver_address() {
        return receiver_address;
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

    public List<Item_list> getItem_list() {
        return item_list;
    }
}
