/*
 * Collects the ids of BeiBei orders whose modified time falls in a window, optionally filtered by
 * status. GetChangeTotal asks for a one-item page only to read the total count. GetChangeList
 * turns that count into a page count and requests each page of 40. Each order becomes a light
 * header holding the tid, shop, tenant and a fresh guid. GetChangeList passes its own window and
 * status to the count call so the page count matches the paged query.
 */
package com.qs.PlatUtils.plat.BeiBei;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.beibei.domain.OrderInfo;
import com.qs.platforms.beibei.request.OrderGetRequest;
import com.qs.platforms.beibei.response.OrderGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class BeiBeiOrderChangeList {

	/**
	 * Named logger that shares its name with the full-order getter, so both write to the same log
	 * category.
	 */
	private static final Logger logger = Logger.getLogger("BeiBei");

    public  List<OrderHeader> GetChangeList(String appKey,String appSercet,String sessionKey,String ShopIdentification,Long TenantRowId, Date startModified,Date endModified,String status) throws Exception
	{    	
    	// Example: 85 orders give 85 / 40 = 2 pages, and since 80 < 85 a third page is added.
    	long PageSize = 40;
        List<OrderHeader> result =null;        
        long totals = GetChangeTotal(appKey,appSercet,sessionKey, ShopIdentification, TenantRowId, startModified, endModified,status);  
        // The total is written at error level.
        logger.error("贝贝 订单数量 :" + totals);
        long pages = totals / PageSize;
        if (pages * PageSize < totals)
        {
            //如果不能整除，还有一页
            pages = pages + 1;
        }  
        result = new ArrayList<OrderHeader>() ;
        try
        {
            // Pages are requested from the last one down to the first. A total of 0, or the -1
            // returned when the count request fails without error info, gives 0 pages and an empty
            // list.
            for (long i = pages; i > 0; i--)
            {
            	OrderGetRequest request=new OrderGetRequest();				
    	    	request.setAppkey(appKey);
    	    	request.setAppsercet(appSercet);
    	    	request.setSessionkey(sessionKey);
    	    	request.setStatus(status);
    	    	request.setTime_range("modified_time");
    	    	request.setStart_time(DateHelp.transferDateToString(startModified,null));
    	    	request.setEnd_time(DateHelp.transferDateToString(endModified,null));
    	    	request.setPage_size(String.valueOf(PageSize));
    	    	request.setPage_no(String.valueOf(i));

    	    	OrderGetResponse response=request.getResponse();	
    	    	// A failed page with no error info is skipped silently, and the loop goes on to
    	    	// the next lower page.
    	    	if (response.isSuccess())
    			{
    		    	for(OrderInfo order : response.getData()) 
    		    	{    		    		
    		    		OrderHeader header = new OrderHeader();
    		    		header.setOrderGuid(java.util.UUID.randomUUID().toString());
    		    		header.setShopIdentification(ShopIdentification);    		    		
    		    		header.setTid(order.getOid());
    		    		header.setRecordTime(new java.util.Date());
    		    		header.setTenantRowId(TenantRowId);    		    	
    		    		result.add(header);
    		    	}
    			}
    			else
    			{
    				//有业务错误
    			    if(response.getErrorInfo()!=null)
    			    {
    			    	logger.error("贝贝分页获取订单错误" + response.getErrorInfo().getErr_code() + response.getErrorInfo().getErr_msg());
    			    	throw new Exception(response.getErrorInfo().getErr_code() + response.getErrorInfo().getErr_msg());
    			    }
    			}		    
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
        return result;
	}
   
	public  long GetChangeTotal(String appKey,String appSercet,String sessionKey, String ShopIdentification, Long TenantRowId, Date startModified, Date endModified,String status) throws Exception
	{

		// Stays -1 when the response is unsuccessful and has no error info, which the caller turns
		// into zero pages.
		long result = -1;
		       
    	OrderGetRequest request=new OrderGetRequest();				
    	request.setAppkey(appKey);
    	request.setAppsercet(appSercet);
    	request.setSessionkey(sessionKey);
    	request.setStatus(status);
    	request.setTime_range("modified_time");
    	request.setStart_time(DateHelp.transferDateToString(startModified,null));
    	request.setEnd_time(DateHelp.transferDateToString(endModified,null));
    	// A page size of 1 keeps the reply small, because only the count field is used.
    	request.setPage_size("1");
    	request.setPage_no("1");
    	
  
        try
        {
	    	OrderGetResponse response=request.getResponse();	
	    	logger.error("贝贝获取订单总数: body=" + response.getResponseBody());
	    	if (response.isSuccess())
			{	    		
	    		// Long.parseLong throws NumberFormatException if the count is missing or not
	    		// numeric.
	    		result = Long.parseLong(response.getCount());			
			}
			else
			{
				//有业务错误
			    if(response.getErrorInfo()!=null)
			    {
			    	logger.error("贝贝获取订单总数错误" + response.getErrorInfo().getErr_code() + response.getErrorInfo().getErr_msg());
			    	throw new Exception(response.getErrorInfo().getErr_code() + response.getErrorInfo().getErr_msg());		    	
			    	
			    }
			}
        }
        catch (Exception ex)
        {
            throw ex;
        }       
        return result;
	}

}
