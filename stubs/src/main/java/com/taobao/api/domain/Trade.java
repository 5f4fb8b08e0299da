/*
 * Holds one trade as the stubbed platform answers it. Unlike the SDK's Trade, which extends
 * TaobaoObject and has a setter for every field, this stub has only getters. It also carries just
 * a part of the SDK class's fields.
 */
package com.taobao.api.domain;

// Stands in for the Taobao SDK's trade (the fields that the trade calls answer with).

import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class Trade {
    private Long tid;
    private String status;
    private String type;
    private String title;
    private String sellerNick;
    private String buyerNick;
    /**
     * These six timestamps are kept as raw text, where the SDK class keeps Date fields. Each of
     * the Date getters below passes its text to PlatformServer.toDate, so the returned Date is
     * whatever that method makes of the stored string.
     */
    private String created;
    private String modified;
    private String payTime;
    private String endTime;
    private String consignTime;
    private String timeoutActionTime;
    private String payment;
    private String totalFee;
    private String postFee;
    private String discountFee;
    private String adjustFee;
    private String price;
    private String receivedPayment;
    private String buyerCodFee;
    private String sellerCodFee;
    private String expressAgencyFee;
    private String codFee;
    private String commissionFee;
    private String availableConfirmFee;
    private String stepPaidFee;
    private Long num;
    private Long numIid;
    private Long buyerFlag;
    private Long sellerFlag;
    private Long buyerObtainPointFee;
    private Long pointFee;
    private Long realPointFee;
    private Boolean sellerRate;
    private Boolean buyerRate;
    private Boolean hasPostFee;
    private Boolean is3D;
    private Boolean isLgtype;
    private Boolean isBrandSale;
    private Boolean isForceWlb;
    private Boolean hasYfx;
    private String buyerMessage;
    private String buyerMemo;
    private String sellerMemo;
    private String tradeMemo;
    private String tradeFrom;
    private String tradeAttr;
    private String shippingType;
    private String codStatus;
    private String stepTradeStatus;
    private String picPath;
    private String snapshotUrl;
    private String promotion;
    private String invoiceName;
    private String invoiceType;
    private String yfxFee;
    private String yfxId;
    private String alipayNo;
    private String buyerAlipayNo;
    private String buyerEmail;
    private String receiverName;
    private String receiverState;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private String receiverZip;
    private String receiverMobile;
    private String receiverPhone;
    private String sellerAlipayNo;
    private String sellerMobile;
    private String sellerPhone;
    private String sellerName;
    private String sellerEmail;
    private List<Order> orders;
    private List<PromotionDetail> promotionDetails;
    private List<ServiceOrder> serviceOrders;

    public Long getTid() {
        return tid;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getBuyerNick() {
        return buyerNick;
    }

    public Date getCreated() {
        return PlatformServer.toDate(created);
    }

    public Date getModified() {
        return PlatformServer.toDate(modified);
    }

    public Date getPayTime() {
        return PlatformServer.toDate(payTime);
    }

    public Date getEndTime() {
        return PlatformServer.toDate(endTime);
    }

    public Date getConsignTime() {
        return PlatformServer.toDate(consignTime);
    }

    public Date getTimeoutActionTime() {
        return PlatformServer.toDate(timeoutActionTime);
    }

    public String getPayment() {
        return payment;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getPostFee() {
        return postFee;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public String getAdjustFee() {
        return adjustFee;
    }

    public String getPrice() {
        return price;
    }

    public String getReceivedPayment() {
        return receivedPayment;
    }

    public String getBuyerCodFee() {
        return buyerCodFee;
    }

    public String getSellerCodFee() {
        return sellerCodFee;
    }

    public String getExpressAgencyFee() {
        return expressAgencyFee;
    }

    public String getCodFee() {
        return codFee;
    }

    public String getCommissionFee() {
        return commissionFee;
    }

    public String getAvailableConfirmFee() {
        return availableConfirmFee;
    }

    public String getStepPaidFee() {
        return stepPaidFee;
    }

    public Long getNum() {
        return num;
    }

    public Long getNumIid() {
        return numIid;
    }

    public Long getBuyerFlag() {
        return buyerFlag;
    }

    public Long getSellerFlag() {
        return sellerFlag;
    }

    public Long getBuyerObtainPointFee() {
        return buyerObtainPointFee;
    }

    public Long getPointFee() {
        return pointFee;
    }

    public Long getRealPointFee() {
        return realPointFee;
    }

    public Boolean getSellerRate() {
        return sellerRate;
    }

    public Boolean getBuyerRate() {
        return buyerRate;
    }

    public Boolean getHasPostFee() {
        return hasPostFee;
    }

    public Boolean getIs3D() {
        return is3D;
    }

    public Boolean getIsLgtype() {
        return isLgtype;
    }

    public Boolean getIsBrandSale() {
        return isBrandSale;
    }

    public Boolean getIsForceWlb() {
        return isForceWlb;
    }

    public Boolean getHasYfx() {
        return hasYfx;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public String getBuyerMemo() {
        return buyerMemo;
    }

    public String getSellerMemo() {
        return sellerMemo;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }

    public String getTradeFrom() {
        return tradeFrom;
    }

    public String getTradeAttr() {
        return tradeAttr;
    }

    public String getShippingType() {
        return shippingType;
    }

    public String getCodStatus() {
        return codStatus;
    }

    public String getStepTradeStatus() {
        return stepTradeStatus;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getYfxFee() {
        return yfxFee;
    }

    public String getYfxId() {
        return yfxId;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public String getBuyerAlipayNo() {
        return buyerAlipayNo;
    }

    public String getBuyerEmail() {
        return buyerEmail;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverState() {
        return receiverState;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverZip() {
        return receiverZip;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getSellerAlipayNo() {
        return sellerAlipayNo;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerEmail() {
        return sellerEmail;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public List<PromotionDetail> getPromotionDetails() {
        return promotionDetails;
    }

    public List<ServiceOrder> getServiceOrders() {
        return serviceOrders;
    }
}
