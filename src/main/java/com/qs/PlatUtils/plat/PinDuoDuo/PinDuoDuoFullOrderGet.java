/*
 * Fetches one Pinduoduo order by order number and converts the response into a FullOrder.
 * GetFullOrder sends the request and forwards a successful response to GetFullOrderFromReponse.
 * That method fills one header, one detail per item, an optional promotion and one pay record.
 * When encrypt is set, receiver fields are passed through SecurityUtil, keyed by TenantRowId. API
 * failures and conversion errors are logged under the "PinDuoDuo" logger and rethrown.
 */
package com.qs.PlatUtils.plat.PinDuoDuo;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.StringHelper;
import com.qs.platforms.pinduoduo.domain.OrderInformationGetInfo;
import com.qs.platforms.pinduoduo.domain.OrderInformationInfo;
import com.qs.platforms.pinduoduo.request.OrderInformationGetRequest;
import com.qs.platforms.pinduoduo.response.OrderInformationGetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 拼多多的单个订单获取
 * */
public class PinDuoDuoFullOrderGet {

    /**
     * log4j returns the same named logger to the order-change-list class, which also uses
     * "PinDuoDuo".
     */
    private static final Logger logger = Logger.getLogger("PinDuoDuo");

    /**
     * 获取标准完整订单信息
     * @param app_key 商家 ID/client_id
     * @param app_secret 密钥
     * @param access_token 令牌
     * @param ShopIdentification 店铺标识
     * @param TenantRowId 商家id
     * @param Tid 订单号
     * @param encrypt 是否加密收货人信息
     * @return FullOrder
     * @throws Exception
     * */
    public FullOrder GetFullOrder(String app_key, String app_secret, String access_token, String ShopIdentification
            , Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        // Stays null when the response is unsuccessful but carries no error_response, so callers
        // must handle a null return.
        FullOrder result = null;
        try {
            OrderInformationGetRequest orderInformationGetRequest = new OrderInformationGetRequest(app_key, app_secret, access_token);
            orderInformationGetRequest.setOrder_sn(Tid);
            OrderInformationGetResponse response = orderInformationGetRequest.getResponse();
            if(response.isSuccess()){
               result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
            }
            else{
                // The message joins the code and text with no separator; for example, code 10004
                // with text "x" gives "10004x".
                if(response.getError_response()!=null)
                    throw new Exception(response.getError_response().getError_code() + response.getError_response().getError_msg());
            }
            return result;
        }catch (Exception ex){
            // Logs every failure in this method, including exceptions thrown by the conversion,
            // and then rethrows the same exception.
            logger.error("拼多多获取单个订单错误：" + ex.getMessage());
            throw ex;
        }
    }

    public FullOrder GetFullOrderFromReponse(String ShopIdentification,Long TenantRowId,OrderInformationGetResponse response, boolean encrypt) throws Exception {
        // Empty header, lists and promotion are set first, so a response without order_info still
        // returns a FullOrder with no null collections.
        FullOrder result = new FullOrder();
        result.setBody(response.getResponseBody());
        result.setPlatOrderHeader(new PlatOrderHeader());
        result.setPlatOrderDetails(new ArrayList<>());
        result.setPlatOrderPromotion(new PlatOrderPromotion());
        result.setPlatOrderDetailPromotions(new ArrayList<>());
        result.setPlatOrderServices(new ArrayList<>());
        result.setPlatOrderPayTypes(new ArrayList<>());
        // Assumes order_info_get_response is present; a null there throws NullPointerException
        // before the null check on order_info.
        OrderInformationGetInfo orderInformationGetInfo = response.getOrder_info_get_response().getOrder_info();
        if(orderInformationGetInfo!=null){
            PlatOrderHeader header = new PlatOrderHeader();
            header.setTenantRowId(TenantRowId);
            // A fresh UUID is made on each call, so fetching the same order twice gives two
            // different guids; the pay record copies this guid further down.
            header.setOrderGuid(UUID.randomUUID().toString());
            header.setShopIdentifier(ShopIdentification);
            header.setTid(orderInformationGetInfo.getOrder_sn());
            String orderStatus = orderInformationGetInfo.getOrder_status();
            header.setStatus(MapPinDuoDuoStatus.GetMapPinDuoDuoStatus(orderStatus));
            // A refund_status of "4" overrides the mapped status with TRADE_CLOSED. A null
            // refund_status throws here.
            if(orderInformationGetInfo.getRefund_status().equals("4"))
                header.setStatus(EnumOrderStatus.TRADE_CLOSED);
            // created_time serves as the pay, creation and modification time.
            header.setPayTime(orderInformationGetInfo.getCreated_time());
            header.setCreated(orderInformationGetInfo.getCreated_time());
            header.setModified(orderInformationGetInfo.getCreated_time());
            header.setConsignTime(DateHelp.transferStrToDate(orderInformationGetInfo.getShipping_time(),""));
            header.setTotalFee(DataParseHelper.SafeParseDouble(orderInformationGetInfo.getGoods_amount()));
            header.setPayment(DataParseHelper.SafeParseDouble(orderInformationGetInfo.getPay_amount()));
            header.setPostFee(DataParseHelper.SafeParseDouble(orderInformationGetInfo.getPostage()));
            header.setDiscountFee(DataParseHelper.SafeParseDouble(orderInformationGetInfo.getDiscount_amount()));
            header.setTradeMemo(orderInformationGetInfo.getRemark());
            header.setBuyerMemo("");
            // remark is copied to both the trade memo and the seller memo, while the buyer memo is
            // always empty.
            header.setSellerMemo(orderInformationGetInfo.getRemark());
            // The buyer nick is taken from the receiver name, so with encryption on it is
            // encrypted the same way as receiverName.
            String buyerNick = orderInformationGetInfo.getReceiver_name();
            if(encrypt)
                buyerNick = SecurityUtil.encrypt(TenantRowId,buyerNick, SecurityUtil.SecurityTypeEnum.simple);
            header.setBuyerNick(buyerNick);
            String receiverName = orderInformationGetInfo.getReceiver_name();
            if(encrypt)
                receiverName = SecurityUtil.encrypt(TenantRowId,receiverName, SecurityUtil.SecurityTypeEnum.simple);
            header.setReceiverName(receiverName);
            // Mobile and phone both come from receiver_phone. Mobile is encrypted with the phone
            // type and phone with the simple type, so the two stored values can differ when
            // encrypt is true.
            String receiverMoblie = orderInformationGetInfo.getReceiver_phone();
            if(encrypt)
                receiverMoblie = SecurityUtil.encrypt(TenantRowId,receiverMoblie, SecurityUtil.SecurityTypeEnum.phone);
            String receiverPhone = orderInformationGetInfo.getReceiver_phone();
            if(encrypt)
                receiverPhone = SecurityUtil.encrypt(TenantRowId,receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
            header.setReceiverPhone(receiverPhone);
            header.setReceiverMobile(receiverMoblie);
            // Province, city and town are filtered but never encrypted; only the street address is
            // encrypted, after filtering.
            header.setReceiverState(MapPinDuoDuoStatus.getAddressFilter(orderInformationGetInfo.getProvince()));
            header.setReceiverCity(MapPinDuoDuoStatus.getAddressFilter(orderInformationGetInfo.getCity()));
            header.setReceiverDistrict(MapPinDuoDuoStatus.getAddressFilter(orderInformationGetInfo.getTown()));
            String receiverAddress = MapPinDuoDuoStatus.getAddressFilter(orderInformationGetInfo.getAddress());
            if(encrypt)
                receiverAddress = SecurityUtil.encrypt(TenantRowId,receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
            header.setReceiverAddress(receiverAddress);

            result.setPlatOrderHeader(header);

            List<OrderInformationInfo> list = orderInformationGetInfo.getItem_list();
            // A null or empty item list leaves the details list empty.
            if(!ListHelp.IsNullOrEmpty(list)){
                for (OrderInformationInfo orderInformationInfo : list) {
                    PlatOrderDetail detail = new PlatOrderDetail();
                    detail.setNumIid(orderInformationInfo.getGoods_id());
                    detail.setTitle(orderInformationInfo.getGoods_name());
                    detail.setNum(DataParseHelper.SafeParseInt(orderInformationInfo.getGoods_count()));
                    detail.setPrice(DataParseHelper.SafeParseDouble(orderInformationInfo.getGoods_price()));
                    detail.setSkuId(orderInformationInfo.getSku_id());
                    detail.setPic_Path(orderInformationInfo.getGoods_img());
                    detail.setOuterSkuId(orderInformationInfo.getOuter_id());
                    // When outer_goods_id is empty, the outer item id falls back to goods_id.
                    detail.setOuterIid(StringHelper.isEmpty(orderInformationInfo.getOuter_goods_id()) ?orderInformationInfo.getGoods_id(): orderInformationInfo.getOuter_goods_id());
                    // The line total is computed as count times price, since no line total is read
                    // from the response; for example, 3 × 9.9 gives about 29.7 as a double.
                    detail.setTotalFee(DataParseHelper.SafeParseDouble(orderInformationInfo.getGoods_count()) * DataParseHelper.SafeParseDouble(orderInformationInfo.getGoods_price()));
                    detail.setTenantRowId(TenantRowId);
                    detail.setSkuPropertiesName(orderInformationInfo.getGoods_spec());
                    // The refund status comes from the order level and is copied to every line.
                    // "3" maps to WAIT_SELLER_AGREE, "4" to SUCCESS, and other values leave it
                    // unset.
                    if(orderInformationGetInfo.getRefund_status().equals("3"))
                    {
                      detail.setRefundStatus("WAIT_SELLER_AGREE");
                    }
                    if(orderInformationGetInfo.getRefund_status().equals("4"))
                    {
                        detail.setRefundStatus("SUCCESS");
                    }
                    result.getPlatOrderDetails().add(detail);
                }
            }

            // 订单优惠
            double discountFee = DataParseHelper.SafeParseDouble(orderInformationGetInfo.getDiscount_amount());
            // The promotion is replaced only when the discount is positive; otherwise the empty
            // promotion created earlier remains.
            if (discountFee > 0) {
                PlatOrderPromotion platOrderPromotion = new PlatOrderPromotion();
                platOrderPromotion.setDiscountFee(discountFee);
                result.setPlatOrderPromotion(platOrderPromotion);
            }
            // Exactly one pay record is added per order, with the fixed type "AliPay" and the
            // order's pay_amount.
            PlatOrderPayType pay = new PlatOrderPayType();
            pay.setAmount(DataParseHelper.SafeParseDouble(orderInformationGetInfo.getPay_amount()));
            pay.setPayType("AliPay");
            pay.setPayTime(orderInformationGetInfo.getCreated_time());
            pay.setOrderGuid(header.getOrderGuid());
            result.getPlatOrderPayTypes().add(pay);
        }
        return result;
    }
}
