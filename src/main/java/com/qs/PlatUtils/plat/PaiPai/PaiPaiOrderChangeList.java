/*
 * Collects the deal codes of orders in a modification window, fetching 20 per page starting at
 * page 1. Each order becomes an OrderHeader that holds only a fresh GUID, the shop, the tid, the
 * record time and the tenant. The loop stops once it reaches the page total from the most recent
 * response. An unsuccessful response throws an exception carrying its error code.
 */
package com.qs.PlatUtils.plat.PaiPai;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.paipai.domain.Order;
import com.qs.platforms.paipai.request.DealSellerSearchDealListRequest;
import com.qs.platforms.paipai.response.DealSellerSearchDealListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaiPaiOrderChangeList {
	/**
	 * 获取交易订单信息
	 * 
	 * @return 订单列表信息
	 */
	public List<OrderHeader> GetChangeList(String Appkey,String AppSecret,String SessionKey,String Uin,String ShopIdentification,Long TenantRowId,Date StartModified,Date EndModified) throws Exception
	{

		List<OrderHeader> result = null;

		// This large starting value keeps the loop running until the first response supplies the
		// real page total.
		long maxpages = 99999999999999L;
        result = new ArrayList<OrderHeader>();

        try
        {
            for (int i = 0; i < maxpages; i++)
            {
                // A new request is built and authorised for each page.
                DealSellerSearchDealListRequest request=new DealSellerSearchDealListRequest();
   		 
         		request.setAuthorize(Uin, Appkey, AppSecret,SessionKey);
         		
         		request.setTimeBegin(dateToString(StartModified));
                request.setTimeEnd(dateToString(EndModified));
                request.setPageSize(20);
                // The API pages are 1-based, so loop index i asks for page i+1.
                request.setPageIndex(i+1);
        
        		DealSellerSearchDealListResponse response = request.getResponse();
	   
                if (response.isSuccess())
                {
                    //成功返回数据
                    maxpages = response.getPageTotal();
                    
                    List<Order> orders = response.getOrder();
                    for (Order order : orders)
                    {
                    	OrderHeader header = new OrderHeader();


                        header.setOrderGuid(java.util.UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(order.getDealCode());
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);
                       
                        result.add(header);

                    }
                }
                else
                {
                    //出错
                    throw (new Exception(response.getError().getErrorCode()));
                }

                // With a total of 3, the loop breaks after i=2. With a total of 0 or 1, it stops
                // after the first page.
                if ((i + 1) >= maxpages) break;
            }

        }
        catch (Exception e)
        {
            // The exception is rethrown unchanged, and any headers already collected are
            // discarded.
            throw e;
        }

        return result;
	}

	/// <summary>
    /// 将时间转换为YYYY-MM-DD HH:MM:SS类型字符
    /// </summary>
    public static String dateToString(Date time)
    {
    	// This uses the same pattern that StringToDate parses.
    	java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // format throws NullPointerException for a null date, so both window bounds are required.
        String ctime = formatter.format(time);
        return ctime;
    }

}
