/*
 * Pages through YouWuKu orders in the StartCreated to EndCreated window, sending an order status
 * string with each request, and returns one OrderHeader per trade id. GetList gets the count from
 * GetChangeTotal and derives the page count with a page size of 40. It then calls GetListByPageNo
 * for each page from last to first and appends each page's headers. GetListByPageNo maps either
 * the ZhongChou or the common response body, chosen by a flag, into headers stamped with shop,
 * tenant, a random guid and the current time. Failures are logged through the shared logger and
 * thrown, except a failed count with no error text, which yields -1.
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

import org.apache.log4j.Logger;

public class YouWuKuOrderChangePage {
	 /**
	  * Shared by every instance; it is written to only when a response fails and carries error
	  * text.
	  */
	 private static final Logger logger = Logger.getLogger(YouWuKuOrderChangePage.class);
	/// 增量获取
	public List<OrderHeader> GetList(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated,String status)
        throws Exception
    {
        // PageSize drives both the page count below and the page size sent with each page request,
        // so the two stay consistent when it changes.
        long PageSize = 40;
        List<OrderHeader> result = null;
        long totals = GetChangeTotal(app_key,app_secret, ShopIdentification, TenantRowId, StartCreated, EndCreated,status);
        // Ceiling division: a count of 81 gives 2, then 2*40 = 80 < 81 raises it to 3. A count of
        // -1 from GetChangeTotal gives -1/40 = 0, and 0 is not below -1, so no pages run and the
        // list is empty.
        long pages = totals / PageSize;
        if (pages * PageSize < totals) { pages++; }
        result = new ArrayList<OrderHeader>();
        try
        {
            // Pages run from the highest number down to 1; a page that throws ends the whole call,
            // and the headers already gathered are not returned.
            for (long i = pages; i > 0; i--)
            {
                result.addAll(GetListByPageNo(app_key,app_secret, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize,status));
            }
            return result;
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /// 增量分页获取
    public List<OrderHeader> GetListByPageNo(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize,String status)
        throws Exception
    {
        // Returns an empty list, never null, when the response holds no orders; a failed response
        // throws.
        List<OrderHeader> result = new ArrayList<OrderHeader>();
        
        YWKOrderGetRequest request=new YWKOrderGetRequest(); 
    	request.setApp_key(app_key);
		request.setApp_secret(app_secret);
		request.setStart_time(StartCreated);
		request.setEnd_time(EndCreated);
		// PageSize and PageNo arrive as long and are narrowed to int for the request.
		request.setPage((int) PageSize);
		request.setPage_no((int) PageNo);
		// The status is sent as given, and GetList passes the same value to GetChangeTotal so the
		// count matches the pages requested.
		request.setOrder_status(status);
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
    		// The flag selects which response body holds the orders; only that body is read.
    		boolean isZhongChouOrder = response.getIsZhongChouOrder();
			if (isZhongChouOrder) {
				YWKOrderZhongChou ywkOrderZhongChou= response.getYwkOrderZhongChouResponse();
				List<YWKOrderZhongChouBean> ywkOrderZhongChouList=ywkOrderZhongChou.getOrder_info();
				// A null or empty order list leaves the result empty rather than null.
				if ((ywkOrderZhongChouList != null) && (ywkOrderZhongChouList.size() > 0))
				{
                    for (YWKOrderZhongChouBean trade : ywkOrderZhongChouList)
                    {
                        OrderHeader header = new OrderHeader();
                        // Each header gets a new random guid, so the same tid seen twice produces
                        // two distinct guids.
                        header.setOrderGuid(UUID.randomUUID().toString()); 
                        header.setShopIdentification(ShopIdentification);
                        // The tid must be non-null, since toString is called on it directly.
                        header.setTid(trade.getTid().toString());
                        // The record time is when the header is built, so headers from one call
                        // can carry slightly different times.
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
        else{
        	// A failed page is logged when an error text is present, then thrown.
        	if (response.getError()!= null)
        	{
        		logger.error("优物库分页获取订单错误"+response.getCode()+response.getError());
        	}
        	throw new Exception(response.getCode()+response.getError());
	        
        }
        return result;
    }

    /// 增量获取总数
    public long GetChangeTotal(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated,String status)
        throws Exception
    {
        long result = -1;
        
        YWKOrderGetRequest request=new YWKOrderGetRequest(); 
    	request.setApp_key(app_key);
		request.setApp_secret(app_secret);
		request.setStart_time(StartCreated);
		request.setEnd_time(EndCreated);
		// Page 1 with a page size of 1; only the count is read from this response.
		request.setPage(1);
		request.setPage_no(1);
		request.setOrder_status(status);
		request.setFields("tid,status,num_iid,title,num,price,discount_fee,discount_type,adjust_fee,post_fee,payment,"
				+"total_fee,sku_id,properties_name,modified,pic_path,"
				+"seller_nick,buyer_nick,buyer_rate,seller_rate,creat_time,pay_time,"
				+"buyer_id,seller_id,buy_for_id,buy_for_name,ali_trade_no,outer_id,"
				+"sku_outer_id,invoice_no,logistics_name,transport_type,"
				+"send_goods_time,receiver_name,receiver_phone,receiver_mobile,"
				+"receiver_state,receiver_city,receiver_district,receiver_address,"
				+"receiver_zip,ad_content,remark,pay_type,credit_money,balance_money,"
				+"full_reduced");
        try
        {
        	YWKOrderGetResponse response=request.getResponse();
	        if (response.isSuccess())
    		{
	        	boolean isZhongChouOrder = response.getIsZhongChouOrder();
    			if (isZhongChouOrder) {
    				YWKOrderZhongChou ywkOrderZhongChou= response.getYwkOrderZhongChouResponse();
    				result=ywkOrderZhongChou.getCount();
    			}else{
    				YWKOrderCommon ywkOrderCommon= response.getYwkOrderCommontResponse();
    				result=ywkOrderCommon.getCount();
    			}
    		}else{
	        	// A failed response with no error text is neither logged nor thrown, so the method
	        	// returns the starting -1 and GetList then fetches nothing.
	        	if (response.getError()!=null) {
	        		logger.error("优物库获取订单总数错误"+response.getCode()+response.getError());
	        		throw new Exception(response.getCode()+response.getError());
				}
	        }
            return result;
        }
        catch (Exception ex)
        {
            // Rethrows the same exception, so the code and error text message reaches GetList and
            // its caller unchanged.
            throw ex;
        }
    }
}
