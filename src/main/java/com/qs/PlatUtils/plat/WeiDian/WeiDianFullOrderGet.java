/*
 * Fetches one WeiDian order by its id and converts the response into a FullOrder with a header,
 * detail lines, discount promotions and a single payment row. GetFullOrder sends the request and
 * checks the status code, then hands a successful response to GetFullOrderFromReponse for mapping.
 * When the encrypt flag is set, buyer and receiver personal fields are encrypted per tenant
 * through SecurityUtil. The OrderGuid generated for the header is copied onto the payment row so
 * the two stay linked.
 */
package com.qs.PlatUtils.plat.WeiDian;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.weidian.request.WeiDianOrderGetRequest;
import com.qs.platforms.weidian.response.WeiDianOrderGetResponse;
import com.srop.utils.JsonUtils;

import java.util.ArrayList;
import java.util.UUID;

import org.apache.log4j.Logger;

public class WeiDianFullOrderGet {
	private static final Logger logger = Logger.getLogger(WeiDianFullOrderGet.class);
	
    /**
     * 获取单个订单
     */
    public FullOrder GetFullOrder(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        // Stays null when the platform reports a nonzero code with no reason, so callers must
        // handle a null order.
        FullOrder result = null;
        try {
            WeiDianOrderGetRequest request = new WeiDianOrderGetRequest(access_token);
            request.setOrderId(Tid);

			WeiDianOrderGetResponse response = request.getResponse();
            // Status code 0 is treated as success; any other code is an error.
            if (response.getStatus().getStatusCode() == 0) {
                result = this.GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
            }
            else{
                // With a null reason no exception is thrown, and the method falls through to
                // return null.
                if (response.getStatus().getStatusReason() != null) {
                    throw new Exception(response.getStatus().getStatusReason());
                }
            }
            return result;
        } catch (Exception ex) {
			// The exception is logged and then rethrown unchanged, so callers still see the
			// failure.
			logger.error("微店获取单个订单错误：" + ex.getMessage());
			throw ex;
        }
    }

	/**
	 * Builds a FullOrder from an already fetched response. The body and every collection are set
	 * before mapping, so a response without a result still yields an empty header and empty lists
	 * rather than nulls.
	 */
	public  FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, WeiDianOrderGetResponse response, boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
        // Keeps the whole response serialized as JSON alongside the mapped fields.
        result.setBody(JsonUtils.writeValueAsString(response));
        result.setPlatOrderHeader(new PlatOrderHeader());
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        result.setPlatOrderPromotion(new PlatOrderPromotion());
        result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
        result.setPlatOrderServices(new ArrayList<>());
        result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());

        if (response.getResult() != null) {
            WeiDianOrderGetResponse.VdianOrderGetResult bean = response.getResult();
            PlatOrderHeader header = new PlatOrderHeader();
            // A fresh random GUID is generated on each call, so mapping the same order twice gives
            // different OrderGuids.
            header.setOrderGuid(UUID.randomUUID().toString());
            header.setShopIdentifier(ShopIdentification);
            header.setTenantRowId(TenantRowId);
            // Codes that MapWeiDianStatus does not recognise are stored raw as the header status.
            String orderStatus = bean.getStatus_ori();
            header.setStatus(MapWeiDianStatus.GetMapWeiDianStatus(orderStatus));
            header.setTradeMemo("");
            header.setBuyerMemo(bean.getNote());
            header.setSellerMemo(bean.getExpressNote());
            header.setCreated(DataParseHelper.StringTDate(bean.getAddTime()));
            // Modified is also taken from the add time, not from a separate field.
            header.setModified(DataParseHelper.StringTDate(bean.getAddTime()));
            header.setTotalFee(DataParseHelper.SafeParseDouble(bean.getTotal()));
            // TotalFee and Payment both come from the same total, so no discount is subtracted at
            // this point.
            header.setPayment(DataParseHelper.SafeParseDouble(bean.getTotal()));
            header.setPayTime(DataParseHelper.StringTDate(bean.getPayTime()));
            header.setTid(bean.getOrderId());
            // getBuyerInfo is dereferenced without a check, so a response lacking buyer info
            // throws NullPointerException here. Buyer nick and receiver name both come from the
            // same buyer name.
            String buyerNick = bean.getBuyerInfo().getName();
            if(encrypt){
                buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setBuyerNick(buyerNick);
            String receiverName = bean.getBuyerInfo().getName();
            if (encrypt) {
                receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverName(receiverName);
            String receiverPhone = bean.getBuyerInfo().getPhone();
            if (encrypt) {
                receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverPhone(receiverPhone);
            // The mobile comes from the order's user phone rather than the buyer info phone. It is
            // encrypted with the phone type instead of the simple type used for the other fields.
            String receiverMobile = bean.getUserPhone();

            if (encrypt) {
                receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
            }
            header.setReceiverMobile(receiverMobile);
            header.setReceiverState(bean.getBuyerInfo().getProvince());
            header.setReceiverCity(bean.getBuyerInfo().getCity());
            header.setReceiverDistrict(bean.getBuyerInfo().getRegion());
            String receiverAddress = bean.getBuyerInfo().getAddress();

            if(encrypt){
                receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverAddress(receiverAddress);

            result.setPlatOrderHeader(header);
            WeiDianOrderGetResponse.OrderItem[] itemInfoList = bean.getItems();
            // A null or empty item list skips both the detail rows and the discount list below,
            // because the discount loop sits inside this block.
            if (itemInfoList != null && itemInfoList.length > 0) {
            	for(WeiDianOrderGetResponse.OrderItem itemInfo: itemInfoList) {
                    PlatOrderDetail detail = new PlatOrderDetail();

                    detail.setNumIid(itemInfo.getItemId());
                    detail.setTitle(itemInfo.getItemName());
                    detail.setSkuId(itemInfo.getSkuId());
                    detail.setSkuPropertiesName(itemInfo.getSkuTitle());
                    detail.setNum(DataParseHelper.SafeParseInt(itemInfo.getQuantity()));
                    detail.setPrice(DataParseHelper.SafeParseDouble(itemInfo.getPrice()));
                    // Line payment is the line's total price, the same as TotalFee below. For
                    // example, quantity 3 at 10.0 gives Payment 30.0.
                    detail.setPayment(DataParseHelper.SafeParseDouble(itemInfo.getTotalPrice()));
                    detail.setOuterIid(itemInfo.getMerchantCode());
                    detail.setOuterSkuId(itemInfo.getSkuMerchantCode());
                    detail.setPic_Path(itemInfo.getImg());
                    detail.setTotalFee(DataParseHelper.SafeParseDouble(itemInfo.getTotalPrice()));
                    detail.setPic_Path(itemInfo.getImg());

                    // Refund codes are mapped as follows: "1" becomes WAIT_SELLER_AGREE, "10"
                    // becomes SUCCESS and "9" becomes CLOSED. Any other code is stored as given.
                    if(itemInfo.getRefundInfo() != null){
                        if(itemInfo.getRefundInfo().getRefundStatus().equals("1")) {
                            detail.setRefundStatus("WAIT_SELLER_AGREE");
                        }else if(itemInfo.getRefundInfo().getRefundStatus().equals("10")){
                            detail.setRefundStatus("SUCCESS");
                        }else if(itemInfo.getRefundInfo().getRefundStatus().equals("9")){
                            detail.setRefundStatus("CLOSED");
                        }else{
                            detail.setRefundStatus(itemInfo.getRefundInfo().getRefundStatus());
                        }
                        detail.setRefundId(itemInfo.getRefundInfo().getRefundNo());
                    }

                    // Each detail row receives the tenant id but not the header's OrderGuid.
                    detail.setTenantRowId(TenantRowId);
                    result.getPlatOrderDetails().add(detail);
                }
                WeiDianOrderGetResponse.DiscountList[] discountList =bean.getDiscountList();
            	// These are order-level discounts stored as detail promotions, not tied to any
            	// detail row. An absent discount list adds none.
            	if (discountList != null)
            	for (WeiDianOrderGetResponse.DiscountList discountinfo:discountList){
                    PlatOrderDetailPromotion platOrderDetailPromotion = new PlatOrderDetailPromotion();
                    platOrderDetailPromotion.setDiscountFee(DataParseHelper.SafeParseDouble(discountinfo.getDiscountPrice()));
                    platOrderDetailPromotion.setPromotionName(discountinfo.getDiscountInfo());
                    platOrderDetailPromotion.setPromotionDesc(discountinfo.getDiscountInfo());
                    result.getPlatOrderDetailPromotions().add(platOrderDetailPromotion);
                }
            }

            PlatOrderPayType pay = new PlatOrderPayType();
            // Unlike SafeParseDouble above, Double.parseDouble throws on a non-numeric or null
            // total, and that aborts the whole mapping.
            pay.setAmount(Double.parseDouble(bean.getTotal()));
            pay.setPayTime(DataParseHelper.StringTDate(bean.getPayTime()));
            // The pay type is always the fixed literal "AliPay", whatever payment the order
            // actually used.
            pay.setPayType("AliPay");
            // Ties the payment row to the header through the GUID generated earlier.
            pay.setOrderGuid(header.getOrderGuid());
            result.getPlatOrderPayTypes().add(pay);
        }
        return result;
    }
}
