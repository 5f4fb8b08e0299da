package com.qs.platforms.koudaitong.domain;

// Stands in for the KouDaiTong SDK's trade.

import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class TradeDetail {
    private String tid;
    private String status;
    private String created;
    private String update_time;
    private String pay_time;
    private String consign_time;
    private String type;
    private String title;
    private String num_iid;
    private Integer num;
    private String price;
    private String pic_path;
    private String buyer_nick;
    private String buyer_message;
    private String trade_memo;
    private String delivery_time_display;
    private String shipping_type;
    private String total_fee;
    private String discount_fee;
    private String post_fee;
    private String payment;
    private AdjustFee adjust_fee;
    private String receiver_name;
    private String receiver_state;
    private String receiver_city;
    private String receiver_district;
    private String receiver_address;
    private String receiver_zip;
    private String receiver_mobile;
    private TradeFetch fetch_detail;
    private List<TradeOrder> orders;
    private List<TradePromotion> promotion_details;
    private List<UmpTradeCoupon> coupon_details;

    public String getTid() {
        return tid;
    }

    public String getStatus() {
        return status;
    }

    public Date getCreated() {
        return PlatformServer.toDate(created);
    }

    public Date getUpdate_time() {
        return PlatformServer.toDate(update_time);
    }

    public Date getPay_time() {
        return PlatformServer.toDate(pay_time);
    }

    public Date getConsign_time() {
        return PlatformServer.toDate(consign_time);
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public Integer getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getPic_path() {
        return pic_path;
    }

    public String getBuyer_nick() {
        return buyer_nick;
    }

    public String getBuyer_message() {
        return buyer_message;
    }

    public String getTrade_memo() {
        return trade_memo;
    }

    public String getDelivery_time_display() {
        return delivery_time_display;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getDiscount_fee() {
        return discount_fee;
    }

    public String getPost_fee() {
        return post_fee;
    }

    public String getPayment() {
        return payment;
    }

    public AdjustFee getAdjust_fee() {
        return adjust_fee;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_state() {
        return receiver_state;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_zip() {
        return receiver_zip;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public TradeFetch getFetch_detail() {
        return fetch_detail;
    }

    public List<TradeOrder> getOrders() {
        return orders;
    }

    public List<TradePromotion> getPromotion_details() {
        return promotion_details;
    }

    public List<UmpTradeCoupon> getCoupon_details() {
        return coupon_details;
    }

    /** The seller's change to the price of a trade. */
    public static class AdjustFee {
        private String change;

        public String getChange() {
            return change;
        }
    }
}
