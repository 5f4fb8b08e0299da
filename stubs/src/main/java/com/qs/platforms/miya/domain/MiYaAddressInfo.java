package com.qs.platforms.miya.domain;

// Stands in for the MiYa SDK's receiver address of an order.

public class MiYaAddressInfo {
    private String dst_name;
    private String dst_tel;
    private String dst_mobile;
    private String dst_province;
    private String dst_city;
    private String dst_area;
    private String dst_street;
    private String dst_address;

    public String getDst_name() {
        return dst_name;
    }

    public String getDst_tel() {
        return dst_tel;
    }

    public String getDst_mobile() {
        return dst_mobile;
    }

    public String getDst_province() {
        return dst_province;
    }

    public String getDst_city() {
        return dst_city;
    }

    public String getDst_area() {
        return dst_area;
    }

    public String getDst_street() {
        return dst_street;
    }

    public String getDst_address() {
        return dst_address;
    }
}
