/*
 * Lists changed order IDs through a request object that takes the authorization and performs the
 * call itself. GetChangeList walks pages from 1 and uses the total in each response to decide when
 * to stop. GetListByPageNo fetches one page chosen by the caller, with an order-state filter.
 * GetChangeTotal asks for a one-item page just to read the total. Each order on a successful page
 * becomes an OrderHeader carrying a random GUID, the shop identification, the order ID, the
 * current time and the tenant row id.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.jingdong.domain.Order;
import com.qs.platforms.jingdong.request.OrderSearchRequest;
import com.qs.platforms.jingdong.response.OrderSearchResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class JingDongOrderChangePage {

    private static final Logger logger = Logger.getLogger(JingDongOrderChangePage.class);
	 public List<OrderHeader> GetChangeList(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,
			     Date StartModified,Date EndModified) throws Exception
	 {
		List<OrderHeader> result = null;
		// The bound is only nominal: the loop ends at the break once the last page derived from
		// the reported total has been read, or when an exception is thrown.
		long maxpages = 99999999999999L;

		result=new ArrayList<OrderHeader>();
		try
		{
			for (int i=0; i<maxpages; i++) {
			  OrderSearchRequest request = new OrderSearchRequest();  
			  // 设置授权信息，方式固定
			  request.setAuthorize(Appkey, AppSecret, SessionKey);
			  request.setStartDate(dateToString(StartModified));
			  request.setEndDate(dateToString(EndModified));
			  request.setPageSize(100);  // 每页 100
			  request.setPage(i+1);  // 页码
        
			  OrderSearchResponse response = request.getResponse();
			  if (response.isSuccess()) {
				  long totals=response.getOrderTotal();
				  // Ceiling of total/100: 250 orders give 3 pages; 10000 give exactly 100 and
				  // pass; 10001 give 101 and are rejected with a message that order pages may not
				  // exceed 100.
				  long pages=totals/100;
				  if (pages*100<totals)
				    pages++;
				  if (pages>100){
					 throw new Exception("京东订单页数不能超过100页"); 
				  }
				  for (Order trade:response.getOrder()){
					  OrderHeader header=new OrderHeader();
					  header.setOrderGuid(UUID.randomUUID().toString());
					  header.setShopIdentification(ShopIdentification);
					  header.setTid(trade.getOrder_id());
					  header.setRecordTime(new Date());
					  header.setTenantRowId(TenantRowId);
					  result.add(header);
				  }; 
				  // Because i counts from 0, page i+1 is the last one when i+1 reaches pages; a
				  // total of 0 gives 0 pages and stops after the first request.
				  if (i+1>=pages)
					  break;
			   } else {
				  // Uses the structured error code and description when present, and falls back to
				  // the raw response body when there is no error object.
				  if (response.getError()!=null){ 
					  logger.error(response.getError().getCode()+response.getError().getZh_desc());
					  throw new Exception(response.getError().getCode()+response.getError().getZh_desc());
				  }
				  throw new Exception(response.getBody());
			   }    
			  
			}
		}catch (Exception ex)
		{
			throw ex;
		}
		return result;
	}

	/**
	 * PageNo, PageSize and the already-formatted date strings go to the request unchanged, so the
	 * caller controls both pagination and date format.
	 */
	public List<OrderHeader> GetListByPageNo(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,
			     String StartModified,String EndModified,int PageNo,int PageSize,String order_state) throws Exception
	{
		List<OrderHeader> result = null;

		result=new ArrayList<OrderHeader>();
      OrderSearchRequest request = new OrderSearchRequest();  
	  // 设置授权信息，方式固定
	  request.setAuthorize(Appkey, AppSecret, SessionKey);
	  request.setStartDate(StartModified);
	  request.setEndDate(EndModified);
	  request.setPageSize(PageSize);
	  request.setPage(PageNo);  // 页码
	  request.setOrderState(order_state);

	  OrderSearchResponse response = request.getResponse();
	  if (response.isSuccess()) {
		  long totals=response.getOrderTotal();
		  // The page count uses a fixed 100 per page whatever PageSize is, so any total above
		  // 10000 throws, even for a single-page request.
		  long pages=totals/100;
		  if (pages*100<totals)
		    pages++;
		  if (pages>100){
			 throw new Exception("京东订单页数不能超过100页"); 
		  }
		  for (Order trade:response.getOrder()){
			  OrderHeader header=new OrderHeader();
			  header.setOrderGuid(UUID.randomUUID().toString());
			  header.setShopIdentification(ShopIdentification);
			  header.setTid(trade.getOrder_id());
			  header.setRecordTime(new Date());
			  header.setTenantRowId(TenantRowId);
			  result.add(header);
		  }; 
	   } else {
		  // Only the error code becomes the exception message here.
		  throw new Exception(response.getError().getCode());
	   }    
		return result;
	}

	 public long GetChangeTotal(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,
		     String StartModified,String EndModified,String order_state) throws Exception
		 {
			long totals=0;
		  OrderSearchRequest request = new OrderSearchRequest();  
		  // 设置授权信息，方式固定
		  request.setAuthorize(Appkey, AppSecret, SessionKey);
		  request.setStartDate(StartModified);
		  request.setEndDate(EndModified);
		  // A page size of 1 keeps the response small, because only the order total is read from
		  // it.
		  request.setPageSize(1);
		  request.setPage(1);  // 页码
		  request.setOrderState(order_state);
	  
		  OrderSearchResponse response = request.getResponse();
		  if (response.isSuccess()) {
			  totals=response.getOrderTotal();
		  } else {
			  logger.error("京东获取订单总数错误："+response.getError().getCode()+response.getBody() );
			  throw new Exception(response.getError().getCode()+response.getBody());
		  }    
		  return totals;
		}

      
	 /**
	  * Formats as yyyy-MM-dd HH:mm:ss in the JVM default time zone, with a new SimpleDateFormat
	  * for each call.
	  */
	 public static String dateToString(Date time){
	        SimpleDateFormat formatter;
	        formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
	        String ctime = formatter.format(time);
	        return ctime;
	 }
	
}
