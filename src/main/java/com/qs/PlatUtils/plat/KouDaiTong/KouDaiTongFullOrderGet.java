/*
 * Fetches one KouDaiTong trade by its tid and converts it into a FullOrder. The FullOrder holds a
 * PlatOrderHeader, a PlatOrderDetail per line item, order-level promotions, pay-type rows and an
 * empty after-sale list, all linked by one random OrderGuid. GetFullOrder sends a TradeGetRequest
 * authorised with the access token and passes a successful response to GetFullOrderFromReponse.
 * That method can also be called directly with a response obtained elsewhere. When encrypt is
 * true, buyer nick and receiver name, address, mobile and phone go through SecurityUtil.encrypt
 * with the tenant row id before they are stored.
 */
package com.qs.PlatUtils.plat.KouDaiTong;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.koudaitong.domain.TradeDetail;
import com.qs.platforms.koudaitong.domain.TradeFetch;
import com.qs.platforms.koudaitong.domain.TradeOrder;
import com.qs.platforms.koudaitong.domain.TradePromotion;
import com.qs.platforms.koudaitong.domain.UmpTradeCoupon;
import com.qs.platforms.koudaitong.request.TradeGetRequest;
import com.qs.platforms.koudaitong.response.TradeGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Keeps only the static logger, so instances carry no state between calls.
 */
public class KouDaiTongFullOrderGet {
    private static final Logger logger = Logger.getLogger(KouDaiTongFullOrderGet.class);

    /**
     * 获取单个订单
     */
    public FullOrder GetFullOrder(String AccessToken, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        // Stays null when the response reports failure without an error object, so a caller must
        // be ready for a null FullOrder.
        FullOrder result = null;

        try {
            /**
             * 获取订单详情
             */
            TradeGetRequest request = new TradeGetRequest();
            /**
             * 调用SDK的authorize传入access token
             */
            request.setAuthorize(AccessToken);
            request.setTid(Tid);

            TradeGetResponse response = request.getResponse();

            if (response.isSuccess() == true) {
                result = this.GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
            } else {
                // With an error object, the exception text is the error code directly followed by
                // the platform message.
                if (response.getError() != null)
                    throw new Exception(response.getError().getCode() + response.getError().getMsg());
            }
        } catch (Exception ex) {
            // Every failure, whether thrown by the request, by the mapping or above, is logged
            // with its message and then rethrown unchanged.
            logger.error("有赞获取单个订单错误：" + ex.getMessage());
            throw ex;
        }


        return result;

    }

    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, TradeGetResponse response, boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();

        // Keeps the raw response body beside the mapped entities.
        result.setBody(response.getBody());

        /**
         * 获取订单详情
         */
        com.qs.platforms.koudaitong.domain.TradeDetail trade = response.getTrade();
        PlatOrderHeader header = new PlatOrderHeader();

        header.setOrderGuid(UUID.randomUUID().toString());

        header.setShopIdentifier(ShopIdentification);
        header.setBuyerMessage(trade.getBuyer_message());
        header.setShippingType(trade.getShipping_type());
        // The platform status string is stored only after mapping through MapKouDaiTongStatus.
        header.setStatus(MapKouDaiTongStatus.GetMapKouDaiTongStatus(trade.getStatus()));
        header.setBuyerMemo(trade.getBuyer_message());
        header.setSellerMemo(trade.getTrade_memo());

        // A non-empty delivery time display is appended directly to the seller memo taken from
        // trade_memo, with no separator.
        if (trade.getDelivery_time_display() != null && !trade.getDelivery_time_display().isEmpty())
            header.setSellerMemo(header.getSellerMemo() + trade.getDelivery_time_display());

        header.setModified(trade.getUpdate_time());

        String buyerNick = trade.getBuyer_nick();
        // Each personal field is read, optionally encrypted, and only then set, so the header
        // never holds the plain value when encrypt is true.
        if (encrypt)
            buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
        header.setBuyerNick(buyerNick);
        header.setTitle(trade.getTitle());
        header.setType(trade.getType());
        header.setCreated(trade.getCreated());
        header.setNumIid(trade.getNum_iid());
        header.setPrice(DataParseHelper.SafeParseDouble(trade.getPrice()));
        header.setPicPath(trade.getPic_path());
        header.setNum(trade.getNum());
        header.setTid(trade.getTid());
        header.setPayment(DataParseHelper.SafeParseDouble(trade.getPayment()));
        header.setDiscountFee(DataParseHelper.SafeParseDouble(trade.getDiscount_fee()));
        // adjust_fee is an object and only its change value is stored; when the object is absent
        // the header's adjust fee is left unset.
        if (trade.getAdjust_fee() != null)
            header.setAdjustFee(DataParseHelper.SafeParseDouble(trade.getAdjust_fee().getChange()));

        header.setTradeMemo(trade.getTrade_memo());

        header.setPayTime(trade.getPay_time());
        header.setTotalFee(DataParseHelper.SafeParseDouble(trade.getTotal_fee()));
        header.setPostFee(DataParseHelper.SafeParseDouble(trade.getPost_fee()));


        String receiverName = trade.getReceiver_name();
        if (encrypt)
            receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverName(receiverName);

        /**
         * 处理 省 市 区
         */
        TradeFetch tradeFetch = trade.getFetch_detail();
        // When a fetch detail is present, the shop's state, city and district, and its address
        // followed by its name, fill the receiver location fields instead of the trade's receiver
        // fields.
        if (tradeFetch != null) {
            header.setReceiverState(tradeFetch.getShop_state());
            header.setReceiverCity(tradeFetch.getShop_city());
            header.setReceiverDistrict(tradeFetch.getShop_district());
            header.setReceiverAddress(tradeFetch.getShop_address() + tradeFetch.getShop_name());
        } else {
            header.setReceiverState(trade.getReceiver_state());
            header.setReceiverCity(trade.getReceiver_city());
            header.setReceiverDistrict(trade.getReceiver_district());
            header.setReceiverAddress(trade.getReceiver_address());

        }

        // Encryption runs after the branch, so the address is encrypted whichever source filled
        // it; state, city and district stay plain.
        String receiverAddress = header.getReceiverAddress();
        if (encrypt)
            receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverAddress(receiverAddress);

        header.setReceiverZip(trade.getReceiver_zip());

        String receiverMobile = trade.getReceiver_mobile();
        // The mobile uses the phone encryption mode, while the other encrypted fields use simple
        // mode.
        if (encrypt)
            receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
        header.setReceiverMobile(receiverMobile);

        String receiverPhone = trade.getReceiver_mobile();
        if (encrypt)
            receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverPhone(receiverPhone);

        header.setConsignTime(trade.getConsign_time());
        header.setRecordTime(new Date());
        header.setTenantRowId(TenantRowId);

        result.setPlatOrderHeader(header);

        /**
         * 订单明细
         */
        result.setPlatOrderDetails(new java.util.ArrayList<PlatOrderDetail>());

        PlatOrderDetail detail;

        // Each line item gets its own detail GUID but shares the header's OrderGuid and tid;
        // coupon and platform discounts are fixed at 0 per line.
        for (TradeOrder order : trade.getOrders()) {
            detail = new PlatOrderDetail();

            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());

            detail.setTid(header.getTid());
            detail.setTotalFee(DataParseHelper.SafeParseDouble(order.getTotal_fee()));
            detail.setDiscountFee(DataParseHelper.SafeParseDouble(order.getDiscount_fee()));
            detail.setPayment(DataParseHelper.SafeParseDouble(order.getPayment()));
            detail.setNumIid(order.getNum_iid().toString());

            // A missing, empty or "0" sku id is stored as the empty string, so all three cases
            // read the same way.
            if (order.getSku_id() == null || order.getSku_id().equals("") || order.getSku_id().equals("0"))
                detail.setSkuId("");
            else
                detail.setSkuId(order.getSku_id());

            detail.setSkuPropertiesName(order.getSku_properties_name());

            detail.setSkuPropertiesOriginalName("");
            detail.setNum(order.getNum());
            detail.setTitle(order.getTitle());

            detail.setPrice(DataParseHelper.SafeParseDouble(order.getPrice()));
            detail.setPic_Path(order.getPic_path());
            detail.setSellerNick(order.getSeller_nick());
            detail.setOid(order.getOid().toString());
            detail.setOuterIid(order.getOuter_item_id());
            detail.setOuterSkuId(order.getOuter_sku_id());
            detail.setRecordTime(new Date());
            detail.setOrderCouponDiscount(0d);
            detail.setOrderPlatformDiscount(0d);
            detail.setTenantRowId(TenantRowId);

            /**
             * 加入对象中
             */
            result.getPlatOrderDetails().add(detail);
        }

        /**
         * 促销信息
         */
        result.setPlatOrderDetailPromotions(new java.util.ArrayList<PlatOrderDetailPromotion>());
        // Promotions belong to the whole order, so DetailOrderGuid is null; without promotion
        // details the list stays empty.
        if (trade.getPromotion_details() != null) {
            for (TradePromotion promotionDetail : trade.getPromotion_details()) {

                PlatOrderDetailPromotion promotion = new PlatOrderDetailPromotion();

                promotion.setOrderGuid(header.getOrderGuid());
                promotion.setDetailPromotionGuid(UUID.randomUUID().toString());
                promotion.setDiscountFee(DataParseHelper.SafeParseDouble(promotionDetail.getDiscount_fee()));
                promotion.setPromotionName(promotionDetail.getPromotion_name());
                promotion.setRecordTime(new Date());
                promotion.setPromotionDesc(promotionDetail.getPromotion_condition());
                promotion.setPromotionId(promotionDetail.getPromotion_id());
                promotion.setDetailOrderGuid(null);
                promotion.setTenantRowId(TenantRowId);
                result.getPlatOrderDetailPromotions().add(promotion);
            }
        }

        /**
         * 售后
         */
        result.setPlatOrderServices(new java.util.ArrayList<>());

        /**
         * 支付类型
         */
        result.setPlatOrderPayTypes(new java.util.ArrayList<PlatOrderPayType>());
        // Each coupon becomes one pay-type row with the coupon label as its type, the coupon's
        // discount fee as amount and its used_at time.
        if (trade.getCoupon_details() != null) {
            PlatOrderPayType pay;
            for (UmpTradeCoupon item : trade.getCoupon_details()) {
                pay = new PlatOrderPayType();

                // Double.parseDouble, unlike the SafeParseDouble calls above, throws on null or
                // non-numeric text, which aborts the whole conversion; the payment line below
                // parses the same way.
                pay.setAmount(Double.parseDouble(item.getDiscount_fee()));
                pay.setPayTime(item.getUsed_at());
                pay.setPayType("优惠券");
                pay.setOrderGuid(header.getOrderGuid());
                result.getPlatOrderPayTypes().add(pay);
            }
        }


        // After the coupons, one more row always records the full trade payment as AliPay with the
        // trade's pay time, so two coupons give three pay-type rows.
        PlatOrderPayType pay = new PlatOrderPayType();
        pay.setAmount(Double.parseDouble(trade.getPayment()));
        pay.setPayTime(trade.getPay_time());
        pay.setPayType("AliPay");
        pay.setOrderGuid(header.getOrderGuid());
        result.getPlatOrderPayTypes().add(pay);

        return result;
    }
}
