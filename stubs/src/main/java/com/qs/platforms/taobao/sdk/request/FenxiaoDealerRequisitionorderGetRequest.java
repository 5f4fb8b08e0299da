package com.qs.platforms.taobao.sdk.request;

// Stands in for the Taobao SDK wrapper of the dealer requisition order list: the orders of
// taobaofxdealer.json whose "modifiedTime" lies in the window, of the status when one is given (its
// number names a status text by the file's "orderStatuses"), a page at a time (1-based).

import com.google.gson.JsonObject;
import com.taobao.api.domain.DealerOrder;
import com.taobao.api.response.FenxiaoDealerRequisitionorderGetResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class FenxiaoDealerRequisitionorderGetRequest extends TaobaoRequest<FenxiaoDealerRequisitionorderGetResponse> {
    static final String DEALER = "taobaofxdealer";
    private Date startDate;
    private Date endDate;
    private Long orderStatus;
    private Long pageNo = 1L;
    private Long pageSize = 50L;
    private String fields;

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setOrderStatus(Long orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageNo(Long pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    /** The order fields to answer with; the stand-in answers with every field of the data. */
    public void setFields(String fields) {
        this.fields = fields;
    }

    @Override
    protected String platform() {
        return DEALER;
    }

    @Override
    protected FenxiaoDealerRequisitionorderGetResponse newResponse() {
        return new FenxiaoDealerRequisitionorderGetResponse();
    }

    @Override
    protected void answer(FenxiaoDealerRequisitionorderGetResponse response) {
        String status = null;
        if (orderStatus != null) {
            JsonObject known = PlatformServer.find(DEALER, "orderStatuses", "code", String.valueOf(orderStatus));
            if (known == null) {
                fail(response, "41", "Invalid arguments: order_status " + orderStatus);
                return;
            }
            status = known.get("status").getAsString();
        }
        List<JsonObject> orders = PlatformServer.select(DEALER, "modifiedTime", startDate, endDate, "orderStatus", status);
        response.setDealerOrders(page(orders, pageNo, pageSize, DealerOrder.class));
        response.setTotalResults((long) orders.size());
    }
}
