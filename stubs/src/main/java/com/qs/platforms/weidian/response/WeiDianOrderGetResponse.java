package com.qs.platforms.weidian.response;

// Stands in for the Weidian SDK wrapper's single order answer: the status, and on success the
// order with its buyer, items and discounts.

import com.weidian.open.sdk.response.Status;

public class WeiDianOrderGetResponse {
    private Status status;
    private VdianOrderGetResult result;

    public WeiDianOrderGetResponse(Status status, VdianOrderGetResult result) {
        this.status = status;
        this.result = result;
    }

    public Status getStatus() {
        return status;
    }

    public VdianOrderGetResult getResult() {
        return result;
    }

    /** An order. */
    public static class VdianOrderGetResult {
        private String orderId;
        private String status_ori;
        private String addTime;
        private String payTime;
        private String total;
        private String note;
        private String expressNote;
        private String userPhone;
        private BuyerInfo buyerInfo;
        private OrderItem[] items;
        private DiscountList[] discountList;
        private String updateTime;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus_ori() {
            return status_ori;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getTotal() {
            return total;
        }

        public String getNote() {
            return note;
        }

        public String getExpressNote() {
            return expressNote;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public BuyerInfo getBuyerInfo() {
            return buyerInfo;
        }

        public OrderItem[] getItems() {
            return items;
        }

        public DiscountList[] getDiscountList() {
            return discountList;
        }
    }

    /** The buyer and the address to ship to. */
    public static class BuyerInfo {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String region;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }
    }

    /** One item (line) of an order. */
    public static class OrderItem {
        private String itemId;
        private String itemName;
        private String skuId;
        private String skuTitle;
        private String quantity;
        private String price;
        private String totalPrice;
        private String merchantCode;
        private String skuMerchantCode;
        private String img;
        private RefundInfo refundInfo;

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getSkuMerchantCode() {
            return skuMerchantCode;
        }

        public String getImg() {
            return img;
        }

        public RefundInfo getRefundInfo() {
            return refundInfo;
        }
    }

    /** The refund of an item. */
    public static class RefundInfo {
        private String refundStatus;
        private String refundNo;

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRefundNo() {
            return refundNo;
        }
    }

    /** One discount of an order. */
    public static class DiscountList {
        private String discountPrice;
        private String discountInfo;

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getDiscountInfo() {
            return discountInfo;
        }
    }
}
