package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's delivery of an order: mode and consignee.

public class SendGoods {
    private String sendGoodsMode;
    private String consigneeName;
    private String consigneeMobileTel;
    private String consigneeTel;
    private String consigneeAddr;
    private String consigneeAddr_Province;
    private String consigneeAddr_City;
    private String consigneeAddr_Area;
    private String consigneePostcode;

    public String getSendGoodsMode() {
        return sendGoodsMode;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneeMobileTel() {
        return consigneeMobileTel;
    }

    public String getConsigneeTel() {
        return consigneeTel;
    }

    public String getConsigneeAddr() {
        return consigneeAddr;
    }

    public String getConsigneeAddr_Province() {
        return consigneeAddr_Province;
    }

    public String getConsigneeAddr_City() {
        return consigneeAddr_City;
    }

    public String getConsigneeAddr_Area() {
        return consigneeAddr_Area;
    }

    public String getConsigneePostcode() {
        return consigneePostcode;
    }
}
