/*
 * Fetches one EcShop order by id and maps it into a FullOrder holding a header, line details and
 * an empty pay-type list. GetFullOrder sends the request and passes a successful response to
 * GetFullOrderFromReponse. A reported error or a thrown exception comes back as a FullOrder with
 * result false and a message, not as an exception. The mapping derives a unified status from the
 * order, pay and shipping codes and converts second-based timestamps to Date. When encrypt is set,
 * it passes the receiver's name, address, mobile and phone through SecurityUtil, keyed by the
 * tenant row id.
 */
package com.qs.PlatUtils.plat.EcShop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.ecshop.domain.EcshopOrder;
import com.qs.platforms.ecshop.domain.EcshopOrderDetail;
import com.qs.platforms.ecshop.request.EcShopOrderGetRequest;
import com.qs.platforms.ecshop.response.EcShopOrderGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class EcShopOrderGet {
    private static final Logger logger = Logger.getLogger(EcShopOrderGet.class);

    public FullOrder GetFullOrder(String appId,String appSecrct,String url, String ShopIdentification, Long TenantRowId, String Tid,boolean encrypt) throws Exception {
        FullOrder result = null;
        EcShopOrderGetResponse shopOrderGetResponse = new EcShopOrderGetResponse();
        try{
            EcShopOrderGetRequest shopOrderGetRequest = new EcShopOrderGetRequest(shopOrderGetResponse);
            shopOrderGetRequest.setUrl(url);
            // Tid must be an integer string. A NumberFormatException is caught below and returned
            // as a failed FullOrder.
            shopOrderGetRequest.setOrderId(Integer.parseInt(Tid));
            shopOrderGetRequest.setAuthorize(appId, "sessionKey", "token");
            shopOrderGetResponse = shopOrderGetRequest.getResponse();
            if (shopOrderGetResponse.getsuccess()) {
                result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, shopOrderGetResponse,encrypt);
            } else {
                result = new FullOrder();
                result.setResult(false);
                result.setMsg(shopOrderGetResponse.getError_msg());
                logger.error("EcShop获取单个订单错误："+shopOrderGetResponse.getError_msg());
            }
        }catch(Exception ex){
            // The message is read from shopOrderGetResponse, which is still the instance created
            // before the try if the exception came before getResponse returned. The exception's
            // own text goes only to the log.
            logger.error("EcShop获取单个订单错误："+ex.getMessage());
            result = new FullOrder();
            result.setResult(false);
            result.setMsg(shopOrderGetResponse.getError_msg());
        }
        return result;
    }

    /**
     * Sets result to true without checking the response, so callers pass only a response that
     * getsuccess accepted.
     */
    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, EcShopOrderGetResponse response,boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String body = gson.toJson(response.getResponseBody());
        result.setResult(true);
        result.setBody(body);

        EcshopOrder trade = response.getOrder();
        PlatOrderHeader header = new PlatOrderHeader();
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        // An order_status of 0 maps to waiting for payment whatever the pay status is. An
        // order_status outside 0 to 5 leaves the header status unset.
        if(0==trade.getOrder_status()) //未确认
        {
            header.setStatus(EnumOrderStatus.WAIT_BUYER_PAY);
        }
        else if( (1==trade.getOrder_status() || 5==trade.getOrder_status())) //已确认|已发货
        {
            // For a confirmed or shipped order, pay status 0 means waiting for payment and 2
            // defers to the shipping status. Any other pay status value leaves the status unset.
            if(0==trade.getPay_status()) //未付款
                header.setStatus(EnumOrderStatus.WAIT_BUYER_PAY);
            else if(2==trade.getPay_status()) //已付款
            {
                // For example, order_status 1 with pay_status 2 and shipping_status 1 gives
                // WAIT_BUYER_CONFIRM_GOODS. A shipping status outside 0 to 3 leaves the status
                // unset.
                if(0==trade.getShipping_status() || 3==trade.getShipping_status()) //未发货|已支付
                    header.setStatus(EnumOrderStatus.WAIT_SELLER_SEND_GOODS);
                else if (1==trade.getShipping_status()) //已发货
                    header.setStatus(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS);
                else if(2==trade.getShipping_status() ) //已收获
                    header.setStatus(EnumOrderStatus.TRADE_FINISHED);
            }
        }
        else if(2==trade.getOrder_status() || 3==trade.getOrder_status() ) //取消|无下单
            header.setStatus(EnumOrderStatus.TRADE_CLOSED_BY_TAOBAO);
        else if(4==trade.getOrder_status())  //无效
            header.setStatus(EnumOrderStatus.TRADE_CLOSED);

        // add_time is in seconds. The 1000L literal makes the product long, so a value such as
        // 1700000000 becomes milliseconds without int overflow.
        header.setCreated(new Date(trade.getAdd_time()*1000L));

        header.setTid(trade.getOrder_id() + "");
        header.setPayment(trade.getGoods_amount());
        // A pay_time of zero yields the epoch date, not a null pay time.
        header.setPayTime(new Date(trade.getPay_time()*1000L));//可选或空

        // Encryption applies only when encrypt is true. Name, address and phone use the simple
        // type, while mobile uses the phone type.
        String receiverName = trade.getConsignee();
        if(encrypt)
            receiverName = SecurityUtil.encrypt(TenantRowId,receiverName, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverName(receiverName);

        header.setReceiverState(trade.getProvince());
        header.setReceiverCity(trade.getCity());
        header.setReceiverDistrict(trade.getDistrict());
        String address = trade.getAddress();
        if(encrypt)
            address = SecurityUtil.encrypt(TenantRowId,address, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverAddress(address);

        String receiverMobile = trade.getMobile();
        if(encrypt)
            receiverMobile = SecurityUtil.encrypt(TenantRowId,receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
        header.setReceiverMobile(receiverMobile);

        String receiverPhone = trade.getTel();
        if(encrypt)
            receiverPhone = SecurityUtil.encrypt(TenantRowId,receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
        header.setReceiverPhone(receiverPhone);

        header.setInvoiceType(trade.getInv_type());

        // RecordTime comes from confirm_time, scaled from seconds like add_time, so an unconfirmed
        // order with a zero time gets the epoch.
        header.setRecordTime(new Date(trade.getConfirm_time() * 1000L));//可选或空
        header.setInvoiceName(trade.getInv_payee());
        header.setInvoiceMemo(trade.getInv_content());

        // The postscript fills both BuyerMemo and BuyerMessage.
        header.setBuyerMemo(trade.getPostscript());
        header.setBuyerMessage(trade.getPostscript());
        header.setTenantRowId(TenantRowId);
        header.setDiscountFee(trade.getDiscount());

        result.setPlatOrderHeader(header);

        //EcShop只提供一个手续费一个付款方式
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        // No pay types are added, so this list stays empty.
        result.setPlatOrderPayTypes(new ArrayList<>());

        // The lines come from response.getOrderDetails(), not from the order object, and each
        // inherits the header's GUID, tid and status.
        for (EcshopOrderDetail order : response.getOrderDetails()) {
            PlatOrderDetail detail = new PlatOrderDetail();
            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());
            detail.setTid(header.getTid());
            detail.setStatus(header.getStatus());
            // Each line pays its own quantity times unit price.
            detail.setPayment(order.getGoods_number() * order.getGoods_price());
            // The goods id becomes the sku id as text.
            detail.setSkuId(order.getGoods_id() + "");//skuid
            detail.setTitle(order.getGoods_name());
            detail.setPrice(order.getGoods_price());
            detail.setRecordTime(new Date());
            detail.setNum(order.getGoods_number());
            // TotalFee is recomputed from the num and price just stored, so it equals Payment. For
            // example, 2 items at 15.5 give 31.0 for both.
            detail.setTotalFee(detail.getNum() * detail.getPrice());
            detail.setOrderCouponDiscount(0.0);
            detail.setOrderPlatformDiscount(0.0);
            detail.setTenantRowId(TenantRowId);
            result.getPlatOrderDetails().add(detail);
        }
        return result;
    }
}
