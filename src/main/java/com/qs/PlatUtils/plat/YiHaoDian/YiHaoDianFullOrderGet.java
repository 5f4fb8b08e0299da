/*
 * Fetches one order by its order code from the YiHaoDian platform and converts it into a
 * FullOrder. The FullOrder holds a PlatOrderHeader, one PlatOrderDetail per order item, and empty
 * promotion, service and pay type lists. When encrypt is set, buyer nick, receiver name, address,
 * mobile and phone pass through SecurityUtil.encrypt keyed by TenantRowId. Date strings go through
 * StringToDate, status through MapTaobaoStatus and pay type through MapPayType. Any exception is
 * logged and rethrown.
 */
package com.qs.PlatUtils.plat.YiHaoDian;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.yihaodian.domain.OrderDetail;
import com.qs.platforms.yihaodian.request.OrderDetailGetRequest;
import com.qs.platforms.yihaodian.response.OrderDetailGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class YiHaoDianFullOrderGet {
    private static final Logger logger = Logger.getLogger(YiHaoDianFullOrderGet.class);

    public FullOrder GetFullOrder(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        // Stays null when the response reports failure but carries no error entries, so callers
        // must handle a null result that comes without an exception.
        FullOrder result = null;

        OrderDetailGetRequest request = new OrderDetailGetRequest();
        request.setAuthorize(Appkey, AppSecret, SessionKey);
        request.setOrderCode(Tid);

        try {

            OrderDetailGetResponse response = request.getResponse();

            if (response.isSuccess()) {
                result = new FullOrder();
                OrderDetail trade = response.getOrder().getOrderDetail();
                result.setBody(response.getBody());

                PlatOrderHeader header = new PlatOrderHeader();
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentifier(ShopIdentification);
                header.setBuyerMessage(trade.getDeliveryRemark());
                header.setShippingType("express");
                // Unrecognized statuses map to TRADE_CLOSED, and every detail line later copies
                // this mapped status.
                header.setStatus(MapTaobaoStatus.GetMapTaobaoStatus(trade.getOrderStatus()));
                header.setSellerMemo(trade.getMerchantRemark());
                // StringToDate yields null for text it cannot parse, so modified, created and pay
                // time can end up null rather than failing the order.
                header.setModified(StringToDate(trade.getUpdateTime()));
                // The buyer nick is filled from the receiver name.
                String buyerNick = trade.getGoodReceiverName();
                if (encrypt) {
                    buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
                }
                header.setBuyerNick(buyerNick);
                header.setCreated(StringToDate(trade.getOrderCreateTime()));
                // NumIid holds the numeric order id, while Tid holds the order code used to
                // request it.
                header.setNumIid(trade.getOrderId().toString());
                header.setTid(trade.getOrderCode());
                // Double.parseDouble throws on null or non-numeric amounts, which aborts the whole
                // order through the catch block.
                header.setPayment(Double.parseDouble(trade.getRealAmount()));
                header.setPayTime(StringToDate(trade.getOrderPaymentConfirmDate()));
                header.setPostFee(Double.parseDouble(trade.getOrderDeliveryFee()));
                header.setBuyerAlipayNo(trade.getGoodReceiverMoblie());
                String receiverName = trade.getGoodReceiverName();
                if (encrypt) {
                    receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
                }
                header.setReceiverName(receiverName);
                header.setReceiverState(trade.getGoodReceiverProvince());
                header.setReceiverCity(trade.getGoodReceiverCity());
                header.setReceiverDistrict(trade.getGoodReceiverCounty());
                // Province, city, county and street are joined with single spaces (for example "A
                // B C D"), and only this combined string is encrypted. The separate state, city
                // and district fields stay as returned.
                String receiverAddress = trade.getGoodReceiverProvince() + " " + trade.getGoodReceiverCity() + " " + trade.getGoodReceiverCounty() + " " + trade.getGoodReceiverAddress();
                if (encrypt) {
                    receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
                }
                header.setReceiverAddress(receiverAddress);
                header.setReceiverZip(trade.getGoodReceiverPostCode());
                String receiverMobile = trade.getGoodReceiverMoblie();
                if (encrypt) {
                    // The mobile number uses the phone encryption type, while the other encrypted
                    // fields use simple.
                    receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
                }
                header.setReceiverMobile(receiverMobile);
                String receiverPhone = trade.getGoodReceiverPhone();
                if (encrypt) {
                    receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
                }
                header.setReceiverPhone(receiverPhone);
                header.setRecordTime(new Date());

                header.setInvoiceName(trade.getInvoiceTitle());
                // The memo appends the header payment in parentheses; for example, content 明细 with
                // payment 99.5 gives 明细(99.5).
                if (trade.getInvoiceContent() != null)
                    header.setInvoiceMemo(trade.getInvoiceContent() + "(" + header.getPayment() + ")");
                else
                    header.setInvoiceMemo("");

                // A value of 0 keeps the plain invoice title set above, 3 prefixes it with 增值税,
                // and any other value prefixes it with 普通税.
                if (trade.getOrderNeedInvoice() != 0) {
                    if (trade.getOrderNeedInvoice() == 3)
                        header.setInvoiceName("增值税;" + trade.getInvoiceTitle());
                    else
                        header.setInvoiceName("普通税;" + trade.getInvoiceTitle());
                }
                header.setTenantRowId(TenantRowId);

                header.setPayType(MapPayType.GetMapType(trade.getPayServiceType()));
                result.setPlatOrderHeader(header);
                result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
                // Each item becomes a detail that shares the header's GUID and Tid, so detail rows
                // link to their header through OrderGuid.
                for (com.qs.platforms.yihaodian.domain.OrderItem order : response.getOrder().getOrderItemList()) {

                    PlatOrderDetail detail = new PlatOrderDetail();
                    detail.setOrderGuid(header.getOrderGuid());
                    detail.setOrderDetailGuid(UUID.randomUUID().toString());
                    detail.setTid(header.getTid());
                    // The item amount becomes the total fee, the merchant coupon amount the
                    // discount fee, and the platform coupon discount the adjust fee.
                    detail.setTotalFee(Double.parseDouble(order.getOrderItemAmount()));
                    detail.setDiscountFee(Double.parseDouble(order.getCouponAmountMerchant()));
                    detail.setAdjustFee(Double.parseDouble(order.getCouponPlatformDiscount()));
                    detail.setStatus(header.getStatus());
                    detail.setSkuId(order.getProductId().toString());
                    detail.setSkuPropertiesOriginalName("");
                    // Quantity is converted through its string form, so a non-integer value throws
                    // NumberFormatException.
                    detail.setNum(Integer.parseInt(order.getOrderItemNum().toString()));
                    detail.setTitle(order.getProductCName());
                    detail.setPrice(Double.parseDouble(order.getOrderItemPrice()));
                    detail.setOuterSkuId(order.getOuterId());
                    detail.setRecordTime(new Date());
                    detail.setOrderCouponDiscount(0D);
                    detail.setOrderPlatformDiscount(0D);

                    detail.setTenantRowId(TenantRowId);

                    result.getPlatOrderDetails().add(detail);
                }

                // Empty lists rather than null let callers iterate these collections without null
                // checks.
                result.setPlatOrderDetailPromotions(new ArrayList<>());
                result.setPlatOrderServices(new ArrayList<>());
                result.setPlatOrderPayTypes(new ArrayList<>());
            } else {
                // Only the first error's code and description are used, concatenated without a
                // separator.
                if(response.getError() != null && response.getError().size() > 0)
                    throw new Exception(response.getError().get(0).getErrorCode() + response.getError().get(0).getErrorDes());
            }
        } catch (Exception ex) {
            logger.error("一号店获取单个订单错误" + ex.getMessage());
            throw ex;
        }

        return result;
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss text and returns null when parsing throws for any reason,
     * including null input. A new formatter per call avoids sharing SimpleDateFormat, which is not
     * thread-safe.
     */
    public static Date StringToDate(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date ctime = null;
        try {
            ctime = formatter.parse(time);
        } catch (Exception e) {
        }
        return ctime;
    }
}
