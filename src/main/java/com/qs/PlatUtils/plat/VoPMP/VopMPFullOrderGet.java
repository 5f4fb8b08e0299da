/*
 * Fetches one VIP drop-ship order and converts it into a FullOrder. GetFullOrder makes two API
 * calls in a fixed order: first the order list filtered to the single Tid for the header data,
 * then the order detail call for its products. It fails if either call comes back empty. It then
 * passes the first order and the first detail's products to GetFullOrderFromReponse. That mapper
 * builds the header, one detail line per product and one pay-type record, optionally encrypts
 * receiver contact data per tenant, and keeps the raw JSON of both responses as the order body.
 */
package com.qs.PlatUtils.plat.VoPMP;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.JsonHelper;
import com.qs.platforms.vopMP.request.VopMPOrderDetailGetRequest;
import com.qs.platforms.vopMP.request.VopMPOrderListRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.log4j.Logger;

import vipapis.marketplace.delivery.GetOrdersResponse;
import vipapis.marketplace.delivery.OrderDetail;
import vipapis.marketplace.delivery.OrderProduct;
import vipapis.marketplace.delivery.SovOrder;

/**
 * VOP代发订单明细获取
 *
 *
 */
public class VopMPFullOrderGet {
    private static final Logger logger = Logger.getLogger(VopMPFullOrderGet.class);

    /**
     * 获取全部订单
     *
     * @param AccessToken           access_token
     * @param appkey                appKey
     * @param appSecrct             appSecret
     * @param ShopIdentification    自定义的店铺标识
     * @param TenantRowId           店铺对应的租户Id
     * @param Tid                   订单号
     * @param encrypt               是否对个人隐私信息加密
     * @return
     */
    public FullOrder GetFullOrder(String AccessToken,
                                  String appkey,
                                  String appSecrct,
                                  String ShopIdentification,
                                  Long TenantRowId,
                                  String Tid,
                                  boolean encrypt)
            throws Exception {
        FullOrder result = null;
        GetOrdersResponse response = null;
        try {
            // 先获取订单头
            VopMPOrderListRequest request = new VopMPOrderListRequest();
            request.setAuthorize(AccessToken, appkey, appSecrct);
            Set<String> ids = new HashSet<String>();
            // The list request takes a set of ids; only the requested Tid is added, and only the
            // first returned order is used.
            ids.add(Tid);
            request.setOrder_ids(ids);
            //请求API
            response = request.getResponse();
            // No matching order means the Tid is treated as not existing, and the detail call is
            // never made.
            if (response.getOrders() == null || response.getOrders().size() <= 0) {
                logger.error("VopMP获取单个订单错误：订单" + Tid + "不存在明细");
                throw new Exception("订单" + Tid + "不存在");
            }
            VopMPOrderDetailGetRequest detailGetRequest = new VopMPOrderDetailGetRequest();
            detailGetRequest.setAuthorize(AccessToken, appkey, appSecrct);
            detailGetRequest.setOrderId(Tid);
            List<OrderDetail> detailResponse = detailGetRequest.getResponse();
            // Only the first OrderDetail is read, and only its product list must be non-null. An
            // empty product list still passes and produces an order with no detail lines.
            if (detailResponse == null || detailResponse.size() <= 0 || detailResponse.get(0).getOrder_products() == null) {
                logger.error("VopMP获取单个订单错误： 订单" + Tid + "不存在明细");
                throw new Exception("订单" + Tid + "不存在明细");
            }
            result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response.getOrders().get(0), detailResponse.get(0).getOrder_products(), encrypt);
        } catch (Exception ex) {
            // Every failure, including the two not-found cases already logged above, is logged
            // again here and then rethrown.
            logger.error("VopMP获取单个订单错误：" + ex.getMessage());
            throw ex;
        }
        return result;
    }

    /**
     * 从返回的结果中获取FullOrder
     *
     * @param ShopIdentification
     * @param TenantRowId
     * @param orderInfo
     * @return
     * @throws Exception
     */
    public FullOrder GetFullOrderFromReponse(String ShopIdentification,
                                             Long TenantRowId,
                                             SovOrder orderInfo,
                                             List<OrderProduct> orderProductList,
                                             boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
        // The body is the order JSON directly followed by the product-list JSON with no separator,
        // so it holds two JSON values back to back rather than one document.
        String body = JsonHelper.writeValueAsString(orderInfo) + JsonHelper.writeValueAsString(orderProductList);
        result.setBody(body);
        PlatOrderHeader header = new PlatOrderHeader();

        header.setOrderGuid(UUID.randomUUID().toString());
        //导入实体的变量内容
        header.setShopIdentifier(ShopIdentification);
        String status = orderInfo.getStatus();
        // Unrecognised status codes become an empty string through MapVopStatus, and every detail
        // line later copies this mapped value.
        header.setStatus(MapVopStatus.GetMapVopStatus(status));
        header.setCreated(DateHelp.transferStrToDate(orderInfo.getCreated(), ""));
        header.setTid(orderInfo.getOrder_id());
        // The store-add time serves as the pay time here, and again on the pay-type record below.
        header.setPayTime(DateHelp.transferStrToDate(orderInfo.getStore_add_time(), ""));
        String receiverName = orderInfo.getReceiver_name();
        //是否对个人隐私信息加密
        if (encrypt) {
            // Receiver name, street address and landline use the simple scheme and the mobile uses
            // the phone scheme. Only the street line is encrypted; state, city and district stay
            // plain.
            receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverName(receiverName);
        header.setReceiverState(orderInfo.getReceiver_state());
        header.setReceiverCity(orderInfo.getReceiver_city());
        header.setReceiverDistrict(orderInfo.getReceiver_district());
        String address = orderInfo.getReceiver_address();
        //是否对个人隐私信息加密
        if (encrypt) {
            address = SecurityUtil.encrypt(TenantRowId, address, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverAddress(address);
        String receiverMobile = orderInfo.getReceiver_mobile();
        //是否对个人隐私信息加密
        if (encrypt) {
            receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
        }
        header.setReceiverMobile(receiverMobile);
        String receiverPhone = orderInfo.getReceiver_phone();
        //是否对个人隐私信息加密
        if (encrypt) {
            receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverZip(orderInfo.getReceiver_zip());
        header.setReceiverPhone(receiverPhone);
        header.setInvoiceType("");
        header.setRecordTime(new Date());
        header.setInvoiceName(orderInfo.getInvoice_title());
        header.setInvoiceAmount(DataParseHelper.SafeParseDouble(orderInfo.getInvoice_amount()));
        header.setBuyerMemo(orderInfo.getRemark());
        header.setPostFee(DataParseHelper.SafeParseDouble(orderInfo.getPost_fee()));
        // The header discount is the sum of two discount fields, so 10 and 5 give 15. It is
        // subtracted again from the pay amount below.
        header.setDiscountFee(DataParseHelper.SafeParseDouble(orderInfo.getDiscount_fee()) + DataParseHelper.SafeParseDouble(orderInfo.getEx_discount_fee()));
        header.setTenantRowId(TenantRowId);
        header.setBuyerNick(orderInfo.getReceiver_name());
        result.setPlatOrderHeader(header);
        //明细部分
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        for (OrderProduct orderProduct : orderProductList) {
            PlatOrderDetail detail = new PlatOrderDetail();
            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());
            detail.setTid(header.getTid());
            // Payment is unit price times quantity, so price "59.5" and num "2" give 119.0. The
            // total fee is set to the same value, so no per-line discount is reflected.
            detail.setPayment(DataParseHelper.SafeParseDouble(orderProduct.getPrice()) * DataParseHelper.SafeParseInt(orderProduct.getNum()));//实付金额
            detail.setTotalFee(detail.getPayment());//商品总金额
            detail.setSkuId(orderProduct.getSku_id());
            detail.setTitle(orderProduct.getTitle());
            detail.setSkuPropertiesName(orderProduct.getSize());
            detail.setNumIid(orderProduct.getSpu_id());
            detail.setNum(DataParseHelper.SafeParseInt(orderProduct.getNum()));
            detail.setPrice(DataParseHelper.SafeParseDouble(orderProduct.getPrice()));//商品单价
            // The outer SKU id serves as both the line's Oid and its OuterSkuId.
            detail.setOid(orderProduct.getOuter_sku_id());
            detail.setOuterSkuId(orderProduct.getOuter_sku_id());
            detail.setOuterIid(orderProduct.getOuter_spu_id());
            detail.setRecordTime(new Date());
            detail.setOrderCouponDiscount(0.0);
            detail.setOrderPlatformDiscount(0.0);
            detail.setTenantRowId(TenantRowId);
            detail.setStatus(header.getStatus());
            result.getPlatOrderDetails().add(detail);
        }
        // 付款信息
        result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
        PlatOrderPayType pay = new PlatOrderPayType();
        // One pay record covers the whole order: the total fee minus the header discount, so 200 -
        // 15 = 185.
        pay.setAmount(DataParseHelper.SafeParseDouble(orderInfo.getTotal_fee()) - header.getDiscountFee());
        pay.setPayType("AliPay");
        pay.setPayTime(DateHelp.transferStrToDate(orderInfo.getStore_add_time(), ""));
        pay.setOrderGuid(header.getOrderGuid());
        result.getPlatOrderPayTypes().add(pay);
        return result;
    }

}
