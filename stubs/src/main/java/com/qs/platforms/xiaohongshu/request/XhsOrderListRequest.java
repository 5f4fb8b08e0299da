package com.qs.platforms.xiaohongshu.request;

// Stands in for the XiaoHongShu SDK's order list request: packages whose order time (epoch
// seconds) lies in the window, of the status when one is given, a page at a time (1-based).

import com.google.gson.JsonObject;
import com.qs.platforms.xiaohongshu.domain.OrderListData;
import com.qs.platforms.xiaohongshu.domain.Package_list;
import com.qs.platforms.xiaohongshu.response.XhsOrderListResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class XhsOrderListRequest extends XhsRequest {
    private String status;
    private long start_time;
    private long end_time;
    private String page_no = "1";
    private String page_size = "50";

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public XhsOrderListResponse getResponse() {
        if (!authorized()) {
            return XhsOrderListResponse.failure(REFUSED);
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "time", new Date(start_time * 1000L), new Date(end_time * 1000L), "status", status);
        List<JsonObject> onPage = PlatformServer.page(orders, Long.parseLong(page_no), Long.parseLong(page_size));
        return XhsOrderListResponse.success(new OrderListData(orders.size(), PlatformServer.convert(onPage, Package_list.class)));
    }
}
