/*
 * Loads one MiYa order by id and converts it into a FullOrder with a header, line details,
 * per-line promotions, an order-level promotion and one pay record. GetFullOrder sends the request
 * and passes a successful response to GetFullOrderFromReponse. That method can also be called
 * directly with a response already in hand. When encrypt is set, the buyer name and the receiver
 * name, phones and street address are passed through SecurityUtil, keyed by tenant, before they
 * are stored.
 */
package com.qs.PlatUtils.plat.MiYa;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.miya.domain.MiYaAddressInfo;
import com.qs.platforms.miya.domain.MiYaItemInfo;
import com.qs.platforms.miya.domain.MiYaOrderGetBean;
import com.qs.platforms.miya.request.MiYaOrdersGetRequest;
import com.qs.platforms.miya.response.MiYaOrdersGetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class MiYaFullOrderGet {

	private final static Logger logger = Logger.getLogger(MiYaFullOrderGet.class);

	/**
	 * A failed response with a message throws that message; one without a message returns null.
	 * Any exception is logged with its message and rethrown unchanged.
	 */
	public FullOrder GetFullOrder(String app_key, String app_secret, String ShopIdentification, Long TenantRowId,
			String Tid, boolean encrypt) throws Exception {

		FullOrder result = null;

		try {
			MiYaOrdersGetRequest request = new MiYaOrdersGetRequest();
			request.setApp_key(app_key);
			request.setApp_secret(app_secret);
			request.setOrder_id(Tid);
			MiYaOrdersGetResponse response = request.getResponse();
			if (response.isSuccess()) {

				result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
			} else {
				if (response.getMsg() != null) {
					throw new Exception(response.getMsg());
				}
			}
		} catch (Exception ex) {
			logger.error("蜜芽获取单个订单错误：" + ex.getMessage());
			throw ex;
		}
		return result;
	}

	/**
	 * The header, the order promotion and every list are set to empty instances first. So a
	 * response without content still gives a FullOrder with empty parts rather than nulls, plus
	 * the raw body. Only the first entry of order_response is converted.
	 */
	public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId,
			MiYaOrdersGetResponse response, boolean encrypt) throws Exception {
		FullOrder result = new FullOrder();

		result.setBody(response.getBody());

		result.setPlatOrderHeader(new PlatOrderHeader());
		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		result.setPlatOrderPromotion(new PlatOrderPromotion());
		result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
		result.setPlatOrderServices(new ArrayList<>());
		result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());

		if (response.getContent() != null && !ListHelp.IsNullOrEmpty(response.getContent().getOrder_response())) {

			MiYaOrderGetBean miYaOrderGetBean = response.getContent().getOrder_response().get(0);
			PlatOrderHeader header = new PlatOrderHeader();
			header.setOrderGuid(UUID.randomUUID().toString());
			header.setShopIdentifier(ShopIdentification);
			String orderStatus = miYaOrderGetBean.getOrder_state();
			// State codes go through MapMiYaStatus, so unknown codes are stored as they arrive.
			header.setStatus(MapMiYaStatus.GetMapMiYaStatus(orderStatus));
			header.setTradeMemo(miYaOrderGetBean.getOrder_remark());
			header.setCreated(DataParseHelper.StringTDate(miYaOrderGetBean.getOrder_time()));
			header.setModified(DataParseHelper.StringTDate(miYaOrderGetBean.getModify_time()));
			header.setTotalFee(DataParseHelper.SafeParseDouble(miYaOrderGetBean.getOrder_total_price()));
			header.setPayment(DataParseHelper.SafeParseDouble((miYaOrderGetBean.getPay_price())));
			header.setPayTime(DataParseHelper.StringTDate(miYaOrderGetBean.getConfirm_time()));
			header.setTid(miYaOrderGetBean.getOrder_id());
			header.setPostFee(DataParseHelper.SafeParseDouble(miYaOrderGetBean.getShip_price()));

			MiYaAddressInfo miYaAddressInfo = miYaOrderGetBean.getAddress_info();
			
			// Without address info, the buyer and receiver fields stay unset on the header.
			if (miYaAddressInfo != null) {
				// The buyer nick is taken from dst_name, the same field used for the receiver
				// name.
				String buyerNick = miYaAddressInfo.getDst_name();
				if (encrypt) {
					buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setBuyerNick(buyerNick);

				String receiverName = miYaAddressInfo.getDst_name();
				if (encrypt) {
					receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverName(receiverName);

				String receiverPhone = miYaAddressInfo.getDst_tel();
				if (encrypt) {
					receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverPhone(receiverPhone);

				String receiverMobile = miYaAddressInfo.getDst_mobile();
				if (encrypt) {
					// The mobile number is encrypted in phone mode; the other personal fields use
					// simple mode.
					receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
				}
				header.setReceiverMobile(receiverMobile);

				header.setReceiverState(miYaAddressInfo.getDst_province());
				header.setReceiverCity(miYaAddressInfo.getDst_city());
				header.setReceiverDistrict(miYaAddressInfo.getDst_area());
				// Street and address are joined with no separator before any encryption.
				String receiverAddress = miYaAddressInfo.getDst_street() + miYaAddressInfo.getDst_address();
				if (encrypt) {
					receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress,
							SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverAddress(receiverAddress);
				
			}
			result.setPlatOrderHeader(header);
			List<MiYaItemInfo> miYaItemInfoList = miYaOrderGetBean.getItem_info_list();
			if (!ListHelp.IsNullOrEmpty(miYaItemInfoList)) {
				for (MiYaItemInfo miYaItemInfo : miYaItemInfoList) {
					PlatOrderDetail detail = new PlatOrderDetail();
					detail.setNumIid(miYaItemInfo.getSku_id());
					detail.setTitle(miYaItemInfo.getItem_name());
					// The barcode fills both SkuId and OuterSkuId, while NumIid takes the sku id.
					detail.setSkuId(miYaItemInfo.getBarcode());
					detail.setSkuPropertiesName(miYaItemInfo.getSku_item_size());
					detail.setNum(DataParseHelper.SafeParseInt(miYaItemInfo.getItem_total()));
					detail.setPrice(DataParseHelper.SafeParseDouble(miYaItemInfo.getSale_price()));
					// Line payment is the line pay price minus its shipping price, for example
					// 59.0 - 10.0 = 49.0.
					detail.setPayment(
							DataParseHelper.SafeParseDouble(miYaItemInfo.getPay_price())
									- DataParseHelper.SafeParseDouble(miYaItemInfo.getShip_price()));
					detail.setDiscountFee(
							DataParseHelper.SafeParseDouble(miYaItemInfo.getSeller_discount()));
					detail.setOuterIid(miYaItemInfo.getItem_code());
					detail.setOuterSkuId(miYaItemInfo.getBarcode());
					result.getPlatOrderDetails().add(detail);
					// Each detail gets one detail promotion, appended at the same position,
					// holding only the line's seller discount; the two are linked by list order
					// alone.
					PlatOrderDetailPromotion platOrderDetailPromotion = new PlatOrderDetailPromotion();

					platOrderDetailPromotion
							.setDiscountFee(DataParseHelper.SafeParseDouble(miYaItemInfo.getSeller_discount()));
					result.getPlatOrderDetailPromotions().add(platOrderDetailPromotion);
				}
			}

			// The empty order promotion set earlier is replaced only when the order seller
			// discount is above zero.
			double discountFee = DataParseHelper.SafeParseDouble(miYaOrderGetBean.getOrder_seller_discount());
			if (discountFee > 0) {
				PlatOrderPromotion platOrderPromotion = new PlatOrderPromotion();
				platOrderPromotion.setDiscountFee(discountFee);
				result.setPlatOrderPromotion(platOrderPromotion);
			}

			//PayType
			PlatOrderPayType pay = new PlatOrderPayType();
			// A single pay record is always added, fixed to type "AliPay", reusing the order pay
			// price and confirm time that the header holds.
			pay.setAmount(DataParseHelper.SafeParseDouble(miYaOrderGetBean.getPay_price()));
			pay.setPayTime(DataParseHelper.StringTDate(miYaOrderGetBean.getConfirm_time()));
			pay.setPayType("AliPay");
			// The pay record is tied to the header through its GUID; details and promotions get no
			// GUID here.
			pay.setOrderGuid(header.getOrderGuid());
			result.getPlatOrderPayTypes().add(pay);
		}
		return result;
	}

}
