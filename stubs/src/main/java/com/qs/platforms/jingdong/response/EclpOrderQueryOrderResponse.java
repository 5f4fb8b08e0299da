package com.qs.platforms.jingdong.response;

// Stands in for the JD ECLP SDK's order query response: the result rows sit two wrappers deep,
// and a refused or failed query carries an error with its Chinese description.

import com.qs.platforms.jingdong.domain.QueryorderResultBean;

import java.util.List;

public class EclpOrderQueryOrderResponse {
    private boolean success;
    private EclpOrderQueryOrderList eclpOrderQueryOrderList;
    private ErrorInfo error;

    public boolean isSuccess() {
        return success;
    }

    public EclpOrderQueryOrderList getEclpOrderQueryOrderList() {
        return eclpOrderQueryOrderList;
    }

    public ErrorInfo getError() {
        return error;
    }

    public static class EclpOrderQueryOrderList {
        private QueryOrderListResponce jingdong_eclp_order_queryOrderList_responce;

        public QueryOrderListResponce getJingdong_eclp_order_queryOrderList_responce() {
            return jingdong_eclp_order_queryOrderList_responce;
        }
    }

    public static class QueryOrderListResponce {
        // Absent (null) when the page holds no order.
        private List<QueryorderResultBean> queryordervmi_result;

        public List<QueryorderResultBean> getQueryordervmi_result() {
            return queryordervmi_result;
        }
    }

    public static class ErrorInfo {
        private String zh_desc;

        public String getZh_desc() {
            return zh_desc;
        }
    }
}
