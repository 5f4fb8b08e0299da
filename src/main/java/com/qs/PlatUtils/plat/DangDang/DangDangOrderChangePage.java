/*
 * Supports paged fetching of changed DangDang orders in two steps: GetChangeTotal asks for the
 * order count in a date range, and GetListByPageNo fetches one page of order ids as minimal
 * OrderHeaders, so a caller can size its pages from the total and request each one. Both take date
 * strings and pass them to the API as given; dateToString produces the yyyy-MM-dd HH:mm:ss form.
 * Failed calls throw instead of returning partial data.
 */
package com.qs.PlatUtils.plat.DangDang;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.dangdang.domain.OrderInfo;
import com.qs.platforms.dangdang.request.DangDangOrdersListRequest;
import com.qs.platforms.dangdang.response.DangDangOrdersListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class DangDangOrderChangePage  {
	
	/**
	 * Returns the order count, not the page count; it comes from TotalInfo, so the single page of
	 * 5 requested only carries the totals.
	 */
	public long GetChangeTotal(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,String StartModified,String EndModified) throws Exception
	{
		int totals = 0;
        DangDangOrdersListRequest request = new DangDangOrdersListRequest();
        request.setAuthorize(Appkey, AppSecret, SessionKey);
        request.setStartDate(StartModified);
        request.setEndDate(EndModified);
        request.setPageSize(5);
        request.setPage(1);
        DangDangOrdersListResponse response = request.getResponse();
        // On failure the message joins the operation code with the raw response body, unlike
        // GetListByPageNo, which reports the code alone.
        if (response.isSuccess())
        {
            totals = response.getOrder().getTotalInfo().getOrderCount();           
        }
        else
            throw new Exception(response.getError().getOperCode() + response.getBody());
        return totals;
	}	
	/**
	 * Fetches one page. PageNo is 1-based, as in GetChangeTotal. A failed call throws with the
	 * operation code.
	 */
	public List<OrderHeader> GetListByPageNo(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,String StartModified,String EndModified,int PageNo,int PageSize) throws Exception
	{
		// Starts empty, so a successful page with no items returns an empty list.
		List<OrderHeader> result=new ArrayList<OrderHeader>();
		try
		{
			DangDangOrdersListRequest request = new DangDangOrdersListRequest();
            request.setAuthorize(Appkey, AppSecret, SessionKey);
            request.setStartDate(StartModified);
            request.setEndDate(EndModified);                
            request.setPageSize(PageSize);
            request.setPage(PageNo);
            DangDangOrdersListResponse response = request.getResponse();
            if (response.isSuccess())
            {
                for (OrderInfo trade : response.getOrder().getItems())
                {
                    OrderHeader header = new OrderHeader();
                    // Each header gets a new random GUID, so fetching the same page again yields
                    // new GUIDs for the same tids.
                    header.setOrderGuid(UUID.randomUUID().toString());
                    header.setShopIdentification(ShopIdentification);
                    header.setTid(trade.getOrderID());
                    header.setRecordTime(new Date());
                    header.setTenantRowId(TenantRowId);
                    result.add(header);
                }
            }
            else
                throw new Exception(response.getError().getOperCode());
		}
		catch (Exception ex)
		{
			// Rethrows unchanged, so callers see the original exception and its operation-code
			// message.
			throw ex;
		}
		
		return result;
	}
	/**
	 * Same yyyy-MM-dd HH:mm:ss formatting as in DangDangOrderChangeList, with a new formatter per
	 * call.
	 */
	public static String dateToString(Date time) {    
		  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");     
		  String ctime = formatter.format(time);    
		  return ctime;     
		 } 
	
}
