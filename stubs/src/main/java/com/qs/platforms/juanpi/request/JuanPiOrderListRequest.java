package com.qs.platforms.juanpi.request;

// Stands in for the JuanPi SDK's order list request: orders created in the window ("start|end" in
// Unix seconds), of the statuses when given (a comma list), a page at a time (1-based); their
// goods only with show_detail 1.

import com.google.gson.JsonObject;
import com.qs.platforms.juanpi.domain.JuanPiOrder;
import com.qs.platforms.juanpi.domain.JuanPiOrderList;
import com.qs.platforms.juanpi.response.JuanPiOrderListResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class JuanPiOrderListRequest extends JuanPiRequest {
    private String jOrderStatus;
    private int show_detail;
    private int jPagesize = 20;
    private int jPage = 1;
    private String create_time;

    public void setjOrderStatus(String jOrderStatus) {
        this.jOrderStatus = jOrderStatus;
    }

    public void setShow_detail(int show_detail) {
        this.show_detail = show_detail;
    }

    public void setjPagesize(int jPagesize) {
        this.jPagesize = jPagesize;
    }

    public void setjPage(int jPage) {
        this.jPage = jPage;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public JuanPiOrderListResponse getResponse() {
        if (!authorized()) {
            return new JuanPiOrderListResponse(REFUSED, null);
        }
        String[] window = create_time == null ? new String[0] : create_time.split("\\|");
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "createtime",
                window.length > 0 ? PlatformServer.toDate(window[0]) : null,
                window.length > 1 ? PlatformServer.toDate(window[1]) : null, "status", jOrderStatus);
        List<JuanPiOrder> onPage = new ArrayList<>();
        for (JsonObject order : PlatformServer.page(orders, jPage, jPagesize)) {
            if (show_detail != 1) {
                order = order.deepCopy();
                order.remove("goodslist");
            }
            onPage.add(PlatformServer.convert(order, JuanPiOrder.class));
        }
        return new JuanPiOrderListResponse(null, new JuanPiOrderList(orders.size(), onPage));
    }
}
