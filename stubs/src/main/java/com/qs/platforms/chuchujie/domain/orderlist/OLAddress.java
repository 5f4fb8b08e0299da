package com.qs.platforms.chuchujie.domain.orderlist;

// Stands in for the ChuChuJie SDK's receiver address of an order.

public class OLAddress {
    private String nickname;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String address;
    private String postcode;

    public String getNickname() {
        return nickname;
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

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getPostcode() {
        return postcode;
    }
}
