package com.qs.platforms.zhebabai.domain;

// Stands in for the ZheBaBai SDK's receiving address of an order.

public class ZheAddress {
    private String name;
    private String tel;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getPhone() {
        return phone;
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

    public String getAddress() {
        return address;
    }
}
