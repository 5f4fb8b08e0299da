package com.qs.platforms.YouWuKu.request;

// Stands in for the YouWuKu SDK's order request: the order whose tid is order_id when one is
// given, else the orders modified in the window (of the status when one is given), page_no
// (1-based) of page orders a page. The answer is in the crowdfunding shape when the selection
// holds a crowdfunding order ("zhongchou": true in the data), else in the common shape.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qs.platforms.YouWuKu.domain.YWKOrderCommon;
import com.qs.platforms.YouWuKu.domain.YWKOrderCommonBean;
import com.qs.platforms.YouWuKu.domain.YWKOrderZhongChou;
import com.qs.platforms.YouWuKu.domain.YWKOrderZhongChouBean;
import com.qs.platforms.YouWuKu.response.YWKOrderGetResponse;
import standin.PlatformServer;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class YWKOrderGetRequest {
    private static final String PLATFORM = "youwuku";
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private String app_key;
    private String app_secret;
    private String order_id;
    private String order_status;
    private String fields;
    private Date start_time;
    private Date end_time;
    private int page;
    private int page_no;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setStart_time(Date start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(Date end_time) {
        this.end_time = end_time;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public YWKOrderGetResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, app_key, app_secret)) {
            return YWKOrderGetResponse.failure("40001", "app_key or app_secret is invalid");
        }
        List<JsonObject> orders;
        if (order_id != null) {
            JsonObject order = PlatformServer.find(PLATFORM, "tid", order_id);
            if (order == null) {
                return YWKOrderGetResponse.failure("40004", "order " + order_id + " not found");
            }
            orders = Collections.singletonList(order);
        } else {
            orders = PlatformServer.select(PLATFORM, "modified", start_time, end_time, "status", order_status);
        }
        String onPage = GSON.toJson(PlatformServer.page(orders, page_no, page));
        for (JsonObject order : orders) {
            JsonElement zhongChou = order.get("zhongchou");
            if (zhongChou != null && zhongChou.getAsBoolean()) {
                List<YWKOrderZhongChouBean> beans = GSON.fromJson(onPage, new TypeToken<List<YWKOrderZhongChouBean>>() { }.getType());
                return YWKOrderGetResponse.zhongChou(new YWKOrderZhongChou(orders.size(), beans));
            }
        }
        List<YWKOrderCommonBean> beans = GSON.fromJson(onPage, new TypeToken<List<YWKOrderCommonBean>>() { }.getType());
        return YWKOrderGetResponse.common(new YWKOrderCommon(orders.size(), beans));
    }
}
