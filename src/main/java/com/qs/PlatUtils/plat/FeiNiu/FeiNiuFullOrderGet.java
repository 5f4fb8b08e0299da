/*
 * Fetches one FeiNiu order by order code and maps it into a FullOrder. GetFullOrder treats a
 * non-null data payload as success and passes the response to GetFullOrderFromReponse. Otherwise,
 * or whenever something throws, it returns a FullOrder with result false and a message. The
 * mapping reads the first order in the returned list and maps its status code to the unified
 * status. It copies buyer, receiver, invoice and time fields, encrypting buyer nick and receiver
 * fields when asked, and builds one detail per item. All details share the header's GUID and tid.
 */
package com.qs.PlatUtils.plat.FeiNiu;

import com.feiniu.open.api.sdk.bean.order.OrderItemVo;
import com.feiniu.open.api.sdk.bean.order.OrderVo;
import com.feiniu.open.api.sdk.response.order.TradeSoldGetOrderDetailResponse;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.FeiNiu.request.FnOrderGetRequest;
import com.qs.platforms.helper.JsonHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class FeiNiuFullOrderGet {
    private static final Logger logger = Logger.getLogger(FeiNiuFullOrderGet.class);

    public FullOrder GetFullOrder(String AccessToken, String appId,String appSecrct,String url, String ShopIdentification, Long TenantRowId, String Tid,boolean encrypt) throws Exception {
        FullOrder result = null;
        TradeSoldGetOrderDetailResponse response = null;
        try{
            FnOrderGetRequest request = new FnOrderGetRequest();
            request.setAuthorize(AccessToken, appId, appSecrct, url);
            request.setOrderCode(Tid);
            response = request.getResponse();
            // Success is judged only by data being non-null. An error message in the response is
            // used only on the other branch.
            if (response.getData() != null) {
                result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response,encrypt);
            } else {
                result = new FullOrder();
                result.setResult(false);
                result.setMsg(response.getMsg());
                logger.error("飞牛获取单个订单错误："+response.getMsg());
            }
        }catch(Exception ex){
            logger.error("飞牛获取单个订单错误："+ex.getMessage());
            result = new FullOrder();
            result.setResult(false);
            // If the exception came before any response existed, the message falls back to the
            // exception's text.
            result.setMsg(response != null ? response.getMsg() : ex.getMessage());
        }

        return result;
    }

    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, TradeSoldGetOrderDetailResponse response,boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
        // The body is only the data payload serialized by JsonHelper, not the whole response.
        String body = JsonHelper.writeValueAsString(response.getData());
        result.setBody(body);

        // Only the first order in the page list is mapped. An empty list makes get(0) throw, which
        // GetFullOrder catches and reports as a failure.
        OrderVo trade = response.getData().getPageVoList().get(0);
        PlatOrderHeader header = new PlatOrderHeader();
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        //1-未付款;2-已付款未发货;3-已发货;4-已完成; 5-已取消;6-等待店铺处理;7-已拆分; 8-不可处理;9-确认中
        if("5".equals(trade.getStatus().toString())
                ||"6".equals(trade.getStatus().toString())
                ||"7".equals(trade.getStatus().toString())
                ||"8".equals(trade.getStatus().toString())
                ||"9".equals(trade.getStatus().toString())){
            // The status is compared as text, so codes 5 to 9 all map to TRADE_CLOSED, and for
            // example 7 gives TRADE_CLOSED. A code outside 1 to 9 leaves the status unset, and a
            // null status throws on toString.
            header.setStatus(EnumOrderStatus.TRADE_CLOSED);
        } else if("1".equals(trade.getStatus().toString())) {
            header.setStatus(EnumOrderStatus.WAIT_BUYER_PAY);
        } else if("2".equals(trade.getStatus().toString())){
            header.setStatus(EnumOrderStatus.WAIT_SELLER_SEND_GOODS);
        } else if("3".equals(trade.getStatus().toString())){
            header.setStatus(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS);
        } else if("4".equals(trade.getStatus().toString())){
            header.setStatus(EnumOrderStatus.TRADE_FINISHED);
        }

        header.setBuyerMemo(trade.getMemMsg());
        header.setBuyerMessage(trade.getMemMsg());
        header.setSellerMemo(trade.getMerchantRemark());
        // Modified and Created are taken straight from the order's own update and insert times.
        header.setModified(trade.getUpdateDt());

        // memberName feeds both the buyer nick and the receiver name, and each is encrypted
        // separately with the simple type.
        String buyerNick = trade.getMemberName();
        if(encrypt)
            buyerNick = SecurityUtil.encrypt(TenantRowId,buyerNick, SecurityUtil.SecurityTypeEnum.simple);
        header.setBuyerNick(buyerNick);
        header.setCreated(trade.getInsDt());
        header.setTid(trade.getOgNo());
        // The payable price is narrowed to float through floatValue.
        header.setPayment(trade.getPayablePrice().floatValue());
        header.setPayTime(trade.getPayDt());//可选或空
        //---------------------收货收信息------------------------//
        String receiverName = trade.getMemberName();
        if(encrypt)
            receiverName = SecurityUtil.encrypt(TenantRowId,receiverName, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverName(receiverName);

        header.setReceiverState(trade.getMemberProvince());
        header.setReceiverCity(trade.getMemberCity());
        // The district comes from memberPostArea.
        header.setReceiverDistrict(trade.getMemberPostArea());
        String address = trade.getMemberAdd();
        if(encrypt)
            address = SecurityUtil.encrypt(TenantRowId,address, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverAddress(address);

        String receiverMobile = trade.getMemberCellphone();
        if(encrypt)
            receiverMobile = SecurityUtil.encrypt(TenantRowId,receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
        header.setReceiverMobile(receiverMobile);

        String receiverPhone = trade.getMemberTel();
        if(encrypt)
            receiverPhone = SecurityUtil.encrypt(TenantRowId,receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverPhone(receiverPhone);

        header.setInvoiceType(trade.getInvoiceKind());
        // RecordTime is the fetch time here, whereas the EcShop mapping takes it from the order's
        // confirm time.
        header.setRecordTime(new Date());//可选或空
        header.setInvoiceName(trade.getInvoiceName());
        header.setInvoiceMemo(trade.getInvoiceContext());
        header.setTenantRowId(TenantRowId);
        result.setPlatOrderHeader(header);

        //飞牛只提供一个付款方式
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        result.setPlatOrderPayTypes(new ArrayList<>());

        for (OrderItemVo order : trade.getItemList()) {
            PlatOrderDetail detail = new PlatOrderDetail();
            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());
            detail.setTid(header.getTid());
            // The line discount is the sum of four per-item amounts: cash card, voucher, platform
            // voucher and vip. For example, 2.0 + 5.0 + 0.0 + 1.0 gives 8.0.
            detail.setDiscountFee(order.getAprnCashCard() + order.getAprnVoucher()
                    + order.getPlatformAprnVoucher() + order.getAprnVvip());

            // Payment uses unitPrice, while Price below uses getPrice, so the two can differ. For
            // example, qty 3 at unitPrice 9.9 gives a payment of 29.7.
            detail.setPayment(order.getQty().intValue() * order.getUnitPrice());
            detail.setSkuId(order.getSmSeq());
            detail.setNum(order.getQty());          // 购买商品的数量
            detail.setTitle(order.getName());
            detail.setPrice(order.getPrice().floatValue());           // 商品成交价
            // Oid takes the item's olSeq, and SkuId takes smSeq.
            detail.setOid(order.getOlSeq());            // 子订单ID
            detail.setRecordTime(new Date());
            detail.setOrderCouponDiscount(0.0);
            detail.setOrderPlatformDiscount(0.0);
            detail.setTenantRowId(TenantRowId);
            result.getPlatOrderDetails().add(detail);
        }

        return result;
    }
}
