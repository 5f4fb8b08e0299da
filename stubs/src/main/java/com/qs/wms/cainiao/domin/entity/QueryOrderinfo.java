package com.qs.wms.cainiao.domin.entity;

// Stands in for the Cainiao WMS SDK's bill of a bill query answer.

import java.util.Date;
import java.util.List;

public class QueryOrderinfo {
    private String cn_order_code;
    private Date modified_time;
    private String order_code;
    private String order_source;
    private String order_type;
    private String remark;
    private String status;
    private String store_code;
    private OrderSourceCodes order_source_codes;

    public String getCn_order_code() {
        return cn_order_code;
    }

    public Date getModified_time() {
        return modified_time;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getOrder_source() {
        return order_source;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getStore_code() {
        return store_code;
    }

    public OrderSourceCodes getOrder_source_codes() {
        return order_source_codes;
    }

    public static class OrderSourceCodes {
        private List<String> order_source_code;

        public List<String> getOrder_source_code() {
            return order_source_code;
        }
    }
}
