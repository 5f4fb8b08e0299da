/*
 * Lists the ids of MiJia orders in a time window as OrderHeader rows. GetChangeList first calls
 * GetChangeTotal, which sends the list request without offsets and reads the reported total. It
 * then requests blocks of 40 orders by offset, from the last block back to the first. Both methods
 * send the window as epoch seconds with the same key, secret and fixed partner id. Each order
 * becomes a header with a fresh guid, the current time, the shop and the tenant.
 */
package com.qs.PlatUtils.plat.MiJia;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.mijia.domain.MiJiaOrder;
import com.qs.platforms.mijia.request.MiJiaShopOrderListRequest;
import com.qs.platforms.mijia.response.MiJiaShopOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MiJiaOrderChangeList {
    /**
     * Any exception from a block request ends the whole call, and blocks already collected are
     * discarded with the list.
     */
    public List<OrderHeader> GetChangeList(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;
        long totals = GetChangeTotal(app_key, app_secret, ShopIdentification, TenantRowId, StartModified, EndModified);
        // This is ceiling division by the block size. A total of 41 gives 1, and since 40 < 41 it
        // becomes 2 blocks. A total of -1 gives 0 blocks and an empty list.
        long pages = totals / 40;
        if (pages * 40 < totals) {
            pages++;
        }
        result = new ArrayList<OrderHeader>();
        try {
            // Blocks are walked downward, so the orders of the last block come first in the
            // result.
            for (long i = pages; i > 0; i--) {
                MiJiaShopOrderListRequest request = new MiJiaShopOrderListRequest();
                request.setKey(app_key);
                request.setAESkey(app_secret);
                request.setPartner_id("10");
                // Integer division truncates milliseconds to whole seconds.
                request.setBeginTime(String.valueOf(StartModified.getTime() / 1000));
                request.setEndTime(String.valueOf(EndModified.getTime() / 1000));
                // Block i covers offsets i*40-40 to i*40-1, so i = 1 gives 0 to 39 and i = 3 gives
                // 80 to 119.
                request.setStart(String.valueOf(i * 40 - 40));
                request.setEnd(String.valueOf(i * 40 - 1));// start and end are inclusive offsets
                MiJiaShopOrderListResponse response = request.getResponse();
                // A page with no result or no data is skipped, unless its message, other than "OK",
                // tells of a failure.
                if (response.getResult() == null || response.getResult().getData() == null || ListHelp.IsNullOrEmpty(response.getResult().getData())) {
                    if (response.getMessage() != null && !response.getMessage().contains("OK")) {
                        // The thrown text is the code and message joined directly.
                        throw new Exception(response.getCode() + response.getMessage());
                    }
                    continue;
                }
                List<MiJiaOrder> miJiaOrderList = response.getResult().getData();
                for (MiJiaOrder trade : miJiaOrderList) {
                    OrderHeader header = new OrderHeader();
                    header.setOrderGuid(UUID.randomUUID().toString());
                    header.setShopIdentification(ShopIdentification);
                    // Unlike the KouDaiTong path, the order id is used as it arrives, without
                    // conversion.
                    header.setTid(trade.getOrder_id());
                    header.setRecordTime(new Date());
                    header.setTenantRowId(TenantRowId);
                    result.add(header);
                }
            }
        } catch (Exception ex) {
            // The exception is rethrown unchanged.
            throw ex;
        }
        return result;
    }

    /**
     * Throws when there is no data and the message is other than "OK"; returns -1 when there is no
     * data otherwise. Otherwise it returns the parsed total.
     */
    public long GetChangeTotal(String app_key, String app_secret, String ShopIdentification, Long TenantRowId,
                               Date StartModified, Date EndModified) throws Exception {
        long result = -1;
        try {
            // No start or end offsets are set, since only the total is read from this response.
            MiJiaShopOrderListRequest request = new MiJiaShopOrderListRequest();
            request.setBeginTime(String.valueOf(StartModified.getTime() / 1000));
            request.setEndTime(String.valueOf(EndModified.getTime() / 1000));
            request.setKey(app_key);
            request.setAESkey(app_secret);
            request.setPartner_id("10");
            MiJiaShopOrderListResponse response = request.getResponse();
            // Data that is present but empty still counts as success, and the total is taken from
            // the result rather than from the data's size.
            if (response.getResult() != null && response.getResult().getData() != null) {
                String total = response.getResult().getTotal();
                // The total arrives as a string and is parsed with SafeParseLong.
                result = DataParseHelper.SafeParseLong(total);
            } else if (response.getMessage() != null && !response.getMessage().contains("OK")) {
                throw new Exception(response.getCode() + response.getMessage());
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }
}
