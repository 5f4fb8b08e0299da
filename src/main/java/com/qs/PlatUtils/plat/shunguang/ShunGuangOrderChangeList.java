/*
 * Lists headers of orders added within a time window. GetChangeTotal requests a single row only to
 * read the total count. GetChangeList turns that count into a number of 40-row pages and requests
 * each page, creating a minimal OrderHeader for every order. The requests are built only from
 * app_key and the two times.
 */
package com.qs.PlatUtils.plat.shunguang;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.helper.DateHelper;
import com.qs.platforms.shunguang.domain.Order;
import com.qs.platforms.shunguang.domain.OrderInfo;
import com.qs.platforms.shunguang.request.OrderInformationGetRequest;
import com.qs.platforms.shunguang.response.OrderInformationGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ShunGuangOrderChangeList {
	
	/**
	 * @param StartModified:开始创建时间
	 * @param EndModified：结束创建时间
	 */
	public List<OrderHeader> GetChangeList(String app_key,String secret,String access_token,String ShopIdentification,Long TenantRowId,Date StartModified, Date EndModified) throws Exception {
		List<OrderHeader> result=null;
		long PageSize = 40;//单页条数
		long totals = GetChangeTotal(app_key,secret,access_token,ShopIdentification,TenantRowId,StartModified, EndModified);
		// This is ceiling division. For example, 85 orders gives 85/40 = 2, and since 2×40 = 80 is
		// less than 85, the result becomes 3 pages. A total of 0 gives 0 pages and an empty list.
		long pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages += 1;
		}
		result = new ArrayList<OrderHeader>();
		try {
			// Pages are requested from the last one down to page 1, so the results come back in
			// reverse page order.
			for (long i = pages; i > 0; i--) {
				OrderInformationGetRequest request=new OrderInformationGetRequest(app_key);
				request.setAddStartTime(DateHelper.getUnixDate(StartModified) + "");
	            request.setAddEndTime(DateHelper.getUnixDate(EndModified) + "");
	            request.setPage((int) i);
	            // The row count must stay equal to PageSize, or the computed page count no longer
	            // covers every order.
	            request.setRows(40);
	            OrderInformationGetResponse response=request.getResponse();
	            
	            // An unsuccessful page throws its error code and message.
	            if (response.getSuccess()) {
					List<OrderInfo> datalist=response.getData();
					for (OrderInfo orderInfo : datalist) {
						Order order=orderInfo.getOrder();
						OrderHeader header=new OrderHeader();
						// Each call creates a new GUID and stamps the current time, so the same
						// order gets a different GUID on every listing.
						header.setOrderGuid(UUID.randomUUID().toString());
						header.setShopIdentification(ShopIdentification);
						header.setTid(String.valueOf(order.getOrderSn()));
						header.setRecordTime(new Date());
						header.setTenantRowId(TenantRowId);
						result.add(header);
					}		            	
				}else {
					throw new Exception(response.getErrorCode()+response.getMessage());
				}
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * @param StartModified:开始创建时间
	 * @param EndModified：结束创建时间
	 */
	public long GetChangeTotal(String app_key,String secret,String access_token,String ShopIdentification,Long TenantRowId,Date StartModified, Date EndModified) throws Exception{
		// An unsuccessful response throws its error code and message.
		long result = -1;
		try {
			OrderInformationGetRequest request=new OrderInformationGetRequest(app_key);
			// Both bounds are sent as the string form of DateHelper's Unix timestamp.
			request.setAddStartTime(DateHelper.getUnixDate(StartModified) + "");
            request.setAddEndTime(DateHelper.getUnixDate(EndModified) + "");
            request.setPage(1);
            // One row is enough, because only the total count is read.
            request.setRows(1);
            OrderInformationGetResponse response=request.getResponse();
            if (response.getSuccess()) {
				result=response.getTotalCount();
			}else {
				throw new Exception(response.getErrorCode()+response.getMessage());
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
}
