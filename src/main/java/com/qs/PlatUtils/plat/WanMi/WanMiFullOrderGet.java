/*
 * Fetches one WanMi order by its code and converts the reply into the common FullOrder shape.
 * GetFullOrder builds and sends the detail request, then hands any reply that has data to
 * GetFullOrderFromReponse. That method fills a header, one detail per info row enriched from the
 * matching SKU row, and a single payment record, all linked by a fresh order GUID. When the
 * encrypt flag is set, buyer and receiver personal fields are encrypted with the tenant id before
 * they are stored.
 */
package com.qs.PlatUtils.plat.WanMi;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.wanmi.domain.WanMiOrderDetailBusiness;
import com.qs.platforms.wanmi.domain.WanMiOrderDetailData;
import com.qs.platforms.wanmi.domain.WanMiOrderDetailInfoBusiness;
import com.qs.platforms.wanmi.domain.WanMiOrderDetailSkuBusiness;
import com.qs.platforms.wanmi.request.WanMiOrderDetailRequest;
import com.qs.platforms.wanmi.response.WanMiOrderDetailResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class WanMiFullOrderGet {
    private static final Logger logger = org.apache.log4j.Logger.getLogger(WanMiFullOrderGet.class);

    /**
     * Returns null when the reply or its data is missing. Any exception from the request or the
     * conversion is logged with its message and rethrown unchanged.
     */
    public FullOrder GetFullOrder(String AccessToken, String AppUserName, String key, String OrderCode, Long TenantRowId, String ShopIdentification, String url, boolean encrypt) throws Exception {
        FullOrder result=null;
        try {
            WanMiOrderDetailRequest wanMiOrderDetailRequest=new WanMiOrderDetailRequest();
            wanMiOrderDetailRequest.setAppUserName(AppUserName);
            wanMiOrderDetailRequest.setKey(key);
            wanMiOrderDetailRequest.setToken(AccessToken);
            wanMiOrderDetailRequest.setOrderCode(OrderCode);
            wanMiOrderDetailRequest.setXhsUrl(url);
            WanMiOrderDetailResponse wanMiOrderDetailResponse=wanMiOrderDetailRequest.getResponse();
            if (wanMiOrderDetailResponse!=null&&wanMiOrderDetailResponse.getData()!=null){
                result=GetFullOrderFromReponse(TenantRowId,wanMiOrderDetailResponse,ShopIdentification,encrypt);
            }
        } catch (Exception ex) {
            logger.error("万米获取单个订单错误："+ex.getMessage());
            throw ex;
        }
        return result;
    }

    public FullOrder GetFullOrderFromReponse(Long TenantRowId,WanMiOrderDetailResponse wanMiOrderDetailResponse,String ShopIdentification,boolean encrypt) throws Exception{
        // The raw body is kept even when the reply carries no order; in that case only the body is
        // set, and the header and lists stay unset.
        FullOrder result=new FullOrder();
        result.setBody(wanMiOrderDetailResponse.getBody());
        WanMiOrderDetailData wanMiOrderDetailData=wanMiOrderDetailResponse.getData();
        if (wanMiOrderDetailData.getOrder()!=null){
            WanMiOrderDetailBusiness wanMiOrderDetailBusiness=wanMiOrderDetailData.getOrder();
            PlatOrderHeader header=new PlatOrderHeader();
            // A random GUID ties the header, each detail and the payment record together, so the
            // same order fetched twice gets two different GUIDs.
            header.setOrderGuid(UUID.randomUUID().toString());
            header.setShopIdentifier(ShopIdentification);
            header.setShippingType(MapWanMiStatus.GetShippingType(wanMiOrderDetailBusiness.getOrderExpressType()));
            // Status comes from MapWanMiStatus, so for example "2" gives WAIT_BUYER_CONFIRM_GOODS;
            // the cash-on-delivery block below may still replace it.
            header.setStatus(MapWanMiStatus.GetWanMiStatus(wanMiOrderDetailBusiness.getOrderStatus()));
            header.setBuyerMemo(wanMiOrderDetailBusiness.getCustomerRemark());
            // Buyer nick and receiver name are both taken from the shipping person. Names and
            // address use the simple encryption type, and the mobile uses the phone type.
            String buyerNick=wanMiOrderDetailBusiness.getShippingPerson();
            if (encrypt){
                buyerNick=SecurityUtil.encrypt(TenantRowId,buyerNick,SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setBuyerNick(buyerNick);
            // The order code is concatenated with an empty string to store it as text in the tid,
            // which each detail then copies.
            header.setTid(wanMiOrderDetailBusiness.getOrderCode()+"");
            header.setPayment(wanMiOrderDetailBusiness.getOrderPrice());
            header.setDiscountFee(wanMiOrderDetailBusiness.getOrderPrePriceOrder());
            // Buyer rating is true only for an evaluate flag of exactly "1".
            header.setBuyerRate("1".equals(wanMiOrderDetailBusiness.getEvaluateFlag()));
            header.setPostFee(wanMiOrderDetailBusiness.getExpressPrice());
            String receiverName=wanMiOrderDetailBusiness.getShippingPerson();
            if (encrypt){
                receiverName=SecurityUtil.encrypt(TenantRowId,receiverName,SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverName(receiverName);
            header.setReceiverState(wanMiOrderDetailBusiness.getShippingProvince());
            header.setReceiverCity(wanMiOrderDetailBusiness.getShippingCity());
            header.setReceiverDistrict(wanMiOrderDetailBusiness.getShippingCounty());
            String receiverAddress=wanMiOrderDetailBusiness.getShippingAddress();
            if (encrypt){
                receiverAddress= SecurityUtil.encrypt(TenantRowId,receiverAddress,SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverAddress(receiverAddress);
            String receiverMobile=wanMiOrderDetailBusiness.getShippingMobile();
            if (encrypt){
                receiverMobile=SecurityUtil.encrypt(TenantRowId,receiverMobile,SecurityUtil.SecurityTypeEnum.phone);
            }
            header.setReceiverMobile(receiverMobile);
            header.setTenantRowId(TenantRowId);
            // Pay and create times are passed to Date as epoch milliseconds.
            header.setPayTime(new Date(wanMiOrderDetailBusiness.getPayTime()));
            header.setCreated(new Date(wanMiOrderDetailBusiness.getCreateTime()));
            // An orderLinePay of "0" marks cash on delivery. This block must stay after the status
            // mapping above, because it overrides the unpaid status "0" with WAIT_SELLER_SEND_GOODS.
            if ("0".equals(wanMiOrderDetailBusiness.getOrderLinePay())){
                header.setPayType("货到付款");
                header.setType("cod");
                header.setAvailableConfirmFee(wanMiOrderDetailBusiness.getOrderPrice());
                header.setCodStatus("1");
                if ("0".equals(wanMiOrderDetailBusiness.getOrderStatus()))
                    header.setStatus("WAIT_SELLER_SEND_GOODS");
            }
            result.setPlatOrderHeader(header);
            result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
            // When ListHelp reports the info list empty, the detail list stays empty.
            if (!ListHelp.IsNullOrEmpty(wanMiOrderDetailData.getInfoList())){
                List<WanMiOrderDetailSkuBusiness> wanMiOrderDetailSkuBusinessList=wanMiOrderDetailData.getSkuList();
                for (WanMiOrderDetailInfoBusiness order:wanMiOrderDetailData.getInfoList()){
                    PlatOrderDetail detail=new PlatOrderDetail();
                    detail.setOrderGuid(header.getOrderGuid());
                    detail.setOrderDetailGuid(UUID.randomUUID().toString());
                    detail.setTid(header.getTid());
                    detail.setNumIid(order.getGoodsId()+"");
                    detail.setTitle(order.getGoodsInfoName());
                    detail.setSkuId(order.getGoodsInfoId()+"");
                    // The preferential price is only a default. A SKU row with the same goods id
                    // and goods info id overrides the price and sets quantity and total; if
                    // several rows match, the last one wins, and if none matches, quantity and
                    // total stay unset.
                    detail.setPrice(order.getGoodsInfoPreferPrice());
                    for (WanMiOrderDetailSkuBusiness wanMiOrderDetailSkuBusiness:wanMiOrderDetailSkuBusinessList){
                        if (wanMiOrderDetailSkuBusiness.getGoodsId().equals(order.getGoodsId())
                                &&wanMiOrderDetailSkuBusiness.getGoodsInfoId().equals(order.getGoodsInfoId())){
                            // The quantity goes through its string form to become an Integer.
                            detail.setNum(Integer.valueOf(wanMiOrderDetailSkuBusiness.getGoodsInfoNum()+""));
                            detail.setPrice(wanMiOrderDetailSkuBusiness.getGoodsInfoPrice());
                            detail.setTotalFee(wanMiOrderDetailSkuBusiness.getGoodsInfoSumPrice());
                        }
                    }
                    // Record time is the local time of conversion, and coupon and platform
                    // discounts are fixed at zero for every detail.
                    detail.setRecordTime(new Date());
                    detail.setOrderCouponDiscount(0d);
                    detail.setOrderPlatformDiscount(0d);
                    detail.setTenantRowId(TenantRowId);
                    result.getPlatOrderDetails().add(detail);
                }
            }

            // Exactly one payment record is built, always labelled AliPay, for the full payment
            // amount at the header pay time, whatever the order's pay type.
            PlatOrderPayType payType=new PlatOrderPayType();
            payType.setOrderGuid(header.getOrderGuid());
            payType.setAmount(header.getPayment());
            payType.setPayTime(header.getPayTime());
            payType.setPayType("AliPay");
            payType.setTenantRowId(TenantRowId);
            List<PlatOrderPayType> payTypeList=new ArrayList<>();
            payTypeList.add(payType);
            result.setPlatOrderPayTypes(payTypeList);
            // Promotions and services are set to empty lists rather than left null.
            result.setPlatOrderDetailPromotions(new ArrayList<>());
            result.setPlatOrderServices(new ArrayList<>());
        }
        return result;
    }
}
