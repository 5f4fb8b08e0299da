package com.qs.platforms.zhebabai.response;

// Stands in for the ZheBaBai SDK's order detail response: the order's own fields, filled from the
// order of zhebabai.json, or the failure's msg.

import com.google.gson.JsonObject;
import com.qs.platforms.zhebabai.domain.ZheAddress;
import com.qs.platforms.zhebabai.domain.ZheInvoice;
import com.qs.platforms.zhebabai.domain.ZheOrderProduct;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class ZheBaBaiOrderGetResponse {
    private transient boolean success;
    private transient String msg;
    private transient String body;
    private String id;
    private String status;
    private String seller_nickname;
    private String nickname;
    private String order_price;
    private String discount_price;
    private String postage;
    private String buyer_comment;
    private String seller_comment;
    private String seller_comment_type;
    private String created_at;
    private String updated_at;
    private String express_time;
    private String pay_time;
    private ZheInvoice invoice;
    private ZheAddress address;
    private List<ZheOrderProduct> products;

    public static ZheBaBaiOrderGetResponse success(JsonObject order) {
        ZheBaBaiOrderGetResponse response = PlatformServer.convert(order, ZheBaBaiOrderGetResponse.class);
        response.success = true;
        response.body = PlatformServer.toJson(order);
        return response;
    }

    public static ZheBaBaiOrderGetResponse failure(String msg) {
        ZheBaBaiOrderGetResponse response = new ZheBaBaiOrderGetResponse();
        response.msg = msg;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getBody() {
        return body;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSeller_nickname() {
        return seller_nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getPostage() {
        return postage;
    }

    public String getBuyer_comment() {
        return buyer_comment;
    }

    public String getSeller_comment() {
        return seller_comment;
    }

    public String getSeller_comment_type() {
        return seller_comment_type;
    }

    public Date getCreated_at() {
        return PlatformServer.toDate(created_at);
    }

    public Date getUpdated_at() {
        return PlatformServer.toDate(updated_at);
    }

    public Date getExpress_time() {
        return PlatformServer.toDate(express_time);
    }

    public Date getPay_time() {
        return PlatformServer.toDate(pay_time);
    }

    public ZheInvoice getInvoice() {
        return invoice;
    }

    public ZheAddress getAddress() {
        return address;
    }

    public List<ZheOrderProduct> getProducts() {
        return products;
    }
}
