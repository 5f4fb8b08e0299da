/*
 * Lists a shop's changed PinDuoDuo order numbers within an update-time window as bare OrderHeader
 * records. GetList first calls GetChangeTotal, which adds up two one-item count queries
 * (is_lucky_flag "1" and "2"). It turns that total into a number of 40-item pages and calls
 * GetListByPageNo once per page. The count and page requests carry the same status, refund-status
 * and time filters. No state is kept between calls; each request is built from the credentials
 * passed in.
 */
package com.qs.PlatUtils.plat.PinDuoDuo;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.pinduoduo.domain.OrderNumberListIncrementInfo;
import com.qs.platforms.pinduoduo.request.OrderNumberListIncrementGetRequest;
import com.qs.platforms.pinduoduo.response.OrderNumberListIncrementGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class PinDuoDuoOrderChangePage {
	
	private  static final Logger logger =Logger.getLogger(PinDuoDuoOrderChangePage.class);

	/**
	 * Returns an empty list when the total is zero or below, since no page is then requested. Any
	 * failure from counting or paging propagates, and pages already fetched are dropped.
	 */
	public List<OrderHeader> GetList(String app_key, String app_secret,
            String access_token, String ShopIdentification,Long TenantRowId, Date StartCreated,Date EndCreated,String status)throws Exception {
		int PageSize=40;
		List<OrderHeader> result=null;
		long totals= GetChangeTotal(app_key, app_secret,access_token, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);
		// Ceiling division: a total of 85 gives 85/40 = 2, and since 2*40 = 80 < 85 the count
		// rises to 3 pages.
		long pages=totals/PageSize;
		if(pages*PageSize<totals)
		{
			pages++;
		}
		result=new ArrayList<OrderHeader>();
		try {
		// Pages are requested from the highest number down to 1, so the result lists the last
		// page's orders first.
		for(long i=pages;i>0;i--)
		{
			result.addAll(GetListByPageNo(app_key, app_secret, access_token, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
		}
		return result;
		} catch (Exception ex) {
            throw ex;
        }
	}
	
	/**
	 * Fetches one 1-based page of the orders that GetChangeTotal counts (both is_lucky_flag values).
	 * Every order number gets a new random GUID and the current time as its record time. If the call
	 * fails, the error is logged and thrown.
	 */
	public List<OrderHeader> GetListByPageNo(String app_key, String app_secret,
            String access_token, String ShopIdentification, Long TenantRowId, Date StartCreated,Date EndCreated, long PageNo,long PageSize, String status)throws Exception {
		List<OrderHeader> result=new ArrayList<OrderHeader>();
		OrderNumberListIncrementGetRequest orderNumberListIncrementGetRequest=new OrderNumberListIncrementGetRequest(app_key,app_secret,access_token);
		orderNumberListIncrementGetRequest.setOrder_status(status);
		orderNumberListIncrementGetRequest.setRefund_status("5");
		// Dates become Unix seconds by integer division of the millisecond value, so 5,999 ms
		// becomes "5" and the fraction of a second is dropped.
		orderNumberListIncrementGetRequest.setStart_updated_at(Long.toString(StartCreated.getTime() / 1000));
		orderNumberListIncrementGetRequest.setEnd_updated_at(Long.toString(EndCreated.getTime() / 1000));
		// Both numbers are narrowed to int for the request; GetList passes 40 and page numbers
		// starting at 1.
		orderNumberListIncrementGetRequest.setPage_size((int) PageSize);
		orderNumberListIncrementGetRequest.setPage((int) PageNo);
		OrderNumberListIncrementGetResponse  response=orderNumberListIncrementGetRequest.getResponse();
		if(response.isSuccess())
		{
			// A successful response with no inner body or an empty order list yields an empty list
			// rather than an error.
			if(response.getOrder_sn_increment_get_response()!=null&&!ListHelp.IsNullOrEmpty(response.getOrder_sn_increment_get_response().getOrder_sn_list()))
			{
				List<OrderNumberListIncrementInfo> list=response.getOrder_sn_increment_get_response().getOrder_sn_list();
				if(!ListHelp.IsNullOrEmpty(list))
				{
					for(OrderNumberListIncrementInfo orderNumberListIncrementInfo:list)
					{
						OrderHeader header=new OrderHeader();
						header.setOrderGuid(UUID.randomUUID().toString());
						header.setShopIdentification(ShopIdentification);
						header.setTid(orderNumberListIncrementInfo.getOrder_sn());
						// Record time is the time of the fetch, not a time from the platform.
						header.setRecordTime(new Date());
						header.setTenantRowId(TenantRowId);
						result.add(header);
					}
				}
			}
		}
		else 
		{
			// The logged value is the total count from the inner body, and it is logged only when
			// that body is present; the thrown message joins error code and message with no
			// separator.
			if(response.getOrder_sn_increment_get_response()!=null)
			logger.error("拼多多分页获取订单错误"+response.getOrder_sn_increment_get_response().getTotal_count());
			throw new Exception(response.getError_response().getError_code() + response.getError_response().getError_msg());
		}
		return result;
	}

	/**
	 * The total is the sum of two counts that differ only in is_lucky_flag ("1" and "2"). A failed
	 * request is thrown with its error code and message.
	 */
	public long GetChangeTotal(String app_key, String app_secret,String access_token, String ShopIdentification, Long TenantRowId, Date StartCreated,Date EndCreated, String status)throws Exception {
		// Starts at -1, so a successful first response without an inner body leaves -1 for the
		// second count to add to.
		long result=-1;

        try {
        	/*************幸运***************/
            OrderNumberListIncrementGetRequest orderNumberListIncrementGetRequest=new OrderNumberListIncrementGetRequest(app_key,app_secret, access_token);
    		orderNumberListIncrementGetRequest.setOrder_status(status);
    		orderNumberListIncrementGetRequest.setIs_lucky_flag("1");
            orderNumberListIncrementGetRequest.setRefund_status("5");
    		orderNumberListIncrementGetRequest.setStart_updated_at(Long.toString(StartCreated.getTime() / 1000));
    		orderNumberListIncrementGetRequest.setEnd_updated_at(Long.toString(EndCreated.getTime() / 1000));
    		// One item per page is enough here, since only the total count in the response is
    		// read.
    		orderNumberListIncrementGetRequest.setPage_size(1);
    		orderNumberListIncrementGetRequest.setPage(1);
    		OrderNumberListIncrementGetResponse  response=orderNumberListIncrementGetRequest.getResponse();
    		if(!response.isSuccess())
    			throw new Exception(response.getError_response().getError_code() + response.getError_response().getError_msg());
    		if(response.isSuccess()&&response.getOrder_sn_increment_get_response()!=null)
    		{
    			result=response.getOrder_sn_increment_get_response().getTotal_count();
    		}
    		/*************不幸运***************/
    		OrderNumberListIncrementGetRequest requestTwo=new OrderNumberListIncrementGetRequest(app_key,app_secret, access_token);
    		requestTwo.setOrder_status(status);
            requestTwo.setRefund_status("5");
            requestTwo.setStart_updated_at(Long.toString(StartCreated.getTime() / 1000));
    		requestTwo.setEnd_updated_at(Long.toString(EndCreated.getTime() / 1000));
    		requestTwo.setPage_size(1);
    		requestTwo.setPage(1);
    		requestTwo.setIs_lucky_flag("2");
    		OrderNumberListIncrementGetResponse  responseTwo=requestTwo.getResponse();
    		if(!responseTwo.isSuccess())
    			throw new Exception(responseTwo.getError_response().getError_code() + responseTwo.getError_response().getError_msg());
    		if(responseTwo.isSuccess()&&responseTwo.getOrder_sn_increment_get_response()!=null)
    		{
    			// Example: 30 orders with flag "1" and 12 with flag "2" give a total of 42.
    			result+=responseTwo.getOrder_sn_increment_get_response().getTotal_count();
    		}
			return result;
        } catch (Exception ex) {
            throw ex;
        }
	}
	
	
}
