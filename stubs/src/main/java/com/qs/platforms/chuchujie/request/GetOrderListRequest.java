package com.qs.platforms.chuchujie.request;

// Stands in for the ChuChuJie SDK's order list request: the order of the oid when one is given
// (an unknown oid is refused), else orders created (ctime) in the window, of the status when it is
// not 0, a page at a time (1-based, 20 a page unless set).

import com.google.gson.JsonObject;
import com.qs.platforms.chuchujie.domain.orderlist.OrderGetBean;
import com.qs.platforms.chuchujie.response.GetOrderListResponse;
import standin.PlatformServer;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GetOrderListRequest {
    private static final String PLATFORM = "chuchujie";
    private String app_key;
    private String app_secret;
    private String oid;
    private Date ctimeStart;
    private Date ctimeEnd;
    private int status;
    private int page = 1;
    private int pageSize = 20;

    public void setAuthorize(String app_key, String app_secret) {
        this.app_key = app_key;
        this.app_secret = app_secret;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setCtimeStart(Date ctimeStart) {
        this.ctimeStart = ctimeStart;
    }

    public void setCtimeEnd(Date ctimeEnd) {
        this.ctimeEnd = ctimeEnd;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public GetOrderListResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, app_key, app_secret)) {
            return failure("40001", "app_key or app_secret is invalid");
        }
        List<JsonObject> orders;
        if (oid != null) {
            JsonObject order = PlatformServer.find(PLATFORM, "order.order_id", oid);
            if (order == null) {
                return failure("40004", "order not found: " + oid);
            }
            orders = Collections.singletonList(order);
        } else {
            orders = PlatformServer.select(PLATFORM, "order.ctime", ctimeStart, ctimeEnd, "order.status",
                    status == 0 ? null : String.valueOf(status));
        }
        List<JsonObject> onPage = PlatformServer.page(orders, page, pageSize);
        String total = String.valueOf(orders.size());
        return GetOrderListResponse.success(total, PlatformServer.convert(onPage, OrderGetBean.class),
                "{\"total_num\":" + total + ",\"info\":" + PlatformServer.toJson(onPage) + "}");
    }

    private static GetOrderListResponse failure(String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return GetOrderListResponse.failure(code, message, PlatformServer.toJson(body));
    }
}
