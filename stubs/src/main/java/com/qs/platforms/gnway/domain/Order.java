package com.qs.platforms.gnway.domain;

// Stands in for the GnWay SDK's order (one order date, amounts as text).

import java.util.List;

public class Order {
    private String orderNO;
    private String orderStatus;
    private String dateTime;
    private String total;
    private String postage;
    private String customerRemark;
    private String remark;
    private String buyerID;
    private String buyerName;
    private String phone;
    private String province;
    private String city;
    private String town;
    private String adr;
    private String zip;
    private String email;
    private List<Good> item;

    public String getOrderNO() {
        return orderNO;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getTotal() {
        return total;
    }

    public String getPostage() {
        return postage;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public String getRemark() {
        return remark;
    }

    public String getBuyerID() {
        return buyerID;
    }

    public String getBuyerName() {
        return buyerName;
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

    public String getTown() {
        return town;
    }

    public String getAdr() {
        return adr;
    }

    public String getZip() {
        return zip;
    }

    public String getEmail() {
        return email;
    }

    public List<Good> getItem() {
        return item;
    }
}
