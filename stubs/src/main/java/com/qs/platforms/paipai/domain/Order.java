package com.qs.platforms.paipai.domain;

// Stands in for the PaiPai SDK's deal (order); amounts are in fen and times are text, as the SDK
// gives them.

import java.util.List;

public class Order {
    private String dealCode;
    private String dealState;
    private String dealTypeDesc;
    private String dealNote;
    private String dealPayType;
    private String dealPayFeeTotal;
    private String freight;
    private String sellerRecvRefund;
    private String tenpayCode;
    private String createTime;
    private String payTime;
    private String lastUpdateTime;
    private String sellerConsignmentTime;
    private String dealEndTime;
    private String transportType;
    private String buyerUin;
    private String buyerName;
    private String buyerRemark;
    private String sellerUin;
    private String sellerName;
    private String sellerNick;
    private String receiverName;
    private String receiverAddress;
    private String receiverPostcode;
    private String receiverMobile;
    private String receiverPhone;
    private String hasInvoice;
    private String invoiceTitle;
    private String invoiceContent;
    private List<OrderItem> itemList;

    public String getDealCode() {
        return dealCode;
    }

    public String getDealState() {
        return dealState;
    }

    public String getDealTypeDesc() {
        return dealTypeDesc;
    }

    public String getDealNote() {
        return dealNote;
    }

    public String getDealPayType() {
        return dealPayType;
    }

    public String getDealPayFeeTotal() {
        return dealPayFeeTotal;
    }

    public String getFreight() {
        return freight;
    }

    public String getSellerRecvRefund() {
        return sellerRecvRefund;
    }

    public String getTenpayCode() {
        return tenpayCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getSellerConsignmentTime() {
        return sellerConsignmentTime;
    }

    public String getDealEndTime() {
        return dealEndTime;
    }

    public String getTransportType() {
        return transportType;
    }

    public String getBuyerUin() {
        return buyerUin;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public String getSellerUin() {
        return sellerUin;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverPostcode() {
        return receiverPostcode;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getHasInvoice() {
        return hasInvoice;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public List<OrderItem> getItemList() {
        return itemList;
    }
}
