/*
 * Fetches one order from the vendor platform and converts it into the application's full-order
 * form. GetFullOrder makes two authorized requests for the same order id, first the order list and
 * then its item details, and packs the first order with those details into a business holder.
 * GetFullOrderFromReponse maps that holder into a header plus detail rows, translating status
 * codes and optionally encrypting receiver fields per tenant. Failures come back as a FullOrder
 * whose result flag is false, not as exceptions.
 */
package com.qs.PlatUtils.plat.Vop;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.plat.Vop.entity.VopFullOrderBusiness;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.JsonHelper;
import com.qs.platforms.vop.request.VopOrderDetailGetRequest;
import com.qs.platforms.vop.request.VopOrderGetRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

import vipapis.delivery.DvdOrder;
import vipapis.delivery.DvdOrderDetail;
import vipapis.delivery.GetOrderDetailResponse;
import vipapis.delivery.GetOrderListResponse;

public class VopFullOrderGet {
    private static final Logger logger = Logger.getLogger(VopFullOrderGet.class);

    /**
     * Every failure path, including exceptions from either request or from the mapping, ends in a
     * new FullOrder with result set to false, so callers must check that flag rather than rely on
     * the declared exception.
     */
    public FullOrder GetFullOrder(String AccessToken, String appId, String appSecrct, String VendorId, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        FullOrder result = null;
        GetOrderListResponse response = null;
        try {

            // 先获取订单
            VopOrderGetRequest request = new VopOrderGetRequest();
            request.setAuthorize(AccessToken, appId, appSecrct, VendorId);
            request.setOrderId(Tid);
            response = request.getResponse();
            // Only a null list counts as missing; an empty list passes this check and the get(0)
            // below throws, which the catch turns into a failed result.
            if (response.getDvd_order_list() != null) {
                //获取订单商品信息
                VopOrderDetailGetRequest detailGetRequest = new VopOrderDetailGetRequest();
                detailGetRequest.setAuthorize(AccessToken, appId, appSecrct, VendorId);
                detailGetRequest.setOrderId(Tid);
                GetOrderDetailResponse detailResponse = detailGetRequest.getResponse();

                if (detailResponse.getOrderDetails() != null) {
                    VopFullOrderBusiness vopFullOrderBusiness = new VopFullOrderBusiness();
                    // Only the first order in the list is used; any further entries are ignored.
                    vopFullOrderBusiness.setDvdOrder(response.getDvd_order_list().get(0));
                    vopFullOrderBusiness.setDvdOrderDetails(detailResponse.getOrderDetails());
                    result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, vopFullOrderBusiness, encrypt);
                } else {
                    result = new FullOrder();
                    result.setResult(false);
                    logger.error("Vop获取单个订单错误：");
                }
            } else {
                result = new FullOrder();
                result.setResult(false);
                logger.error("Vop获取单个订单错误：");
            }

        } catch (Exception e) {
            logger.error("Vop获取单个订单错误：" + e.getMessage());
            result = new FullOrder();
            result.setResult(false);
        }
        return result;
    }

    /**
     * Needs a holder with both an order and a non-null detail list, since the order's fields are
     * read directly and the details are iterated without a check.
     */
    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, VopFullOrderBusiness vopFullOrderBusiness, boolean encrypt) throws Exception {

        FullOrder result = new FullOrder();
        // The stored body is the JSON of the order alone; the item details are not part of it.
        String body = JsonHelper.writeValueAsString(vopFullOrderBusiness.getDvdOrder());
        result.setBody(body);

        DvdOrder trade = vopFullOrderBusiness.getDvdOrder();
        PlatOrderHeader header = new PlatOrderHeader();
        // A new random GUID is made on each call, so mapping the same order twice gives different
        // header ids; the detail rows below copy this GUID to link to the header.
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        // Codes map as follows: 97 and 98 to closed, 5, 10 and 20 to waiting for shipment, 22 to
        // waiting for buyer confirmation, 25 to signed, 60 to finished; any other code, such as 95
        // or 96, leaves the header status unset.
        String status = trade.getOrder_status();
        //5（待采购订单）10（待供应商发货）20（待出库）22（待配送）25（配送中），60（配送成功,等待消费者确认）,95（生成售后单）96（订单售后完成）,97（消费者主动撤销）98（超过20天，自动取消的订单）
        if ("97".equals(status) || "98".equals(status)) {
            header.setStatus(EnumOrderStatus.TRADE_CLOSED);
        } else if ("10".equals(status) || "20".equals(status) || "5".equals(status)) {
            header.setStatus(EnumOrderStatus.WAIT_SELLER_SEND_GOODS);
        } else if ("22".equals(status)) {
            header.setStatus(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS);
        } else if ("25".equals(status)) {
            header.setStatus(EnumOrderStatus.TRADE_BUYER_SIGNED);
        } else if ("60".equals(status)) {
            header.setStatus(EnumOrderStatus.TRADE_FINISHED);
        }
        header.setCreated(DateHelp.transferStrToDate(trade.getAdd_time(), ""));
        header.setTid(trade.getOrder_id());

        header.setPayment(trade.getVip_order_total_amount());
        header.setPayTime(DateHelp.transferStrToDate(trade.getVis_add_time(), ""));
        String ReceiverName = trade.getBuyer();
        // When encrypt is set, name, address and landline use the simple encryption type and the
        // mobile number uses the phone type, each keyed by the tenant row id.
        if (encrypt) {
            ReceiverName = SecurityUtil.encrypt(TenantRowId, ReceiverName, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverName(ReceiverName);
        header.setReceiverState(trade.getProvince());
        header.setReceiverCity(trade.getCity());
        String address = trade.getAddress();
        if (encrypt) {
            address = SecurityUtil.encrypt(TenantRowId, address, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverAddress(address);
        String mobile = trade.getMobile();
        if (encrypt) {
            mobile = SecurityUtil.encrypt(TenantRowId, mobile, SecurityUtil.SecurityTypeEnum.phone);
        }
        header.setReceiverMobile(mobile);
        String tel = trade.getTel();
        if (encrypt) {
            tel = SecurityUtil.encrypt(TenantRowId, tel, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverPhone(tel);
        header.setInvoiceType(trade.getInvoice_type());

        header.setRecordTime(new Date());
        header.setInvoiceName(trade.getInvoice());
        header.setTenantRowId(TenantRowId);
        result.setPlatOrderHeader(header);

        //订单明细
        result.setPlatOrderDetails(new ArrayList<>());
        // Pay types stay an empty list; this mapping adds none.
        result.setPlatOrderPayTypes(new ArrayList<>());
        for (DvdOrderDetail dvdOrderDetail : vopFullOrderBusiness.getDvdOrderDetails()) {
            PlatOrderDetail detail = new PlatOrderDetail();
            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());
            detail.setTid(header.getTid());
            // Line payment is sell price times quantity with no discount applied, e.g. price 20.0
            // and amount 3 give 60.0; both discount fields are fixed at zero below.
            detail.setPayment(dvdOrderDetail.getSell_price() * dvdOrderDetail.getAmount());
            detail.setSkuId(dvdOrderDetail.getBarcode());
            detail.setTitle(dvdOrderDetail.getProduct_name());
            detail.setSkuPropertiesName(dvdOrderDetail.getSize());
            detail.setNumIid(dvdOrderDetail.getArt_no());
            detail.setNum(dvdOrderDetail.getAmount());
            detail.setTitle(dvdOrderDetail.getProduct_name());
            detail.setPrice(dvdOrderDetail.getSell_price());
            detail.setOid(dvdOrderDetail.getOrder_id());
            detail.setRecordTime(new Date());
            detail.setOrderCouponDiscount(0.0);
            detail.setOrderPlatformDiscount(0.0);
            detail.setTenantRowId(TenantRowId);
            result.getPlatOrderDetails().add(detail);
        }
        return result;
    }
}
