package com.qs.platforms.miya.response;

// Stands in for the MiYa SDK's answer to an order search request.

import com.qs.platforms.miya.domain.MiYaOrderBean;

import java.util.List;

public class MiYaOrdersSearchResponse {
    private boolean success;
    private String code;
    private String msg;
    private Content content;

    public MiYaOrdersSearchResponse(String code, String msg, String total, List<MiYaOrderBean> orders) {
        this.success = orders != null;
        this.code = code;
        this.msg = msg;
        this.content = orders == null ? null : new Content(new OrdersList(total, orders));
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Content getContent() {
        return content;
    }

    /** The content of an answer. */
    public static class Content {
        private OrdersList orders_list_response;

        Content(OrdersList orders_list_response) {
            this.orders_list_response = orders_list_response;
        }

        public OrdersList getOrders_list_response() {
            return orders_list_response;
        }
    }

    /** The orders of one page and the total of the search. */
    public static class OrdersList {
        private String total;
        private List<MiYaOrderBean> order_list;

        OrdersList(String total, List<MiYaOrderBean> order_list) {
            this.total = total;
            this.order_list = order_list;
        }

        public String getTotal() {
            return total;
        }

        public List<MiYaOrderBean> getOrder_list() {
            return order_list;
        }
    }
}
