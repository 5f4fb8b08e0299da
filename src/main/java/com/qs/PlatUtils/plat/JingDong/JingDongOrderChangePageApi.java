/*
 * Lists changed order IDs by posting signed JSON requests to a caller-supplied Url: the query
 * parameters plus the body are signed with the app secret, and the reply is read into
 * OrderSearchResponseWarpper. GetChangeList walks pages from 1 with a fixed order-state filter and
 * stops when the total in each response says the last page is reached. GetListByPageNo fetches one
 * caller-chosen page with a caller-chosen state. GetChangeTotal requests a one-item page only to
 * read the total. Every successful page is mapped to OrderHeaders with a random GUID, the shop
 * identification, the order ID, the current time and the tenant row id.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.HttpHelper;
import com.qs.innerapi.jingdong.request.OrderSearchRequestWarpper;
import com.qs.innerapi.jingdong.response.OrderSearchResponseWarpper;
import com.qs.platforms.jingdong.domain.Order;
import com.srop.utils.JsonUtils;
import com.srop.utils.SropUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;

public class JingDongOrderChangePageApi {

    private static final Logger logger = Logger.getLogger(JingDongOrderChangePageApi.class);
	 /**
	  * Dates are formatted by dateToString before sending; the result holds headers from every
	  * page in page order, or nothing at all if any page fails.
	  */
	 public List<OrderHeader> GetChangeList(String Url,String Appkey,String AppSecret,String SessionKey,
			                                 String ShopIdentification,Long TenantRowId,
			                                 Date StartModified,Date EndModified) throws Exception
	 {
		List<OrderHeader> result = null;
		long maxpages = 99999999999999L;

		result=new ArrayList<OrderHeader>();
		try
		{
			// maxpages only bounds the loop nominally; the actual exit is the break after the last
			// page or an exception.
			for (int i=0; i<maxpages; i++) {
				
				// Built fresh on each pass so that the sign entry from the previous page is not
				// present when the next signature is computed.
				Map<String, String> map = new HashMap<String, String>();
				map.put("method", "qs.jingdong.order.search");
				map.put("format", "json");
				map.put("appkey", Appkey);
				map.put("v", "1.0");
				map.put("sessionkey",SessionKey);			
				
				OrderSearchRequestWarpper request = new OrderSearchRequestWarpper();
				request.setapp_key(Appkey);
				request.setapp_secret(AppSecret);
				request.setaccess_token(SessionKey);
				request.setorderState("WAIT_SELLER_STOCK_OUT,TRADE_CANCELED,LOCKED");				
				request.setstartDate(dateToString(StartModified));
				request.setendDate(dateToString(EndModified));				
				request.setpageSize(100);
				request.setpage(i+1);
				String body = JsonUtils.writeValueAsString(request);
				// Signed before sign is added to the map, so the signature covers method, format,
				// appkey, v, sessionkey and the body, but not itself.
				String sign = SropUtils.sign(map, body, AppSecret);
				map.put("sign", sign);
				String query = HttpHelper.buildQuery(map, "UTF-8");
				String url = Url+"?" + query;
				String str = HttpHelper.doPost(url, body);
				
				OrderSearchResponseWarpper response = JsonUtils.readObject(str, OrderSearchResponseWarpper.class);
			  if (response.getsuccess()) {
				  int totals=response.gettotal();
				  // Ceiling division: 250 orders give 250/100=2, then 200<250 raises it to 3; more
				  // than 10000 orders give over 100 pages and abort the listing.
				  long pages=totals/100;
				  if (pages*100<totals)
				    pages++;
				  if (pages>100){
					 throw new Exception("京东订单页数不能超过100页"); 
				  }
				  // A successful page may have no order list, for example when the total is 0; it
				  // is then skipped and the break below ends the loop, since pages is 0.
				  if (response.getorderList()!=null){
				    for (Order trade:response.getorderList()){
					  OrderHeader header=new OrderHeader();
					  header.setOrderGuid(UUID.randomUUID().toString());
					  header.setShopIdentification(ShopIdentification);
					  header.setTid(trade.getOrder_id());
					  header.setRecordTime(new Date());
					  header.setTenantRowId(TenantRowId);
					  result.add(header);
				    }; 
				  } 
				  // Page i+1 is the last one once it reaches the page count derived from this
				  // response's total.
				  if (i+1>=pages)
					  break;
			   } else {
				  // Uses the structured error code and description when present, otherwise the raw
				  // body of the response.
				  if (response.geterrorInfo()!=null){ 
					  logger.error(response.geterrorInfo().getCode()+response.geterrorInfo().getZh_desc());
					  throw new Exception(response.geterrorInfo().getCode()+response.geterrorInfo().getZh_desc());
				  }
				  throw new Exception(response.getbody());
			   }    
			  
			}
		}catch (Exception ex)
		{
			throw ex;
		}
		return result;
	}

	/**
	 * Unlike GetChangeList, the dates are passed through as strings and the order state, page and
	 * page size come from the caller.
	 */
	public List<OrderHeader> GetListByPageNo(String Url,String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,
			     String StartModified,String EndModified,int PageNo,int PageSize,String order_state) throws Exception
	{
		List<OrderHeader> result = null;

		result=new ArrayList<OrderHeader>();
		

		Map<String, String> map = new HashMap<String, String>();
		map.put("method", "qs.jingdong.order.search");
		map.put("format", "json");
		map.put("appkey", Appkey);
		map.put("v", "1.0");
		map.put("sessionkey",SessionKey);				
		
		OrderSearchRequestWarpper request = new OrderSearchRequestWarpper();
		request.setapp_key(Appkey);
		request.setapp_secret(AppSecret);
		request.setaccess_token(SessionKey);
		request.setstartDate(StartModified);
		request.setendDate(EndModified);				
		request.setpage(PageNo);
		request.setpageSize(PageSize);
		request.setorderState(order_state);
		String body = JsonUtils.writeValueAsString(request);
		String sign = SropUtils.sign(map, body, AppSecret);
		map.put("sign", sign);
		String query = HttpHelper.buildQuery(map, "UTF-8");
		String url = Url+"?" + query;
		String str = HttpHelper.doPost(url, body);
		
		OrderSearchResponseWarpper response = JsonUtils.readObject(str, OrderSearchResponseWarpper.class);
		if(response.getsuccess()){
			  int totals=response.gettotal();
			  // The page count uses a fixed 100 per page regardless of PageSize, so a total above
			  // 10000 throws even though only one page is fetched.
			  long pages=totals/100;
			  if (pages*100<totals)
			    pages++;
			  if (pages>100){
				 throw new Exception("京东订单页数不能超过100页"); 
			  }
			  if (response.getorderList()!=null){
			    for (Order trade:response.getorderList()){
				  OrderHeader header=new OrderHeader();
				  header.setOrderGuid(UUID.randomUUID().toString());
				  header.setShopIdentification(ShopIdentification);
				  header.setTid(trade.getOrder_id());
				  header.setRecordTime(new Date());
				  header.setTenantRowId(TenantRowId);
				  result.add(header);
			    }; 
			  }
		} else {
				  // Only the error code becomes the exception message.
				  throw new Exception(response.geterrorInfo().getCode());
		}    
		
		return result;
	}

	 /**
	  * Sends the caller's filters with a page size of 1 and returns just the reported total; a
	  * failure is logged and thrown with the error code and raw body.
	  */
	 public long GetChangeTotal(String Url,String Appkey,String AppSecret,String SessionKey,
			                    String ShopIdentification,Long TenantRowId,
		     String StartModified,String EndModified,String order_state) throws Exception
		 {
			long totals=0;
		  Map<String, String> map = new HashMap<String, String>();
		  map.put("method", "qs.jingdong.order.search");
		  map.put("format", "json");
		  map.put("appkey", Appkey);
		  map.put("v", "1.0");
		  map.put("sessionkey",SessionKey);				
		  
		  OrderSearchRequestWarpper request = new OrderSearchRequestWarpper();
		  request.setapp_key(Appkey);
		  request.setapp_secret(AppSecret);
		  request.setaccess_token(SessionKey);
		  request.setstartDate(StartModified);
		  request.setendDate(EndModified);				
		  request.setpage(1);
		  request.setpageSize(1);
		  request.setorderState(order_state);
		  String body = JsonUtils.writeValueAsString(request);
		  String sign = SropUtils.sign(map, body, AppSecret);
		  map.put("sign", sign);
		  String query = HttpHelper.buildQuery(map, "UTF-8");
		  String url = Url+"?" + query;
		  String str = HttpHelper.doPost(url, body);
		  
		  OrderSearchResponseWarpper response = JsonUtils.readObject(str, OrderSearchResponseWarpper.class); 
		  if(response.getsuccess()){
			  totals=response.gettotal();
		  } else {
			  logger.error("京东获取订单总数错误："+response.geterrorInfo().getCode()+response.getbody() );
			  throw new Exception(response.geterrorInfo().getCode()+response.getbody());
		  }    
		  return totals;
		}

      
	 /**
	  * Formats as yyyy-MM-dd HH:mm:ss in the JVM default time zone; a new SimpleDateFormat per
	  * call means no formatter instance is shared between threads.
	  */
	 public static String dateToString(Date time){
	        SimpleDateFormat formatter;
	        formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
	        String ctime = formatter.format(time);
	        return ctime;
	 }
	
}
