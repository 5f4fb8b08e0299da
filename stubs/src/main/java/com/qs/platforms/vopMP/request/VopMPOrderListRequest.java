package com.qs.platforms.vopMP.request;

// Stands in for the Vip marketplace SDK wrapper's order list request: the orders of vopmp.json
// of the given ids, or whose time (date_type 1: created, 2: update_time) lies in the window, of
// the statuses when given, a page at a time (1-based); a refused call gets an empty answer.

import com.google.gson.JsonObject;
import standin.PlatformServer;
import vipapis.marketplace.delivery.GetOrdersResponse;
import vipapis.marketplace.delivery.SovOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VopMPOrderListRequest extends VopMPRequest {
    private Set<String> order_ids;
    private Set<String> status;
    private String query_start_time;
    private String query_end_time;
    private int date_type = 1;
    private int pageNo = 1;
    private int pageSize = 50;

    public void setOrder_ids(Set<String> order_ids) {
        this.order_ids = order_ids;
    }

    public void setStatus(Set<String> status) {
        this.status = status;
    }

    public void setQuery_start_time(String query_start_time) {
        this.query_start_time = query_start_time;
    }

    public void setQuery_end_time(String query_end_time) {
        this.query_end_time = query_end_time;
    }

    public void setDate_type(int date_type) {
        this.date_type = date_type;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public GetOrdersResponse getResponse() {
        if (!authorized()) {
            return new GetOrdersResponse();
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : PlatformServer.select(PLATFORM, date_type == 2 ? "update_time" : "created",
                PlatformServer.toDate(query_start_time), PlatformServer.toDate(query_end_time),
                "status", status == null ? null : String.join(",", status))) {
            if (order_ids == null || order_ids.contains(order.get("order_id").getAsString())) {
                orders.add(order);
            }
        }
        List<JsonObject> onPage = PlatformServer.page(orders, pageNo, pageSize);
        return new GetOrdersResponse(orders.size(), PlatformServer.convert(onPage, SovOrder.class));
    }
}
