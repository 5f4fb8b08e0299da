/*
 * Turns a dealer requisition order query response into a FullOrder. GetFullOrder sends a query for
 * one dealer order id and, on success, hands the response to the static GetFullOrderFromReponse.
 * That method maps the first returned order to a PlatOrderHeader, and maps each of its detail
 * lines to a PlatOrderDetail that shares the header's generated OrderGuid. When encrypt is true,
 * the buyer nick and the receiver name, address, mobile and phone go through SecurityUtil.encrypt
 * with the tenant id before being stored. The promotion, service and pay-type lists are always
 * returned empty.
 */
package com.qs.PlatUtils.plat.TaoBaoFX;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.taobao.sdk.request.FenxiaoDealerRequisitionorderQueryRequest;
import com.taobao.api.domain.DealerOrder;
import com.taobao.api.domain.DealerOrderDetail;
import com.taobao.api.domain.Feature;
import com.taobao.api.response.FenxiaoDealerRequisitionorderQueryResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class TaoBaoFenXiaoDealerFullOrderGet {
	
	private static final Logger logger = Logger.getLogger(TaoBaoFenXiaoDealerFullOrderGet.class);
	
	
public static FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, FenxiaoDealerRequisitionorderQueryResponse response, boolean encrypt) throws Exception
	{
		FullOrder result = new FullOrder();
		// The raw response body is kept alongside the mapped entities.
		result.setBody(response.getBody());
		
		// Only the first dealer order in the response is mapped, and any others are ignored; an
		// empty list makes get(0) throw.
		DealerOrder trade = response.getDealerOrders().get(0);
		PlatOrderHeader header = new PlatOrderHeader();
		// A new random GUID is made on every call, so mapping the same order twice gives two
		// different OrderGuids; every detail copies this value later.
		header.setOrderGuid(UUID.randomUUID().toString());
		header.setShopIdentifier(ShopIdentification);
		
		header.setStatus(trade.getOrderStatus());

		header.setSellerMemo(trade.getSupplierMemo());
		header.setModified(trade.getModifiedTime());
		// A missing supplier memo flag is stored as "0" rather than null.
		if (trade.getSupplierMemoFlag() != null)
			header.setSellerFlag(trade.getSupplierMemoFlag().toString());
		else
			header.setSellerFlag("0");
		header.setSellerNick(trade.getSupplierNick());
		
		String buyerNick = trade.getApplierNick();
		if (encrypt)
			buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
		header.setBuyerNick(buyerNick);
		
		header.setCreated(trade.getAppliedTime());
		header.setNum(trade.getQuantityCount());
		if (trade.getDealerOrderId() != null)
			header.setTid(trade.getDealerOrderId().toString());
		header.setAlipayNo(trade.getAlipayNo());
		// TotalFee and Payment both come from the order's total price. A null or non-numeric price
		// string makes parseDouble throw, which aborts the whole mapping.
		header.setTotalFee(Double.parseDouble(trade.getTotalPrice()));
		header.setPayment(Double.parseDouble(trade.getTotalPrice()));
		header.setPostFee(Double.parseDouble(trade.getLogisticsFee()));
		header.setPayTime(trade.getPayTime());
		header.setPayType(trade.getPayType());

		header.setShippingType(trade.getLogisticsType());
		// Without a receiver, every receiver field on the header stays unset.
		if (trade.getReceiver() != null)
		{
			String receiverName = trade.getReceiver().getName();
			if (encrypt)
				receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
			header.setReceiverName(receiverName);
			
			header.setReceiverState(trade.getReceiver().getState());
			header.setReceiverCity(trade.getReceiver().getCity());
			header.setReceiverDistrict(trade.getReceiver().getDistrict());
		
			String receiverAddress = trade.getReceiver().getAddress();
			if (encrypt)
				receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
			header.setReceiverAddress(receiverAddress);
			
			header.setReceiverZip(trade.getReceiver().getZip());
			
			String receiverMobile = trade.getReceiver().getMobilePhone();
			if (encrypt)
				receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
			header.setReceiverMobile(receiverMobile);
			
			String receiverPhone = trade.getReceiver().getPhone();
			if (encrypt)
				receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
			header.setReceiverPhone(receiverPhone);
		}

		header.setRecordTime(new Date());
		header.setDistributionType(2); // 经销
		header.setTenantRowId(TenantRowId);
		result.setPlatOrderHeader(header);

		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		// 按第一个带特性的明细判断主订单是否上海配送，出现空值或非 cn 特性时标记为非上海配送
		mainOrderCheck: 
		for (DealerOrderDetail ordermain : trade.getDealerOrderDetails())
		{
			// A detail whose feature list is null is skipped, so the decision falls to the next
			// detail.
			List<Feature> featureListmain = ordermain.getFeatures();
			if (featureListmain == null)
				continue;
			Iterator<Feature> featureIterator = featureListmain.iterator();

			while(true)
			{
				// Running out of features means every one was "cn", or the list was empty, so the
				// loop exits and leaves IsShShip at the header's default.
				if(!featureIterator.hasNext())
					break mainOrderCheck;
				Feature featuremain = featureIterator.next();
				String featureAttrValuemain = featuremain.getAttrValue();
				if (featureAttrValuemain == null)
				{
					header.setIsShShip(false);
					break mainOrderCheck;
				}
				else if (!featureAttrValuemain.equals("cn"))
					break;
			}

			// This line is reached only when a non-"cn" value breaks the inner loop. For example,
			// features ["cn","us"] on the first featured detail set false, while ["cn","cn"] leave
			// it unset.
			header.setIsShShip(false);
			break;
		}
		
		for (DealerOrderDetail order : trade.getDealerOrderDetails())
		{
			PlatOrderDetail detail = new PlatOrderDetail();
			List<Feature> featureList = order.getFeatures();
			if (featureList != null)
			{
				// Each feature overwrites ShShip, so the last feature decides. ["cn","x"] gives
				// false and ["x","cn"] gives true; a null or empty list leaves it unset.
				for (Feature feature : featureList)
				{
					String featureAttrValue = feature.getAttrValue();
					if (featureAttrValue != null)
					{
						if (featureAttrValue.equals("cn"))
						{
							detail.setShShip(true);

						}
						else
						{
							detail.setShShip(false);

						}	
					}
					else
					{
						detail.setShShip(false);
					}

				}
			}
			detail.setOrderGuid(header.getOrderGuid());
			detail.setOrderDetailGuid(UUID.randomUUID().toString());
			// The dealer order id and detail id are read without null checks, so a missing one
			// throws NullPointerException.
			detail.setTid(order.getDealerOrderId().toString());
			detail.setOid(order.getDealerDetailId().toString());
			// A zero product id or quantity is treated like a missing one, and NumIid or Num is
			// left unset.
			if (order.getProductId() != null && order.getProductId() != 0)
			{
				
				detail.setNumIid(order.getProductId().toString());
				
			}

			if (order.getQuantity() != null && order.getQuantity() != 0)
				detail.setNum(order.getQuantity().intValue());
			detail.setTitle(order.getProductTitle());
			if (order.getSkuId() != null)
			{
				
				detail.setSkuId(order.getSkuId().toString()); // SKU号
			}

			detail.setOuterSkuId(order.getSkuNumber()); // 外部商家编号
			
			detail.setSkuPropertiesName(order.getSkuSpec());
			detail.setIsDeleted(order.getIsDeleted());  //是否删除的标记
			if (order.getFinalPrice() != null)
				detail.setPrice(Double.parseDouble(order.getFinalPrice()));
			if (order.getPriceCount() != null)
				detail.setPayment(Double.parseDouble(order.getPriceCount()));

			// TotalFee copies whatever Payment holds after the line above, which is the parsed
			// price count.
			detail.setTotalFee(detail.getPayment());
			detail.setPic_Path(order.getSnapshotUrl());
			detail.setRecordTime(new Date());
			
			// Both discounts are fixed at zero rather than read from the order.
			detail.setOrderCouponDiscount(0d);
			detail.setOrderPlatformDiscount(0d);
			detail.setTenantRowId(TenantRowId);
			
			result.getPlatOrderDetails().add(detail);
		}

		result.setPlatOrderDetailPromotions(new ArrayList<>());
		result.setPlatOrderServices(new ArrayList<>());
		result.setPlatOrderPayTypes(new ArrayList<>());
		
		return result;
	}

	// 根据平台主订单号 获取 完整平台主订单资料
	public FullOrder GetFullOrder(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, long Tid, boolean encrypt) throws Exception
	{
		FullOrder result = null;
		// The query carries exactly one dealer order id, the given Tid.
		FenxiaoDealerRequisitionorderQueryRequest request = new FenxiaoDealerRequisitionorderQueryRequest();
		request.setAuthorize(Appkey, AppSecret ,SessionKey);
		ArrayList<Long> dealerOrderIds = new ArrayList<Long>();
		dealerOrderIds.add(Tid);
		request.setDealerOrderIds(dealerOrderIds);
		try
		{
			FenxiaoDealerRequisitionorderQueryResponse response = request.getResponse();
			if (response.isSuccess())
			{
				result =  GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
			}
			else
			{
				// A failed response with a null error code throws nothing, and the method then
				// returns null.
				if (response.getErrorCode() != null)
					throw new Exception(response.getErrorCode() + response.getMsg());
			}
		}
		catch (Exception ex)
		{
			// Every exception is logged with its text and rethrown unchanged, whether it comes
			// from the request or from the mapping.
			logger.error("淘宝分销经销获取单个订单错误:" + ex.toString());
		     throw ex;
		}
		
		return result;
	}
}
