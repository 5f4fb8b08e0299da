/*
 * Fetches one order from the platform by its order code and converts the response into a FullOrder
 * with a header, one detail per order line and a single payment record. GetFullOrder sends the
 * request, throws the platform error code if there is one, and hands the response to
 * GetFullOrderFromReponse, which can also be called directly with a response obtained elsewhere.
 * When encrypt is true, the buyer nick and the receiver name, address, mobile and phone pass
 * through SecurityUtil.encrypt, keyed by the tenant row id, before they are stored. Each
 * conversion generates fresh random GUIDs, so converting the same response twice yields records
 * with different keys.
 */
package com.qs.PlatUtils.plat.Suning;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.suning.request.OrderGetWrapRequest;
import com.suning.api.SuningResponse;
import com.suning.api.entity.transaction.OrderGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class SuningFullOrderGet {
    private static final Logger logger = Logger.getLogger(SuningFullOrderGet.class);

    public FullOrder GetFullOrder(String AccessToken, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        FullOrder result = null;
        try {
            OrderGetWrapRequest request = new OrderGetWrapRequest();
            request.setAuthorize(AccessToken);
            request.setOrderCode(Tid);
            OrderGetResponse response = request.getResponse();
            // A non-null error means the call failed. Its error code becomes the exception
            // message, which the catch below logs and rethrows.
            SuningResponse.SnError error = response.getSnerror();
            if (error != null)
            {
                throw new Exception(error.getErrorCode());
            }
            result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
        }
        catch (Exception ex)
        {
            // The exception is logged and then rethrown, so callers still see it, including
            // exceptions raised during conversion.
            logger.error("苏宁获取单个订单错误：" + ex.getMessage());
            throw ex;
        }
        return result;
    }//end 获取订单

    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, OrderGetResponse response, boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
        result.setBody(response.getBody());
        OrderGetResponse.OrderGet trade = response.getSnbody().getOrderGet();
        PlatOrderHeader header = new PlatOrderHeader();
        // This header GUID is copied to every detail and to the payment record, which links them
        // to this header.
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        header.setStatus(MapSuningStatus.GetMapSuningStatus(trade.getOrderTotalStatus()));
        header.setBuyerMemo(trade.getBuyerOrdRemark());
        // Buyer memo and buyer message are both filled from the same buyer remark.
        header.setBuyerMessage(trade.getBuyerOrdRemark());
        header.setSellerMemo(trade.getSellerOrdRemark());
        // The sale time supplies the modified, created and pay times alike.
        header.setModified(DateHelp.transferStrToDate(trade.getOrderSaleTime(),null));
        String buyerNick = trade.getUserName();
        if (encrypt)
        {
            buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setBuyerNick(buyerNick);
        header.setCreated(DateHelp.transferStrToDate(trade.getOrderSaleTime(),null));
        header.setTid(trade.getOrderCode());
        header.setPayment(DataParseHelper.SafeParseDouble(trade.getPayTotalAmount()));
        header.setPayTime(DateHelp.transferStrToDate(trade.getOrderSaleTime(),null));
        String ReceiverName = trade.getCustomerName();
        if (encrypt)
        {
            ReceiverName = SecurityUtil.encrypt(TenantRowId, ReceiverName, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverName(ReceiverName);
        header.setReceiverState(trade.getProvinceName());
        header.setReceiverCity(trade.getCityName());
        header.setReceiverDistrict(trade.getDistrictName());
        String ReceiverAddress = trade.getCustomerAddress();
        if (encrypt)
        {
            ReceiverAddress = SecurityUtil.encrypt(TenantRowId, ReceiverAddress, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverAddress(ReceiverAddress);
        String ReceiverMobile = trade.getMobNum();
        if (encrypt)
        {
            ReceiverMobile = SecurityUtil.encrypt(TenantRowId, ReceiverMobile, SecurityUtil.SecurityTypeEnum.phone);
        }
        header.setReceiverMobile(ReceiverMobile);
        // Receiver phone is filled from the same mobile number as receiver mobile, but it is
        // encrypted with the simple type rather than the phone type. The two fields can therefore
        // hold different values for the same number.
        String ReceiverPhone = trade.getMobNum();
        if (encrypt)
        {
            ReceiverPhone = SecurityUtil.encrypt(TenantRowId, ReceiverPhone, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverPhone(ReceiverPhone);
        header.setInvoiceType(MapSuningStatus.GetMapInvoiceType(trade.getInvoiceType()));
        header.setRecordTime(new Date());
        header.setInvoiceName(trade.getInvoiceHead());
        header.setInvoiceMemo(trade.getInvoice());
        header.setTenantRowId(TenantRowId);
        result.setPlatOrderHeader(header);
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
        // totalpay sums the line pay amounts, so the payment record's amount comes from the lines
        // and not from the header's pay total.
        double totalpay = 0;
        for (OrderGetResponse.OrderDetail order : trade.getOrderDetail())
        {
            PlatOrderDetail detail = new PlatOrderDetail();
            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());
            detail.setTid(header.getTid());
            // The discount is voucher money plus coupon money; for example, 5 and 3 give 8.
            detail.setDiscountFee(DataParseHelper.SafeParseDouble(order.getVouchertotalMoney()) + DataParseHelper.SafeParseDouble(order.getCoupontotalMoney()));
            detail.setPayment(DataParseHelper.SafeParseDouble(order.getPayAmount()));
            totalpay += DataParseHelper.SafeParseDouble(order.getPayAmount());
            detail.setSkuId(order.getProductCode());
            // The sale quantity is parsed as a double and then truncated, so 2.0 becomes 2 and 2.9
            // would also become 2.
            detail.setNum(DataParseHelper.SafeParseDouble(order.getSaleNum()).intValue());
            detail.setTitle(order.getProductName());
            detail.setPrice(DataParseHelper.SafeParseDouble(order.getUnitPrice()));
            detail.setOid(order.getOrderLineNumber());
            detail.setOuterSkuId(order.getItemCode());
            detail.setRecordTime(new Date());
            detail.setOrderCouponDiscount(0.0);
            detail.setOrderPlatformDiscount(0.0);
            detail.setTenantRowId(TenantRowId);
            result.getPlatOrderDetails().add(detail);
        }
        // Exactly one payment record is added, with the fixed pay type AliPay and the order's sale
        // time.
        PlatOrderPayType pay = new PlatOrderPayType();
        pay.setAmount(totalpay);
        pay.setPayTime(DateHelp.transferStrToDate(trade.getOrderSaleTime(), null));
        pay.setPayType("AliPay");
        pay.setOrderGuid(header.getOrderGuid());
        result.getPlatOrderPayTypes().add(pay);
        // The promotion and service lists are left empty but non-null, so consumers can iterate
        // them without null checks.
        result.setPlatOrderDetailPromotions(new ArrayList<>());
        result.setPlatOrderServices(new ArrayList<>());
        return result;
    }//end 转化完整订单
}
