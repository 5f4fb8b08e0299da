/*
 * Unlike the SDK's ServiceOrder, this stub has getters only, with no setters, so its fields cannot
 * be set through its own methods.
 */
package com.taobao.api.domain;

// Stands in for the Taobao SDK's service order of a trade.

public class ServiceOrder {
    private Long oid;
    private Long itemOid;
    private Long serviceId;
    private Long num;
    private String title;
    private String price;
    private String payment;
    private String totalFee;
    private String buyerNick;
    private String sellerNick;
    private String picPath;
    private String serviceDetailUrl;
    private String tmserSpuCode;

    public Long getOid() {
        return oid;
    }

    public Long getItemOid() {
        return itemOid;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public Long getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPayment() {
        return payment;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getBuyerNick() {
        return buyerNick;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getServiceDetailUrl() {
        return serviceDetailUrl;
    }

    public String getTmserSpuCode() {
        return tmserSpuCode;
    }
}
