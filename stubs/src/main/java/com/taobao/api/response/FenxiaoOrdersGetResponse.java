/*
 * Carries one page of distribution purchase orders and their total. The nested classes describe an
 * order and its lines, again with getters only and timestamps kept as text.
 */
package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the fenxiao purchase orders call: one page of the
// distribution purchase orders and their total.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Receiver;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FenxiaoOrdersGetResponse extends TaobaoResponse {
    /**
     * Starts as an empty list, where the SDK response leaves the field null until parsed. A
     * response whose setPurchaseOrders is never called therefore gives an empty list here, not
     * null.
     */
    private List<TopDpOrderDo> purchaseOrders = new ArrayList<>();
    private Long totalResults;

    public List<TopDpOrderDo> getPurchaseOrders() {
        return purchaseOrders;
    }

    public Long getTotalResults() {
        return totalResults;
    }

    public void setPurchaseOrders(List<TopDpOrderDo> purchaseOrders) {
        this.purchaseOrders = purchaseOrders;
    }

    public void setTotalResults(Long totalResults) {
        this.totalResults = totalResults;
    }

    /** One distribution purchase order. */
    public static class TopDpOrderDo {
        private Long id;
        private Long tcOrderId;
        private Long supplierFlag;
        private String status;
        private String shipping;
        private String memo;
        private String supplierMemo;
        private String distributorUsername;
        private String alipayNo;
        private String distributorPayment;
        private String totalFee;
        private String postFee;
        private String snapshotUrl;
        /**
         * Timestamps stay as raw text, unlike the SDK's Date fields. Each Date getter converts its
         * text through PlatformServer.toDate.
         */
        private String created;
        private String modified;
        private String payTime;
        private String consignTime;
        private String endTime;
        private Receiver receiver;
        private List<SubOrderDetail> subPurchaseOrders;

        public Long getId() {
            return id;
        }

        public Long getTcOrderId() {
            return tcOrderId;
        }

        public Long getSupplierFlag() {
            return supplierFlag;
        }

        public String getStatus() {
            return status;
        }

        public String getShipping() {
            return shipping;
        }

        public String getMemo() {
            return memo;
        }

        public String getSupplierMemo() {
            return supplierMemo;
        }

        public String getDistributorUsername() {
            return distributorUsername;
        }

        public String getAlipayNo() {
            return alipayNo;
        }

        public String getDistributorPayment() {
            return distributorPayment;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getPostFee() {
            return postFee;
        }

        public String getSnapshotUrl() {
            return snapshotUrl;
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

        public Date getConsignTime() {
            return PlatformServer.toDate(consignTime);
        }

        public Date getEndTime() {
            return PlatformServer.toDate(endTime);
        }

        public Receiver getReceiver() {
            return receiver;
        }

        public List<SubOrderDetail> getSubPurchaseOrders() {
            return subPurchaseOrders;
        }
    }

    /** One line (sub purchase order) of a purchase order. */
    public static class SubOrderDetail {
        private Long id;
        private Long itemId;
        private Long skuId;
        private Long num;
        private String status;
        private String title;
        private String price;
        private String totalFee;
        private String discountFee;
        private String billFee;
        private String skuProperties;
        private String itemOuterId;
        private String skuOuterId;
        private String snapshotUrl;

        public Long getId() {
            return id;
        }

        public Long getItemId() {
            return itemId;
        }

        public Long getSkuId() {
            return skuId;
        }

        public Long getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public String getBillFee() {
            return billFee;
        }

        public String getSkuProperties() {
            return skuProperties;
        }

        public String getItemOuterId() {
            return itemOuterId;
        }

        public String getSkuOuterId() {
            return skuOuterId;
        }

        public String getSnapshotUrl() {
            return snapshotUrl;
        }
    }
}
