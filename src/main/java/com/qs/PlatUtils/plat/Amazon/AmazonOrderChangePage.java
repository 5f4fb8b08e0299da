/*
 * Lists Amazon order ids for a marketplace and a time window, optionally filtered by status.
 * GetChangeTotal counts the orders in a single response. GetListByPageNo fetches one page and
 * returns its headers together with the continuation token; the caller passes that token back in
 * to get the following page. For the paged call, dates are parsed from strings and rewritten in
 * ISO 8601 by getISO8601Timestamp.
 */
package com.qs.PlatUtils.plat.Amazon;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.OrderHeaderBusiness;
import com.qs.PlatUtils.utils.ExceptionTool;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.amazon_cn.domain.order.Order;
import com.qs.platforms.amazon_cn.request.order.OrderRequest;
import com.qs.platforms.amazon_cn.response.order.OrderResponse;
import com.qs.platforms.helper.DateHelper;
import com.qs.platforms.helper.StringHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 功能:获取订单号
 */
public class AmazonOrderChangePage {
	public static final Logger logger= Logger.getLogger(AmazonFullOrderGet.class);
	/**
	 * 获取订单总数
	 * @param app_key
	 * @param app_secret
	 * @param sellerId
	 * @param MarketplaceId
	 * @param StartCreated
	 * @param EndCreated
	 * @param status
	 * @return
	 * @throws Exception
	 */
	public long GetChangeTotal(String app_key,String app_secret,String sellerId,String MarketplaceId,String StartCreated,String EndCreated,String status) throws Exception
	{
		// Returns -1 when the response is unsuccessful or has no order list; unlike the paged
		// call, an unsuccessful response does not throw. The count covers only the orders in this
		// one response.
		long result=-1;
		OrderRequest request=new OrderRequest();
		request.setAuthorize(app_key,app_secret,sellerId);
		request.setMarketplaceId(MarketplaceId);
		// Date strings are passed here as given, whereas GetListByPageNo converts them to ISO 8601
		// in UTC first.
		request.setStartDate(StartCreated);
		request.setEndDate(EndCreated);
		request.setOrderStatus(status);
		try
		{
			OrderResponse response=request.getResponse();
			if(response.isSuccess())
			{
				if(response.getOrderResponseInfo()!=null&&response.getOrderResponseInfo().getOrderResult().getOrderList()!=null)
				{
					result=response.getOrderResponseInfo().getOrderResult().getOrderList().size();
				}
			}
		}catch(Exception ex)
		{
			logger.error("获取亚马逊订单数量"+ExceptionTool.getErrorInfoFromException(ex));
			throw ex;
		}
		return result;
		
	}
	
	public OrderHeaderBusiness GetListByPageNo(String app_key,String app_secret,String sellerId,String ShopIdentification,String MarketplaceId,Long TenantRowId,String StartCreated,String EndCreated,String status,String nextToken,int PageSize) throws Exception
	{
		OrderHeaderBusiness orderHeaderBusiness=new OrderHeaderBusiness();
		List<OrderHeader> result =new ArrayList<OrderHeader>();
		orderHeaderBusiness.setOrderHeaders(result);
		OrderRequest request=new OrderRequest();
		request.setAuthorize(app_key,app_secret,sellerId);
		request.setMarketplaceId(MarketplaceId);
		Date start= DateHelper.transferStrToDate(StartCreated,null);
		Date end=DateHelper.transferStrToDate(EndCreated,null);
		request.setStartDate(getISO8601Timestamp(start));
		request.setEndDate(getISO8601Timestamp(end));
		request.setPageSize(PageSize);
		request.setOrderStatus(status);
		// The token returned by the previous call selects the next page.
		request.setNextToken(nextToken);
		OrderResponse response=null;
		try {
			response=request.getResponse();
			if(response.isSuccess()){
				if(response.getOrderResponseInfo()!=null&&response.getOrderResponseInfo().getOrderResult().getOrderList()!=null){
					List<Order> orderList=response.getOrderResponseInfo().getOrderResult().getOrderList();
					if(!ListHelp.IsNullOrEmpty(orderList)) {
						for	(Order order: orderList) {
							OrderHeader header=new OrderHeader();
							header.setOrderGuid(UUID.randomUUID().toString());
							header.setShopIdentification(ShopIdentification);
							header.setTid(order.getAmazonOrderId());
							header.setRecordTime(new Date());
							header.setTenantRowId(TenantRowId);
							result.add(header);
						}
						// The token is set only when this page had orders and the response
						// returned a non-empty token; otherwise it is left unset.
						if(!StringHelper.isEmpty(response.getOrderResponseInfo().getOrderResult().getNextToken())){
							orderHeaderBusiness.setNextToken(response.getOrderResponseInfo().getOrderResult().getNextToken());
						}
					}
				}
			}
			else{
				throw new Exception(response.getError().toString());
			}
		}
		catch(Exception ex){
			// Any failure, including the throw for an unsuccessful response above, is replaced by
			// an exception whose message is the raw response body when one exists; otherwise the
			// original exception is rethrown.
			if(response!=null&&response.getBody()!=null){
				logger.error("分页获取亚马逊订单列表"+response.getBody());
				throw new Exception(response.getBody());
			}
			else {
				logger.error("分页获取亚马逊订单列表"+ex.getMessage());
				throw ex;
			}
		}
		return orderHeaderBusiness;
	}

	
		//格式化成ISO8601标准
		public  String getISO8601Timestamp(Date date){
			// Time is rendered in UTC, which the trailing Z stands for.
			TimeZone tz = TimeZone.getTimeZone("UTC");
			// A new formatter is made per call; e.g. 08:00 local time in a UTC+8 zone becomes
			// 00:00:00.000Z.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			df.setTimeZone(tz);
			return df.format(date);
		}
		
}
