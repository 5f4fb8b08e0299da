package com.qs.platforms.zhebabai.domain;

// Stands in for the ZheBaBai SDK's invoice of an order.

public class ZheInvoice {
    private String type;
    private String receiver;
    private String content;

    public String getType() {
        return type;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getContent() {
        return content;
    }
}
