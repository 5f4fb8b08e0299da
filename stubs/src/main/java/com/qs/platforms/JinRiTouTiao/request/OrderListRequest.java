package com.qs.platforms.JinRiTouTiao.request;

// Stands in for the JinRiTouTiao SDK's order list request: orders whose create_time (or
// update_time when order_by names it) lies in the window (yyyy/MM/dd HH:mm:ss), of the status when
// one is given, a page at a time (0-based, 10 a page unless set).

import com.google.gson.JsonObject;
import com.qs.platforms.JinRiTouTiao.domain.Order;
import com.qs.platforms.JinRiTouTiao.domain.OrderDataDes;
import com.qs.platforms.JinRiTouTiao.response.OrderListResponse;
import standin.PlatformServer;

import java.util.List;

public class OrderListRequest extends JinRiTouTiaoRequest {
    private String order_status;
    private String order_by;
    private String start_time;
    private String end_time;
    private String page = "0";
    private String size = "10";

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public OrderListResponse getResponse() {
        if (!authorized()) {
            return new OrderListResponse(REFUSED, REFUSED_MESSAGE, null);
        }
        String timeField = "update_time".equals(order_by) ? "update_time" : "create_time";
        List<JsonObject> orders = PlatformServer.select(PLATFORM, timeField, PlatformServer.toDate(start_time),
                PlatformServer.toDate(end_time), "order_status", order_status);
        List<JsonObject> onPage = PlatformServer.page(orders, Long.parseLong(page) + 1, Long.parseLong(size));
        return new OrderListResponse(0, "success", new OrderDataDes(orders.size(), PlatformServer.convert(onPage, Order.class)));
    }
}
