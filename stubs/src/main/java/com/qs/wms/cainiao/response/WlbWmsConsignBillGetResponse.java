package com.qs.wms.cainiao.response;

// Stands in for the Cainiao WMS SDK's consign bill response: the send info of one consign bill.

import com.qs.wms.cainiao.domin.bean.ConsignsendinfolistBean;

import java.util.List;

public class WlbWmsConsignBillGetResponse {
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
        private Body wlb_wms_consign_bill_get_response;

        public Body getWlb_wms_consign_bill_get_response() {
            return wlb_wms_consign_bill_get_response;
        }
    }

    public static class Body {
        private SendInfoList consign_send_info_list;

        public SendInfoList getConsign_send_info_list() {
            return consign_send_info_list;
        }
    }

    public static class SendInfoList {
        private List<ConsignsendinfolistBean> consignsendinfolist;

        public List<ConsignsendinfolistBean> getConsignsendinfolist() {
            return consignsendinfolist;
        }
    }
}
