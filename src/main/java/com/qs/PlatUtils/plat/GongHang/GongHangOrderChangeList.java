/*
 * Lists ICBC orders for a time window as minimal OrderHeader rows and counts them. Both methods
 * send the same OrderListRequest with the app credentials and the window formatted by DateHelp.
 * Each reads the whole reply of one call, with no paging. GetChangeList keeps only the order id of
 * each order, while GetChangeTotal keeps only the list size.
 */
package com.qs.PlatUtils.plat.GongHang;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.platforms.ICBC.domin.entity.OrderInfo;
import com.qs.platforms.ICBC.request.OrderListRequest;
import com.qs.platforms.ICBC.response.OrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

//工行订单增量获取
public class GongHangOrderChangeList {
    private static final Logger logger = Logger.getLogger(GongHangOrderChangeList.class);

    /**
     * Each header gets a fresh random guid and the current local time as RecordTime, so repeated
     * calls over one window give new guids for the same Tid. A successful reply with no order list
     * returns an empty list, not null.
     */
    public List<OrderHeader> GetChangeList(String app_key, String app_secret, String auth_code,String ShopIdentification,Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;
        result = new ArrayList<OrderHeader>();
        try {
            OrderListRequest request = new OrderListRequest();
            request.setApp_key(app_key);
            request.setApp_secret(app_secret);
            request.setAuth_code(auth_code);
            //修改时间范围按创建时间查询
            request.setCreate_start_time( DateHelp.transferDateToString(StartModified,null));
            request.setCreate_end_time(DateHelp.transferDateToString(EndModified,null));
            OrderListResponse response = request.getResponse();
            if (response.isSuccess()) {
                if (response.getOrder() != null) {
                    List<OrderInfo> orderInfos = response.getOrder();
                    for (OrderInfo orderInfo : orderInfos)
                    {
                        OrderHeader header = new OrderHeader();
                        header.setOrderGuid(UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(orderInfo.getOrder_id());
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);
                        result.add(header);
                    }
                }
            } else {
                // A platform failure is logged at info level and thrown.
                logger.info(ShopIdentification+ "下载订单失败"+response.getError().getRet_msg());
                throw new Exception(response.getError().getRet_msg());
            }
            return result;
        } catch (Exception ex) {
            // The catch only rethrows, so callers see the same exception type and message.
            throw ex;
        }
    }

    /**
     * The count is the size of the list returned by the same query used in GetChangeList, so both
     * agree for the same window. Returns -1 when no order list comes back; a failure throws.
     */
    public long GetChangeTotal(String app_key, String app_secret, String auth_code,String ShopIdentification,Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        long result=-1;
        try {
            OrderListRequest request = new OrderListRequest();
            request.setApp_key(app_key);
            request.setApp_secret(app_secret);
            request.setAuth_code(auth_code);
            //修改时间范围按创建时间查询
            request.setCreate_start_time( DateHelp.transferDateToString(StartModified,null));
            request.setCreate_end_time(DateHelp.transferDateToString(EndModified,null));
            // This is a separate request from GetChangeList, so orders added between the two calls
            // can make the count and the list differ.
            OrderListResponse response = request.getResponse();
            if (response.isSuccess()) {
                if (response.getOrder() != null) {
                    List<OrderInfo> orderInfos = response.getOrder();
                    // The size is turned into a string and parsed back with
                    // DataParseHelper.SafeParseLong; an empty reply list is counted from size 0.
                    String total =String.valueOf(orderInfos.size());
                    result = DataParseHelper.SafeParseLong(total);
                }
            } else {
                // As in GetChangeList, a failed reply is logged at info level with the shop and
                // thrown with ret_msg, so a count is never returned for a failed query.
                logger.info(ShopIdentification+ "下载订单失败"+response.getError().getRet_msg());
                throw new Exception(response.getError().getRet_msg());
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }


}
