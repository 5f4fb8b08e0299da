/*
 * Lists the order ids of VIP drop-ship orders whose time falls in a given range and whose status
 * is in a given set. GetList first calls GetChangeTotal for the record count and turns it into a
 * page count at 50 per page. It then calls GetListByPageNo for each page, from the last to the
 * first, and joins the results. Both helpers send the same filters with date type 2, which keeps
 * the count and the pages in step. Each returned header carries only a new guid, the shop and
 * tenant ids, the Tid and the record time.
 */
package com.qs.PlatUtils.plat.VoPMP;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.vopMP.request.VopMPOrderListRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.log4j.Logger;

import vipapis.marketplace.delivery.GetOrdersResponse;
import vipapis.marketplace.delivery.SovOrder;

/**
 * Vop代发订单变更列表
 *
 *
 * VIP第三方代发订单ID查询、变更订单、

 */
public class VopMPOrderChangePage {
    private static final Logger logger = Logger.getLogger(VopMPOrderChangePage.class);

    /**
     * 获取变更列表
     *
     * @param AccessToken           access_token
     * @param appKey                appKey
     * @param appSecrct             appSecret
     * @param ShopIdentification    自定义的店铺标识
     * @param TenantRowId           店铺对应的租户Id
     * @param StartCreated          开始时间
     * @param EndCreated            结束时间
     * @param status                订单状态
     * @return
     * @throws Exception
     */
    public List<OrderHeader> GetList(String AccessToken,
                                     String appKey,
                                     String appSecrct,
                                     String ShopIdentification,
                                     Long TenantRowId,
                                     String StartCreated,
                                     String EndCreated,
                                     Set<String> status)
            throws Exception {
        // Used both as the divisor for the page count and as the size of each page request.
        int PageSize = 50;
        List<OrderHeader> result = null;
        //根据条件获取总记录数
        int totals = GetChangeTotal(AccessToken, appKey, appSecrct, StartCreated, EndCreated, status);
        //计算分页数
        int pages = totals / PageSize;
        // Ceiling division: 120 records give 120 / 50 = 2, raised to 3 since 100 < 120. When
        // GetChangeTotal returns -1, -1 / 50 is 0 and 0 < -1 is false, so no page is fetched and
        // the list is empty.
        if (pages * PageSize < totals) {
            pages += 1;
        }
        result = new ArrayList<OrderHeader>();
        try {
            //从最后一页往前逐页获取
            for (int i = pages; i > 0; i--) {
                // With three pages, they are requested as 3, 2, 1; an exception on any page aborts
                // the whole list.
                result.addAll(GetListByPageNo(AccessToken, appKey, appSecrct, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));

            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }

    /**
     * 获取总记录数
     *
     * @param AccessToken           access_token
     * @param appKey                appKey
     * @param appSecrct             appSecret
     * @param StartCreated          开始时间
     * @param EndCreated            结束时间
     * @param status                订单状态
     *
     * @return
     * @throws Exception
     */
    public int GetChangeTotal(String AccessToken, String appKey, String appSecrct, String StartCreated, String EndCreated, Set<String> status)
            throws Exception {
        // -1 stands for either a missing total or a total of zero. Both cases are only logged,
        // never thrown.
        int result = -1;
        GetOrdersResponse response = null;
        VopMPOrderListRequest request = new VopMPOrderListRequest();
        request.setAuthorize(AccessToken, appKey, appSecrct);
        request.setStatus(status);//状态
        request.setQuery_end_time(EndCreated);
        request.setQuery_start_time(StartCreated);
        // Same filters and date type as GetListByPageNo, so the count describes the same result
        // set that the pages return.
        request.setDate_type(2);//时间类型
        // Only the total is read from this response, so requesting the first page is enough.
        request.setPageNo(1);
        request.setPageSize(50);
        try {
            response = request.getResponse();
            if (response.getTotal() != null) {
                int rows = response.getTotal();
                if (rows == 0) {
                    logger.error("VopMP获取订单总数为0");
                } else {
                    result = rows;
                }
            } else {
                logger.error("VopMP获取订单总数错误");
            }
        } catch (Exception ex) {
            throw ex;
        }
        return result;
    }

    /**
     * 根据条件一页分页获取Vop代发订单变更列表
     *
     * @param AccessToken
     * @param ShopIdentification    自定义的店铺标识
     * @param TenantRowId           店铺对应的租户Id
     * @param StartCreated          开始时间
     * @param EndCreated            结束时间
     * @param PageNo                当前页
     * @param status                订单状态
     * @return
     * @throws Exception
     */
    public List<OrderHeader> GetListByPageNo(String AccessToken,
                                             String appKey,
                                             String appSecrct,
                                             String ShopIdentification,
                                             Long TenantRowId,
                                             String StartCreated,
                                             String EndCreated,
                                             int PageNo,
                                             int PageSize,
                                             Set<String> status)
            throws Exception {
        List<OrderHeader> result = new ArrayList<OrderHeader>();
        GetOrdersResponse response = null;
        VopMPOrderListRequest request = new VopMPOrderListRequest();
        request.setAuthorize(AccessToken, appKey, appSecrct);
        request.setStatus(status);//状态
        request.setQuery_end_time(EndCreated);
        request.setQuery_start_time(StartCreated);
        request.setDate_type(2);//时间类型
        request.setPageNo(PageNo);
        request.setPageSize(PageSize);
        response = request.getResponse();
        // A null order list is logged and gives an empty page instead of an error, so GetList
        // simply gets nothing for that page.
        if (response.getOrders() != null) {
            for (SovOrder trade : response.getOrders()) {
                OrderHeader header = new OrderHeader();
                // Each order gets a new random OrderGuid on every fetch, so guids are not stable
                // across calls.
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                header.setTid(trade.getOrder_id());
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }
        }else{
            logger.error("VopMP分页获取订单错误");
        }
        return result;
    }

}
