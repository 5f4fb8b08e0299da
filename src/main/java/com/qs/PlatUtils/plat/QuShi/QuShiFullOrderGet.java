/*
 * Fetches a single QuShi order by order number and converts it into a FullOrder holding a header,
 * one pay-type row and one detail row per goods item. GetFullOrder sends the request and, on
 * success, hands the whole response to GetFullOrderFromReponse, which does the mapping. All rows
 * of one order share the header's random OrderGuid, and details also copy its Tid, status, dates
 * and nicknames. When encrypt is true, buyer nick and receiver name, address, mobile and phone
 * pass through SecurityUtil keyed by the tenant before being stored.
 */
package com.qs.PlatUtils.plat.QuShi;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.DateHelper;
import com.qs.platforms.qushi.domain.Goods;
import com.qs.platforms.qushi.domain.Order;
import com.qs.platforms.qushi.request.EcOrderGetRequest;
import com.qs.platforms.qushi.response.EcOrderGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class QuShiFullOrderGet {

    private  static  final Logger logger=Logger.getLogger("QuShi");

    /**
     * Returns null when the response is unsuccessful and carries no error object; an unsuccessful
     * response with an error throws its code and message joined. Every exception is logged with
     * its message and rethrown unchanged.
     */
    public FullOrder GetFullOrder(String appKey, String appSercet,String sessionKey,String ShopIdentification,Long TenantRowId,String Tid,boolean encrypt) throws Exception {
        FullOrder result=null;
        try {
            EcOrderGetRequest request=new EcOrderGetRequest();
            // Arguments go in the order key, session, secret, which differs from this method's
            // parameter order.
            request.setAuthorize(appKey,sessionKey,appSercet);
            request.setOrder_sn(new String[]{Tid});
            EcOrderGetResponse response=request.getResponse();
            if(response.isSuccess())
            {
                result=GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
            }
            else if(response.getError()!=null)
            {
                throw  new Exception(response.getError().getErrorCode()+response.getError().getErrorMessage());
            }
            return result;
        } catch (Exception ex) {
            logger.error("趋势获取单个订单错误："+ex.getMessage());
            throw ex;
        }
    }

    /**
     * Can be called on its own with a response already fetched; only the first order in the
     * response is mapped, and an empty order list makes get(0) throw.
     */
    public FullOrder GetFullOrderFromReponse(String ShopIdentification,Long TenantRowId, EcOrderGetResponse response,boolean encrypt) throws Exception {
        FullOrder result=new FullOrder();
        result.setBody(response.getResponseBody());
        Order order=response.getOrder().get(0);
        // Promotions and services stay empty lists; the pay-type list set here is replaced by the
        // single AliPay row further down.
        result.setPlatOrderDetailPromotions(new ArrayList<>());
        result.setPlatOrderServices(new ArrayList<>());
        result.setPlatOrderPayTypes(new ArrayList<>());
        PlatOrderHeader header=new PlatOrderHeader();
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        header.setStatus(MapQuShiStatus.GetMapQuShiStatus(order.getStatus()));
        // Postscript fills both buyer memo and buyer message; add_time fills both Modified and
        // Created.
        header.setBuyerMemo(order.getPostscript());
        header.setBuyerMessage(order.getPostscript());
        header.setSellerMemo(order.getSeller_note());
        header.setModified(DateHelper.transferStrToDate(order.getAdd_time(), null));
        header.setSellerNick(order.getSeller_name());
        String buyerNick=order.getBuyer_name();
        if(encrypt)
        {
            buyerNick=SecurityUtil.encrypt(TenantRowId,buyerNick, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setBuyerNick(buyerNick);
        header.setCreated(DateHelper.transferStrToDate(order.getAdd_time(), null));
        // Price, payment and total fee all come from order_amount; Double.parseDouble throws on a
        // null or non-numeric amount, which aborts the whole conversion.
        header.setPrice(Double.parseDouble(order.getOrder_amount()));
        header.setTid(order.getOrder_sn());
        header.setPayment(Double.parseDouble(order.getOrder_amount()));
        header.setPayTime(DateHelper.transferStrToDate(order.getPay_time(), null));

        String receiverName=order.getConsignee();
        if(encrypt)
        {
            receiverName=SecurityUtil.encrypt(TenantRowId,receiverName, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverName(receiverName);
        header.setReceiverState(order.getProvince());
        header.setReceiverCity(order.getCity());
        header.setReceiverDistrict(order.getXian());
        String receiverAddress=order.getAddress();
        if(encrypt)
        {
            receiverAddress=SecurityUtil.encrypt(TenantRowId,receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverAddress(receiverAddress);
        // The mobile number is the one field encrypted with the phone type; the other protected
        // fields use the simple type.
        String receiverMobile=order.getPhone_mob();
        if(encrypt)
        {
            receiverMobile=SecurityUtil.encrypt(TenantRowId,receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
        }
        header.setReceiverMobile(receiverMobile);
        String receiverPhone=order.getPhone_tel();
        if(encrypt)
        {
            receiverPhone=SecurityUtil.encrypt(TenantRowId,receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverPhone(receiverPhone);
        header.setRecordTime(new Date());
        header.setTenantRowId(TenantRowId);
        header.setPostFee(Double.parseDouble(order.getShipping_fee()));
        header.setAlipayNo(order.getOut_trade_sn());
        header.setTotalFee(Double.parseDouble(order.getOrder_amount()));
        result.setPlatOrderHeader(header);

        //设置支付方式
        PlatOrderPayType payType=new PlatOrderPayType();
        payType.setOrderGuid(header.getOrderGuid());
        payType.setAmount(header.getPayment());
        payType.setPayTime(header.getPayTime());
        payType.setPayType("AliPay");
        payType.setTenantRowId(TenantRowId);
        List<PlatOrderPayType> payTypeList=new ArrayList<PlatOrderPayType>();
        payTypeList.add(payType);
        result.setPlatOrderPayTypes(payTypeList);
        List<PlatOrderDetail> detailList=new ArrayList<PlatOrderDetail>();
        // Each goods item becomes one detail with its own GUID; buyer nick is copied from the
        // header, so it is already encrypted when encrypt is true.
        for (Goods good:order.getGoods()
             ) {
            PlatOrderDetail detail=new PlatOrderDetail();
            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());
            detail.setTid(header.getTid());
            // Each line's payment, like its TotalFee, is quantity times unit price: 3 × 12.5 = 37.5.
            detail.setPayment(Integer.parseInt(good.getQuantity())*Double.parseDouble(good.getPrice()));
            detail.setModified(header.getModified());
            detail.setStatus(header.getStatus());
            detail.setOuterSkuId(good.getEcduo_sku());
            detail.setOuterIid(good.getGoods_id());
            detail.setPic_Path(good.getGoods_image());
            detail.setPrice(Double.parseDouble(good.getPrice()));
            detail.setBuyerNick(header.getBuyerNick());
            detail.setSellerNick(header.getSellerNick());
            detail.setStatus(header.getStatus());
            // Quantity is parsed as an integer, so a value such as "2.0" throws
            // NumberFormatException.
            detail.setNum(Integer.parseInt(good.getQuantity()));
            detail.setTotalFee(detail.getNum()*detail.getPrice());
            detail.setTenantRowId(TenantRowId);
            // NumIid and OuterIid both take goods_id, while SkuId takes spec_id and OuterSkuId the
            // ecduo_sku value.
            detail.setNumIid(good.getGoods_id());
            detail.setSkuId(good.getSpec_id());
            detailList.add(detail);
        }
        result.setPlatOrderDetails(detailList);
        return result;
    }
}
