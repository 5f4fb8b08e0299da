package com.qs.platforms.ICBC.domin.entity;

// Stands in for the ICBC mall SDK's answer to a shipping notice.

public class SendmessResult {
    private String order_id;
    private String ret_code;

    public SendmessResult(String order_id, String ret_code) {
        this.order_id = order_id;
        this.ret_code = ret_code;
    }

    public String getRet_code() {
        return ret_code;
    }
}
