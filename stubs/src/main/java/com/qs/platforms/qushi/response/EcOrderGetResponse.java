package com.qs.platforms.qushi.response;

// Stands in for the QuShi SDK's order response, which answers both the order get and the order list
// requests; the body is the JSON of the answer, {"response": {"total": "...", "order": [...]}} or
// {"error": {...}}.

import com.qs.platforms.qushi.domain.Order;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class EcOrderGetResponse {
    private transient String responseBody;
    private Content response;
    private Error error;

    public static EcOrderGetResponse success(long total, List<Order> orders) {
        EcOrderGetResponse answer = new EcOrderGetResponse();
        answer.response = new Content();
        answer.response.total = String.valueOf(total);
        answer.response.order = orders;
        answer.responseBody = PlatformServer.toJson(answer);
        return answer;
    }

    public static EcOrderGetResponse failure(String errorCode, String errorMessage) {
        EcOrderGetResponse answer = new EcOrderGetResponse();
        answer.error = new Error();
        answer.error.errorCode = errorCode;
        answer.error.errorMessage = errorMessage;
        answer.responseBody = PlatformServer.toJson(answer);
        return answer;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public List<Order> getOrder() {
        return response == null ? new ArrayList<Order>() : response.order;
    }

    public Error getError() {
        return error;
    }

    /** The "response" member of the answer: the total (as text) and the orders asked for. */
    private static class Content {
        private String total;
        private List<Order> order;
    }

    /** The error of a refused or failed call. */
    public static class Error {
        private String errorCode;
        private String errorMessage;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
