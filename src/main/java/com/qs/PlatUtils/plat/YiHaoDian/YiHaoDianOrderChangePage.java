/*
 * Fetches order references from the YiHaoDian order API and turns each returned order into an
 * OrderHeader with a fresh random GUID, the shop identifier, the order code as Tid, the current
 * time and the tenant id. GetChangeList walks every page of a time window 50 rows at a time.
 * GetListByPageNo fetches one page that the caller picks, with a status filter. GetChangeTotal
 * requests a single row only to read the total count. All three build an OrdersGetRequest the same
 * way with date type 5, and a response that is not successful ends in an Exception.
 */
package com.qs.PlatUtils.plat.YiHaoDian;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.yihaodian.domain.OrderDetail;
import com.qs.platforms.yihaodian.request.OrdersGetRequest;
import com.qs.platforms.yihaodian.response.OrdersGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class YiHaoDianOrderChangePage {

	
	private static final Logger logger = Logger.getLogger(YiHaoDianOrderChangePage.class);
	/**
	 * 获取订单引用列表
	 * @param Appkey
	 * @param AppSecret
	 * @param SessionKey
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartModified
	 * @param EndModified
	 * @return
	 * @throws Exception
	 */
	public List<OrderHeader> GetChangeList(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,Date StartModified,Date EndModified)throws Exception {
		List<OrderHeader> result = null;
		// Upper bound only. The loop ends once the page count worked out from getTotalCount has
		// been fetched, or with an exception on a failed page.
		long maxpages=99999999999999l;
		result = new ArrayList<OrderHeader>();

		try {
			for (int i = 0; i < maxpages; i++) {
				OrdersGetRequest request = new OrdersGetRequest();
				request.setAuthorize(Appkey,AppSecret,SessionKey);
				request.setStartTime(dateToString(StartModified));
				request.setEndTime(dateToString(EndModified));
				request.setPageRows(50);
				// API pages are numbered from 1 while i starts at 0, so loop index 0 requests page
				// 1.
				request.setCurPage(i+1);				
				request.setDateType(5);
				OrdersGetResponse response=request.getResponse();	
				if(response.isSuccess())
				{
					int totals =response.getTotalCount();	
					// Ceiling division of the total by the 50-row page size: 120 orders give
					// 120/50 = 2, and since 2*50 = 100 < 120 the next line raises pages to 3;
					// exactly 100 orders stay at 2.
					long pages =totals/50;
					if (pages*50<totals){pages = pages + 1;}
					for(OrderDetail trade : response.getOrder()) {
						OrderHeader header=new OrderHeader();
						header.setOrderGuid(UUID.randomUUID().toString());
						header.setShopIdentification(ShopIdentification);
						header.setTid(trade.getOrderCode());	
						header.setRecordTime(new Date());
						header.setTenantRowId(TenantRowId);
						result.add(header);
					}	
					// Returns after the page whose number reaches the page count. The count is
					// recomputed from each response, and with zero orders pages is 0, so the first
					// page already returns.
					if ((i+1)>=pages){return result;}
				}else
				{
					// The message joins the first error's code and description; with no error
					// entries the raw response body becomes the message instead.
					if(response.getError()!=null&&response.getError().size()>0)
					{
						logger.error("一号店分页获取订单错误："+response.getError().get(0).getErrorCode()+response.getError().get(0).getErrorDes());
						throw new Exception(response.getError().get(0).getErrorCode()+response.getError().get(0).getErrorDes());
					}
					throw new Exception(response.getBody());
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
	
	/**
	 * Fetches only the given page, with the caller's page size and status filter. The time bounds
	 * arrive as strings the caller has already formatted, unlike GetChangeList, which formats Date
	 * values itself.
	 */
	public List<OrderHeader> GetListByPageNo(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,
			String StartModified,String EndModified,int PageNo,int PageSize,String OrderStatusList)throws Exception {
		
		List<OrderHeader> result = new ArrayList<OrderHeader>();
		OrdersGetRequest request = new OrdersGetRequest();
		request.setAuthorize(Appkey,AppSecret,SessionKey);
		request.setStartTime(StartModified);
		request.setEndTime(EndModified);
		request.setPageRows(PageSize);
		request.setCurPage(PageNo);				
		request.setDateType(5);
		request.setOrderStatusList(OrderStatusList); 
		OrdersGetResponse response=request.getResponse();	
		if(response.isSuccess())
		{	
			for(OrderDetail trade : response.getOrder()) {
				OrderHeader entity=new OrderHeader();		
				entity.setOrderGuid(UUID.randomUUID().toString());
				entity.setShopIdentification(ShopIdentification);
				entity.setTid(trade.getOrderCode());	
				entity.setRecordTime(new Date());
				entity.setTenantRowId(TenantRowId);
				result.add(entity);
			}		
		}else
		{
			throw new Exception(response.getError().get(0).getErrorCode());
		}
		
		return result;
	}
	
	/**
	 * 获取订单引用列表跟据订单状态和最后修改时间(返回总记录数)
	 * @param Appkey
	 * @param AppSecret
	 * @param SessionKey
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartModified
	 * @param EndModified
	 * @param OrderStatusList-订单状态
	 * @return
	 * @throws Exception
	 */
	public long GetChangeTotal(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,String StartModified,String EndModified,String OrderStatusList)throws Exception {
		
		OrdersGetRequest request = new OrdersGetRequest();
		request.setAuthorize(Appkey,AppSecret,SessionKey);
		request.setStartTime(StartModified);
		request.setEndTime(EndModified);
		// Only the total count is read, so one row on page 1 is enough.
		request.setPageRows(1);
		request.setCurPage(1);				
		request.setDateType(5);
		request.setOrderStatusList(OrderStatusList); 
		OrdersGetResponse response=request.getResponse();	
		if(response.isSuccess())
		{	
			return response.getTotalCount();				
		}else
		{
			logger.error("一号店获取订单总数错误："+response.getBody());
			throw new Exception(response.getBody());
		}

	}

	/**
	 * Renders a Date as year-month-day and 24-hour time in the JVM default time zone; a new
	 * formatter per call means no SimpleDateFormat instance is shared between threads.
	 */
	public static String dateToString(Date time){ 
		SimpleDateFormat formatter; 
		formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss"); 
		String ctime = formatter.format(time); 
		return ctime; 
	}

}
