/*
 * Sends an order's shipping details (the tracking code, logistics company and ship time) back to
 * ICBC and reports the outcome as a string.
 */
package com.qs.PlatUtils.plat.GongHang;

import com.qs.PlatUtils.DateHelp;
import com.qs.platforms.ICBC.request.OrderSendmessRequest;
import com.qs.platforms.ICBC.response.OrderSendmessResponse;

import java.util.Date;

import org.apache.log4j.Logger;

//工行订单发货信息回传
public class GongHangOrderSendmess {
    private static final Logger logger = Logger.getLogger(GongHangOrderSendmess.class);
    /**
     * Nothing is thrown for a platform failure. The caller gets ret_code on success and ret_msg on
     * failure in the same return value, so it must tell the two apart by content. Failures are
     * also logged at info level.
     */
    public String GetOrderSendmess(String app_key, String app_secret, String auth_code, String OrderId,String ShippingCode,String LogisticsCompany,Date ShippingTime) throws Exception {
        String Sendmess = "";
        OrderSendmessRequest request = new OrderSendmessRequest();
        request.setApp_key(app_key);
        request.setApp_secret(app_secret);
        request.setAuth_code(auth_code);
        request.setOrder_id(OrderId);
        request.setShipping_code(ShippingCode);
        request.setLogistics_company(LogisticsCompany);
        request.setShipping_time(DateHelp.transferDateToString(ShippingTime,null));
        OrderSendmessResponse response = request.getResponse();
        if (response.isSuccess()) {

            Sendmess = response.getOrder().getRet_code();
        } else {
            Sendmess = response.getError().getRet_msg();
            logger.info(OrderId+ "更新发货状态失败"+response.getError().getRet_msg());
        }
        return Sendmess;
    }
}
