package com.qs.wms.cainiao.response;

// Stands in for the Cainiao WMS SDK's bill query response: the total count of the selection and
// one page of bills.

import com.qs.wms.cainiao.domin.bean.CainiaoBillQueryOrderinfo;

import java.util.List;

public class WlbWmsCainiaoBillQueryResponse {
    private boolean success;
    private Entity entity;
    private ErrorResponse error;

    public boolean isSuccess() {
        return success;
    }

    public Entity getEntity() {
        return entity;
    }

    public ErrorResponse getError() {
        return error;
    }

    public static class Entity {
        private Body wlb_wms_cainiao_bill_query_response;

        public Body getWlb_wms_cainiao_bill_query_response() {
            return wlb_wms_cainiao_bill_query_response;
        }
    }

    public static class Body {
        private long total_count;
        private OrderInfoList order_info_list;

        public long getTotal_count() {
            return total_count;
        }

        public OrderInfoList getOrder_info_list() {
            return order_info_list;
        }
    }

    public static class OrderInfoList {
        private List<CainiaoBillQueryOrderinfo> cainiao_bill_query_orderinfolist;

        public List<CainiaoBillQueryOrderinfo> getCainiao_bill_query_orderinfolist() {
            return cainiao_bill_query_orderinfolist;
        }
    }
}
