/*
 * Pulls order numbers from Alibaba trade lists modified within a time window, optionally filtered
 * by status. GetList first asks GetChangeTotal for the order count using a one-row page. It then
 * works out how many 40-row pages that needs, calls GetListByPageNo once per page and joins the
 * results. Each call builds its own authorized request, so no state is shared between calls. Every
 * order becomes an OrderHeader that holds only a fresh GUID, the shop, the tenant, the trade id
 * and the fetch time.
 */
package com.qs.PlatUtils.plat.AliBaba;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.alibaba.domain.Trade;
import com.qs.platforms.alibaba.request.TradeOrderListGetRequest;
import com.qs.platforms.alibaba.response.TradeOrderListGetResponse;
import com.qs.platforms.helper.StringHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class AliBaBaOrderChangePage {
	private static final Logger logger= Logger.getLogger(AliBaBaOrderChangePage.class);
	
	/**
	 * 分页获取订单总数，实现多店铺支持
	 * @param Appkey
	 * @param AppSecret
	 * @param AccessToken
	 * @param MemberId
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartModified
	 * @param EndModified
	 * @param status
	 * @return
	 * @throws Exception
	 */
	public long GetChangeTotal(String Appkey,String AppSecret,String AccessToken,String MemberId,String ShopIdentification,Long TenantRowId,Date StartModified,Date EndModified,String status) throws Exception
	{
		// Stays -1 when the call reports failure without an error object, so in that case callers
		// get -1 rather than an exception.
		long result=-1;
		TradeOrderListGetRequest request=new TradeOrderListGetRequest();
		try
		{
			request.setAuthorize(Appkey,AppSecret,AccessToken,MemberId);
			request.setModifyStartTime(StartModified);
			request.setModifyEndTime(EndModified);
			// A one-row page is enough because only the reported total count is read, not the
			// rows.
			request.setPageSize(1);
			request.setPage(1);
			// A null or empty status leaves the request unfiltered by status.
			if(!StringHelper.isEmpty(status)){
				request.setOrderStatusEnum(status);
			}
			TradeOrderListGetResponse response=request.getResponse();
			if(response.isSuccess())
			{
				result=response.getTotalCount();
			}else{
				if(response.getError()!=null){
					logger.error("阿里巴巴获取订单总数错误："+response.getError().getError_code()+response.getError().getError_message());
					throw new Exception(response.getError().getError_code()+response.getError().getError_message());
				}
			}
		}catch(Exception ex)
		{
			throw ex;
		}
		return result;
	}
	
	/**
	 * 批量分页获取订单，实现多店铺支持
	 * @param Appkey
	 * @param AppSecret
	 * @param AccessToken
	 * @param MemberId
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartModified
	 * @param EndModified
	 * @param PageNo
	 * @param PageSize
	 * @param status
	 * @return
	 * @throws Exception
	 */
	public List<OrderHeader> GetListByPageNo(String Appkey,String AppSecret,String AccessToken,String MemberId,String ShopIdentification,Long TenantRowId,Date StartModified,Date EndModified,long PageNo,long PageSize,String status) throws Exception
	{
		List<OrderHeader> result=new ArrayList<OrderHeader>();
		TradeOrderListGetRequest request=new TradeOrderListGetRequest();
		try
		{
			request.setAuthorize(Appkey,AppSecret,AccessToken,MemberId);
			request.setModifyStartTime(StartModified);
			request.setModifyEndTime(EndModified);
			// Sizes are narrowed to int for the request; GetList passes page numbers from 1 up to
			// its computed page count.
			request.setPageSize((int)PageSize);
			request.setPage((int)PageNo);
			if(!StringHelper.isEmpty(status)){
				request.setOrderStatusEnum(status);
			}
			TradeOrderListGetResponse response=request.getResponse();
			if(response.isSuccess())
			{
				for(Trade trade:response.getTradeList().getModelList())
				{
					OrderHeader header=new OrderHeader();
					// The GUID is random on each call, so fetching the same trade twice gives two
					// headers with different GUIDs.
					header.setOrderGuid(UUID.randomUUID().toString());
					header.setShopIdentification(ShopIdentification);
					header.setTid(trade.getId());
					header.setRecordTime(new Date());
					header.setTenantRowId(TenantRowId);
					result.add(header);
				}
			}else{
				// Like GetChangeTotal, a failed page with an error object is logged and thrown.
				if(response.getError()!=null){
					logger.error("阿里巴巴分页获取订单错误："+response.getError().getError_code()+response.getError().getError_message());
					throw new Exception(response.getError().getError_code()+response.getError().getError_message());
				}
			}
		}catch(Exception ex)
		{
			throw ex;
		}
		return result;
	}
	
	/**
	 * 获取所有订单号，实现多店铺支持
	 * @param Appkey
	 * @param AppSecret
	 * @param AccessToken
	 * @param MemberId
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartModified
	 * @param EndModified
	 * @param status
	 * @return
	 * @throws Exception
	 */
	public List<OrderHeader> GetList(String Appkey,String AppSecret,String AccessToken,String MemberId,String ShopIdentification,Long TenantRowId,Date StartModified,Date EndModified,String status) throws Exception
	{
		List<OrderHeader> result=null;
		long PageSize=40;
		// A -1 total (failure without an error object) gives 0 pages below, so the result is an
		// empty list.
		long totals=GetChangeTotal(Appkey,AppSecret,AccessToken,MemberId,ShopIdentification,TenantRowId,StartModified,EndModified,status);
		// Ceiling division: for 85 orders, 85/40 = 2, and 2*40 = 80 < 85 raises it to 3 pages;
		// exactly 80 orders stays at 2.
		long pages=totals/PageSize;
		if(pages*PageSize<totals)
		{
			pages++;
		}
		result=new ArrayList<OrderHeader>();
		try
		{
			// Pages are requested from the highest number down to 1, so the list holds the last
			// page's orders first; any page failure propagates, and the pages already gathered are
			// lost.
			for(long i=pages;i>0;i--)
			{
				result.addAll(GetListByPageNo(Appkey,AppSecret,AccessToken,MemberId,ShopIdentification,TenantRowId,StartModified,EndModified,i,PageSize,status));
			}
		}catch(Exception ex)
		{
			throw ex;
		}
		return result;
	}
	
	/**
	 * Formats in the JVM default time zone; a new formatter is made per call because
	 * SimpleDateFormat is not thread-safe.
	 */
	public static String dateToString(Date time){ 
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
        String ctime = formatter.format(time); 
        return ctime; 
     } 

}
