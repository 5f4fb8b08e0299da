package com.qs.platforms.taobao.sdk.request;

// Stands in for the Taobao SDK wrapper of the fenxiao purchase orders call, answering from
// taobaofx.json: the purchase order of an id, or those of a trade (TC) order id (none is a
// failure), or else those whose "created" time lies in the window, a page at a time (1-based).

import com.google.gson.JsonObject;
import com.taobao.api.response.FenxiaoOrdersGetResponse;
import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class FenxiaoOrdersGetRequest extends TaobaoRequest<FenxiaoOrdersGetResponse> {
    private static final String FENXIAO = "taobaofx";
    private Long purchaseOrderId;
    private Long tcOrderId;
    private Date startCreated;
    private Date endCreated;
    private Long pageNo = 1L;
    private Long pageSize = 50L;

    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setTcOrderId(Long tcOrderId) {
        this.tcOrderId = tcOrderId;
    }

    public void setStartCreated(Date startCreated) {
        this.startCreated = startCreated;
    }

    public void setEndCreated(Date endCreated) {
        this.endCreated = endCreated;
    }

    public void setPageNo(Long pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected String platform() {
        return FENXIAO;
    }

    @Override
    protected FenxiaoOrdersGetResponse newResponse() {
        return new FenxiaoOrdersGetResponse();
    }

    @Override
    protected void answer(FenxiaoOrdersGetResponse response) {
        List<JsonObject> orders;
        if (purchaseOrderId != null || tcOrderId != null) {
            String idField = purchaseOrderId != null ? "id" : "tcOrderId";
            Long id = purchaseOrderId != null ? purchaseOrderId : tcOrderId;
            orders = PlatformServer.select(FENXIAO, null, null, null, idField, String.valueOf(id));
            if (orders.isEmpty()) {
                fail(response, "15", "Remote service error: no purchase order of " + idField + " " + id);
                return;
            }
        } else {
            orders = PlatformServer.select(FENXIAO, "created", startCreated, endCreated, null, null);
        }
        response.setPurchaseOrders(page(orders, pageNo, pageSize, FenxiaoOrdersGetResponse.TopDpOrderDo.class));
        response.setTotalResults((long) orders.size());
    }
}
