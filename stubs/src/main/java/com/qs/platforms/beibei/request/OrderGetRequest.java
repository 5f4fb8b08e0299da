package com.qs.platforms.beibei.request;

// Stands in for the BeiBei SDK's order list request: orders whose time field named by time_range
// (modified_time, create_time...) lies in the window, of the status when one is given, a page at
// a time (1-based, 20 a page unless set).

import com.google.gson.JsonObject;
import com.qs.platforms.beibei.domain.OrderInfo;
import com.qs.platforms.beibei.response.ErrorInfo;
import com.qs.platforms.beibei.response.OrderGetResponse;
import standin.PlatformServer;

import java.util.List;

public class OrderGetRequest extends BeiBeiRequest {
    private String status;
    private String time_range = "modified_time";
    private String start_time;
    private String end_time;
    private String page_no = "1";
    private String page_size = "20";

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_range(String time_range) {
        this.time_range = time_range;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public OrderGetResponse getResponse() {
        ErrorInfo error = refusal();
        if (error != null) {
            return OrderGetResponse.failure(error, PlatformServer.toJson(error));
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, time_range, PlatformServer.toDate(start_time),
                PlatformServer.toDate(end_time), "status", status);
        List<JsonObject> onPage = PlatformServer.page(orders, Long.parseLong(page_no), Long.parseLong(page_size));
        String count = String.valueOf(orders.size());
        return OrderGetResponse.success(count, PlatformServer.convert(onPage, OrderInfo.class),
                "{\"count\":" + count + ",\"data\":" + PlatformServer.toJson(onPage) + "}");
    }
}
