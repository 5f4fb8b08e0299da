package com.qs.platforms.YouWuKu.response;

// Stands in for the YouWuKu SDK's order response: common or crowdfunding orders, or the error
// code and text of a failure.

import com.qs.platforms.YouWuKu.domain.YWKOrderCommon;
import com.qs.platforms.YouWuKu.domain.YWKOrderZhongChou;
import standin.PlatformServer;

public class YWKOrderGetResponse {
    private String code;
    private String error;
    private boolean isZhongChouOrder;
    private YWKOrderCommon ywkOrderCommontResponse;
    private YWKOrderZhongChou ywkOrderZhongChouResponse;

    public static YWKOrderGetResponse failure(String code, String error) {
        YWKOrderGetResponse response = new YWKOrderGetResponse();
        response.code = code;
        response.error = error;
        return response;
    }

    public static YWKOrderGetResponse common(YWKOrderCommon orders) {
        YWKOrderGetResponse response = new YWKOrderGetResponse();
        response.ywkOrderCommontResponse = orders;
        return response;
    }

    public static YWKOrderGetResponse zhongChou(YWKOrderZhongChou orders) {
        YWKOrderGetResponse response = new YWKOrderGetResponse();
        response.isZhongChouOrder = true;
        response.ywkOrderZhongChouResponse = orders;
        return response;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public boolean getIsZhongChouOrder() {
        return isZhongChouOrder;
    }

    public YWKOrderCommon getYwkOrderCommontResponse() {
        return ywkOrderCommontResponse;
    }

    public YWKOrderZhongChou getYwkOrderZhongChouResponse() {
        return ywkOrderZhongChouResponse;
    }

    public String getBody() {
        return PlatformServer.toJson(this);
    }
}
