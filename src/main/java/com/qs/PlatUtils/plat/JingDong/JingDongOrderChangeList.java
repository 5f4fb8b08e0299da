/*
 * Collects the ids of orders changed in a time window by paging through the platform order search,
 * 100 orders per page, limited to three order states. Each order found becomes a light OrderHeader
 * with a new GUID, the shop, tenant and record time. The page count is worked out again from each
 * reply's total; it stops after the last page, throws when more than 100 pages are needed, and
 * throws with the error description when a reply fails.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.jingdong.domain.Order;
import com.qs.platforms.jingdong.request.OrderSearchRequest;
import com.qs.platforms.jingdong.response.OrderSearchResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class JingDongOrderChangeList {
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
	public List<OrderHeader> GetChangeList(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, java.util.Date StartModified, java.util.Date EndModified) throws Exception {
		List<OrderHeader> result =null;  
		long maxpages=99999999999999L;
		result =new ArrayList<OrderHeader>();
		try{
			for(int i=0;i<maxpages;i++)
			{
				OrderSearchRequest request= new  OrderSearchRequest();
				request.setAuthorize(Appkey,AppSecret,SessionKey);
				request.setOrderState("WAIT_SELLER_STOCK_OUT,TRADE_CANCELED,LOCKED");
				request.setStartDate(dateToString(StartModified));
				request.setEndDate(dateToString(EndModified));
				request.setPageSize(100);
				request.setPage(i+1);
				OrderSearchResponse response = request.getResponse();
				if(response.isSuccess())
				{
					int totals=response.getOrderTotal();
					// Ceiling division: a total of 250 gives 2, then 3 because 200 is less than
					// 250.
					long pages=totals/100;
					if(pages*100<totals){pages=pages+1;}
					if(pages>100){throw new Exception("京东订单页数不能超过100页");}
					for(Order trade : response.getOrder())
					{
						OrderHeader header = new OrderHeader();
						header.setOrderGuid(java.util.UUID.randomUUID().toString());
						header.setShopIdentification(ShopIdentification);
						header.setTid(trade.getOrder_id());
						header.setRecordTime(new java.util.Date());
						header.setTenantRowId(TenantRowId);
						result.add(header);
					}
					// Stops once the page just read is the last one; a total of 0 gives 0 pages,
					// so only the first page is read.
					if(i+1>=pages){break;}
				}
				else{
					throw new Exception(response.getError().getZh_desc());
				}
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}

	public static String dateToString(java.util.Date time) { 
		SimpleDateFormat formatter; 
		formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss"); 
		String ctime = formatter.format(time); 
		return ctime; 
	}
}
