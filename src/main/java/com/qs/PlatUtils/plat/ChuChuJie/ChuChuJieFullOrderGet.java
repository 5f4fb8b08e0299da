/*
 * Downloads one Chuchujie order by its id and converts it into a FullOrder made of a header,
 * detail lines and a single pay-type record. GetFullOrder sends the order-list request filtered by
 * order id and passes a successful response to GetFullOrderFromReponse, which reads only the first
 * returned entry. When the encrypt flag is set, buyer nick, receiver name, phone and address go
 * through SecurityUtil.encrypt with the tenant id before they are stored. The detail lines and the
 * pay record copy the header's generated OrderGuid, which links them to it.
 */
package com.qs.PlatUtils.plat.ChuChuJie;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.chuchujie.domain.orderlist.OLAddress;
import com.qs.platforms.chuchujie.domain.orderlist.OLOrder;
import com.qs.platforms.chuchujie.domain.orderlist.OLProduct;
import com.qs.platforms.chuchujie.domain.orderlist.OLPropN;
import com.qs.platforms.chuchujie.domain.orderlist.OrderGetBean;
import com.qs.platforms.chuchujie.request.GetOrderListRequest;
import com.qs.platforms.chuchujie.response.GetOrderListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class ChuChuJieFullOrderGet {

	private static final Logger logger = Logger.getLogger(ChuChuJieFullOrderGet.class);

	/**
	 * A failed response with no message returns null, and a failed response with a message throws.
	 * Either exception is logged and rethrown.
	 */
	public FullOrder GetFullOrder(String app_key, String app_secret, String ShopIdentification,
			Long TenantRowId, String Tid, boolean encrypt) throws Exception {

		FullOrder result = null;
		try {
			GetOrderListRequest request=new GetOrderListRequest();
			request.setAuthorize(app_key, app_secret);
			request.setOid(Tid);
			
		   GetOrderListResponse response=request.getResponse();
			if (response.isSuccess()) {
				result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
			}else {
				if(response.getMessage()!=null) {
					throw new Exception(response.getMessage());
				}
			}
			return result;
		} catch (Exception ex) {
			logger.error("楚楚街获取单个订单错误：" +ex.getMessage());
			throw ex;
		}
	}

	public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId,
			GetOrderListResponse response, boolean encrypt) throws Exception {
		// The raw body and the empty containers are set first. So when the response has no
		// entries, the caller gets a FullOrder with a blank header and empty lists, not null.
		FullOrder result = new FullOrder();
		
		result.setBody(response.getBody());
		result.setPlatOrderHeader(new PlatOrderHeader());
		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		result.setPlatOrderPromotion(new PlatOrderPromotion());
		result.setPlatOrderDetailPromotions(new ArrayList<>());
		result.setPlatOrderServices(new ArrayList<>());
		result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
		
		List<OrderGetBean> orderGetBeansList = response.getInfo();
		OrderGetBean tradeBean =  new OrderGetBean();
		if (orderGetBeansList != null && orderGetBeansList.size() > 0) {
			tradeBean=orderGetBeansList.get(0);
			OLOrder trade=tradeBean.getOrder();
			OLAddress address=tradeBean.getAddress();
			
			PlatOrderHeader header =new PlatOrderHeader();
			header.setOrderGuid(UUID.randomUUID().toString());
			header.setShopIdentifier(ShopIdentification);
			header.setTid(trade.getOrder_id());
			//订单状态
			header.setStatus(MapChuChuJieStatus.GetMapChuChuJieStatus(trade.getStatus()));
			//买家留言
			header.setBuyerMessage(trade.getComment());
			//订单金额
			header.setTotalFee(DataParseHelper.SafeParseDouble(trade.getTotal_price()));
			//实际支付
			header.setPayment(DataParseHelper.SafeParseDouble(trade.getOrder_pay_price()));
			//优惠金额
			header.setDiscountFee(DataParseHelper.SafeParseDouble(trade.getAll_conpon_price()) + DataParseHelper.SafeParseDouble(trade.getShop_coupon_price()));
			//运费
			header.setYfxFee(trade.getExpress_price());
			//是否退款
			String statusRefund =trade.getStatus_refund();
			if(statusRefund != null) {
				if("2".indexOf(statusRefund)>-1) {
					// When this branch runs, the refund status replaces the status mapped from
					// trade.getStatus() earlier.
					header.setStatus(MapChuChuJieStatus.GetMapChuChuJieRefundStatus(trade.getStatus_refund()));
				}
			}
			//商家备注
			header.setSellerMemo(trade.getSeller_note());
			
			//下单时间
			header.setCreated(DataParseHelper.StringTDate(trade.getCtime()));
			//物流类型
			header.setShippingType(trade.getExpress_company());
			//支付时间
			header.setPayTime(DataParseHelper.StringTDate(trade.getPay_time()));
			
			header.setConsignTime(DataParseHelper.StringTDate(trade.getSend_time()));
			
			//邮编
			header.setReceiverZip(address.getPostcode());
			
			String buyerNick =address.getNickname();
            // Each personal field is encrypted on its own, with the same tenant id and the simple
            // mode. With encrypt false, the plain values are stored.
            if(encrypt) {
            	buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setBuyerNick(buyerNick);
            String receiverName=address.getNickname();
            if(encrypt) {
            	receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
            }
            
            header.setReceiverName(receiverName);
            String receiverPhone=address.getPhone();
            if(encrypt) {
            	receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
            }
            
            header.setReceiverPhone(receiverPhone);
            header.setReceiverState(address.getProvince());
            header.setReceiverCity(address.getCity());
            header.setReceiverDistrict(address.getDistrict());
            String addressStr=address.getAddress();
            if(encrypt) {
            	addressStr = SecurityUtil.encrypt(TenantRowId, addressStr, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverAddress(addressStr);
            
            header.setTenantRowId(TenantRowId);

			result.setPlatOrderHeader(header);
			
			//添加明细
			List<OLProduct>  goods=tradeBean.getGoods();
			// Builds one detail per product. Each detail gets its own GUID but copies the header's
			// OrderGuid and Tid.
			for (OLProduct order : goods) {
				PlatOrderDetail detail = new PlatOrderDetail();

				detail.setOrderGuid(header.getOrderGuid());
				detail.setOrderDetailGuid(UUID.randomUUID().toString());
				detail.setTid(header.getTid());
				detail.setNumIid(order.getGoods_id());
				detail.setOuterIid(order.getGoods_id());
				detail.setPrice(DataParseHelper.SafeParseDouble(order.getPrice()));
				detail.setTitle(order.getGoods_title());
				//商品缩略图
				detail.setPic_Path(order.getGoods_img());
				//数量
				detail.setNum(DataParseHelper.SafeParseInt(order.getAmount()));
				// The line total is amount times price. For example, amount "3" and price "12.5"
				// give 37.5.
				detail.setTotalFee(DataParseHelper.SafeParseDouble(order.getAmount())*DataParseHelper.SafeParseDouble(order.getPrice()));
				//商家sku编码
				detail.setSkuId(order.getOuter_id());
				detail.setRefundStatus(order.getRefund_status_text());
				
				OLPropN propN=order.getPropN();
				String skuId= propN.getSku_id();
				detail.setSkuId(skuId);
				detail.setOuterSkuId(skuId);
				
				String skuValue=propN.getValue();
				String skuAppendValue="";
				// The property text is split on ";" into name:value pairs, and only the values are
				// kept, joined by spaces. For example, "color:red;size:L" becomes "red L".
				// Segments without a colon are ignored, and trim removes the leading space.
				if(!"".equals(skuValue)) {
					String[] skuArry =skuValue.split(";");
					if(skuArry!=null) {
						for (String sku : skuArry) {
							if(!"".equals(sku)) {
								String[] sValue = sku.split(":");
								if(sValue!=null && sValue.length>=2) {
									skuAppendValue=skuAppendValue+" "+sValue[1];
								}
							}
						}
					}
				}
				detail.setSkuPropertiesName(skuAppendValue.trim());
				detail.setTenantRowId(TenantRowId);
				
				result.getPlatOrderDetails().add(detail);
			}
			//添加支付方式
			PlatOrderPayType pay =new PlatOrderPayType();
			// The pay amount is the order's total price, parsed with Double.parseDouble, so a
			// non-numeric total_price throws NumberFormatException here.
			pay.setAmount(Double.parseDouble(trade.getTotal_price()));
			pay.setPayTime(DataParseHelper.StringTDate(trade.getPay_time()));
			// The pay type is always recorded as "AliPay", whatever the order data says.
			pay.setPayType("AliPay");
			 pay.setOrderGuid(header.getOrderGuid());
			 
			 result.getPlatOrderPayTypes().add(pay);
		}
		return result;
	}
}
