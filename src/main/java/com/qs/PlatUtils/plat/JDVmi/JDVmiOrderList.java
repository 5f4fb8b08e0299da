/*
 * Fetches VMI orders from the JD ECLP order query API and turns them into PlatJDVmiOrder entities
 * with their detail lines. GetChangeTotal reads only the order and page totals for a modified-time
 * window, so a caller can learn how many pages there are before paging. GetChangeList fetches one
 * page, either for a single sale platform order number or for the time window. It hands the result
 * beans to changeList, which copies each bean and its details into entities stamped with the
 * tenant id. Both query methods log a failed response and throw its Chinese error text.
 */
package com.qs.PlatUtils.plat.JDVmi;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.JDVmiPage;
import com.qs.PlatUtils.entity.PlatJDVmiOrder;
import com.qs.PlatUtils.entity.PlatJDVmiOrderDetail;
import com.qs.platforms.jingdong.domain.OrderDetailBean;
import com.qs.platforms.jingdong.domain.QueryorderResultBean;
import com.qs.platforms.jingdong.request.EclpOrderQueryOrderRequest;
import com.qs.platforms.jingdong.response.EclpOrderQueryOrderResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class JDVmiOrderList {
    private static final Logger logger = Logger.getLogger(JDVmiOrderList.class);
    /**
     * 获取变更订单主列表
     *
     * @param App_key             AppKey
     * @param App_secret          密钥
     * @param Access_token        凭证
     * @param Dept_no             部门编码
     * @param Shop_no             店铺编码
     * @param ShopIdentification  店铺标识
     * @param TenantRowId         租户ID
     * @param PageNo              分页页码
     * @param PageSize            分页页面大小
     */
    public List<PlatJDVmiOrder> GetChangeList(String App_key, String App_secret, String Access_token, String Dept_no, String Shop_no,
                                                   String ShopIdentification,
                                                   Long TenantRowId,
                                                   int PageNo,
                                                   int PageSize,
                                                   Date StartModified,
                                                   Date EndModified,
                                                   String salePlatformOrderNo) throws Exception {

        // This list is returned unchanged when the result list is null, so that path gives an
        // empty list, not null.
        List<PlatJDVmiOrder> result = new ArrayList<>();

        try {
            // Each call builds a new request, authorized with the app key, secret and access token
            // and scoped to one department and shop, so no state is shared between calls or
            // threads.
            EclpOrderQueryOrderRequest request = new EclpOrderQueryOrderRequest();
            request.setAuthorize(App_key, App_secret, Access_token);
            request.setDeptNo(Dept_no);
            request.setShopNo(Shop_no);
            // A non-blank sale platform order number narrows the query to that order, and
            // StartModified and EndModified are then ignored. A null or empty number falls back to
            // the time window, which is formatted by DateHelp.transferDateToString with a null
            // second argument.
            if (salePlatformOrderNo != null && !salePlatformOrderNo.isEmpty()) {
                request.setSalePlatformOrderNo(salePlatformOrderNo);
            } else {
                request.setStartDate(DateHelp.transferDateToString(StartModified, null));
                request.setEndDate(DateHelp.transferDateToString(EndModified, null));
            }
            // Only the one requested page is fetched, so walking a whole window is up to the
            // caller, for example PageNo from 1 up to the TotalPage that GetChangeTotal returned.
            request.setPageNo(PageNo);
            request.setPageSize(PageSize);
            EclpOrderQueryOrderResponse response = request.getResponse();
            if (response.isSuccess()) {
                // The order list sits three wrapper levels deep in a successful response, and a
                // null list at the bottom level is what the null check below handles.
                List<QueryorderResultBean> queryorderResultBeans = response.getEclpOrderQueryOrderList().getJingdong_eclp_order_queryOrderList_responce().getQueryordervmi_result();
                if (queryorderResultBeans != null) {
                    // Every converted order and detail line gets TenantRowId, so the tenant passed
                    // here owns the whole page.
                    result = changeList(queryorderResultBeans, TenantRowId);
                }
            } else {
                // A failed call is logged and thrown, so a caller can tell it from a window with
                // no orders.
                logger.info(ShopIdentification + "下载订单失败" + response.getError().getZh_desc());
                throw new Exception(response.getError().getZh_desc());
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Reads the size of a modified-time window without downloading its orders. It requests page 1
     * with a page size of 1 and takes TotalNum and TotalPage from the first returned bean. Unlike
     * GetChangeList, it has no order-number filter, so it always queries by dates. A window with
     * no orders returns a JDVmiPage with both counts at 0 rather than null.
     */
    public JDVmiPage GetChangeTotal(String App_key, String App_secret, String Access_token, String Dept_no, String Shop_no,
                                    String ShopIdentification,
                                    Date StartModified,
                                    Date EndModified) throws Exception {
        JDVmiPage jdVmiPage = new JDVmiPage();
        try {
            EclpOrderQueryOrderRequest request = new EclpOrderQueryOrderRequest();
            request.setAuthorize(App_key, App_secret, Access_token);
            request.setDeptNo(Dept_no);
            request.setShopNo(Shop_no);
            request.setStartDate(DateHelp.transferDateToString(StartModified, null));
            request.setEndDate(DateHelp.transferDateToString(EndModified, null));
            // Page 1 of size 1 keeps the response small, because only the totals carried on the
            // first bean are used.
            request.setPageNo(1);
            request.setPageSize(1);
            EclpOrderQueryOrderResponse response = request.getResponse();
            if (response.isSuccess()) {
                // A null result list means zero orders and zero pages. A failed call throws.
                if (response.getEclpOrderQueryOrderList().getJingdong_eclp_order_queryOrderList_responce().getQueryordervmi_result() == null) {
                    jdVmiPage.setTotalNum(0);
                    jdVmiPage.setTotalPage(0);
                } else {
                    // The counts come from the first bean of the list only. The same counts are
                    // also copied onto every order by changeList, so this is just one bean's view
                    // of them.
                    jdVmiPage.setTotalNum(response.getEclpOrderQueryOrderList().getJingdong_eclp_order_queryOrderList_responce().getQueryordervmi_result().get(0).getTotalNum());
                    jdVmiPage.setTotalPage(response.getEclpOrderQueryOrderList().getJingdong_eclp_order_queryOrderList_responce().getQueryordervmi_result().get(0).getTotalPage());
                }
            } else {
                logger.info(ShopIdentification + "下载订单失败" + response.getError().getZh_desc());
                throw new Exception(response.getError().getZh_desc());
            }
            return jdVmiPage;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Converts one page of result beans, one PlatJDVmiOrder per bean in the input order. An empty
     * input gives an empty list. Every field is copied as is with no conversion or validation, and
     * TotalNum and TotalPage are repeated on each order.
     */
    public List<PlatJDVmiOrder> changeList(List<QueryorderResultBean> queryordervmiResultBeanList, Long TenantRowId) {
        List<PlatJDVmiOrder> result = new ArrayList<>();
        for (QueryorderResultBean queryordervmiResultBean : queryordervmiResultBeanList) {
            PlatJDVmiOrder platJDVmiOrder = new PlatJDVmiOrder();
            platJDVmiOrder.setEclpSoNo(queryordervmiResultBean.getEclpSoNo());
            platJDVmiOrder.setOrderMark(queryordervmiResultBean.getOrderMark());
            platJDVmiOrder.setAddressCounty(queryordervmiResultBean.getAddressCounty());
            platJDVmiOrder.setWayBill(queryordervmiResultBean.getWayBill());
            platJDVmiOrder.setSplitEclpSoNos(queryordervmiResultBean.getSplitEclpSoNos());
            platJDVmiOrder.setDepartmentNo(queryordervmiResultBean.getDepartmentNo());
            platJDVmiOrder.setPinAccount(queryordervmiResultBean.getPinAccount());
            platJDVmiOrder.setShipperName(queryordervmiResultBean.getShipperName());
            platJDVmiOrder.setShipperNo(queryordervmiResultBean.getShipperNo());
            platJDVmiOrder.setAfterSalesAddress(queryordervmiResultBean.getAfterSalesAddress());
            platJDVmiOrder.setAddressTown(queryordervmiResultBean.getAddressTown());
            platJDVmiOrder.setAddressProvince(queryordervmiResultBean.getAddressProvince());
            platJDVmiOrder.setAfterSalesMobile(queryordervmiResultBean.getAfterSalesMobile());
            platJDVmiOrder.setConsigneePostcode(queryordervmiResultBean.getConsigneePostcode());
            platJDVmiOrder.setConsigneeRemark(queryordervmiResultBean.getConsigneeRemark());
            platJDVmiOrder.setConsigneeName(queryordervmiResultBean.getConsigneeName());
            platJDVmiOrder.setSplitFlag(queryordervmiResultBean.getSplitFlag());
            platJDVmiOrder.setConsigneeAddress(queryordervmiResultBean.getConsigneeAddress());
            platJDVmiOrder.setAddressCity(queryordervmiResultBean.getAddressCity());
            platJDVmiOrder.setCurrentStatusName(queryordervmiResultBean.getCurrentStatusName());
            platJDVmiOrder.setIsvUUID(queryordervmiResultBean.getIsvUUID());
            platJDVmiOrder.setReceivable(queryordervmiResultBean.getReceivable());
            platJDVmiOrder.setConsigneeMobile(queryordervmiResultBean.getConsigneeMobile());
            platJDVmiOrder.setCurrentStatus(queryordervmiResultBean.getCurrentStatus());
            platJDVmiOrder.setSalePlatformSource(queryordervmiResultBean.getSalePlatformSource());
            platJDVmiOrder.setShopNo(queryordervmiResultBean.getShopNo());
            platJDVmiOrder.setSalesPlatformOrderNo(queryordervmiResultBean.getSalesPlatformOrderNo());
            platJDVmiOrder.setAfterSalesName(queryordervmiResultBean.getAfterSalesName());
            platJDVmiOrder.setConsigneeEmail(queryordervmiResultBean.getConsigneeEmail());
            platJDVmiOrder.setWarehouseNo(queryordervmiResultBean.getWarehouseNo());
            platJDVmiOrder.setSalesPlatformCreateTime(queryordervmiResultBean.getSalesPlatformCreateTime());
            platJDVmiOrder.setConsigneePhone(queryordervmiResultBean.getConsigneePhone());
            platJDVmiOrder.setExpectDate(queryordervmiResultBean.getExpectDate());
            platJDVmiOrder.setTotalNum(queryordervmiResultBean.getTotalNum());
            platJDVmiOrder.setTotalPage(queryordervmiResultBean.getTotalPage());
            // The tenant id is not part of the API data, so it is set here from the caller's
            // argument.
            platJDVmiOrder.setTenantRowId(TenantRowId);

            //订单明细
            List<PlatJDVmiOrderDetail> platJDVmiOrderDetails = new ArrayList<>();
            // Each detail bean becomes a PlatJDVmiOrderDetail that carries the same tenant id as
            // its order.
            List<OrderDetailBean> orderDetailListBeanList = queryordervmiResultBean.getOrderDetailList();
            if (!orderDetailListBeanList.isEmpty()) {
                for (OrderDetailBean orderDetailListBean : orderDetailListBeanList) {
                    PlatJDVmiOrderDetail platJDVmiOrderDetail = new PlatJDVmiOrderDetail();
                    platJDVmiOrderDetail.setShopGoodsNo(orderDetailListBean.getShopGoodsNo());
                    platJDVmiOrderDetail.setPrice(orderDetailListBean.getPrice());
                    platJDVmiOrderDetail.setQuantity(orderDetailListBean.getQuantity());
                    platJDVmiOrderDetail.setGoodsNo(orderDetailListBean.getGoodsNo());
                    platJDVmiOrderDetail.setIsvGoodsNo(orderDetailListBean.getIsvGoodsNo());
                    platJDVmiOrderDetail.setTenantRowId(TenantRowId);
                    platJDVmiOrderDetails.add(platJDVmiOrderDetail);
                }
                // The detail list is set only when the bean has detail lines. An order without
                // them keeps whatever default the entity holds for its detail list.
                platJDVmiOrder.setPlatJDVmiOrderDetailList(platJDVmiOrderDetails);
            }

            // Orders are added even when they have no details, so the output size always equals
            // the input size.
            result.add(platJDVmiOrder);
        }
        return result;
    }
}
