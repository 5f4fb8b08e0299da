/*
 * Fetches one MiJia order by id and turns it into a FullOrder. The FullOrder holds a header, one
 * detail and one detail promotion per product, an order promotion when a coupon is present, and a
 * single pay record. GetFullOrder sends the request and hands any response with data to
 * GetFullOrderFromReponse, which reads only the first order. Money strings are divided by 100 (for
 * example "2590" becomes 25.9), and time strings are multiplied by 1000 to turn seconds into
 * milliseconds. With encrypt set, receiver name, phone, mobile and address go through SecurityUtil
 * keyed by the tenant row id.
 */
package com.qs.PlatUtils.plat.MiJia;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.StringHelper;
import com.qs.platforms.mijia.domain.MiJiaAddress;
import com.qs.platforms.mijia.domain.MiJiaItem;
import com.qs.platforms.mijia.domain.MiJiaOrder;
import com.qs.platforms.mijia.request.MiJiaShopOrderStatusRequest;
import com.qs.platforms.mijia.response.MiJiaShopOrderStatusResponse;
import com.srop.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 米家获取完整订单组件
 *
 */
public class MiJiaFullOrderGet {
    private static final Logger logger = Logger.getLogger(MiJiaFullOrderGet.class);

    /**
     * Returns the built FullOrder when the response has data. It throws the message when there is
     * no data but a message exists, and returns null when neither is present. Every exception,
     * including one from reading a response without a result, is logged and rethrown unchanged.
     */
    public FullOrder GetFullOrder(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        FullOrder result = null;
        try {
            MiJiaShopOrderStatusRequest request = new MiJiaShopOrderStatusRequest();
            request.setKey(app_key);
            request.setAESkey(app_secret);
            // The partner id is the same fixed value that MiJiaOrderChangeList sends.
            request.setPartner_id("10");
            // The one Tid is wrapped as a single-element list, so Tid 123 is sent as "[123]".
            request.setOrder_ids("[" + Tid + "]");
            MiJiaShopOrderStatusResponse response = request.getResponse();
            if (response.getResult().getData() != null) {
                result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
            } else if (response.getMessage() != null) {
                throw new Exception(response.getMessage());
            }
        } catch (Exception ex) {
            logger.error("米家获取单个订单错误：" + ex.getMessage());
            throw ex;
        }
        return result;
    }

    /**
     * Empty objects and lists are set first, so a response without data still yields a FullOrder
     * with no null collections. total_price, ctime and ftime go straight through Long.parseLong or
     * Double.parseDouble and throw if missing or non-numeric. Ship fee, counts, item prices and
     * coupon go through the SafeParse helpers instead.
     */
    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, MiJiaShopOrderStatusResponse response, boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
        // The raw response body is kept alongside the parsed parts.
        result.setBody(response.getBody());
        result.setPlatOrderHeader(new PlatOrderHeader());
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        result.setPlatOrderPromotion(new PlatOrderPromotion());
        result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
        result.setPlatOrderServices(new ArrayList<>());
        result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
        // first:给订单主表赋值
        if (response.getResult() == null || ListHelp.IsNullOrEmpty(response.getResult().getData())) {
            // The placeholder header, promotion and empty lists are returned as they are.
            return result;
        }
        // Only the first order is used, which matches the single id sent by GetFullOrder.
        MiJiaOrder miJiaOrder = response.getResult().getData().get(0);
        PlatOrderHeader header = new PlatOrderHeader();
        // The pay record below reuses this guid to link itself to the header.
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);

        // An order-level code that maps to an empty status is replaced in the product loop by the
        // first product's status.
        String orderStatus = miJiaOrder.getAlldelivery();
        header.setStatus(MapMiJiaStatus.GetMapMiJiaStatus(orderStatus));
        header.setBuyerMemo(miJiaOrder.getDescription());
        // Created and modified both come from ctime in seconds, multiplied by 1000 because Date
        // takes milliseconds.
        header.setCreated(new Date(Long.parseLong(miJiaOrder.getCtime()) * 1000));
        header.setModified(new Date(Long.parseLong(miJiaOrder.getCtime()) * 1000));
        // The same total_price value feeds total fee, payment, invoice amount and the pay record's
        // amount.
        header.setTotalFee(Double.parseDouble(miJiaOrder.getTotal_price()) / 100);
        header.setPayment(Double.parseDouble(miJiaOrder.getTotal_price()) / 100);
        header.setPayTime(new Date(Long.parseLong(miJiaOrder.getFtime()) * 1000));
        header.setTid(miJiaOrder.getOrder_id());
        header.setPostFee(DataParseHelper.SafeParseDouble(miJiaOrder.getShip_fee()) / 100);
        header.setInvoiceName(miJiaOrder.getInvoice_title());
        header.setInvoiceAmount(Double.parseDouble(miJiaOrder.getTotal_price()) / 100);
        header.setInvoiceType(MapMiJiaStatus.GetMapMiJiaInvoiceType(miJiaOrder.getInvoice()));
        header.setBuyerRegisterNo(miJiaOrder.getInvoice_company_code());
        String address = miJiaOrder.getAddress();
        // The address arrives as a JSON string. The receiver fields stay unset when it does not
        // parse into an object.
        MiJiaAddress miJiaAddress = JsonUtils.readObject(address, MiJiaAddress.class);
        if (miJiaAddress != null) {
            String receiverName = miJiaAddress.getConsignee();
            if (encrypt) {
                receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverName(receiverName);
            // tel fills both phone and mobile. Phone is encrypted with the simple type, and mobile
            // with the phone type.
            String receiverPhone = miJiaAddress.getTel();
            if (encrypt) {
                receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverPhone(receiverPhone);
            String receiverMobile = miJiaAddress.getTel();
            if (encrypt) {
                receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
            }
            header.setReceiverMobile(receiverMobile);
            // Province, city, district and area must all be present; any missing part throws
            // NullPointerException here or below.
            header.setReceiverState(miJiaAddress.getProvince().getName());
            header.setReceiverCity(miJiaAddress.getCity().getName());
            header.setReceiverDistrict(miJiaAddress.getDistrict().getName());
            // The stored address joins district name, area name and street, with no separators and
            // no province or city, and is encrypted only after joining.
            String receiverAddress = miJiaAddress.getDistrict().getName() + miJiaAddress.getArea().getName() + miJiaAddress.getAddress();
            if (encrypt) {
                receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverAddress(receiverAddress);
        }

        // The filled header replaces the placeholder, and the loop below keeps writing to the same
        // object.
        result.setPlatOrderHeader(header);

        // second:给订单子表赋值
        List<MiJiaItem> miJiaItems = miJiaOrder.getProducts();
        if (!ListHelp.IsNullOrEmpty(miJiaItems)) {
            for (MiJiaItem miJiaItem : miJiaItems) {
                // Buyer Alipay number and nick both come from the first product whose uid is
                // non-empty, and later products leave them unchanged.
                if (StringHelper.isEmpty(header.getBuyerAlipayNo())) {
                    header.setBuyerAlipayNo(miJiaItem.getUid());
                }
                if (StringHelper.isEmpty(header.getBuyerNick())) {
                    header.setBuyerNick(miJiaItem.getUid());
                }
                if (StringHelper.isEmpty(header.getStatus())) {
                    header.setStatus(MapMiJiaStatus.GetMapMiJiaStatus(miJiaItem.getStatus()));
                }
                // This is overwritten for each product, so the last product's order_type decides.
                // A null order_type throws NullPointerException.
                header.setCrowdEd(miJiaItem.getOrder_type().equals("2"));
                PlatOrderDetail detail = new PlatOrderDetail();
                // The product's pid serves as oid, numIid and skuId.
                detail.setOid(miJiaItem.getPid());
                detail.setNumIid(miJiaItem.getPid());
                detail.setTitle(miJiaItem.getName());
                detail.setSkuId(miJiaItem.getPid());
                detail.setSkuPropertiesName("");
                detail.setNum(DataParseHelper.SafeParseInt(miJiaItem.getCount()));
                // Unit price comes from product_price, while payment and total fee both come from
                // price.
                detail.setPrice(DataParseHelper.SafeParseDouble(miJiaItem.getProduct_price()) / 100);
                detail.setPayment(DataParseHelper.SafeParseDouble(miJiaItem.getPrice()) / 100);
                detail.setTotalFee(DataParseHelper.SafeParseDouble(miJiaItem.getPrice()) / 100);
                detail.setDiscountFee(0.0);
                detail.setOuterIid("");
                detail.setOuterSkuId("");
                detail.setRefundId(miJiaItem.getRefund_id());
                detail.setStatus(MapMiJiaStatus.GetMapMiJiaStatus(miJiaItem.getStatus()));
                detail.setRefundStatus(MapMiJiaStatus.GetMapMiJiaRefundStatus(miJiaItem.getRefundstatus()));
                result.getPlatOrderDetails().add(detail);
                PlatOrderDetailPromotion platOrderDetailPromotion = new PlatOrderDetailPromotion();
                // Each item gets an equal share of the order's coupon amount, so the shares add up
                // to the coupon.
                platOrderDetailPromotion.setDiscountFee(DataParseHelper.SafeParseDouble(miJiaOrder.getCoupon_amount()) / 100 / miJiaItems.size());
                result.getPlatOrderDetailPromotions().add(platOrderDetailPromotion);
            }
        }

        // third:给订单促销赋值
        double discountFee = DataParseHelper.SafeParseDouble(miJiaOrder.getCoupon_amount());
        if (discountFee > 0) {
            PlatOrderPromotion platOrderPromotion = new PlatOrderPromotion();
            platOrderPromotion.setDiscountFee(discountFee / 100);
            result.setPlatOrderPromotion(platOrderPromotion);
        }

        // fourth:给订单支付信息赋值
        PlatOrderPayType pay = new PlatOrderPayType();
        pay.setAmount(Double.parseDouble(miJiaOrder.getTotal_price()) / 100);
        // Uses the same ftime that set the header's pay time.
        pay.setPayTime(new Date(Long.parseLong(miJiaOrder.getFtime()) * 1000));
        // Every MiJia order is recorded with this one fixed pay type.
        pay.setPayType("AliPay");
        pay.setOrderGuid(header.getOrderGuid());
        result.getPlatOrderPayTypes().add(pay);

        return result;
    }
}
