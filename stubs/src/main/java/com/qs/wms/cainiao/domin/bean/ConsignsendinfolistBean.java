package com.qs.wms.cainiao.domin.bean;

// Stands in for the Cainiao WMS SDK's wrapper of one consign send info in a consign bill answer.

import com.qs.wms.cainiao.domin.entity.ConsignSendInfoBean;

public class ConsignsendinfolistBean {
    private ConsignSendInfoBean consign_send_info;

    public ConsignSendInfoBean getConsign_send_info() {
        return consign_send_info;
    }
}
