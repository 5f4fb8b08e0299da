package com.qs.platforms.jingdong.domain;

// Stands in for the JingDong SDK's consignee of an order.

public class ConsigneeInfo {
    private String fullname;
    private String mobile;
    private String telephone;
    private String province;
    private String city;
    private String county;
    private String full_address;

    public String getFullname() {
        return fullname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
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

    public String getFull_address() {
        return full_address;
    }
}
