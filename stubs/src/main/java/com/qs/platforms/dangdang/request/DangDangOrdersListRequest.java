package com.qs.platforms.dangdang.request;

// Stands in for the DangDang SDK's order list request: orders modified (lastModifyTime) in the
// window, a page at a time (1-based, 20 a page unless set), with the count of orders and pages.

import com.google.gson.JsonObject;
import com.qs.platforms.dangdang.domain.OrderInfo;
import com.qs.platforms.dangdang.domain.OrdersList;
import com.qs.platforms.dangdang.domain.TotalInfo;
import com.qs.platforms.dangdang.response.DangDangOrdersListResponse;
import com.qs.platforms.dangdang.response.ErrorInfo;
import standin.PlatformServer;

import java.util.List;

public class DangDangOrdersListRequest extends DangDangRequest {
    private String startDate;
    private String endDate;
    private int page = 1;
    private int pageSize = 20;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public DangDangOrdersListResponse getResponse() {
        ErrorInfo error = refusal();
        if (error != null) {
            return DangDangOrdersListResponse.failure(error, PlatformServer.toJson(error));
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "lastModifyTime", PlatformServer.toDate(startDate),
                PlatformServer.toDate(endDate), null, null);
        OrdersList list = new OrdersList(
                new TotalInfo(orders.size(), (int) PlatformServer.pages(orders.size(), pageSize)),
                PlatformServer.convert(PlatformServer.page(orders, page, pageSize), OrderInfo.class));
        return DangDangOrdersListResponse.success(list, PlatformServer.toJson(list));
    }
}
