/*
 * Lists headers of orders added within a time window, split so that one page can also be fetched
 * on its own. GetList calls GetChangeTotal for the order count, computes the number of pages and
 * then calls GetListByPageNo once per page, from the last page down to page 1. Each order on a
 * page becomes an OrderHeader with a new GUID, the shop, its order number, the current time and
 * the tenant.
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

import org.apache.log4j.Logger;

/**
 * 订单列表获取
 */
public class ShunGuangOrderChangePage {
	private static final Logger logger = Logger.getLogger(ShunGuangOrderChangePage.class);
	
	/**
	 * 获取全部列表 
	 * @param StartCreated:开始创建时间
	 * @param EndCreated：结束创建时间
	 */
	public List<OrderHeader> GetList(String app_key,String secret,String access_token,String ShopIdentification,Long TenantRowId,Date StartCreated, Date EndCreated, String status) throws Exception {
		//获取列表 
		long PageSize = 40;//单页条数
		List<OrderHeader> result=null;
		long totals = GetChangeTotal(app_key,secret,access_token,ShopIdentification,TenantRowId,StartCreated, EndCreated, status);
		// This is ceiling division. For example, 40 orders gives exactly 1 page and 41 gives 2. If
		// GetChangeTotal returns -1, then -1/40 = 0 and 0 is not less than -1, so no page is
		// requested and the list is empty.
		long pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages += 1;
		}
		result = new ArrayList<OrderHeader>();
		try {
			for (long i = pages; i > 0; i--) {
				// Passing PageSize here keeps each request's row count equal to the size used to
				// compute the page count.
				result.addAll(GetListByPageNo(app_key,secret,access_token,ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * 查询单页
	 * @param StartCreated:开始创建时间
	 * @param EndCreated：结束创建时间
	 * @param PageNo：查询页数
	 * @param PageSize：查询每页大小
	 */
	public List<OrderHeader> GetListByPageNo(String app_key,String secret,String access_token,String ShopIdentification,Long TenantRowId,Date StartCreated, Date EndCreated, long PageNo, long PageSize, String status) throws Exception {	
		List<OrderHeader> result=new ArrayList<OrderHeader>();	
		OrderInformationGetRequest request=new OrderInformationGetRequest(app_key);
		request.setAddStartTime(DateHelper.getUnixDate(StartCreated) + "");
        request.setAddEndTime(DateHelper.getUnixDate(EndCreated) + "");
        request.setPage((int) PageNo);
        request.setRows((int) PageSize);
        OrderInformationGetResponse response=request.getResponse();
        
        // If the response is unsuccessful but carries no error code, nothing is thrown and an
        // empty list is returned.
        if (response.getSuccess()) {
			List<OrderInfo> datalist=response.getData();
			for (OrderInfo orderInfo : datalist) {
				Order order=orderInfo.getOrder();
				OrderHeader header=new OrderHeader();
				header.setOrderGuid(UUID.randomUUID().toString());
				header.setShopIdentification(ShopIdentification);
				header.setTid(String.valueOf(order.getOrderSn()));
				header.setRecordTime(new Date());
				header.setTenantRowId(TenantRowId);
				result.add(header);
			}		            	
		}else if(response.getErrorCode()!=null){
			// The error code and message are logged, then thrown as the exception text.
			logger.error("蘑菇街获取订单总数错误"+response.getErrorCode()+response.getMessage());
        	throw new Exception(response.getErrorCode()+response.getMessage());
        }
		return result;
	}
	
	/**
	 * @param StartCreated:开始创建时间
	 * @param EndCreated：结束创建时间
	 */
	public long GetChangeTotal(String app_key,String secret,String access_token,String ShopIdentification,Long TenantRowId,Date StartCreated, Date EndCreated, String status) throws Exception{
		// The total stays at -1 when the response is unsuccessful and has no error code.
		long result = -1;
		OrderInformationGetRequest request=new OrderInformationGetRequest(app_key);
		request.setAddStartTime(DateHelper.getUnixDate(StartCreated) + "");
        request.setAddEndTime(DateHelper.getUnixDate(EndCreated) + "");
        request.setPage(1);
        // One row is enough, because only the total count is read.
        request.setRows(1);
		try {
			OrderInformationGetResponse response= request.getResponse();
			if (response.getSuccess()) {
				result=response.getTotalCount();
			}else if(response.getErrorCode()!=null){
				logger.error("蘑菇街获取订单总数错误"+response.getErrorCode()+response.getMessage());
            	throw new Exception(response.getErrorCode()+response.getMessage());
            }
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
	
}
