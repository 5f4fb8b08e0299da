package com.qs.platforms.vop.request;

// Stands in for the Vip JIT SDK wrapper's order list request: the orders of vop.json added
// (add_time) within the window, of the status when one is given, a page at a time (1-based);
// a refused call gets an empty answer (no total, no list).

import com.google.gson.JsonObject;
import standin.PlatformServer;
import vipapis.common.OrderStatus;
import vipapis.delivery.DvdOrder;
import vipapis.delivery.GetOrderListResponse;

import java.util.List;

public class VopOrderListRequest extends VopRequest {
    private OrderStatus orderStatus;
    private String startTime;
    private String endTime;
    private int pageNo = 1;
    private int pageSize = 50;

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStratTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public GetOrderListResponse getResponse() {
        if (!authorized()) {
            return new GetOrderListResponse();
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "add_time", PlatformServer.toDate(startTime),
                PlatformServer.toDate(endTime), "order_status", orderStatus == null ? null : orderStatus.getCode());
        List<JsonObject> onPage = PlatformServer.page(orders, pageNo, pageSize);
        return new GetOrderListResponse(orders.size(), PlatformServer.convert(onPage, DvdOrder.class));
    }
}
