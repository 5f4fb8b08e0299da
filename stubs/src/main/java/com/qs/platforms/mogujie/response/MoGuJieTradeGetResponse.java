package com.qs.platforms.mogujie.response;

// Stands in for the MoGuJie SDK's answer to an order get request.

import com.qs.platforms.mogujie.domain.MoGuJieTradeData;
import standin.PlatformServer;

public class MoGuJieTradeGetResponse {
    private boolean success;
    private String msg;
    private Result result;
    private transient String body;

    public MoGuJieTradeGetResponse(String msg, MoGuJieTradeData data) {
        this.success = data != null;
        this.msg = msg;
        this.result = data == null ? null : new Result(data);
        this.body = PlatformServer.toJson(this);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Result getResult() {
        return result;
    }

    public String getBody() {
        return body;
    }

    /** The result of an answer: the order asked for. */
    public static class Result {
        private MoGuJieTradeData data;

        Result(MoGuJieTradeData data) {
            this.data = data;
        }

        public MoGuJieTradeData getData() {
            return data;
        }
    }
}
