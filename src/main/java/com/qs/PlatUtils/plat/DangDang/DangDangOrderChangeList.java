/*
 * Collects the ids of DangDang orders in a date range by calling the order-list API page by page
 * and wrapping each order id in a minimal OrderHeader with a new GUID, the shop and the tenant.
 * The dates are formatted with dateToString, and paging stops once the page total reported by the
 * API is reached.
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

public class DangDangOrderChangeList  {
	
	/**
	 * Pages through orders modified in the range, 20 per page, collecting only order ids. Any
	 * failure is thrown to the caller.
	 */
	public List<OrderHeader> GetChangeList(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,Date StartModified,Date EndModified) throws Exception
	{
		List<OrderHeader> result=null;
		// maxpages only bounds the loop; the real stop is the page total read from each response.
		long maxpages = 99999999999999L;
		result = new ArrayList<OrderHeader>();
		try
		{
		 for (int i = 0; i < maxpages; i++)
		 {
                DangDangOrdersListRequest request = new DangDangOrdersListRequest();
                request.setAuthorize(Appkey, AppSecret, SessionKey);
                request.setStartDate(dateToString(StartModified));
                request.setEndDate(dateToString(EndModified));                
                request.setPageSize(20);
                request.setPage(i + 1);
                DangDangOrdersListResponse response = request.getResponse();
                
                if (response.isSuccess())
                {
                    // The page total is re-read on every page, so a total that shifts between
                    // calls moves where the loop ends.
                    long pages = response.getOrder().getTotalInfo().getPageTotal();
                    for (OrderInfo trade : response.getOrder().getItems())
                    {
                        OrderHeader header = new OrderHeader();
                        header.setOrderGuid(UUID.randomUUID().toString());
                        header.setShopIdentification(ShopIdentification);
                        header.setTid(trade.getOrderID());
                        header.setRecordTime(new Date());
                        header.setTenantRowId(TenantRowId);
                        result.add(header);
                    }
                    // Stops after the last page: with a total of 3, pages 1, 2 and 3 are fetched
                    // and i+1 reaching 3 breaks. A total of 0 still fetches page 1 and then
                    // breaks.
                    if (i + 1 >= pages)
                        break;
                }
                else {
                    // The message carries only the operation code, and headers gathered from
                    // earlier pages are lost with the throw.
                    throw new Exception(response.getError().getOperCode());
                }
            }
		}
		catch (Exception ex)
        { throw ex; }
		return result;
	}
	/**
	 * Formats as yyyy-MM-dd HH:mm:ss, the pattern StringToDate parses, using a new formatter per
	 * call.
	 */
	public static String dateToString(Date time) {    
		  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");     
		  String ctime = formatter.format(time);    
		  return ctime;     
		 }
}
