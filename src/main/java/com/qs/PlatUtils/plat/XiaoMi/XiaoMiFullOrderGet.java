/*
 * Queries Xiaomi orders by id through the platform proxy and converts the first returned order
 * into a FullOrder. The FullOrder holds a header, one detail per item per waybill, one pay type
 * per detail, and one invoice detail per invoice. getFullOrder sends the request and throws when
 * the response code is not "200000". GetFullOrderFromReponse does the conversion, using
 * MapXiaoMiStatus for statuses, invoice labels and second-based times.
 */
package com.qs.PlatUtils.plat.XiaoMi;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatInvoiceDetail;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.platforms.XiaoMi.request.XiaomiOrderExternalOrderQueryRequest;
import com.qs.platforms.helper.StringHelper;
import com.xiaomi.be.open.sdk.beans.order.ExternalInvoice;
import com.xiaomi.be.open.sdk.beans.order.ExternalOrderVo;
import com.xiaomi.be.open.sdk.beans.order.Item;
import com.xiaomi.be.open.sdk.beans.order.OriginOrder;
import com.xiaomi.be.open.sdk.beans.order.RefundOrder;
import com.xiaomi.be.open.sdk.beans.order.Waybill;
import com.xiaomi.be.open.sdk.response.XiaomiOrderExternalOrderQueryResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class XiaoMiFullOrderGet {

	public static final Logger logger = Logger.getLogger(XiaoMiFullOrderGet.class);

	/**
	 * Any exception, including one built from a rejected response code, is logged with its message
	 * and then rethrown to the caller.
	 */
	public FullOrder getFullOrder(String appKey, String securityKey, List<Long> orderIdList,
			String ShopIdentification, long TenantRowId, String SystemId, boolean encrypt) throws Exception {
		FullOrder fullOrder = new FullOrder();
		String openUrl = "http://proxy.open.be.mi.com";
		XiaomiOrderExternalOrderQueryRequest request = new XiaomiOrderExternalOrderQueryRequest();
		request.setAuthorize(openUrl, appKey, securityKey);
		request.setOrderIds(orderIdList);
		request.setSystemId(SystemId);
		try {
			XiaomiOrderExternalOrderQueryResponse response = request.getResponse();
			logger.info(
					"request cost : " + (response.getEndTimeStamp() - response.getStartTimeStamp()));
			logger.info(response.getValue());
			if(!response.getCode().equals("200000")){
				throw new Exception(response.getMsg());
			}else{
				fullOrder= GetFullOrderFromReponse(response, TenantRowId, ShopIdentification, encrypt);
			}
		} catch (Exception e) {
			logger.error("获取小米订单异常"+e.getMessage());
			throw e;
		}
		
		return fullOrder;

	}

	public static FullOrder GetFullOrderFromReponse(XiaomiOrderExternalOrderQueryResponse response, long TenantRowId,
			String ShopIdentification, boolean encrypt) {
		FullOrder fullOrder = new FullOrder();
		List<PlatOrderDetail> platOrderDetails = new ArrayList<PlatOrderDetail>();
		List<PlatOrderPayType> payTypes=new ArrayList<PlatOrderPayType>(); 
		List<PlatInvoiceDetail> invoiceDetails =new ArrayList<PlatInvoiceDetail> ();
		// The response value is cast to a list of orders. Only the element at index 0 is
		// converted, so other orders in orderIdList are ignored.
		List<ExternalOrderVo> data=	(List<ExternalOrderVo>) response.getValue(); //返回结果集
		 
		ExternalOrderVo order = data.get(0);
		fullOrder.setBody(response.getBody());
		fullOrder.setMsg(response.getMsg());
		// The result flag is true only when the message equals "success. " exactly, including the
		// period and trailing space.
		if(response.getMsg().equals("success. ")) {
			fullOrder.setResult(true);
		}else {
			fullOrder.setResult(false);
		}
		//转换成主订单
		PlatOrderHeader header = new PlatOrderHeader();
		OriginOrder xiaoMiOrder= order.getOriginOrder();
		header.setOrderGuid(UUID.randomUUID().toString());
        header.setBuyerNick(String.valueOf(xiaoMiOrder.getMiTalk()));
        header.setReceiverName(xiaoMiOrder.getConsignee());
        header.setReceiverMobile(xiaoMiOrder.getTel());
        header.setReceiverState(xiaoMiOrder.getProvince());
        header.setReceiverCity(xiaoMiOrder.getCity());
        header.setReceiverDistrict(xiaoMiOrder.getDistrict());
        header.setReceiverAddress(xiaoMiOrder.getAddress());
        header.setTid(String.valueOf(xiaoMiOrder.getOrderId()));
        header.setBuyerEmail(xiaoMiOrder.getEmail());
        header.setInvoiceType(MapXiaoMiStatus.getInvoiceType(String.valueOf(xiaoMiOrder.getInvoiceType()) ));
        // Both the creation time and the pay time come from the order time in seconds.
        header.setCreated(MapXiaoMiStatus.integerToDate(xiaoMiOrder.getOrderTime()));
        header.setPayTime(MapXiaoMiStatus.integerToDate(xiaoMiOrder.getOrderTime()));
		header.setStatus(MapXiaoMiStatus.getOrderStatus(xiaoMiOrder.getOrderStatus()));
		header.setReceiverZip(xiaoMiOrder.getZipcode());
		// The request's start and end timestamps are passed straight to Date, so they are used as
		// milliseconds.
		header.setEndTime(new Date(response.getEndTimeStamp()));
		header.setRecordTime(new Date(response.getStartTimeStamp()));
		header.setTenantRowId(TenantRowId);
		header.setShopIdentifier(ShopIdentification);
		//设置发票信息（若有发票信息）
				List<ExternalInvoice>externalInvoiceList=xiaoMiOrder.getExternalInvoice();
				// The first invoice supplies the header's invoice title. It also supplies the
				// invoice type, but only when the order's own invoice-type code mapped to an empty
				// value.
				if(externalInvoiceList != null && externalInvoiceList.size()>0) {
					ExternalInvoice invoice=externalInvoiceList.get(0);
					header.setInvoiceName(invoice.getInvoiceTitle());
					if(StringHelper.isEmpty(header.getInvoiceType())) {
						header.setInvoiceType(MapXiaoMiStatus.getInvoiceType(invoice.getInvoiceType().toString()));
					}
					double expressFee=0;//快递费
					double invoiceAmount=0;//发票金额
					//循环发票对象
					for(ExternalInvoice externalInvoice : externalInvoiceList) {
						expressFee+=externalInvoice.getShipmentExpense();
						invoiceAmount+=externalInvoice.getGoodsAmount();
						//发票明细对象
						PlatInvoiceDetail invoiceDetail=new PlatInvoiceDetail();
						invoiceDetail.setInvoiceId(externalInvoice.getInvoiceId());
						invoiceDetail.setInvoiceCode(externalInvoice.getInvoiceCode());
						invoiceDetail.setGoodsAmount(externalInvoice.getGoodsAmount());
						invoiceDetail.setShipmentExpense(externalInvoice.getShipmentExpense());
						invoiceDetail.setDiscount(externalInvoice.getDiscount());
						invoiceDetail.setStatus(externalInvoice.getStatus());
						invoiceDetail.setIsLose(externalInvoice.getIsLose());
						invoiceDetail.setInvoiceCompany(externalInvoice.getInvoiceCompany());
						invoiceDetail.setPrintTime(externalInvoice.getPrintTime());
						invoiceDetail.setInvoiceTitle(externalInvoice.getInvoiceTitle());
						invoiceDetail.setInvoiceTypeName(externalInvoice.getInvoiceTypeName());
						invoiceDetail.setInvoiceType(MapXiaoMiStatus.getInvoiceType(externalInvoice.getInvoiceType().toString()));
						invoiceDetail.setSellOrderDetailId(Long.valueOf(header.getTid()));
						invoiceDetails.add(invoiceDetail);
					}
					header.setPostFee(expressFee);
					header.setInvoiceAmount(invoiceAmount);
				}
		// 设置转换后的订单明细
		List<Waybill> waybills = order.getOriginOrder().getWaybills(); 
		double payment=0.0;
		// Items are grouped under waybills. Each item becomes a detail whose Tid and Oid are both
		// the waybill id, and which carries that waybill's express data and status.
		for (Waybill waybill : waybills) {
			List<Item> productDetails = waybill.getItems();
			Long wayBillId = waybill.getWaybillId();
			int status=waybill.getStatus();
			String expressNumber=waybill.getExpressSn();
		    String expressName=waybill.getExpressName();
		    Date signTime=MapXiaoMiStatus.integerToDate(waybill.getSignTime());

			for(Item productDetail : productDetails) {
				//订单明细对象
				PlatOrderDetail detail= new PlatOrderDetail();
		        detail.setOrderGuid(header.getOrderGuid());
		        detail.setOrderDetailGuid(UUID.randomUUID().toString()); 
		        detail.setTid(String.valueOf(wayBillId));
		        detail.setOid(String.valueOf(wayBillId));
		        detail.setExpressNumber(expressNumber);
		        detail.setExpressName(expressName);
		        detail.setStatus(String.valueOf(status));
		        detail.setNumIid(String.valueOf(productDetail.getGoodsId()));
		        detail.setSkuId(String.valueOf(productDetail.getGoodsId()));
		        detail.setSkuPropertiesName(productDetail.getGoodsName());
		        detail.setNum(productDetail.getGoodsCount());
		        detail.setPrice(productDetail.getShopPrice());
		        detail.setTenantRowId(TenantRowId);
		        // The line total is count times unit price, so 2 at 99.5 gives 199.0. This total
		        // feeds both the header payment and the item's pay type.
		        detail.setTotalFee(detail.getNum()*detail.getPrice());
		        //完善小米对象（signTime)
		        if(detail.getStatus().equals("6000")) {
		        	detail.setSignDate(signTime);
		        }
		        //序列号可能为空，取第一个
		        if(productDetail.getSn() == null ||productDetail.getSn().size() == 0) {
		        	detail.setSn(""); 
		        }else {
		        	detail.setSn(productDetail.getSn().get(0));
		        }
		     
		        payment+=detail.getTotalFee();
		       
		        //商品退货信息与订单对象不一致，需要循环判断
		        List<RefundOrder> refundOrders= order.getRefundOrders();
		        // An item counts as refunded when a refund line has the same goods id and the same
		        // first serial, and two missing serials match each other as "". The break ends
		        // only the scan of that refund order's items, so the remaining refund orders are
		        // still checked.
		        for(RefundOrder refundOrder:refundOrders) {
		        	List<Item> items=refundOrder.getRefundItems();
		        	for(Item item :items) {
		        		String refundSn = (item.getSn() == null || item.getSn().size() == 0) ? "" : item.getSn().get(0);
		        		if(item.getGoodsId().equals(productDetail.getGoodsId()) && refundSn.equals(detail.getSn())) {
		        			detail.setRefundStatus("WAIT_SELLER_AGREE");
		        			break;
		        		}
		        	}
		        }
		        // Order status 17 marks every detail that has no refund status yet as
		        // WAIT_SELLER_AGREE.
		        if(xiaoMiOrder.getOrderStatus().equals(17) && StringHelper.isEmpty(detail.getRefundStatus())) {
		        	detail.setRefundStatus("WAIT_SELLER_AGREE");
		        }
		        //初始化小米交易支付类型
		        PlatOrderPayType payType=new PlatOrderPayType();
				payType.setTenantRowId(TenantRowId);
				payType.setPayType("XiaoMi");
				payType.setOrderGuid(header.getOrderGuid());
				payType.setAmount(detail.getTotalFee());
				payTypes.add(payType);
				//把小米订单对象添加到扩增订单对象中
		        platOrderDetails.add(detail);
			}
			//总支付金额
			header.setPayment(payment);
		}
		//设置发票明细和支付类型（都是小米）
		fullOrder.setPlatInvoiceDetails(invoiceDetails);
		fullOrder.setPlatOrderPayTypes(payTypes);
		// 设置转换后的订单明细
		fullOrder.setPlatOrderDetails(platOrderDetails);
		// 设置转换后的订单头
		fullOrder.setPlatOrderHeader(header);
		return fullOrder;
	}
}
