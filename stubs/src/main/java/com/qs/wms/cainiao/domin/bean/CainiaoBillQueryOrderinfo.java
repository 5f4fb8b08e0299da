package com.qs.wms.cainiao.domin.bean;

// Stands in for the Cainiao WMS SDK's wrapper of one bill in a bill query answer.

import com.qs.wms.cainiao.domin.entity.QueryOrderinfo;

public class CainiaoBillQueryOrderinfo {
    private QueryOrderinfo order_info;

    public QueryOrderinfo getOrder_info() {
        return order_info;
    }
}
