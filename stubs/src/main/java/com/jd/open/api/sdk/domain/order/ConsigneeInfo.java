package com.jd.open.api.sdk.domain.order;

// Stands in for the JingDong open SDK's consignee of an order (fields named as jingdong.json's keys).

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

    public String getFullAddress() {
        return full_address;
    }
}
