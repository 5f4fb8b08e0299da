package com.qs.platforms.mogujie.domain;

// Stands in for the MoGuJie SDK's order (prices in cents).

import java.util.List;

public class MoGuJieTradeData {
    private String shopOrderId;
    private String orderStatus;
    private String createdStr;
    private String payTimeStr;
    private String shopOrderPrice;
    private String buyerComment;
    private String sellerComment;
    private String receiverName;
    private String receiverPhone;
    private String receiverMobile;
    private String receiverProvince;
    private String receiverCity;
    private String receiverArea;
    private String receiverAddress;
    private List<MoGuJieTradeItem> itemOrderInfos;

    public String getShopOrderId() {
        return shopOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCreatedStr() {
        return createdStr;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public String getShopOrderPrice() {
        return shopOrderPrice;
    }

    public String getBuyerComment() {
        return buyerComment;
    }

    public String getSellerComment() {
        return sellerComment;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverArea() {
        return receiverArea;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public List<MoGuJieTradeItem> getItemOrderInfos() {
        return itemOrderInfos;
    }
}
