package com.taobao.api.domain;

// Stands in for the Taobao SDK's dealer requisition order (fenxiao dealer).

import standin.PlatformServer;

import java.util.Date;
import java.util.List;

/**
 * Getters only, unlike the Taobao SDK's DealerOrder, which also has a setter per field; the three
 * times are kept as text and handed to PlatformServer.toDate on each get.
 */
public class DealerOrder {
    private Long dealerOrderId;
    private Long supplierMemoFlag;
    private Long quantityCount;
    private String orderStatus;
    private String supplierNick;
    private String applierNick;
    private String supplierMemo;
    private String alipayNo;
    private String totalPrice;
    private String logisticsFee;
    private String payType;
    private String logisticsType;
    private String appliedTime;
    private String modifiedTime;
    private String payTime;
    private Receiver receiver;
    private List<DealerOrderDetail> dealerOrderDetails;

    public Long getDealerOrderId() {
        return dealerOrderId;
    }

    public Long getSupplierMemoFlag() {
        return supplierMemoFlag;
    }

    public Long getQuantityCount() {
        return quantityCount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getSupplierNick() {
        return supplierNick;
    }

    public String getApplierNick() {
        return applierNick;
    }

    public String getSupplierMemo() {
        return supplierMemo;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getPayType() {
        return payType;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public Date getAppliedTime() {
        return PlatformServer.toDate(appliedTime);
    }

    public Date getModifiedTime() {
        return PlatformServer.toDate(modifiedTime);
    }

    public Date getPayTime() {
        return PlatformServer.toDate(payTime);
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public List<DealerOrderDetail> getDealerOrderDetails() {
        return dealerOrderDetails;
    }
}
