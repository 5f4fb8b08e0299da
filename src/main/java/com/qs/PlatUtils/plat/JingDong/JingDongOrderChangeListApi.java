/*
 * Collects the ids of orders changed in a time window through signed POSTs to a gateway URL, with
 * 100 orders per page and three order states. GetChangeTotal first asks for page 1 only to read
 * the total count; if that reply is not successful it returns -1 and GetChangeList then returns
 * null instead of a list. GetChangeList works out the page count, fetches each page with the same
 * signing scheme and adds one OrderHeader with a new GUID per order. Any failed page throws with
 * the error description.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JingDongOrderChangeListApi {
	/**
	 * 获取京东订单变更列表
	 * @param Appkey 授权appkey
	 * @param AppSecret 授权密钥
	 * @param SessionKey 授权sessionkey
	 * @param ShopIdentification 店铺标识
	 * @param TenantRowId 租户ID
	 * @param StartModified 变更周期始
	 * @param EndModified 变更周期至
	 * @return 订单变更列表
	 * @throws Exception
	 */
	public List<OrderHeader> GetChangeList(String Url,String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,java.util.Date StartModified, java.util.Date EndModified) throws Exception {
		int pagesize=100;
		List<OrderHeader> result =null;
		int totalcount=GetChangeTotal(Url,Appkey,AppSecret,SessionKey,ShopIdentification,TenantRowId,StartModified,EndModified);
		if (totalcount==-1)
		{
			return result;
		}
		// Ceiling division: a total of 250 gives 2, raised to 3.
		int pages=totalcount/pagesize;
		if(pages*pagesize<totalcount){
			pages=pages+1;
		}
		result =new ArrayList<OrderHeader>();
		try{
			// Pages are requested from the highest number down to 1, e.g. 3, 2, 1 for 250 orders;
			// a total of 0 makes no request and returns an empty list.
			for(int i=pages;i>0;i--)
			{
				Map<String, String> map=new HashMap<String, String>();
				map.put("method", "qs.jingdong.order.search");
				map.put("format", "json");
				map.put("appkey", Appkey);
				map.put("v", "1.0");
				map.put("sessionkey", SessionKey);


				OrderSearchRequestWarpper request= new  OrderSearchRequestWarpper();
				request.setapp_key(Appkey);
				request.setapp_secret(AppSecret);
				request.setaccess_token(SessionKey);
				request.setorderState("WAIT_SELLER_STOCK_OUT,TRADE_CANCELED,LOCKED");
				request.setstartDate(dateToString(StartModified));
				request.setendDate(dateToString(EndModified));
				request.setpageSize(pagesize);
				request.setpage(i);
				String body = JsonUtils.writeValueAsString(request);
				// The signature covers the query parameters and this exact body, so "sign" is
				// added only after signing.
				String sign = SropUtils.sign(map, body, AppSecret);
				map.put("sign", sign);
				String url=Url+"?"+HttpHelper.buildQuery(map, "UTF-8");
				String str=HttpHelper.doPost(url, body);

				OrderSearchResponseWarpper response = JsonUtils.readObject(str, OrderSearchResponseWarpper.class);
				if(response.getsuccess())
				{
					// A successful page without an order list adds nothing.
					if(response.getorderList()!=null) {
						for (Order trade : response.getorderList()) {
							OrderHeader header = new OrderHeader();
							header.setOrderGuid(java.util.UUID.randomUUID().toString());
							header.setShopIdentification(ShopIdentification);
							header.setTid(trade.getOrder_id());
							header.setRecordTime(new java.util.Date());
							header.setTenantRowId(TenantRowId);
							result.add(header);
						}
					}

				}
				else{
					throw new Exception(response.geterrorInfo().getZh_desc());
				}
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
	/**
	 * Returns the total number of matching orders from a request for page 1, or -1 when the reply
	 * is not successful; the orders on that page are discarded.
	 */
	public int GetChangeTotal(String Url,String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,java.util.Date StartModified, java.util.Date EndModified) throws Exception {
		int pagesize=100;
		int result=-1;
		try{
			{
				Map<String, String> map=new HashMap<String, String>();
				map.put("method", "qs.jingdong.order.search");
				map.put("format", "json");
				map.put("appkey", Appkey);
				map.put("v", "1.0");
				map.put("sessionkey", SessionKey);


				OrderSearchRequestWarpper request= new  OrderSearchRequestWarpper();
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
				String url=Url+"?"+HttpHelper.buildQuery(map, "UTF-8");
				String str=HttpHelper.doPost(url, body);

				OrderSearchResponseWarpper response = JsonUtils.readObject(str, OrderSearchResponseWarpper.class);
				if(response.getsuccess())
				{
					result = response.gettotal();
				}

			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Formats with the same "yyyy-MM-dd HH:mm:ss" pattern that the search request dates use.
	 */
	public static String dateToString(java.util.Date time) {
		SimpleDateFormat formatter;
		formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		String ctime = formatter.format(time);
		return ctime;
	}
}
