/*
 * Lists the order numbers changed within a modified-time window, as OrderHeader stubs.
 * GetChangeList first calls GetChangeTotal to learn the count. It then works out the page count at
 * 40 rows per page and requests each page with the same filters. Each order number becomes a
 * header with a fresh GUID, the shop, the tenant and the current time. Failures reach the caller
 * as exceptions.
 */
package com.qs.PlatUtils.plat.GnWay;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.platforms.gnway.domain.OrderNOList;
import com.qs.platforms.gnway.request.OrderNumberListGetRequest;
import com.qs.platforms.gnway.response.OrderNumberListGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class GnWayOrderChangeList {

    public List<OrderHeader> GetChangeList(String app_key, String secret, String accessToken, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;
        // A failed count throws, so no pages are read.
        long totals = GetChangeTotal(app_key, secret, accessToken, ShopIdentification, TenantRowId, StartModified, EndModified);
        // Rounds up: 81 orders give 81/40 = 2, and 2*40 = 80 < 81, so 3 pages. 80 orders give
        // exactly 2, and 0 orders give 0 pages, so the loop is skipped and an empty list is
        // returned.
        long pages = totals / 40;
        if (pages * 40 < totals) {
            pages++;
        }
        result = new ArrayList<OrderHeader>();
        try {
            // Pages are read from last to first. A page whose Cause is non-empty is thrown as the
            // exception message.
            for (long i = pages; i > 0; i--) {
                OrderNumberListGetRequest request = new OrderNumberListGetRequest();
                request.setAuthorize(app_key, secret);
                // The supply id is sent only for a non-empty access token.
                if (accessToken != null && !accessToken.equals(""))
                    request.setSupply_id(accessToken);
                // The window dates are formatted by DataParseHelper.DateTString before they are
                // sent.
                request.setStart_Modified(DataParseHelper.DateTString(StartModified));
                request.setEnd_Modified(DataParseHelper.DateTString(EndModified));
                // The loop counter is a long, so it is cast to int for the page number; the page
                // size must stay 40 to match the page count above.
                request.setPage((int) i);
                request.setPage_size(40);
                OrderNumberListGetResponse response = request.getResponse();
                // Only an exactly empty Cause counts as success.
                if (response.getCause().equals("")) {
                    OrderNOList list = response.getOrderList();
                    String[] OrderNO = list.getOrderNO();
                    for (String trade : OrderNO) {
                        OrderHeader header = new OrderHeader();
                        header.setOrderGuid(UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(trade);
                        // The record time is the local clock when each header is built, not a
                        // platform time.
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);
                        result.add(header);
                    }

                } else {
                    throw new Exception(response.getCause());
                }
            }
        } catch (Exception ex) {
            // The exception is rethrown unchanged, so headers gathered from earlier pages are lost
            // with it.
            throw ex;
        }
        return result;
    }

    /**
     * Asks for page 1 with size 1 only to read OrderCount. A non-empty Cause is thrown as the
     * exception message.
     */
    public long GetChangeTotal(String app_key, String secret, String accessToken, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        // This value is either replaced by the count or the method throws, so -1 never reaches the
        // caller.
        long result = -1;
        try {
            OrderNumberListGetRequest request = new OrderNumberListGetRequest();
            request.setAuthorize(app_key, secret);
            if (accessToken != null && !accessToken.equals(""))
                request.setSupply_id(accessToken);
            request.setStart_Modified(DataParseHelper.DateTString(StartModified));
            request.setEnd_Modified(DataParseHelper.DateTString(EndModified));
            request.setPage(1);
            request.setPage_size(1);
            OrderNumberListGetResponse response = request.getResponse();
            if (response.getCause().equals("")) {
                // OrderCount reports the whole window's total, even though the page size is 1.
                result = response.getOrderCount();
            } else {
                throw new Exception(response.getCause());
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }
}
