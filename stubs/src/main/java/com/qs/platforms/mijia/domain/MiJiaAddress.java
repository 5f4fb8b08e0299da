package com.qs.platforms.mijia.domain;

// Stands in for the MiJia SDK's receiver address, read from an order's address text.

public class MiJiaAddress {
    private String consignee;
    private String tel;
    private Region province;
    private Region city;
    private Region district;
    private Region area;
    private String address;

    public String getConsignee() {
        return consignee;
    }

    public String getTel() {
        return tel;
    }

    public Region getProvince() {
        return province;
    }

    public Region getCity() {
        return city;
    }

    public Region getDistrict() {
        return district;
    }

    public Region getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    /** A named region of the address (province, city, district or area). */
    public static class Region {
        private String name;

        public String getName() {
            return name;
        }
    }
}
