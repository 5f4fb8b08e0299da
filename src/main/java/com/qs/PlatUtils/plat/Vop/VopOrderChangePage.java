/*
 * Collects incremental order ids from the vendor platform for a time window and status. GetList
 * first asks GetChangeTotal for the total count, derives the page count from a fixed page size of
 * 50, then calls GetListByPageNo for each page and concatenates the results. Each page becomes
 * light order headers carrying only the order id, shop, tenant, a new GUID and the record time.
 */
package com.qs.PlatUtils.plat.Vop;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.vop.request.VopOrderListRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

import vipapis.common.OrderStatus;
import vipapis.delivery.DvdOrder;
import vipapis.delivery.GetOrderListResponse;

public class VopOrderChangePage {

    private static final Logger logger = Logger.getLogger(VopOrderChangePage.class);

    //获取增量订单
    public List<OrderHeader> GetList(String AccessToken, String appId, String appSecrct, String VendorId, String ShopIdentification, Long TenantRowId, String StartCreated, String EndCreated, OrderStatus status) throws Exception {

        int PageSize = 50;
        List<OrderHeader> result = null;
        int totals = GetChangeTotal(AccessToken, appId, appSecrct, VendorId, StartCreated, EndCreated, status);
        // Ceiling division: 120 orders give 120/50 = 2, and since 100 < 120 the count becomes 3. A
        // zero total arrives as -1, giving 0 pages and an empty list.
        int pages = totals / PageSize;
        if (pages * PageSize < totals) {
            pages++;
        }
        result = new ArrayList<>();
        try {
            // Pages are fetched from the last down to the first, so results are appended in that
            // page order.
            for (int i = pages; i > 0; i--) {
                result.addAll(GetListByPageNo(AccessToken, appId, appSecrct, VendorId, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
            }
        } catch (Exception e) {
            throw e;
        }

        return result;
    }

    //获取总的订单数
    public int GetChangeTotal(String AccessToken, String appId, String appSecrct, String VendorId, String StartCreated, String EndCreated, OrderStatus statusRequest) throws Exception {
        // Stays -1 when the platform reports zero orders; only a missing total throws.
        int result = -1;
        try {
            VopOrderListRequest request = new VopOrderListRequest();
            request.setAuthorize(AccessToken, appId, appSecrct, VendorId);

            request.setOrderStatus(statusRequest);
            request.setEndTime(EndCreated);
            request.setStratTime(StartCreated);
            // Only page 1 is requested, since just the total field of the response is read.
            request.setPageNo(1);
            request.setPageSize(50);
            GetOrderListResponse response = request.getResponse();
            if (response.getTotal() != null) {
                int rows = response.getTotal();
                if (rows != 0) {
                    result = rows;
                } else {
                    logger.error("Vop获取订单总数为0");
                }
            } else {
                logger.error("Vop获取订单总数错误");
                throw new Exception("Vop获取订单总数错误");
            }

        } catch (Exception e) {
            throw e;
        }
        return result;
    }

    //分页获取订单信息
    public List<OrderHeader> GetListByPageNo(String AccessToken, String appId, String appSecrct, String VendorId, String ShopIdentification, Long TenantRowId, String StartCreated, String EndCreated, int PageNo, int PageSize, OrderStatus statusRequest) throws Exception {

        List<OrderHeader> result = new ArrayList<>();
        VopOrderListRequest request = new VopOrderListRequest();
        request.setAuthorize(AccessToken, appId, appSecrct, VendorId);

        request.setOrderStatus(statusRequest);
        request.setEndTime(EndCreated);
        request.setStratTime(StartCreated);
        request.setPageNo(PageNo);
        request.setPageSize(PageSize);
        GetOrderListResponse response = request.getResponse();
        // A null order list is logged and yields an empty page instead of an error, so GetList
        // goes on with the remaining pages.
        if (response.getDvd_order_list() != null) {
            for (DvdOrder trade : response.getDvd_order_list()) {
                OrderHeader header = new OrderHeader();
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                header.setTid(trade.getOrder_id());
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }
        } else {
            logger.error("Vop分页获取订单错误");
        }

        return result;

    }
}
