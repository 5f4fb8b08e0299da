/*
 * Lists JuanPi orders created in a time range as lightweight OrderHeader rows. GetChangeList first
 * calls GetChangeTotal, which requests page 1 and reads the count. It then derives the page count
 * at 40 orders a page and requests every page with the same filters, turning each order into a
 * header with a new guid. Both methods throw on a failed response, with the info code followed by
 * its message from MapJuanPiStatus.
 */
package com.qs.PlatUtils.plat.JuanPi;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.helper.DateHelper;
import com.qs.platforms.juanpi.domain.JuanPiOrder;
import com.qs.platforms.juanpi.request.JuanPiOrderListRequest;
import com.qs.platforms.juanpi.response.JuanPiOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class JuanPiOrderChangeList {
    /**
     * 获取增量订单列表
     *
     * @param app_key            开发者APPKEY
     * @param app_secret         开发者密钥
     * @param app_token          令牌
     * @param ShopIdentification 店铺标识
     * @param TenantRowId        租户标识
     * @param StartModified      开始时间
     * @param EndModified        结束时间
     * @return List<OrderHeader> orderHeaderList
     * @throws Exception 异常
     */
    public List<OrderHeader> GetChangeList(String app_key, String app_secret, String app_token, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;
        // A total of -1, returned when no data came back, gives 0 pages: -1/40 is 0 in integer
        // division and 0 < -1 is false. The loop then never runs and an empty list is returned.
        long totals = GetChangeTotal(app_key, app_secret, app_token, ShopIdentification, TenantRowId, StartModified, EndModified);
        // Ceiling division by the page size: 85 orders give 2, and since 80 < 85 pages becomes 3.
        // Exactly 80 stays 2, and 0 gives no pages.
        long pages = totals / 40;
        if (pages * 40 < totals) {
            pages = pages + 1;
        }
        result = new ArrayList<OrderHeader>();
        try {
            // Pages are requested from the last one down to page 1, and the result list follows
            // that order.
            for (long i = pages; i > 0; i--) {
                JuanPiOrderListRequest juanPiOrderListRequest = new JuanPiOrderListRequest();
                juanPiOrderListRequest.setApp_jCusKey(app_key);
                juanPiOrderListRequest.setApp_secret(app_secret);
                juanPiOrderListRequest.setApp_token(app_token);
                juanPiOrderListRequest.setjOrderStatus("1,2,3,5,6,9");   //订单状态过滤
                juanPiOrderListRequest.setShow_detail(1);
                juanPiOrderListRequest.setjPagesize(40);
                juanPiOrderListRequest.setjPage((int) i);
                // The range filters on creation time, sent as the two unix values joined by a
                // pipe.
                juanPiOrderListRequest.setCreate_time(DateHelper.getUnixDate(StartModified) + "|" + DateHelper.getUnixDate(EndModified));

                JuanPiOrderListResponse response = juanPiOrderListRequest.getResponse();
                // An empty page is skipped; a failed one throws.
                if (!response.isSuccess()) {
                    throw new Exception(response.getInfo() + MapJuanPiStatus.errorCodeToMessage(response.getInfo()));
                }
                if (response.isSuccess() && response.getData() != null && !ListHelp.IsNullOrEmpty(response.getData().getLists())) {
                    List<JuanPiOrder> juanPiOrderList = response.getData().getLists();
                    if (!ListHelp.IsNullOrEmpty(juanPiOrderList)) {
                        for (JuanPiOrder trade : juanPiOrderList) {
                            OrderHeader header = new OrderHeader();
                            header.setOrderGuid(UUID.randomUUID().toString());
                            header.setShopIdentification(ShopIdentification);
                            // Each header keeps only the order number as tid, plus the shop, the
                            // tenant and the time of this fetch.
                            header.setTid(trade.getOrderno().toString());
                            header.setRecordTime(new java.util.Date());
                            header.setTenantRowId(TenantRowId);
                            result.add(header);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Rethrows unchanged; the catch adds no handling.
            throw ex;
        }

        return result;
    }

    /**
     * 获取订单总数
     *
     * @param app_key            开发者APPKEY
     * @param app_secret         开发者密钥
     * @param app_token          令牌
     * @param ShopIdentification 店铺标识
     * @param TenantRowId        租户标识
     * @param StartModified      开始时间
     * @param EndModified        结束时间
     * @return long 订单总数
     * @throws Exception 异常
     */
    public long GetChangeTotal(String app_key, String app_secret, String app_token, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        // Returns -1 when the response has no data, and throws when it fails.
        long result = -1;
        try {
            JuanPiOrderListRequest juanPiOrderListRequest = new JuanPiOrderListRequest();
            juanPiOrderListRequest.setApp_jCusKey(app_key);
            juanPiOrderListRequest.setApp_secret(app_secret);
            juanPiOrderListRequest.setApp_token(app_token);
            juanPiOrderListRequest.setjOrderStatus("1,2,3,5,6,9");   //订单状态过滤
            juanPiOrderListRequest.setShow_detail(1);
            juanPiOrderListRequest.setjPagesize(40);
            juanPiOrderListRequest.setjPage(1);
            juanPiOrderListRequest.setCreate_time(DateHelper.getUnixDate(StartModified) + "|" + DateHelper.getUnixDate(EndModified));
            JuanPiOrderListResponse response = juanPiOrderListRequest.getResponse();
            // The count comes from page 1 at page size 40, with the same status and time filters
            // GetChangeList uses, so both work on the same set of orders.
            if (response.isSuccess() && response.getData() != null) {
                result = response.getData().getCount();
            } else if (!response.isSuccess()) {
                throw new Exception(response.getInfo() + MapJuanPiStatus.errorCodeToMessage(response.getInfo()));
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }
}
