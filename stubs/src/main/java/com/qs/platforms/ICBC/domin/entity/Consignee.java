package com.qs.platforms.ICBC.domin.entity;

// Stands in for the ICBC mall SDK's consignee of an order.

public class Consignee {
    private String consignee_name;
    private String consignee_phone;
    private String consignee_mobile;
    private String consignee_province;
    private String consignee_city;
    private String consignee_district;
    private String consignee_address;

    public String getConsignee_name() {
        return consignee_name;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public String getConsignee_province() {
        return consignee_province;
    }

    public String getConsignee_city() {
        return consignee_city;
    }

    public String getConsignee_district() {
        return consignee_district;
    }

    public String getConsignee_address() {
        return consignee_address;
    }
}
