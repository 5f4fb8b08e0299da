/*
 * Fetches one MoGuJie order by its shop order id and turns the platform response into a FullOrder
 * made of a header, line details, empty per-line promotions and a single payment record.
 * GetFullOrder builds and sends the request, then hands a successful response to
 * GetFullOrderFromReponse. That method reads the trade data, maps the status through
 * MapMoGuJieStatus, encrypts buyer and receiver contact fields per tenant when asked, and divides
 * platform amounts by 100. Failures are logged and rethrown to the caller.
 */
package com.qs.PlatUtils.plat.MoGuJie;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderDetailPromotion;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.mogujie.domain.MoGuJieSkuAttribution;
import com.qs.platforms.mogujie.domain.MoGuJieTradeData;
import com.qs.platforms.mogujie.domain.MoGuJieTradeItem;
import com.qs.platforms.mogujie.request.MoGuJieTradeGetRequest;
import com.qs.platforms.mogujie.response.MoGuJieTradeGetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class MoGuJieFullOrderGet {
	private static final Logger logger = Logger
			.getLogger(MoGuJieFullOrderGet.class);
	/**
	 * 根据单个订单编号，获取订单数据
	 * @param app_key
	 * @param secret
	 * @param access_token
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param Tid
	 * @param encrypt
	 * @return
	 */
	public FullOrder GetFullOrder(String app_key, String secret,
			String access_token, String ShopIdentification, Long TenantRowId,
			String Tid, boolean encrypt) throws Exception {
		FullOrder result = null;
		try {
			MoGuJieTradeGetRequest request = new MoGuJieTradeGetRequest(
					app_key, secret, access_token);
			request.setShopOrderId(Tid);

			MoGuJieTradeGetResponse response=request.getResponse();
			
			// A failed call whose message is null throws nothing, and null is returned.
			if (response.isSuccess()) {
				result = GetFullOrderFromReponse(ShopIdentification,
						TenantRowId, response, encrypt);
			}else if (response.getMsg() != null) {
				throw new Exception(response.getMsg());
			}
		} catch (Exception ex) {
			// The exception is logged and then rethrown unchanged, so callers still receive it.
			logger.error("蘑菇街获取单个订单错误："+ex.getMessage());
			throw ex;
		}
		return result;
	}
	public FullOrder GetFullOrderFromReponse(String ShopIdentification,
			Long TenantRowId, MoGuJieTradeGetResponse response, boolean encrypt)
			throws Exception {
		// All lists and the promotion object are created first, so a response without items still
		// yields a FullOrder with empty lists rather than null ones, and a blank PlatOrderHeader.
		FullOrder result = new FullOrder();
		result.setBody(response.getBody());
		result.setPlatOrderHeader(new PlatOrderHeader());
		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		result.setPlatOrderPromotion(new PlatOrderPromotion());
		result.setPlatOrderDetailPromotions(new ArrayList<PlatOrderDetailPromotion>());
		result.setPlatOrderServices(new ArrayList<>());
		result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
		// Conversion happens only when the result exists and carries at least one item order.
		if (response.getResult() != null
				&& !ListHelp.IsNullOrEmpty(response.getResult().getData().getItemOrderInfos())) {
			MoGuJieTradeData moGuJieOrderGetBean = response.getResult()
					.getData();
			PlatOrderHeader header = new PlatOrderHeader();
			// A new random GUID is made on each call, so fetching the same order twice gives two
			// different OrderGuids; the pay record below links to the header through this GUID.
			header.setOrderGuid(UUID.randomUUID().toString());
			header.setShopIdentifier(ShopIdentification);
			header.setTenantRowId(TenantRowId);
			String orderStatus = moGuJieOrderGetBean.getOrderStatus();
			// 获取电商统一订单状态
			header.setStatus(MapMoGuJieStatus.GetMapMoGuJieStatus(orderStatus));

			header.setTradeMemo("");//无卖家备注
			header.setBuyerMemo(moGuJieOrderGetBean.getBuyerComment());//买家订单备注
			header.setSellerMemo(moGuJieOrderGetBean.getSellerComment());
			header.setCreated(DataParseHelper.StringTDate(moGuJieOrderGetBean
					.getCreatedStr()));
			// Modified is read from the same creation-time string as Created, so the two always
			// match.
			header.setModified(DataParseHelper.StringTDate(moGuJieOrderGetBean
					.getCreatedStr()));// 订单最后一次更新时间
			// The platform price is divided by 100, so a shopOrderPrice of 1999 gives 19.99.
			// TotalFee and Payment both get this same value.
			header.setTotalFee(DataParseHelper.SafeParseDouble(moGuJieOrderGetBean
					.getShopOrderPrice()) / 100.00f);
			header.setPayment(DataParseHelper.SafeParseDouble(moGuJieOrderGetBean
					.getShopOrderPrice()) / 100.00f);// 获取订单付款金额
			header.setPayTime(DataParseHelper.StringTDate(moGuJieOrderGetBean
					.getPayTimeStr()));
			header.setTid(moGuJieOrderGetBean.getShopOrderId());
			String buyerNick = moGuJieOrderGetBean.getReceiverName();
			// When encrypt is set, the name, phone and address fields use the simple scheme and
			// the mobile number uses the phone scheme, all keyed by TenantRowId. The buyer nick is
			// taken from the receiver name.
			if (encrypt) {
				buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick,
						SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setBuyerNick(buyerNick);
			String receiverName = moGuJieOrderGetBean.getReceiverName();
			if (encrypt) {
				receiverName = SecurityUtil.encrypt(TenantRowId, receiverName,
						SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverName(receiverName);
			String receiverPhone = moGuJieOrderGetBean.getReceiverPhone();
			if (encrypt) {
				receiverPhone = SecurityUtil.encrypt(TenantRowId,
						receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverPhone(receiverPhone);
			String receiverMobile = moGuJieOrderGetBean.getReceiverMobile();
			if (encrypt) {
				receiverMobile = SecurityUtil.encrypt(TenantRowId,
						receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
			}
			header.setReceiverMobile(receiverMobile);
			header.setReceiverState(moGuJieOrderGetBean.getReceiverProvince());
			header.setReceiverCity(moGuJieOrderGetBean.getReceiverCity());
			header.setReceiverDistrict(moGuJieOrderGetBean.getReceiverArea());
			String receiverAddress = moGuJieOrderGetBean.getReceiverAddress();
			if (encrypt) {
				receiverAddress = SecurityUtil.encrypt(TenantRowId,
						receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
			}
			header.setReceiverAddress(receiverAddress);

			result.setPlatOrderHeader(header);

			List<MoGuJieTradeItem> moGuJieItemInfoList = moGuJieOrderGetBean.getItemOrderInfos();
			if (!ListHelp.IsNullOrEmpty(moGuJieItemInfoList)) {
				for (MoGuJieTradeItem moGuJieItemInfo : moGuJieItemInfoList) {
				    StringBuilder skuPropertiesName = new StringBuilder();
					PlatOrderDetail detail = new PlatOrderDetail();
					detail.setNumIid(moGuJieItemInfo.getItemId());
					detail.setTitle(moGuJieItemInfo.getTitle());
					detail.setSkuId(moGuJieItemInfo.getSkuId());
					List<MoGuJieSkuAttribution> skuAttributes=moGuJieItemInfo.getSkuAttributes();
					// The attribute list is iterated directly, so each item must carry a non-null
					// list.
					for(MoGuJieSkuAttribution skuAttribute :skuAttributes)
					{
						// Attribute values are joined with commas, so red and XL give "red,XL,"
						// before the trailing comma is cut.
						skuPropertiesName.append(skuAttribute.getValue()+",");
					}
				    // The length check stops deleteCharAt from getting -1 when an item has no
				    // attributes; the SKU name then stays empty.
				    if (skuPropertiesName.length() > 0) {
				    	skuPropertiesName.deleteCharAt(skuPropertiesName.length() - 1);
					    }
				    detail.setSkuPropertiesName(skuPropertiesName.toString());	
					detail.setNum(DataParseHelper.SafeParseInt(moGuJieItemInfo.getNumber()));
					detail.setPrice(DataParseHelper.SafeParseDouble(moGuJieItemInfo.getNowPrice())/100.00f);
					// Line payment is unit price times quantity: nowPrice 2500 and number 3 give
					// 25.0 * 3 = 75.0.
					detail.setPayment(DataParseHelper.SafeParseDouble(moGuJieItemInfo.getNowPrice())/100.00f * DataParseHelper.SafeParseInt(moGuJieItemInfo.getNumber()));
					detail.setPic_Path(moGuJieItemInfo.getImg());
					result.getPlatOrderDetails().add(detail);
					
					// An empty promotion is added for each detail, so both lists keep the same
					// length and order.
					PlatOrderDetailPromotion platOrderDetailPromotion = new PlatOrderDetailPromotion();
					result.getPlatOrderDetailPromotions().add(platOrderDetailPromotion);
				}
			}			
			PlatOrderPayType pay = new PlatOrderPayType();
			// One pay record covers the whole order amount. Double.parseDouble throws
			// NumberFormatException on a non-numeric price and NullPointerException on null.
			pay.setAmount(Double.parseDouble(moGuJieOrderGetBean.getShopOrderPrice())/100.00f);
			pay.setPayTime(DataParseHelper.StringTDate(moGuJieOrderGetBean.getPayTimeStr()));
			// The pay type is the fixed string AliPay for every order.
			pay.setPayType("AliPay");
			pay.setOrderGuid(header.getOrderGuid());
			result.getPlatOrderPayTypes().add(pay);
		}
		return result;
	}
}
