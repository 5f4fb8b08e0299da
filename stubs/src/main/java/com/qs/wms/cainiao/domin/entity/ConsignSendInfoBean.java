package com.qs.wms.cainiao.domin.entity;

// Stands in for the Cainiao WMS SDK's consign send info: one consign bill with its items.

import com.qs.wms.cainiao.domin.bean.OrderitemBean;

import java.util.Date;
import java.util.List;

public class ConsignSendInfoBean {
    private String cn_order_code;
    private Date confirm_time;
    private String order_code;
    private String order_type;
    private String status;
    private String store_code;
    private OrderItemList order_item_list;

    public String getCn_order_code() {
        return cn_order_code;
    }

    public Date getConfirm_time() {
        return confirm_time;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getStatus() {
        return status;
    }

    public String getStore_code() {
        return store_code;
    }

    public OrderItemList getOrder_item_list() {
        return order_item_list;
    }

    public static class OrderItemList {
        private List<OrderitemBean> orderitemlist;

        public List<OrderitemBean> getOrderitemlist() {
            return orderitemlist;
        }
    }
}
