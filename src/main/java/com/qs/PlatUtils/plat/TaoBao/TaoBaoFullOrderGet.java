/*
 * Fetches one Taobao trade by its tid through the full-info trade API and maps it into a FullOrder
 * made of one header, one detail per sub-order, one row per promotion, one row per service order
 * and a single pay-type row. GetFullOrder builds and sends the request, checks that it succeeded
 * and hands the response to the static GetFullOrderFromReponse, which can also be called directly
 * with a response obtained elsewhere. Every child row carries the header's random order guid and
 * the tenant row id. When encrypt is set, buyer and receiver personal fields are decrypted with
 * the Taobao session and then re-encrypted under the tenant before they are stored.
 */
package com.qs.PlatUtils.plat.TaoBao;

import static com.qs.PlatUtils.utils.DataParseHelper.SafeGet;
import static com.qs.PlatUtils.utils.DataParseHelper.SafeParseDouble;
import static com.qs.PlatUtils.utils.DataParseHelper.SafeParseInt;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderService;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.PlatUtils.utils.SecurityUtil.SecurityTypeEnum;
import com.qs.platforms.helper.JsonHelper;
import com.qs.platforms.taobao.sdk.request.TradeFullinfoGetRequest;
import com.taobao.api.domain.Order;
import com.taobao.api.domain.PromotionDetail;
import com.taobao.api.domain.ServiceOrder;
import com.taobao.api.domain.Trade;
import com.taobao.api.response.TradeFullinfoGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Has no instance state: GetFullOrder is the only instance method, and both the response mapping
 * and the date helper are static.
 */
public class TaoBaoFullOrderGet {

    private static final Logger logger = Logger.getLogger(TaoBaoFullOrderGet.class);

    /**
     * 获取单个订单的完整交易信息
     *
     * @param Appkey                       应用Key
     * @param AppSecret                    应用密钥
     * @param SessionKey                   会话
     * @param ShopIdentification           店铺标识
     * @param Tid                          订单编号
     * @param encrypt                      是否需要加密
     */
    public FullOrder GetFullOrder(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        // Assigned only after a successful response has been mapped; every failure path throws, so
        // callers never receive null from this method.
        FullOrder result = null;

        TradeFullinfoGetRequest request = new TradeFullinfoGetRequest();
        request.setAuthorize(Appkey, AppSecret, SessionKey);

        // The tid is parsed before the try block, so a non-numeric Tid throws
        // NumberFormatException without reaching the error log below.
        request.setTid(Long.parseLong(Tid));

        // Names the trade fields the API is asked to return. A value that is mapped below but not
        // named here can only be filled if the response carries it anyway, so a newly mapped field
        // should be added to this list as well.
        String requestFields = "seller_nick, buyer_nick, title, type, created, tid, seller_rate,"
                + "seller_can_rate, buyer_rate,"
                + "can_rate,status, payment, discount_fee, adjust_fee, post_fee, total_fee,"
                + " pay_time, end_time, modified, consign_time, buyer_obtain_point_fee, point_fee,"
                + " real_point_fee, received_payment,pic_path, num_iid, num, price, "
                + "cod_fee, cod_status, shipping_type, receiver_name, receiver_state,"
                + " receiver_city, receiver_district, receiver_address, receiver_zip, receiver_mobile,"
                + " receiver_phone,alipay_id,alipay_no,is_lgtype,is_force_wlb,is_brand_sale,has_buyer_message,"
                + "credit_card_fee,step_trade_status,step_paid_fee,mark_desc,send_time,has_yfx,yfx_fee,yfx_id,yfx_type,trade_source,seller_flag,is_daixiao,is_part_consign,zero_purchase,buyer_alipay_no,"
                + "orders,service_orders,buyer_memo,seller_memo,buyer_flag,seller_flag,buyer_message,"
                // 纳税人身份
                + "buyerTaxNO,trade_attr,"
                // 优惠明细
                + "promotion_details";
        request.setFields(requestFields);
        try {
            TradeFullinfoGetResponse response = request.getResponse();
            // The raw body is logged with the shop identifier before the success check, so failed
            // responses are logged too.
            logger.info(ShopIdentification + " " + response.getBody());
            if (!response.isSuccess()) {
                // The error code and message are joined with no separator between them.
                throw new Exception(response.getErrorCode() + response.getMsg());
            }
            result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt, SessionKey);

        } catch (Exception ex) {
            // Catches failures from both the API call and the mapping, logs them and rethrows the
            // same exception, so the caller still sees the original error.
            logger.error("淘宝获取单个订单错误" + ex.getMessage());
            throw ex;
        }

        return result;

    }

    /**
     * 从接口获取的原始数据解析到数据库订单对象
     */
    public static FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, TradeFullinfoGetResponse response, boolean encrypt, String SessionKey) throws Exception {

        FullOrder result = new FullOrder();
        // The raw JSON body is kept next to the mapped rows.
        result.setBody(response.getBody());

        Trade trade = response.getTrade();

        PlatOrderHeader header = new PlatOrderHeader();
        // A fresh random guid is made on each call and is the key that ties every child row to
        // this header, so mapping the same tid twice produces two unrelated guids.
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setEndTime(trade.getEndTime());
        header.setShopIdentifier(ShopIdentification);
        header.setBuyerMessage(trade.getBuyerMessage());
        header.setShippingType(trade.getShippingType());
        header.setBuyerCodFee(SafeParseDouble(trade.getBuyerCodFee()));

        header.setSellerCodFee(SafeParseDouble(trade.getSellerCodFee()));
        header.setExpressAgencyFee(SafeParseDouble(trade.getExpressAgencyFee()));

        header.setStatus(trade.getStatus());
        header.setBuyerMemo(trade.getBuyerMemo());
        header.setSellerMemo(trade.getSellerMemo());
        header.setModified(trade.getModified());

        //必填
        header.setBuyerFlag(SafeGet(trade.getBuyerFlag()).toString());
        header.setSellerFlag(SafeGet(trade.getSellerFlag()).toString());
        header.setTradeFrom(trade.getTradeFrom());
        header.setSellerNick(trade.getSellerNick());
        // Each personal field in encrypt mode follows the same two steps: decrypt the platform
        // ciphertext with the session key, then encrypt the plaintext under the tenant row id. The
        // decrypt must come first because the tenant encryption needs plaintext. Buyer nick, both
        // Alipay numbers and the receiver name, address, mobile and phone are handled this way.
        if (encrypt) {
            String buyerNick = SecurityUtil.decryptByTaoBao(SessionKey, trade.getBuyerNick(), SecurityTypeEnum.simple);
            buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityTypeEnum.simple);
            header.setBuyerNick(buyerNick);
        } else {
            header.setBuyerNick(trade.getBuyerNick());
        }

        header.setTitle(trade.getTitle());
        header.setType(trade.getType());
        header.setCreated(trade.getCreated());

        header.setNumIid(SafeGet(trade.getNumIid()).toString());

        header.setPrice(SafeParseDouble(trade.getPrice()));

        header.setPicPath(trade.getPicPath());

        header.setNum(SafeGet(trade.getNum()).longValue());

        //必填
        header.setTid(SafeGet(trade.getTid()).toString());

        if (encrypt) {
            String alipayNo = SecurityUtil.decryptByTaoBao(SessionKey, trade.getAlipayNo(), SecurityTypeEnum.simple);
            alipayNo = SecurityUtil.encrypt(TenantRowId, alipayNo, SecurityTypeEnum.simple);
            header.setAlipayNo(alipayNo);
        } else {
            header.setAlipayNo(trade.getAlipayNo());
        }
        header.setPayment(SafeParseDouble(trade.getPayment()));

        header.setDiscountFee(SafeParseDouble(trade.getDiscountFee()));

        header.setAdjustFee(SafeParseDouble(trade.getAdjustFee()));

        header.setSnapshotUrl(trade.getSnapshotUrl());

        header.setSellerRate(SafeGet(trade.getSellerRate()));

        //必填
        header.setBuyerRate(SafeGet(trade.getBuyerRate()));

        header.setTradeMemo(trade.getTradeMemo());

        header.setPayTime(trade.getPayTime());

        //必填
        header.setBuyerObtainPointFee(SafeGet(trade.getBuyerObtainPointFee()).longValue());
        header.setPointFee(SafeGet(trade.getPointFee()).longValue());
        header.setRealPointFee(SafeGet(trade.getRealPointFee()).longValue());

        header.setTotalFee(SafeParseDouble(trade.getTotalFee()));

        header.setPostFee(SafeParseDouble(trade.getPostFee()));

        if (encrypt) {
            String buyerAlipayNo = SecurityUtil.decryptByTaoBao(SessionKey, trade.getBuyerAlipayNo(), SecurityTypeEnum.simple);
            buyerAlipayNo = SecurityUtil.encrypt(TenantRowId, buyerAlipayNo, SecurityTypeEnum.simple);
            header.setBuyerAlipayNo(buyerAlipayNo);
        } else {
            header.setBuyerAlipayNo(trade.getBuyerAlipayNo());
        }

        if (encrypt) {
            //加密
            String receiverName = SecurityUtil.decryptByTaoBao(SessionKey, trade.getReceiverName(), SecurityTypeEnum.simple);
            receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityTypeEnum.simple);
            header.setReceiverName(receiverName);
        } else {
            header.setReceiverName(trade.getReceiverName());
        }

        header.setReceiverState(trade.getReceiverState());
        header.setReceiverCity(trade.getReceiverCity());
        header.setReceiverDistrict(trade.getReceiverDistrict());

        //加密
        if (encrypt) {
            //加密
            String receiverAddress = SecurityUtil.decryptByTaoBao(SessionKey, trade.getReceiverAddress(), SecurityTypeEnum.simple);
            receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityTypeEnum.simple);
            header.setReceiverAddress(receiverAddress);
        } else {
            header.setReceiverAddress(trade.getReceiverAddress());
        }

        header.setReceiverZip(trade.getReceiverZip());

        //加密
        if (encrypt) {
            //加密
            String receiverMobile = SecurityUtil.decryptByTaoBao(SessionKey, trade.getReceiverMobile(), SecurityTypeEnum.phone);
            receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityTypeEnum.phone);
            header.setReceiverMobile(receiverMobile);
        } else {
            header.setReceiverMobile(trade.getReceiverMobile());
        }

        //加密
        if (encrypt) {
            //加密
            String receiverPhone = SecurityUtil.decryptByTaoBao(SessionKey, trade.getReceiverPhone(), SecurityTypeEnum.simple);
            receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityTypeEnum.simple);
            header.setReceiverPhone(receiverPhone);
        } else {
            header.setReceiverPhone(trade.getReceiverPhone());
        }


        header.setConsignTime(trade.getConsignTime());
        header.setBuyerEmail(trade.getBuyerEmail());

        header.setCommissionFee(SafeParseDouble(trade.getCommissionFee()));

        header.setSellerAlipayNo(trade.getSellerAlipayNo());
        header.setSellerMobile(trade.getSellerMobile());
        header.setSellerPhone(trade.getSellerPhone());
        header.setSellerName(trade.getSellerName());
        header.setSellerEmail(trade.getSellerEmail());

        header.setAvailableConfirmFee(SafeParseDouble(trade.getAvailableConfirmFee()));

        header.setHasPostFee(SafeGet(trade.getHasPostFee()));
        header.setReceivedPayment(SafeParseDouble(trade.getReceivedPayment()));
        header.setCodFee(SafeParseDouble(trade.getCodFee()));
        header.setCodStatus(trade.getCodStatus());
        header.setTimeoutActionTime(trade.getTimeoutActionTime());
        header.setIs_3D(SafeGet(trade.getIs3D()));
        header.setPromotion(trade.getPromotion());
        header.setInvoiceType(trade.getInvoiceType());
        // The record time is the local clock at mapping time, not a platform timestamp.
        header.setRecordTime(new Date());

        // 发票抬头
        header.setInvoiceName(trade.getInvoiceName());
        header.setInvoiceMemo(trade.getInvoiceType());
        header.setIsLgtype(SafeGet(trade.getIsLgtype()));
        // 是不是品牌特卖单
        header.setIsBrandSale(SafeGet(trade.getIsBrandSale()));
        header.setIsForceWlb(SafeGet(trade.getIsForceWlb()));
        // 订单是否有运费险
        header.setHasYfx(SafeGet(trade.getHasYfx()));
        // 运费险费用
        header.setYfxFee(trade.getYfxFee());
        // 运费险的id
        header.setYfxId(trade.getYfxId());
        // 已付金额 step_paid_fee
        header.setStepPaidFee(SafeParseDouble(trade.getStepPaidFee()));
        // 分阶段付款的订单状态
        header.setStepTradeStatus(trade.getStepTradeStatus());
        header.setTenantRowId(TenantRowId);

        // A cash-on-delivery trade is forced to cod status "1", overriding the platform value set
        // a few lines earlier. This check must stay after that setter, or the platform value would
        // overwrite it.
        if (null != trade.getType()) {
            if (trade.getType().equals("cod")) {
                header.setCodStatus("1");
            }
        }

        // Example: a trade of type "cod" with status TRADE_CLOSED_BY_TAOBAO gets cod status "1"
        // above and is stored as TRADE_CLOSED. A non-cod trade keeps TRADE_CLOSED_BY_TAOBAO unless
        // the platform itself reported cod status "1".
        if (header.getStatus().equals("TRADE_CLOSED_BY_TAOBAO")) {
            if ("1".equals(header.getCodStatus())) {
                header.setStatus("TRADE_CLOSED");
            }
        }

        // 从交易属性中读取纳税人识别号
        if (null != trade.getTradeAttr() && !trade.getTradeAttr().equals("")) {
            // trade_attr is a JSON object; only its buyerTaxNO key is read, and a missing key or
            // an empty map leaves the register number unset.
            Map map = JsonHelper.readObject(trade.getTradeAttr(), Map.class);
            if (map != null && map.size() > 0 && map.containsKey("buyerTaxNO")) {
                header.setBuyerRegisterNo(map.get("buyerTaxNO").toString());
            }
        }

        // The header is attached before the sub-orders are mapped; the loop below reads its guid
        // and tid and may still raise its isShShip flag.
        result.setPlatOrderHeader(header);

        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        for (Order order : trade.getOrders()) {
            PlatOrderDetail detail = new PlatOrderDetail();

            Boolean isShShip = order.getIsShShip();

            // A null flag counts as false. Any sub-order with the flag true sets the header flag
            // to true, and nothing here ever sets the header flag back to false.
            if (isShShip == null) {
                detail.setShShip(false);
            } else {
                detail.setShShip(isShShip);
                if (detail.isShShip()) {
                    header.setIsShShip(true);
                }
            }

            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());
            detail.setTid(header.getTid());

            detail.setTotalFee(SafeParseDouble(order.getTotalFee()));

            detail.setDiscountFee(SafeParseDouble(order.getDiscountFee()));

            detail.setAdjustFee(SafeParseDouble(order.getAdjustFee()));

            detail.setPayment(SafeParseDouble(order.getPayment()));

            detail.setModified(order.getModified());
            detail.setItemMealId(SafeGet(order.getItemMealId()).toString());
            detail.setStatus(order.getStatus());
            if (detail.getStatus() != null) {
                // Only the sub-order's own TRADE_CLOSED_BY_TAOBAO status marks the detail as
                // deleted; the cod remapping applied to the header status is not applied to
                // details.
                if (detail.getStatus().equals("TRADE_CLOSED_BY_TAOBAO")) {
                    detail.setIsDeleted(true);
                }
            }
            detail.setNumIid(order.getNumIid().toString());
            detail.setSkuId(order.getSkuId());
            detail.setSkuPropertiesName(order.getSkuPropertiesName());
            detail.setSkuPropertiesOriginalName("");
            detail.setItemMealName(order.getItemMealName());
            // The quantity is parsed from its string form into an int.
            detail.setNum(Integer.parseInt(order.getNum().toString()));
            detail.setTitle(order.getTitle());

            detail.setPrice(SafeParseDouble(order.getPrice()));

            detail.setPic_Path(order.getPicPath());
            detail.setSellerNick(order.getSellerNick());
            detail.setBuyerNick(order.getBuyerNick());
            detail.setRefundStatus(order.getRefundStatus());
            detail.setOid(order.getOid().toString());
            detail.setOuterIid(order.getOuterIid());
            detail.setOuterSkuId(order.getOuterSkuId());
            detail.setSnapshotUrl(order.getSnapshotUrl());
            detail.setTimeoutActionTime(order.getTimeoutActionTime());

            detail.setBuyerRate(SafeGet(order.getBuyerRate()));

            detail.setSellerRate(SafeGet(order.getSellerRate()));

            detail.setRefundId(order.getRefundId());
            detail.setSellerType(order.getSellerType());
            detail.setCid(SafeGet(order.getCid()).toString());
            detail.setIsOversold(SafeGet(order.getIsOversold()));
            detail.setRecordTime(new Date());
            //不使用这两个字段,而使用PlatOrderDetailPromotion   "order_coupon_discount", "order_platform_discount",
            detail.setOrderCouponDiscount(0.0);
            detail.setOrderPlatformDiscount(0.0);
            detail.setTenantRowId(TenantRowId);

            //子订单门店代码
            detail.setStoreCode(order.getStoreCode());

            result.getPlatOrderDetails().add(detail);
        }

        // The promotion list is always created, so it is empty rather than null when the trade has
        // no promotion details.
        result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
        //优惠详情,表体部分
        if (trade.getPromotionDetails() != null) {
            for (PromotionDetail promotionDetail : trade.getPromotionDetails()) {
                PlatOrderDetailPromotion detail = new PlatOrderDetailPromotion();
                detail.setOrderGuid(header.getOrderGuid());
                detail.setDetailPromotionGuid(UUID.randomUUID().toString());
                detail.setDiscountFee(SafeParseDouble(promotionDetail.getDiscountFee()));
                detail.setGiftItemName(promotionDetail.getGiftItemName());
                detail.setId(promotionDetail.getId().toString());
                detail.setPromotionName(promotionDetail.getPromotionName());
                detail.setRecordTime(new Date());
                detail.setOid(promotionDetail.getId().toString());
                detail.setGiftItemId(promotionDetail.getGiftItemId());
                detail.setGiftItemNum(SafeParseInt(promotionDetail.getGiftItemNum()));
                detail.setPromotionDesc(promotionDetail.getPromotionDesc());
                detail.setPromotionId(promotionDetail.getPromotionId());
                // Promotion rows are linked to the order only through the order guid and are not
                // tied to any particular detail row.
                detail.setDetailOrderGuid(null);
                detail.setTenantRowId(TenantRowId);
                result.getPlatOrderDetailPromotions().add(detail);
            }
        }

        // The service list is always created as well; each service order gets its own random guid
        // and shares the header's order guid.
        result.setPlatOrderServices(new ArrayList<PlatOrderService>());
        //服务订单
        if (trade.getServiceOrders() != null) {
            for (ServiceOrder serviceOrder : trade.getServiceOrders()) {
                PlatOrderService detail = new PlatOrderService();
                detail.setOrderGuid(header.getOrderGuid());
                detail.setBuyerNick(serviceOrder.getBuyerNick());
                detail.setItemOid(serviceOrder.getItemOid().toString());
                detail.setNum(Integer.parseInt(serviceOrder.getNum().toString()));
                detail.setOid(serviceOrder.getOid().toString());
                detail.setPayment(SafeParseDouble(serviceOrder.getPayment()));
                detail.setPicPath(serviceOrder.getPicPath());
                detail.setPrice(SafeParseDouble(serviceOrder.getPrice()));
                detail.setSellerNick(serviceOrder.getSellerNick());
                detail.setServiceDetailUrl(serviceOrder.getServiceDetailUrl());
                detail.setServiceId(serviceOrder.getServiceId().toString());
                detail.setTitle(serviceOrder.getTitle());

                detail.setTotalFee(SafeParseDouble(serviceOrder.getTotalFee()));
                detail.setRecordTime(new Date());
                detail.setServiceGuid(UUID.randomUUID().toString());
                detail.setTmserSpuCode(serviceOrder.getTmserSpuCode());
                detail.setTenantRowId(TenantRowId);

                result.getPlatOrderServices().add(detail);
            }
        }
        //支付宝支付
        result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
        // Exactly one AliPay row is always added, copying the header's payment and pay time; for
        // example, a header payment of 99.5 gives an amount of 99.5.
        PlatOrderPayType pay = new PlatOrderPayType();
        pay.setTenantRowId(TenantRowId);
        pay.setPayTime(result.getPlatOrderHeader().getPayTime());
        pay.setAmount(result.getPlatOrderHeader().getPayment());
        pay.setPayType("AliPay");
        pay.setOrderGuid(header.getOrderGuid());
        result.getPlatOrderPayTypes().add(pay);

        return result;
    }

    /**
     * Parses text in the form "yyyy-MM-dd HH:mm:ss" and returns null when the text is null or
     * cannot be parsed. A new formatter is built on each call because SimpleDateFormat is not
     * thread-safe.
     */
    public static Date StringToDate(String time) {
        SimpleDateFormat formatter;

        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date ctime = null;
        try {
            ctime = formatter.parse(time);
        } catch (Exception e) {

        }
        return ctime;
    }
}
