/*
 * Collects the numbers of JuanPi orders created in a time window with a given status, as one small
 * OrderHeader per order. GetList first calls GetChangeTotal, which asks for a single row just to
 * read the total count. It turns that count into pages of 40, then calls GetListByPageNo for each
 * page and joins the results. Both calls build the same JuanPiOrderListRequest from key, secret,
 * token, status and a start|end Unix-time range. A failed response becomes an exception whose text
 * is the raw info followed by MapJuanPiStatus.errorCodeToMessage of that info.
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

import org.apache.log4j.Logger;

/**
 * Holds no instance state besides the static logger, so every call gets its credentials, shop,
 * tenant and time range as arguments.
 */
public class JuanPiOrderChangePage {
    private static final Logger logger = Logger.getLogger(JuanPiOrderChangePage.class);

    public List<OrderHeader> GetList(String app_key, String app_secret, String app_token,
                                     String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String status) throws Exception {

        // Rows per page for the paging calls; GetChangeTotal uses a page size of 1 instead, since
        // only its count is read.
        long PageSize = 40;
        List<OrderHeader> result = null;

        long totals = GetChangeTotal(app_key, app_secret, app_token, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);


        // Rounds the page count up: 85 orders give 85/40 = 2, and since 2*40 = 80 < 85 it becomes
        // 3; 80 orders stay at 2. A total of -1 gives 0, and 0*40 is not below -1, so no page is
        // requested and the list is empty.
        long pages = totals / PageSize;
        if (pages * PageSize < totals)
            pages = pages + 1;

        result = new ArrayList<OrderHeader>();
        try {
            // Pages are requested from the last down to the first, so results arrive in that
            // order. A page whose call fails throws.
            for (long i = pages; i > 0; i--)
            {
                /**
                 *  读取订单信息
                 */
                result.addAll(GetListByPageNo(app_key, app_secret, app_token, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize,status));
            }
        } catch (Exception e) {
            throw e;
        }

        return result;

    }


    public List<OrderHeader> GetListByPageNo(String app_key, String app_secret, String app_token,
                                             String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize, String status) throws Exception {

        List<OrderHeader> result = new ArrayList<OrderHeader>();


        JuanPiOrderListRequest juanPiOrderListRequest = new JuanPiOrderListRequest();

        juanPiOrderListRequest.setApp_jCusKey(app_key);
        juanPiOrderListRequest.setApp_secret(app_secret);
        juanPiOrderListRequest.setApp_token(app_token);

        juanPiOrderListRequest.setjOrderStatus(status);
        juanPiOrderListRequest.setShow_detail(1);
        juanPiOrderListRequest.setjPagesize((int) PageSize);
        juanPiOrderListRequest.setjPage((int) PageNo);
        // The time filter is by creation time, with both ends converted by DateHelper.getUnixDate
        // in the same way as in GetChangeTotal, so the count and the pages cover the same orders.
        juanPiOrderListRequest.setCreate_time(DateHelper.getUnixDate(StartCreated) + "|" + DateHelper.getUnixDate(EndCreated));//起止时间用“|”隔开

        JuanPiOrderListResponse response = juanPiOrderListRequest.getResponse();

        if (response.isSuccess() == true) {
            // A successful response with null data or an empty list is not an error; the page
            // simply adds nothing.
            if (response.getData() != null && !ListHelp.IsNullOrEmpty(response.getData().getLists())) {
                List<JuanPiOrder> juanPiOrderList = response.getData().getLists();
                if (!ListHelp.IsNullOrEmpty(juanPiOrderList)) {
                    // Although show_detail is 1, only the order number is kept; each header gets a
                    // new random GUID and the current time, so fetching the same order twice
                    // yields two distinct headers.
                    for (JuanPiOrder trade : juanPiOrderList) {
                        OrderHeader header = new OrderHeader();
                        header.setOrderGuid(UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(trade.getOrderno().toString());
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);

                        result.add(header);
                    }
                }
            }
        } else {
            // A failed page is logged and thrown.
            if (response.getInfo() != null) {
                logger.error("卷皮分页获取订单错误" + response.getInfo() + MapJuanPiStatus.errorCodeToMessage(response.getInfo()));
                // The exception text joins the info and its message, e.g. info "10004" gives
                // "10004" followed by the text listed for 10004; an unlisted code comes back
                // unchanged from the mapper, so it appears twice.
                throw new Exception(response.getInfo() + MapJuanPiStatus.errorCodeToMessage(response.getInfo()));
            }
        }


        // Also reached with an empty list when a page fails with no info text, since nothing is
        // logged or thrown in that case.
        return result;
    }


    /**
     * Returns -1 when the call carries no data, and GetList then fetches no pages. A call that
     * reports failure throws.
     */
    public long GetChangeTotal(String app_key, String app_secret, String app_token,
                               String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String status) throws Exception {

        /***
         * 订单状态1：待付款，2： 已付款/待发货 3： 已拆单/待收货 5： 已完成/待评价 6： 退款单 9： 已成功退款
         */

        long result = -1;

        JuanPiOrderListRequest juanPiOrderListRequest = new JuanPiOrderListRequest();

        juanPiOrderListRequest.setApp_jCusKey(app_key);
        juanPiOrderListRequest.setApp_secret(app_secret);
        juanPiOrderListRequest.setApp_token(app_token);

        juanPiOrderListRequest.setjOrderStatus(status);
        juanPiOrderListRequest.setShow_detail(1);
        // Status and time range match the page requests so that the count describes the same set
        // of orders that GetList will page through.
        juanPiOrderListRequest.setjPagesize(1);
        juanPiOrderListRequest.setjPage(1);
        juanPiOrderListRequest.setCreate_time(DateHelper.getUnixDate(StartCreated) + "|" + DateHelper.getUnixDate(EndCreated));//起止时间用“|”隔开

        try {
            JuanPiOrderListResponse response = juanPiOrderListRequest.getResponse();

            if (response.isSuccess()) {
                if (response.getData() != null)
                    result = response.getData().getCount();
            } else {
                throw new Exception(response.getInfo() + MapJuanPiStatus.errorCodeToMessage(response.getInfo()));
            }

        } catch (Exception e) {
            throw e;
        }

        return result;
    }
}
