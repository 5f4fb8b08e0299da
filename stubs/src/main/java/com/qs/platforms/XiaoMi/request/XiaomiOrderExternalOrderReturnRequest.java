package com.qs.platforms.XiaoMi.request;

// Stands in for the Xiaomi open SDK's external order return: the return of a known order is kept
// (PlatformServer's "returns" writes) and answered as its value.

import com.google.gson.JsonObject;
import com.xiaomi.be.open.sdk.response.XiaomiOrderExternalOrderReturnResponse;
import com.xiaomi.be.open.sdk.response.XiaomiResponse;
import standin.PlatformServer;

public class XiaomiOrderExternalOrderReturnRequest extends XiaomiRequest {
    private String serialNumber;
    private long orderId;
    private String sn;
    private int qualityReasons;
    private String invoiceId;
    private String invoiceCode;
    private int isLose;
    private String redUser;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setQualityReasons(int qualityReasons) {
        this.qualityReasons = qualityReasons;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setIsLose(int isLose) {
        this.isLose = isLose;
    }

    public void setRedUser(String redUser) {
        this.redUser = redUser;
    }

    public XiaomiOrderExternalOrderReturnResponse getResponse() {
        long start = System.currentTimeMillis();
        if (!authorized()) {
            return new XiaomiOrderExternalOrderReturnResponse(REFUSED, REFUSED_MSG, null, start);
        }
        if (PlatformServer.find(PLATFORM, "originOrder.orderId", String.valueOf(orderId)) == null) {
            return new XiaomiOrderExternalOrderReturnResponse(NOT_FOUND, "order not found: " + orderId, null, start);
        }
        JsonObject orderReturn = new JsonObject();
        orderReturn.addProperty("serialNumber", serialNumber);
        orderReturn.addProperty("orderId", orderId);
        orderReturn.addProperty("sn", sn);
        orderReturn.addProperty("qualityReasons", qualityReasons);
        orderReturn.addProperty("invoiceId", invoiceId);
        orderReturn.addProperty("invoiceCode", invoiceCode);
        orderReturn.addProperty("isLose", isLose);
        orderReturn.addProperty("redUser", redUser);
        PlatformServer.record(PLATFORM, "returns", orderReturn);
        return new XiaomiOrderExternalOrderReturnResponse(XiaomiResponse.SUCCESS, SUCCESS_MSG, orderReturn.deepCopy(), start);
    }
}
