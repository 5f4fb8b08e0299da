/*
 * Submits an order return to the Xiaomi open platform by copying each argument onto
 * XiaomiOrderExternalOrderReturnRequest and sending it. It returns the raw response after logging
 * the elapsed time and the returned value.
 */
package com.qs.PlatUtils.plat.XiaoMi;

import com.qs.platforms.XiaoMi.request.XiaomiOrderExternalOrderReturnRequest;
import com.xiaomi.be.open.sdk.response.XiaomiOrderExternalOrderReturnResponse;

import org.apache.log4j.Logger;

public class XiaoMiOrderReturn {
    public static final Logger logger = Logger.getLogger(XiaoMiOrderReturn.class);

    public XiaomiOrderExternalOrderReturnResponse orderReturn(String appKey, String securityKey,
                                                                    String SerialNumber, long orderId, String sn,
                                                                    int QualityReasons, String InvoiceId, String InvoiceCode,
                                                                    int IsLose, String RedUser) throws Exception {
        String openUrl = "http://proxy.open.be.mi.com";

        XiaomiOrderExternalOrderReturnRequest request = new XiaomiOrderExternalOrderReturnRequest();

        request.setAuthorize(openUrl, appKey, securityKey);
        request.setSerialNumber(SerialNumber);
        request.setOrderId(orderId);
        request.setSn(sn);
        request.setQualityReasons(QualityReasons);
        request.setInvoiceId(InvoiceId);
        request.setInvoiceCode(InvoiceCode);
        request.setIsLose(IsLose);
        request.setRedUser(RedUser);

        // This placeholder is replaced by getResponse and is never returned, because a failure
        // there throws instead.
        XiaomiOrderExternalOrderReturnResponse response = new XiaomiOrderExternalOrderReturnResponse();
        try {
            response = request.getResponse();
            // Elapsed time is the response's end timestamp minus its start timestamp. No result
            // code is checked here, so callers must inspect the returned response themselves.
            logger.info("request cost : " + (response.getEndTimeStamp()-response.getStartTimeStamp()));
            logger.info(response.getValue());
            return response;

        } catch (Exception e) {
            logger.error("小米订单退货异常" + e.getMessage());
            throw e;
        }
    }
}
