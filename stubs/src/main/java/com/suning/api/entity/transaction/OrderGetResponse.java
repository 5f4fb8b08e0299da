package com.suning.api.entity.transaction;

// Stands in for the Suning SDK's order get response.

import com.suning.api.SuningResponse;

import java.util.List;

public class OrderGetResponse extends SuningResponse {
    private SnBody snbody;

    /**
     * Builds the answer in-process and saves its JSON as the body through answered(). In the
     * Suning SDK the client fills a response from the HTTP answer, and the response classes have
     * no static factory like this one.
     */
    public static OrderGetResponse success(OrderGet orderGet) {
        OrderGetResponse response = new OrderGetResponse();
        response.snbody = new SnBody();
        response.snbody.orderGet = orderGet;
        response.answered();
        return response;
    }

    public static OrderGetResponse failure(String errorCode, String errorMsg) {
        OrderGetResponse response = new OrderGetResponse();
        response.refused(errorCode, errorMsg);
        return response;
    }

    public SnBody getSnbody() {
        return snbody;
    }

    /** The body of the answer. */
    public static class SnBody {
        private OrderGet orderGet;

        public OrderGet getOrderGet() {
            return orderGet;
        }
    }

    /** The order of the answer. */
    public static class OrderGet {
        private String orderCode;
        private String orderTotalStatus;
        private String orderSaleTime;
        private String payTotalAmount;
        private String userName;
        private String buyerOrdRemark;
        private String sellerOrdRemark;
        private String customerName;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String customerAddress;
        private String mobNum;
        private String invoiceType;
        private String invoiceHead;
        private String invoice;
        private List<OrderDetail> orderDetail;

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderTotalStatus() {
            return orderTotalStatus;
        }

        public String getOrderSaleTime() {
            return orderSaleTime;
        }

        public String getPayTotalAmount() {
            return payTotalAmount;
        }

        public String getUserName() {
            return userName;
        }

        public String getBuyerOrdRemark() {
            return buyerOrdRemark;
        }

        public String getSellerOrdRemark() {
            return sellerOrdRemark;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getMobNum() {
            return mobNum;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public String getInvoice() {
            return invoice;
        }

        public List<OrderDetail> getOrderDetail() {
            return orderDetail;
        }
    }

    /** A line of the order. */
    public static class OrderDetail {
        private String orderLineNumber;
        private String productCode;
        private String productName;
        private String itemCode;
        private String saleNum;
        private String unitPrice;
        private String payAmount;
        private String vouchertotalMoney;
        private String coupontotalMoney;

        public String getOrderLineNumber() {
            return orderLineNumber;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getVouchertotalMoney() {
            return vouchertotalMoney;
        }

        public String getCoupontotalMoney() {
            return coupontotalMoney;
        }
    }
}
