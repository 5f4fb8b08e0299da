/*
 * Unlike the SDK's Receiver, this stub has getters only, with no setters.
 */
package com.taobao.api.domain;

// Stands in for the Taobao SDK's receiver of a fenxiao order.

public class Receiver {
    private String name;
    private String state;
    private String city;
    private String district;
    private String address;
    private String zip;
    private String mobilePhone;
    private String phone;

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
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

    public String getZip() {
        return zip;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPhone() {
        return phone;
    }
}
