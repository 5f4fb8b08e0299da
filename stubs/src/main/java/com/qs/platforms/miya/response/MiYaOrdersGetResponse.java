package com.qs.platforms.miya.response;

// Stands in for the MiYa SDK's answer to an order get request.

import com.qs.platforms.miya.domain.MiYaOrderGetBean;
import standin.PlatformServer;

import java.util.List;

public class MiYaOrdersGetResponse {
    private boolean success;
    private String code;
    private String msg;
    private Content content;
    private transient String body;

    public MiYaOrdersGetResponse(String code, String msg, List<MiYaOrderGetBean> orders) {
        this.success = orders != null;
        this.code = code;
        this.msg = msg;
        this.content = orders == null ? null : new Content(orders);
        this.body = PlatformServer.toJson(this);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Content getContent() {
        return content;
    }

    public String getBody() {
        return body;
    }

    /** The content of an answer: the orders asked for. */
    public static class Content {
        private List<MiYaOrderGetBean> order_response;

        Content(List<MiYaOrderGetBean> order_response) {
            this.order_response = order_response;
        }

        public List<MiYaOrderGetBean> getOrder_response() {
            return order_response;
        }
    }
}
