package com.qs.platforms.XiaoMi.request;

// Stands in for the Xiaomi open SDK's external order query by time: every order whose order time
// (epoch seconds) lies in the window and, when skus are given, that holds one of those goods. The
// query type and system id are kept; the data has one time, the order time, and no systems. A
// window without orders answers with no value (null).

import com.xiaomi.be.open.sdk.beans.order.ExternalOrderVo;
import com.xiaomi.be.open.sdk.beans.order.Item;
import com.xiaomi.be.open.sdk.beans.order.Waybill;
import com.xiaomi.be.open.sdk.response.XiaomiOrderExternalOrderQueryTimeResponse;
import com.xiaomi.be.open.sdk.response.XiaomiResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XiaomiOrderExternalOrderQueryTimeRequest extends XiaomiRequest {
    private String systemId;
    private String queryType;
    private Integer startTime;
    private Integer endTime;
    private List<Integer> skus;

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setSkus(List<Integer> skus) {
        this.skus = skus;
    }

    public XiaomiOrderExternalOrderQueryTimeResponse getResponse() {
        long start = System.currentTimeMillis();
        if (!authorized()) {
            return new XiaomiOrderExternalOrderQueryTimeResponse(REFUSED, REFUSED_MSG, null, start);
        }
        List<ExternalOrderVo> orders = new ArrayList<>();
        for (ExternalOrderVo order : PlatformServer.convert(PlatformServer.select(PLATFORM, "originOrder.orderTime",
                toDate(startTime), toDate(endTime), null, null), ExternalOrderVo.class)) {
            if (skus == null || skus.isEmpty() || holdsSku(order)) {
                orders.add(order);
            }
        }
        return new XiaomiOrderExternalOrderQueryTimeResponse(XiaomiResponse.SUCCESS, SUCCESS_MSG, orders.isEmpty() ? null : orders, start);
    }

    private static Date toDate(Integer seconds) {
        return seconds == null ? null : new Date(seconds * 1000L);
    }

    private boolean holdsSku(ExternalOrderVo order) {
        for (Waybill waybill : order.getOriginOrder().getWaybills()) {
            for (Item item : waybill.getItems()) {
                if (skus.contains(item.getGoodsId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
