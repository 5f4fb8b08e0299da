package com.qs.platforms.dangdang.domain;

// Stands in for the DangDang SDK's order detail; times as yyyy-MM-dd HH:mm:ss, amounts as text.

import java.util.List;

public class OrderDetail {
    private String orderID;
    private String orderState;
    private String message;
    private String remark;
    private String lastModifyTime;
    private String paymentDate;
    private String giftCardCharge;
    private List<OperateInfo> operateList;
    private Buyer buyer;
    private SendGoods sendGoods;
    private Receipt receipt;
    private List<OrderItemInfo> itemsList;

    public String getOrderID() {
        return orderID;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getMessage() {
        return message;
    }

    public String getRemark() {
        return remark;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getGiftCardCharge() {
        return giftCardCharge;
    }

    public List<OperateInfo> getOperateList() {
        return operateList;
    }

    public Buyer getBuyer() {
        return buyer;
    }

    public SendGoods getSendGoods() {
        return sendGoods;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public List<OrderItemInfo> getItemsList() {
        return itemsList;
    }
}
