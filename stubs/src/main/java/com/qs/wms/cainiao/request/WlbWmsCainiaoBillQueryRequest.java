package com.qs.wms.cainiao.request;

// Stands in for the Cainiao WMS SDK's bill query request: the bills of an order type modified in
// the window, counted, a page at a time (1-based, 20 a page unless set).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qs.wms.cainiao.response.WlbWmsCainiaoBillQueryResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class WlbWmsCainiaoBillQueryRequest extends CainiaoRequest {
    private Date start_modified_time;
    private Date end_modified_time;
    private String order_type;
    private long page_no = 1;
    private long page_size = 20;

    public void setStart_modified_time(Date start_modified_time) {
        this.start_modified_time = start_modified_time;
    }

    public void setEnd_modified_time(Date end_modified_time) {
        this.end_modified_time = end_modified_time;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPage_no(long page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(long page_size) {
        this.page_size = page_size;
    }

    public WlbWmsCainiaoBillQueryResponse getResponse() {
        if (!authorized()) {
            return failure("app_key, app_secret or session is invalid", WlbWmsCainiaoBillQueryResponse.class);
        }
        List<JsonObject> bills = PlatformServer.select(PLATFORM, "modified_time", start_modified_time,
                end_modified_time, "order_type", order_type);
        JsonArray rows = new JsonArray();
        for (JsonObject bill : PlatformServer.page(bills, page_no, page_size)) {
            rows.add(wrap("order_info", bill));
        }
        JsonObject body = wrap("order_info_list", wrap("cainiao_bill_query_orderinfolist", rows));
        body.addProperty("total_count", bills.size());
        return success("wlb_wms_cainiao_bill_query_response", body, WlbWmsCainiaoBillQueryResponse.class);
    }
}
