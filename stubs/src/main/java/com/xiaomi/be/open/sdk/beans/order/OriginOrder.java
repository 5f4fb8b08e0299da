/*
 * No setters: only reflection, such as PlatformServer.convert, fills these fields, and its Gson
 * matches JSON keys to these field names, so absent keys leave null.
 */
package com.xiaomi.be.open.sdk.beans.order;

// Stands in for the Xiaomi open SDK's order (orderId is the order id, orderTime the epoch seconds the time queries mean).

import java.util.List;

public class OriginOrder {
    private Long orderId;
    private Long miTalk;
    private String consignee;
    private String tel;
    private String email;
    private String province;
    private String city;
    private String district;
    private String address;
    private String zipcode;
    private Integer invoiceType;
    private Integer orderTime;
    private Integer orderStatus;
    private List<ExternalInvoice> externalInvoice;
    private List<Waybill> waybills;

    public Long getOrderId() {
        return orderId;
    }

    public Long getMiTalk() {
        return miTalk;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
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

    public String getZipcode() {
        return zipcode;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public Integer getOrderTime() {
        return orderTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public List<ExternalInvoice> getExternalInvoice() {
        return externalInvoice;
    }

    public List<Waybill> getWaybills() {
        return waybills;
    }
}
