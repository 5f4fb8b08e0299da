package com.qs.platforms.mogujie.response;

// Stands in for the MoGuJie SDK's answer to a sold-orders request.

import com.qs.platforms.mogujie.domain.MoGuJieTradeSoldOpenApiOrderDetailResDtos;
import standin.PlatformServer;

import java.util.List;

public class MoGuJieTradeSoldGetResponse {
    private boolean success;
    private Status status;
    private Result result;
    private transient String body;

    public MoGuJieTradeSoldGetResponse(String code, String msg, int totalNum, List<MoGuJieTradeSoldOpenApiOrderDetailResDtos> orders) {
        this.success = orders != null;
        this.status = new Status(code, msg);
        this.result = orders == null ? null : new Result(new Data(totalNum, orders));
        this.body = PlatformServer.toJson(this);
    }

    public boolean isSuccess() {
        return success;
    }

    public Status getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public String getBody() {
        return body;
    }

    /** The status of an answer: its code and message. */
    public static class Status {
        private String code;
        private String msg;

        Status(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    /** The result of an answer. */
    public static class Result {
        private Data data;

        Result(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }
    }

    /** The orders of one page and the total of the selection. */
    public static class Data {
        private int totalNum;
        private List<MoGuJieTradeSoldOpenApiOrderDetailResDtos> openApiOrderDetailResDtos;

        Data(int totalNum, List<MoGuJieTradeSoldOpenApiOrderDetailResDtos> openApiOrderDetailResDtos) {
            this.totalNum = totalNum;
            this.openApiOrderDetailResDtos = openApiOrderDetailResDtos;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public List<MoGuJieTradeSoldOpenApiOrderDetailResDtos> getOpenApiOrderDetailResDtos() {
            return openApiOrderDetailResDtos;
        }
    }
}
