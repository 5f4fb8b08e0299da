/*
 * Collects the orders in the StartModified to EndModified window from the YouWuKu order API as
 * OrderHeader records, one per returned trade id. GetChangeList first calls GetChangeTotal, which
 * sends one request only to read the total count. It turns that count into 40-order pages and
 * requests them from the last page down to the first. Each response carries either a ZhongChou
 * body or a common body, chosen by a flag, and both are mapped the same way. Shop and tenant
 * values are not sent to the API; they are only stamped onto each header.
 */
package com.qs.PlatUtils.plat.YouWuKu;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.YouWuKu.domain.YWKOrderCommon;
import com.qs.platforms.YouWuKu.domain.YWKOrderCommonBean;
import com.qs.platforms.YouWuKu.domain.YWKOrderZhongChou;
import com.qs.platforms.YouWuKu.domain.YWKOrderZhongChouBean;
import com.qs.platforms.YouWuKu.request.YWKOrderGetRequest;
import com.qs.platforms.YouWuKu.response.YWKOrderGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class YouWuKuOrderChangeList {
	/**
	 * Returns the headers of every requested page or throws; a failure on any page discards the
	 * pages already collected.
	 */
	public List<OrderHeader> GetChangeList(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified)
	        throws Exception
	    {
	        List<OrderHeader> result = null;
	        // A failed count call throws here, so no empty list is returned for it.
	        long totals = GetChangeTotal(app_key,app_secret, ShopIdentification, TenantRowId, StartModified, EndModified);
	        // Ceiling division by the page size of 40: a count of 85 gives 2, then 2*40 = 80 < 85
	        // raises it to 3; a count of 80 gives exactly 2; a count of 0 gives no pages and an
	        // empty list.
	        long pages = totals / 40;
	        if (pages * 40 < totals) { pages++; }
	        result = new ArrayList<OrderHeader>();
	        try
	        {
	            // Pages are fetched from the highest page number down to 1, so the list holds the
	            // last page's orders first; the long counter is cast to int for page_no.
	            for (long i = pages; i > 0; i--)
	            {
	            	YWKOrderGetRequest request=new YWKOrderGetRequest(); 
	            	request.setApp_key(app_key);
	        		request.setApp_secret(app_secret);
	        		request.setStart_time(StartModified);
	        		request.setEnd_time(EndModified);
	        		// This is the page size and must stay equal to the 40 used to compute pages,
	        		// or orders would be skipped or extra pages requested.
	        		request.setPage(40);
	        		request.setPage_no((int) i);
	        		// Only tid is read back from the response below; the other fields are
	        		// requested but not mapped.
	        		request.setFields("tid,status,num_iid,title,num,price,discount_fee,discount_type,adjust_fee,post_fee,payment,"
	        				+"total_fee,sku_id,properties_name,modified,pic_path,"
	        				+"seller_nick,buyer_nick,buyer_rate,seller_rate,creat_time,pay_time,"
	        				+"buyer_id,seller_id,buy_for_id,buy_for_name,ali_trade_no,outer_id,"
	        				+"sku_outer_id,invoice_no,logistics_name,transport_type,"
	        				+"send_goods_time,receiver_name,receiver_phone,receiver_mobile,"
	        				+"receiver_state,receiver_city,receiver_district,receiver_address,"
	        				+"receiver_zip,ad_content,remark,pay_type,credit_money,balance_money,"
	        				+"full_reduced");
	        		YWKOrderGetResponse response=request.getResponse();
		        	// A failed page throws its error code and text, so no partial list is returned.
		        	if (response.isSuccess())
		    		{
		        		// The flag selects which of the two response bodies holds the orders; the
		        		// other body is not read.
		        		boolean isZhongChouOrder = response.getIsZhongChouOrder();
		    			if (isZhongChouOrder) {
		    				YWKOrderZhongChou ywkOrderZhongChou= response.getYwkOrderZhongChouResponse();
		    				List<YWKOrderZhongChouBean> ywkOrderZhongChouList=ywkOrderZhongChou.getOrder_info();
		    				// A null or empty order list adds nothing for this page, and the loop
		    				// goes on to the next lower page.
		    				if ((ywkOrderZhongChouList != null) && (ywkOrderZhongChouList.size() > 0))
		    				{
			                    for (YWKOrderZhongChouBean trade : ywkOrderZhongChouList)
			                    {
			                        OrderHeader header = new OrderHeader();
			                        // Every header gets a fresh random guid, so a tid returned on
			                        // two pages yields two headers with different guids; nothing
			                        // removes duplicates.
			                        header.setOrderGuid(UUID.randomUUID().toString()); 
			                        header.setShopIdentification(ShopIdentification);
			                        // The tid must be non-null, since toString is called on it
			                        // directly.
			                        header.setTid(trade.getTid().toString());
			                        // The record time is the moment each header is built, not a
			                        // value from the API.
			                        header.setRecordTime(new java.util.Date());
			                        header.setTenantRowId(TenantRowId);
			                        result.add(header);
			                    }
		                    }
		    			}else{
		    				YWKOrderCommon ywkOrderCommon= response.getYwkOrderCommontResponse();
		    				List<YWKOrderCommonBean> ywkOrderCommonBeanList=ywkOrderCommon.getOrder_info();
		    				if ((ywkOrderCommonBeanList != null) && (ywkOrderCommonBeanList.size() > 0))
		    				{
			                    for (YWKOrderCommonBean trade : ywkOrderCommonBeanList)
			                    {
			                        OrderHeader header = new OrderHeader();
			                        header.setOrderGuid(UUID.randomUUID().toString()); 
			                        header.setShopIdentification(ShopIdentification);
			                        header.setTid(trade.getTid().toString());
			                        header.setRecordTime(new java.util.Date());
			                        header.setTenantRowId(TenantRowId);
			                        result.add(header);
			                    }
		                    }
		    			}
		        		
		    		}
		        	else
		        	{
		        		throw new Exception(response.getCode()+response.getError());
		        	}
	            }
	            return result;
	        }
	        catch (Exception ex)
	        {
	            // Rethrows the same exception, so the message built from the response code and
	            // error text reaches the caller unchanged.
	            throw ex;
	        }
	    }
	/// 增量获取总数（更新时间段）
    public long GetChangeTotal(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified)
        throws Exception
    {
        // A failed response throws its error code and text.
        long result = -1;
        try
        {
        	// Requests page 1 with a page size of 1; only the count is read from the response,
        	// never the order list.
        	YWKOrderGetRequest request=new YWKOrderGetRequest(); 
        	request.setApp_key(app_key);
    		request.setApp_secret(app_secret);
    		request.setStart_time(StartModified);
    		request.setEnd_time(EndModified);
    		request.setPage(1);
    		request.setPage_no(1);
    		request.setFields("tid,status,num_iid,title,num,price,discount_fee,discount_type,adjust_fee,post_fee,payment,"
    				+"total_fee,sku_id,properties_name,modified,pic_path,"
    				+"seller_nick,buyer_nick,buyer_rate,seller_rate,creat_time,pay_time,"
    				+"buyer_id,seller_id,buy_for_id,buy_for_name,ali_trade_no,outer_id,"
    				+"sku_outer_id,invoice_no,logistics_name,transport_type,"
    				+"send_goods_time,receiver_name,receiver_phone,receiver_mobile,"
    				+"receiver_state,receiver_city,receiver_district,receiver_address,"
    				+"receiver_zip,ad_content,remark,pay_type,credit_money,balance_money,"
    				+"full_reduced");
    		YWKOrderGetResponse response=request.getResponse();
	        if (response.isSuccess())
    		{
	        	// The count comes from whichever body the flag selects, matching the branch
	        	// GetChangeList uses for the orders.
	        	boolean isZhongChouOrder = response.getIsZhongChouOrder();
    			if (isZhongChouOrder) {
    				YWKOrderZhongChou ywkOrderZhongChou= response.getYwkOrderZhongChouResponse();
    				result=ywkOrderZhongChou.getCount();
    			}else{
    				YWKOrderCommon ywkOrderCommon= response.getYwkOrderCommontResponse();
    				result=ywkOrderCommon.getCount();
    			}
    		}
	        else
	        {
	        	throw new Exception(response.getCode()+response.getError());
	        }
            // On success result always holds the API count, so the -1 start value is never
            // returned; a failure throws instead.
            return result;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
