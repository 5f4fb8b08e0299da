/*
 * Fetches a single Zhe800 order by its ID and converts the response into a FullOrder. The
 * FullOrder holds one header, one detail per product, an optional promotion and a single payment
 * row. GetFullOrder sends the request and hands a successful response to GetFullOrderFromReponse,
 * which does all the mapping. When the encrypt flag is set, the receiver name, phone, mobile and
 * address and the buyer nick pass through SecurityUtil, keyed by the tenant, before they are
 * stored.
 */
package com.qs.PlatUtils.plat.ZheBaBai;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.zhebabai.domain.ZheAddress;
import com.qs.platforms.zhebabai.domain.ZheInvoice;
import com.qs.platforms.zhebabai.domain.ZheOrderProduct;
import com.qs.platforms.zhebabai.domain.ZheOrderProductSku;
import com.qs.platforms.zhebabai.request.ZheBaBaiOrderGetRequest;
import com.qs.platforms.zhebabai.response.ZheBaBaiOrderGetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class ZheBaBaiFullOrderGet {
	private static final Logger logger = Logger.getLogger(ZheBaBaiFullOrderGet.class);
	public FullOrder GetFullOrder(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
		FullOrder result=null;
		try{

			ZheBaBaiOrderGetRequest request=new ZheBaBaiOrderGetRequest();
			request.setApp_key(app_key);
			request.setAccess_token(app_secret);
			request.setOrder_id(Tid);
			ZheBaBaiOrderGetResponse response = request.getResponse();
			// A failed response with no message is neither thrown nor mapped, so the method
			// returns null in that case.
			if(response.isSuccess()){
				result= GetFullOrderFromReponse(ShopIdentification,TenantRowId,response,encrypt);
			}else if(response.getMsg()!=null){
				throw new Exception(response.getMsg());
			}

		}catch(Exception ex){
			// Every exception, including the one raised for a failed response with a message, is
			// logged and rethrown to the caller.
			logger.error("折800获取单个订单错误："+ex.getMessage());
			throw ex;

			
		}
		return result;

	}


	public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, ZheBaBaiOrderGetResponse response,boolean encrypt) throws Exception {
		FullOrder result=new FullOrder();
		result.setBody(response.getBody());

		// All collections and the promotion start empty, so callers get non-null members even for
		// an order without products or discount.
		result.setPlatOrderHeader(new PlatOrderHeader());
		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		result.setPlatOrderPromotion(new PlatOrderPromotion());
		result.setPlatOrderDetailPromotions(new ArrayList<>());
		result.setPlatOrderServices(new ArrayList<>());
		result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());


		if(response!=null) {


			PlatOrderHeader header = new PlatOrderHeader();
			header.setOrderGuid(UUID.randomUUID().toString());//主键
			header.setShopIdentifier(ShopIdentification);//店铺标识
			header.setTid(response.getId());
			header.setStatus(MapZheBaBaiStatus.GetMapZheBaBaiStatus(response.getStatus()));
			header.setSellerNick(response.getSeller_nickname());
			header.setBuyerNick(response.getNickname());

			header.setSellerName(response.getSeller_nickname());
			header.setTotalFee(DataParseHelper.SafeParseDouble(response.getOrder_price()));
			header.setDiscountFee(DataParseHelper.SafeParseDouble(response.getDiscount_price()));
			header.setPostFee(DataParseHelper.SafeParseDouble(response.getPostage()));
			header.setYfxFee(response.getPostage());
			header.setBuyerMemo(response.getBuyer_comment());
			header.setSellerMemo(response.getSeller_comment());
			header.setCreated(response.getCreated_at());
			header.setModified(response.getUpdated_at());
			header.setConsignTime(response.getExpress_time());
			header.setPayTime(response.getPay_time());
			header.setSellerFlag(response.getSeller_comment_type());

			ZheInvoice zheInvoice = response.getInvoice();
			if (zheInvoice != null) {
				header.setInvoiceType(zheInvoice.getType());
				header.setInvoiceName(zheInvoice.getReceiver());
				header.setInvoiceMemo(zheInvoice.getContent());
			}

			ZheAddress zheAddress = response.getAddress();
			if (zheAddress != null) {

				// When an address is present, the recipient name replaces the buyer nick set
				// above, before the encryption step further down.
				header.setBuyerNick(zheAddress.getName());
				String receiverName = zheAddress.getName();
				if (encrypt == true) {
					receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverName(receiverName);
				String receiverPhone = zheAddress.getTel();
				if (encrypt == true) {
					receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverPhone(receiverPhone);
				String receiverMobile = zheAddress.getPhone();
				if (encrypt == true) {
					// Mobile numbers use the phone encryption type. Name, landline and address use
					// the simple type.
					receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
				}
				header.setReceiverMobile(receiverMobile);
				header.setReceiverState(zheAddress.getProvince());
				header.setReceiverCity(zheAddress.getCity());
				header.setReceiverDistrict(zheAddress.getCounty());
				String receiverAddress = zheAddress.getAddress();
				if (encrypt == true) {
					receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverAddress(receiverAddress);

			}

			// The buyer nick is encrypted after the address block, so the encryption covers
			// whichever value ended up there: the nickname or the recipient name.
			String buyerNick = header.getBuyerNick();
			if (encrypt == true) {
				buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setBuyerNick(buyerNick);
			result.setPlatOrderHeader(header);

			List<ZheOrderProduct> zheProductList = response.getProducts();
			if (!ListHelp.IsNullOrEmpty(zheProductList)) {
				for (ZheOrderProduct zheOrderProduct : zheProductList) {

					PlatOrderDetail detail = new PlatOrderDetail();
					detail.setNumIid(zheOrderProduct.getId());
					detail.setTitle(zheOrderProduct.getName());
					detail.setNum(zheOrderProduct.getCount());
					detail.setPrice(DataParseHelper.SafeParseDouble(zheOrderProduct.getPrice()));
					detail.setPic_Path(zheOrderProduct.getImage());
					detail.setRefundStatus(zheOrderProduct.getRefund_status());
					detail.setSkuId(zheOrderProduct.getSku_id());

					List<ZheOrderProductSku> zheOrderProductSkuList = zheOrderProduct.getSku();
					// Sku values are each joined with a leading space and trimmed afterwards.
					// Values Red and XL build " Red XL", which is stored as "Red XL". A product
					// without skus gets an empty string.
					String zheOrderProductSkuValue = "";
					if (!ListHelp.IsNullOrEmpty(zheOrderProductSkuList)) {
						for (ZheOrderProductSku zheOrderProductSku : zheOrderProductSkuList) {
							zheOrderProductSkuValue = zheOrderProductSkuValue + " " + zheOrderProductSku.getValue();
						}
					}
					detail.setSkuPropertiesName(zheOrderProductSkuValue.trim());
					// The line total is count times unit price. For example, a count of 3 at 19.9
					// gives 59.7.
					detail.setTotalFee(zheOrderProduct.getCount() * DataParseHelper.SafeParseDouble(zheOrderProduct.getPrice()));
					detail.setOuterIid(zheOrderProduct.getNum());
					detail.setOuterSkuId(zheOrderProduct.getSeller_no());

					result.getPlatOrderDetails().add(detail);
				}
			}


			double discountFee=DataParseHelper.SafeParseDouble(response.getDiscount_price());

			// Only a positive discount replaces the empty promotion set at the start. A zero or
			// negative discount keeps the empty one.
			if(discountFee>0){
				PlatOrderPromotion platOrderPromotion=new PlatOrderPromotion();



				platOrderPromotion.setDiscountFee(discountFee);
				result.setPlatOrderPromotion(platOrderPromotion);

			}

			PlatOrderPayType pay=new PlatOrderPayType();
			// Unlike the header amounts, the order price here goes through Double.parseDouble, so
			// a missing or non-numeric value throws out of the method.
			pay.setAmount(Double.parseDouble(response.getOrder_price()));
			pay.setPayTime(response.getPay_time());
			// The payment is recorded as a single AliPay row for the full order price, linked to
			// the header through its OrderGuid.
			pay.setPayType("AliPay");
			pay.setOrderGuid(header.getOrderGuid());

			result.getPlatOrderPayTypes().add(pay);


		}
		return result;
	}
}
