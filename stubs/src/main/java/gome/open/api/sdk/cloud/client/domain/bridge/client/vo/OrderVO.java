package gome.open.api.sdk.cloud.client.domain.bridge.client.vo;

// Stands in for the Gome SDK's order (times written yyyy-MM-dd HH:mm:ss).

import standin.PlatformServer;

import java.util.Date;

public class OrderVO {
    private String orderId;
    private String status;
    private String payStatus;
    private String orderTime;
    private String payTime;
    private double itemTotalPrice;
    private double payment;
    private double freightPrice;
    private double couponValue;
    private double partDiscountPrice;
    private String opinionDesc;
    private String invoice;
    private String trackingCompany;
    private ConsigneeVO consignee;
    private OrderDetailVO[] orderDetails;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Times stay text and PlatformServer.toDate parses them on each call, so an empty value gives
     * null and an unreadable one throws IllegalArgumentException.
     */
    public Date getOrderTime() {
        return PlatformServer.toDate(orderTime);
    }

    public Date getPayTime() {
        return PlatformServer.toDate(payTime);
    }

    public double getItemTotalPrice() {
        return itemTotalPrice;
    }

    public double getPayment() {
        return payment;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public double getCouponValue() {
        return couponValue;
    }

    public double getPartDiscountPrice() {
        return partDiscountPrice;
    }

    public String getOpinionDesc() {
        return opinionDesc;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getTrackingCompany() {
        return trackingCompany;
    }

    public ConsigneeVO getConsignee() {
        return consignee;
    }

    public OrderDetailVO[] getOrderDetails() {
        return orderDetails;
    }
}
