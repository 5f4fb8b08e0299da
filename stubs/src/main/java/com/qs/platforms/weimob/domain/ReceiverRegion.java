package com.qs.platforms.weimob.domain;

// Stands in for the Weimob SDK's receiver region of an order.

public class ReceiverRegion {
    private String province;
    private String city;
    private String district;
    private String address;
    private String postalCode;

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

    public String getPostalCode() {
        return postalCode;
    }
}
