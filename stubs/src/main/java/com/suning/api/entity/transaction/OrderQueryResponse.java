package com.suning.api.entity.transaction;

// Stands in for the Suning SDK's order query response: one page of order codes and the page count.

import com.suning.api.SelectSuningResponse;

import java.util.List;

public class OrderQueryResponse extends SelectSuningResponse {
    private SnBody snbody;

    public static OrderQueryResponse success(long pageTotal, List<OrderQuery> orders) {
        OrderQueryResponse response = new OrderQueryResponse();
        response.head(pageTotal);
        response.snbody = new SnBody();
        response.snbody.orderQuery = orders;
        response.answered();
        return response;
    }

    public static OrderQueryResponse failure(String errorCode, String errorMsg) {
        OrderQueryResponse response = new OrderQueryResponse();
        response.refused(errorCode, errorMsg);
        return response;
    }

    public SnBody getSnbody() {
        return snbody;
    }

    /** The body of the answer. */
    public static class SnBody {
        private List<OrderQuery> orderQuery;

        public List<OrderQuery> getOrderQuery() {
            return orderQuery;
        }
    }

    /** An order of the page. */
    public static class OrderQuery {
        private String orderCode;

        public String getOrderCode() {
            return orderCode;
        }
    }
}
