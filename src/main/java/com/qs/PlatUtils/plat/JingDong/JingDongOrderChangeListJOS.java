/*
 * Collects the IDs of orders changed in a time window by posting a signed order-search request
 * page by page and wrapping each ID in a new OrderHeader. GetChangeList first calls
 * GetChangeTotal, which requests page 1 only to read the total, then derives the page count and
 * requests every page with the same filters. Both methods build the same parameter map, JSON body
 * and signature, so a change to one request must be mirrored in the other or the count and the
 * pages can disagree.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.jd.open.api.sdk.domain.order.OrderSearchInfo;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.HttpHelper;
import com.qs.innerapi.jingdong.request.OrderSearchRequestWarpper;
import com.qs.innerapi.jingdong.response.JOSOrderSearchResponseWarpper;
import com.srop.utils.JsonUtils;
import com.srop.utils.SropUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class JingDongOrderChangeListJOS {
	/**
	 * Returns null, not an empty list, when the count request fails; otherwise it returns one
	 * header per returned order, each with a random GUID and the current time as record time.
	 */
	public List<OrderHeader> GetChangeList(String Url,String Appkey,String AppSecret,String SessionKey,
			String ShopIdentification,Long TenantRowId,
			Date StartModified,Date EndModified) throws Exception
	{
		int pagesize=100;
		List<OrderHeader> result = null;
		
		int totalcount = GetChangeTotal(Url,Appkey,AppSecret,SessionKey,
				ShopIdentification,TenantRowId,
				StartModified,EndModified);
		// -1 is the value GetChangeTotal returns for an unsuccessful response; a real total of 0
		// gives zero pages and an empty list instead.
		if (totalcount==-1)
		{
			return result;
		}
		// Ceiling division: a total of 250 gives 2, then 2*100=200 is below 250, so 3 pages.
		int pages=totalcount/pagesize;
	    if (pages*pagesize<totalcount)
	    	pages++; 

		result=new ArrayList<OrderHeader>();
		try
		{
			// pages are fetched from the last one down to the first
			for(int i = pages; i>0; i--){
				// The map is rebuilt on every pass, so no sign entry from an earlier page is
				// present when the next signature is computed.
				Map<String, String> map = new HashMap<String, String>();
				map.put("method", "qs.jingdong.pop.order.search");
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
				request.setpageSize(pagesize);
				request.setpage(i);
				String body = JsonUtils.writeValueAsString(request);
				// The signature covers the query parameters and the serialized body, and it is
				// computed before sign is added, so it never includes itself.
				String sign = SropUtils.sign(map, body, AppSecret);
				map.put("sign", sign);
				String query = HttpHelper.buildQuery(map, "UTF-8");
				String url = Url+"?" + query;
				String str = HttpHelper.doPost(url, body);
				
				JOSOrderSearchResponseWarpper response = JsonUtils.readObject(str, JOSOrderSearchResponseWarpper.class);
				// A failed page aborts the whole listing with the response's description; headers
				// already collected from later pages are discarded.
				if(response.getsuccess()){
					if (response.getorderList()!=null){
						for (OrderSearchInfo trade : response.getorderList()) {
							  OrderHeader header=new OrderHeader();
							  header.setOrderGuid(UUID.randomUUID().toString());
							  header.setShopIdentification(ShopIdentification);
							  header.setTid(trade.getOrderId());
							  header.setRecordTime(new Date());
							  header.setTenantRowId(TenantRowId);
							  result.add(header);
						};						
					}
 				} else {
					throw new Exception(response.geterrorInfo().getZh_desc());
				}			
			}
		}catch (Exception ex)
		{
			throw ex;
		}
		return result;
	}
 
	/**
	 * Sends the same search as GetChangeList for page 1 and returns only the reported total, or -1
	 * when the response is not successful; the orders in that response are ignored.
	 */
	public int GetChangeTotal(String Url,String Appkey,String AppSecret,String SessionKey,
			String ShopIdentification,Long TenantRowId,
			Date StartModified,Date EndModified) throws Exception
	{
		int pagesize=100;
		int result = -1;

		try
		{
				Map<String, String> map = new HashMap<String, String>();
				map.put("method", "qs.jingdong.pop.order.search");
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
				request.setpageSize(pagesize);
				request.setpage(1);
				String body = JsonUtils.writeValueAsString(request);
				String sign = SropUtils.sign(map, body, AppSecret);
				map.put("sign", sign);
				String query = HttpHelper.buildQuery(map, "UTF-8");
				String url = Url+"?" + query;
				String str = HttpHelper.doPost(url, body);
				
				JOSOrderSearchResponseWarpper response = JsonUtils.readObject(str, JOSOrderSearchResponseWarpper.class);
				if(response.getsuccess()){
					result=response.gettotal();
				} 
		}catch (Exception ex)
		{
			throw ex;
		}
		 
		return result;
	}	
	
	 /**
	  * Formats as yyyy-MM-dd HH:mm:ss in the JVM default time zone; each call creates its own
	  * SimpleDateFormat, so no formatter instance is shared between threads.
	  */
	 public static String dateToString(Date time){
	        SimpleDateFormat formatter;
	        formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
	        String ctime = formatter.format(time);
	        return ctime;
	 }
}
