package com.qs.platforms.wanmi.domain;

// Stands in for the WanMi SDK's order of a detail answer.

public class WanMiOrderDetailBusiness {
    private String orderCode;
    private String orderStatus;
    private String orderLinePay;
    private String orderExpressType;
    private String evaluateFlag;
    private String customerRemark;
    private Double orderPrice;
    private Double orderPrePriceOrder;
    private Double expressPrice;
    private Long createTime;
    private Long payTime;
    private Long updateTime;
    private String businessId;
    private String shippingPerson;
    private String shippingMobile;
    private String shippingProvince;
    private String shippingCity;
    private String shippingCounty;
    private String shippingAddress;

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderLinePay() {
        return orderLinePay;
    }

    public String getOrderExpressType() {
        return orderExpressType;
    }

    public String getEvaluateFlag() {
        return evaluateFlag;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public Double getOrderPrePriceOrder() {
        return orderPrePriceOrder;
    }

    public Double getExpressPrice() {
        return expressPrice;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getPayTime() {
        return payTime;
    }

    public String getShippingPerson() {
        return shippingPerson;
    }

    public String getShippingMobile() {
        return shippingMobile;
    }

    public String getShippingProvince() {
        return shippingProvince;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public String getShippingCounty() {
        return shippingCounty;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }
}
