package com.qs.platforms.FeiNiu.request;

// Stands in for the FeiNiu SDK's sold-orders query: orders whose date of dateType (1 created,
// 2 modified, 3 paid) lies in [dateStart, dateEnd], of the status given as orderType when one is
// given, a page at a time (currPage 1-based, pageCount a page). The URL is not dialled.

import com.feiniu.open.api.sdk.bean.order.OrderPageVo;
import com.feiniu.open.api.sdk.bean.order.OrderVo;
import com.feiniu.open.api.sdk.response.order.TradeSoldGetResponse;
import com.google.gson.JsonObject;
import standin.PlatformServer;

import java.util.List;

public class FeiNiuOrderQueryRequest {
    private static final String PLATFORM = "feiniu";
    private static final String[] DATE_FIELDS = {"insDt", "updateDt", "payDt"};
    private String accessToken;
    private String appKey;
    private String appSecret;
    private String dateStart;
    private String dateEnd;
    private String dateType = "1";
    private String orderType;
    private String currPage = "1";
    private String pageCount = "20";

    public void setAuthorize(String accessToken, String appKey, String appSecret, String url) {
        this.accessToken = accessToken;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public TradeSoldGetResponse getResponse() {
        int type = Integer.parseInt(dateType);
        if (!PlatformServer.authorized(PLATFORM, accessToken, appKey, appSecret) || type < 1 || type > DATE_FIELDS.length) {
            return new TradeSoldGetResponse(null);
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, DATE_FIELDS[type - 1], PlatformServer.toDate(dateStart),
                PlatformServer.toDate(dateEnd), "status", orderType);
        List<JsonObject> onPage = PlatformServer.page(orders, Long.parseLong(currPage), Long.parseLong(pageCount));
        return new TradeSoldGetResponse(new OrderPageVo(orders.size(), PlatformServer.convert(onPage, OrderVo.class)));
    }
}
