/*
 * Fetches a single order from the platform and maps it to a FullOrder with a header, item details
 * and one pay record. GetFullOrder builds and sends the request and passes a successful response
 * to GetFullOrderFromReponse. When encrypt is set, the mapper encrypts the buyer nick, receiver
 * name, phone, mobile and address through SecurityUtil, keyed by the tenant. Other header fields
 * stay plain.
 */
package com.qs.PlatUtils.plat.GnWay;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.gnway.domain.Good;
import com.qs.platforms.gnway.domain.Order;
import com.qs.platforms.gnway.request.OrderInformationGetRequest;
import com.qs.platforms.gnway.response.OrderInformationGetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class GnWayFullOrderGet {

    private static final Logger logger = Logger.getLogger(GnWayFullOrderGet.class);

    /**
     * Fetches one order by Tid. A non-empty accessToken is sent as the supply id. An empty or null
     * Cause means success, and any other Cause is thrown as the exception message. Errors are
     * logged and rethrown as they are.
     */
    public FullOrder GetFullOrder(String app_key, String app_secret, String accessToken, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        FullOrder result = null;
        try {
            OrderInformationGetRequest orderInformationGetRequest = new OrderInformationGetRequest();
            orderInformationGetRequest.setAuthorize(app_key, app_secret);
            if (accessToken != null && !accessToken.equals("")) {
                orderInformationGetRequest.setSupply_id(accessToken);
            }
            orderInformationGetRequest.setOrderNO(Tid);
            OrderInformationGetResponse response = orderInformationGetRequest.getResponse();
            if (response.getCause() == null || response.getCause().equals("")) {
                result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
            } else if (response.getCause() != null) {
                throw new Exception(response.getCause());
            }
        } catch (Exception ex) {
            logger.error("微商城获取单个订单错误：" + ex.getMessage());
            throw ex;
        }
        return result;
    }
    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, OrderInformationGetResponse response, boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
        // These starting values make every collection non-null. The header placeholder is replaced
        // later by the filled header, while promotions, detail promotions and services stay empty.
        result.setPlatOrderHeader(new PlatOrderHeader());
        result.setPlatOrderDetails(new ArrayList<>());
        result.setPlatOrderPromotion(new PlatOrderPromotion());
        result.setPlatOrderDetailPromotions(new ArrayList<>());
        result.setPlatOrderServices(new ArrayList<>());
        result.setPlatOrderPayTypes(new ArrayList<>());

        Order order = response.getOrder();
        PlatOrderHeader header = new PlatOrderHeader();
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        header.setTid(order.getOrderNO());
        String orderStatus = order.getOrderStatus();
        header.setStatus(MapGnWayStatus.GetMapGnWayStatus(orderStatus));
        // The one order timestamp fills the pay time, created time and modified time alike.
        header.setPayTime(DateHelp.transferStrToDate(order.getDateTime(), ""));
        header.setCreated(DateHelp.transferStrToDate(order.getDateTime(), ""));
        header.setModified(DateHelp.transferStrToDate(order.getDateTime(), ""));
        // Payment comes from the order total and the post fee from the postage.
        header.setPayment(DataParseHelper.SafeParseDouble(order.getTotal()));
        header.setPostFee(DataParseHelper.SafeParseDouble(order.getPostage()));
        header.setBuyerMemo(order.getCustomerRemark());
        header.setSellerMemo(order.getRemark());
        String buyerNick = "";
        // The buyer ID is used as the nick; when it is null or empty, the buyer name is used
        // instead.
        if (order.getBuyerID() != null && !order.getBuyerID().equals("")) {
            buyerNick = order.getBuyerID();
        } else {
            buyerNick = order.getBuyerName();
        }

        // Encryption runs after the fallback, so whichever value was chosen is the one encrypted.
        if (encrypt) {
            buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setBuyerNick(buyerNick);


        String receiverName = order.getBuyerName();
        if (encrypt) {
            receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverName(receiverName);

        String receiverPhone = order.getPhone();
        if (encrypt) {
            receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverPhone(receiverPhone);

        // The same phone value fills the mobile field, but here it is encrypted with the phone
        // security type instead of the simple one.
        String receiverMobile = order.getPhone();
        if (encrypt) {
            receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
        }
        header.setReceiverMobile(receiverMobile);
        // Province, city, town, zip and email are stored as they are even when encrypt is set.
        header.setReceiverState(order.getProvince());
        header.setReceiverCity(order.getCity());
        header.setReceiverDistrict(order.getTown());

        String address = order.getAdr();
        if (encrypt) {
            address = SecurityUtil.encrypt(TenantRowId, address, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverAddress(address);

        header.setReceiverZip(order.getZip());
        header.setBuyerEmail(order.getEmail());
        result.setPlatOrderHeader(header);
        List<Good> list = order.getItem();
        // Detail rows are built only when ListHelp.IsNullOrEmpty returns false for the item list.
        if (!ListHelp.IsNullOrEmpty(list)) {
            for (Good good : list) {
                PlatOrderDetail detail = new PlatOrderDetail();
                detail.setTitle(good.getGoodsName());
                detail.setNum(DataParseHelper.SafeParseInt(good.getCount()));
                detail.setPrice(DataParseHelper.SafeParseDouble(good.getPrice()));
                // The goods id serves as both the SKU id and the outer SKU id.
                detail.setSkuId(good.getGoodsID());
                detail.setOuterSkuId(good.getGoodsID());
                // The line total is count times price, both parsed as doubles: count "3" and price
                // "9.9" give about 29.7 in floating point.
                detail.setTotalFee(DataParseHelper.SafeParseDouble(good.getCount()) * DataParseHelper.SafeParseDouble(good.getPrice()));
                detail.setTenantRowId(TenantRowId);
                detail.setSkuPropertiesName(good.getGoodsSpec());
                result.getPlatOrderDetails().add(detail);
            }
        }
        // One pay record covers the whole order. It has the full total, the fixed type "AliPay"
        // and the order timestamp, and it is tied to the header by OrderGuid.
        PlatOrderPayType pay = new PlatOrderPayType();
        pay.setAmount(DataParseHelper.SafeParseDouble(order.getTotal()));
        pay.setPayType("AliPay");
        pay.setPayTime(DateHelp.transferStrToDate(order.getDateTime(), ""));
        pay.setOrderGuid(header.getOrderGuid());
        result.getPlatOrderPayTypes().add(pay);
        return result;
    }
}
