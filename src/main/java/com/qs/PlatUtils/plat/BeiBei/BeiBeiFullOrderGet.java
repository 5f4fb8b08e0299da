/*
 * Fetches one BeiBei order by its id and turns the platform response into a FullOrder with one
 * header, one detail per order item, a single pay-type row and empty promotion and service lists.
 * GetFullOrder builds and sends the detail request, then passes a successful response to
 * GetFullOrderFromReponse, which does all the mapping. When the encrypt flag is set, the buyer
 * nick and the receiver name, address, mobile and phone go through SecurityUtil, keyed by the
 * tenant row id, before they are stored. The header's random guid links the details and the pay
 * row back to it.
 */
package com.qs.PlatUtils.plat.BeiBei;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.beibei.domain.OrderInfo;
import com.qs.platforms.beibei.domain.OrderItemInfo;
import com.qs.platforms.beibei.request.OrderDetailGetRequest;
import com.qs.platforms.beibei.response.OrderDetailGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class BeiBeiFullOrderGet {
	private static final Logger logger = Logger.getLogger("BeiBei");

    /**
     * Returns null when the response is unsuccessful and has no error info. With error info, the
     * code and message are joined without a separator and thrown. Any exception, including a
     * mapping failure, is logged with its message and rethrown unchanged.
     */
    public FullOrder GetFullOrder(String appKey,String appSercet,String sessionKey, String ShopIdentification, Long TenantRowId, String Tid,boolean encrypt) throws Exception {
    	FullOrder result = null;
    	try {
	    	OrderDetailGetRequest request=new OrderDetailGetRequest();				
	    	request.setAppkey(appKey);
	    	request.setAppsercet(appSercet);
	    	request.setSessionkey(sessionKey);
	    	request.setOid(Tid);

	    	OrderDetailGetResponse response=request.getResponse();	
	    	if (response.isSuccess())
			{
				result = GetFullOrderFromReponse(ShopIdentification,TenantRowId,response,encrypt);				
			}
			else
			{
				//有业务错误
			    if(response.getErrorInfo()!=null)
			    {
			    	throw new Exception(response.getErrorInfo().getErr_code() + response.getErrorInfo().getErr_msg());		    	
			    }
			}	
    	}
    	catch(Exception ex)
		{
    		logger.error("贝贝获取单个订单错误：" + ex.getMessage());
    		throw ex;
		}
    	return result;
    	
    }
    
    /**
     * Can also be called directly with a response that was already fetched. The raw response body
     * is kept on the result next to the mapped entities.
     */
    public  FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId,  OrderDetailGetResponse response,boolean encrypt) throws Exception
	{
		FullOrder result = new FullOrder();
		result.setBody(response.getResponseBody());
		OrderInfo trade = response.getData();
		
		PlatOrderHeader header = new PlatOrderHeader();
		header.setOrderGuid(java.util.UUID.randomUUID().toString());
		header.setShopIdentifier(ShopIdentification);
		// Status codes are translated by MapBeiBeiStatus, which throws on a null status.
		header.setStatus(MapBeiBeiStatus.GetMapBeiBeiStatus(trade.getStatus()));
		header.setBuyerMemo(trade.getRemark());
		// Buyer memo and buyer message both take the same remark field.
		header.setBuyerMessage(trade.getRemark());//留言是与客户沟通的内容
		header.setSellerMemo(trade.getSeller_remark());
		header.setModified(DateHelp.transferStrToDate(trade.getModified_time(),null));
		header.setSellerNick(trade.getNick());
		
		String buyerNick=trade.getUser();
		if (encrypt){
			buyerNick=SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setBuyerNick(buyerNick);
		header.setCreated(DateHelp.transferStrToDate(trade.getCreate_time(),null));
		header.setPrice(DataParseHelper.SafeParseDouble(trade.getTotal_fee()));
		header.setTid(trade.getOid());
		header.setPayment(DataParseHelper.SafeParseDouble(trade.getPayment()));
		header.setPayTime(DateHelp.transferStrToDate(trade.getPay_time(),null));
		header.setPostFee(DataParseHelper.SafeParseDouble(trade.getShipping_fee()));
		
		String receiverName=trade.getReceiver_name();
		if (encrypt){
			receiverName=SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setReceiverName(receiverName);
		header.setReceiverState(trade.getProvince());
		header.setReceiverCity(trade.getCity());
		header.setReceiverDistrict(trade.getCounty());
		
		String receiverAddress=trade.getReceiver_address();
		if (encrypt){
			receiverAddress=SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setReceiverAddress(receiverAddress);
		
		String receiverMobile=trade.getReceiver_phone();
		if (encrypt){
			// Mobile and phone are both read from the receiver phone field. Mobile uses the phone
			// encryption type and phone uses the simple type, so with encrypt on the two stored
			// values can differ.
			receiverMobile=SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
		}
		header.setReceiverMobile(receiverMobile);
		
		String receiverPhone = trade.getReceiver_phone();
		if (encrypt){
			receiverPhone=SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
		}
		header.setReceiverPhone(receiverPhone);
		header.setConsignTime(DateHelp.transferStrToDate(trade.getShip_time(),null));
		header.setRecordTime(new java.util.Date());
		header.setTenantRowId(TenantRowId);
		result.setPlatOrderHeader(header);
				
		result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
		// The item list comes straight from the response, so a null list would throw here.
		for (OrderItemInfo order : trade.getItem())
		{
			PlatOrderDetail detail = new PlatOrderDetail();
			// Copying the header guid and tid is what ties each detail row to its header.
			detail.setOrderGuid(header.getOrderGuid());
			detail.setOrderDetailGuid(UUID.randomUUID().toString());
			detail.setTid(header.getTid());
			detail.setTotalFee(DataParseHelper.SafeParseDouble(order.getSubtotal()));
			detail.setPayment(DataParseHelper.SafeParseDouble(order.getTotal_fee()));
			detail.setNumIid(order.getIid());
			detail.setSkuId(order.getSku_id());
			detail.setSkuPropertiesName(order.getSku_properties());
			detail.setSkuPropertiesOriginalName("");			
			// Integer.parseInt throws NumberFormatException on a missing or non-numeric quantity,
			// and that aborts the whole order.
			detail.setNum(Integer.parseInt(order.getNum()));
			detail.setTitle(order.getTitle());
			detail.setPrice(DataParseHelper.SafeParseDouble(order.getPrice()));			
			detail.setOuterIid(order.getGoods_num());			
			detail.setOuterSkuId(order.getOuter_id());
			detail.setRecordTime(new java.util.Date());
			
			detail.setOrderCouponDiscount(0.0);
			detail.setOrderPlatformDiscount(0.0);
			
			detail.setTenantRowId(TenantRowId);
			
			// Refund codes 1, 2 and 3 map to WAIT_SELLER_AGREE, SUCCESS and CLOSED. Any other
			// value, or null, leaves the refund status unset.
			if (order.getRefund_status() !=null)
			{
				if (order.getRefund_status().equals("1"))
				{
					detail.setRefundStatus("WAIT_SELLER_AGREE");		
				}
				else if (order.getRefund_status().equals("2"))
				{
					detail.setRefundStatus("SUCCESS");		
					
				}
				else if (order.getRefund_status().equals("3"))
				{
					detail.setRefundStatus("CLOSED");							
				}
			}					
			result.getPlatOrderDetails().add(detail);			
		}
		result.setPlatOrderDetailPromotions(new ArrayList<>());
		result.setPlatOrderServices(new ArrayList<>());
		result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
			// Exactly one pay row is added per order, always typed AliPay, with the order payment
			// as its amount.
			PlatOrderPayType pay = new PlatOrderPayType();
			// This amount uses Double.parseDouble, so a null payment throws NullPointerException
			// and a non-numeric one throws NumberFormatException.
			pay.setAmount(Double.parseDouble(trade.getPayment()));
			pay.setPayTime(DateHelp.transferStrToDate(trade.getPay_time(),null));
			pay.setPayType("AliPay");		
			pay.setOrderGuid(header.getOrderGuid());
			result.getPlatOrderPayTypes().add(pay);			
	   return result;
	}
}
