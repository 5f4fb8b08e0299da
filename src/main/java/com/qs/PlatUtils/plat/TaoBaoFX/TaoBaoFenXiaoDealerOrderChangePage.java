/*
 * Pages through dealer requisition orders in a date range, filtered by order status, and returns
 * one bare OrderHeader per order id. GetList first calls GetChangeTotal for the count and derives
 * the page count with a page size of 40. It then calls GetListByPageNo from the last page down to
 * the first and concatenates the results. Both request methods log an unsuccessful response before
 * throwing, and status must be a numeric string because each parses it with Long.parseLong before
 * sending.
 */
package com.qs.PlatUtils.plat.TaoBaoFX;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.taobao.sdk.request.FenxiaoDealerRequisitionorderGetRequest;
import com.taobao.api.domain.DealerOrder;
import com.taobao.api.response.FenxiaoDealerRequisitionorderGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class TaoBaoFenXiaoDealerOrderChangePage {
	
	private static final Logger logger = Logger.getLogger(TaoBaoFenXiaoDealerOrderChangePage.class);
	
public List<OrderHeader> GetList(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, Date StartDate, Date EndDate,String status) throws Exception
{
	long PageSize = 40;
	
	List<OrderHeader> result = null;
	long totals = GetChangeTotal(Appkey, AppSecret, SessionKey, StartDate, EndDate,status); //获得查询订单的 总数
	// For example, 41 orders give 41/40 = 1 and 40 < 41, so 2 pages, and page 2's orders come
	// before page 1's in the list.
	long pages = totals / PageSize;
	if (pages * PageSize < totals)
		pages++;

	result = new ArrayList<OrderHeader>();
	try
	{
		// Pages are fetched one request at a time. An exception on any page is rethrown, and the
		// orders already gathered are discarded.
		for (long i = pages; i > 0; i--)
		{
			result.addAll(GetListByPageNo(Appkey, AppSecret, SessionKey, ShopIdentification, TenantRowId, StartDate, EndDate, i, PageSize,status));
		}			
	}
	catch(Exception ex)
	{
	      throw ex;
	}

	return result;
}

// 翻页获取订单
public List<OrderHeader> GetListByPageNo(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, Date StartDate, Date EndDate, long PageNo, long PageSize,String status) throws Exception
{
	List<OrderHeader> result = new ArrayList<OrderHeader>();
		FenxiaoDealerRequisitionorderGetRequest request = new FenxiaoDealerRequisitionorderGetRequest();// 平台 单据 查询 请求 request
		request.setAuthorize(Appkey, AppSecret, SessionKey);
		request.setStartDate(StartDate);
		request.setEndDate(EndDate);
		request.setPageSize(PageSize);
		request.setPageNo(PageNo); // 设定页码
		request.setFields("dealer_order_id");  //返回信息 的 字段   (平台 单据号 )
		// A null or non-numeric status throws NumberFormatException here, before the request is
		// sent.
		request.setOrderStatus(Long.parseLong(status));
		FenxiaoDealerRequisitionorderGetResponse response = request.getResponse();
		// A failed page is logged and thrown, so GetList fails instead of leaving its orders out.
		if (response.isSuccess())
		{
				if(response.getDealerOrders()!=null){
					for (DealerOrder trade : response.getDealerOrders())
					{
						
								OrderHeader header = new OrderHeader();
								header.setOrderGuid(UUID.randomUUID().toString());
								header.setShopIdentification(ShopIdentification);
								// Each header gets only the Tid, a new GUID, the shop, the tenant
								// and the record time; other order data needs a separate lookup.
								header.setTid(trade.getDealerOrderId().toString());
								header.setRecordTime(new Date());
								header.setTenantRowId(TenantRowId);
								result.add(header);
								
							}
						
			}
		}
		else
		{
			logger.error("淘宝分销经销分页获取订单错误"+response.getErrorCode()+response.getMsg());
			throw new Exception(response.getErrorCode() + response.getMsg());
		}


	return result;
}

// 查询 单据总数
public long GetChangeTotal(String Appkey, String AppSecret, String SessionKey, Date StartDate, Date EndDate,String status) throws Exception
{
	long result = -1;
		FenxiaoDealerRequisitionorderGetRequest request = new FenxiaoDealerRequisitionorderGetRequest(); // 平台 单据 查询 请求 request
		request.setAuthorize(Appkey, AppSecret, SessionKey); 
		request.setStartDate(StartDate);
		request.setEndDate(EndDate);
		// A page size of 1 keeps the count request small, since only the total is used.
		request.setPageSize((long)1);
		request.setPageNo((long)1); // 设定页码  从第一页查询起
		// This call asks for the tid field, while the page fetches ask for dealer_order_id; only
		// getTotalResults is read from this response.
		request.setFields("tid"); //返回信息 的 字段
		request.setOrderStatus(Long.parseLong(status));
		try{
			FenxiaoDealerRequisitionorderGetResponse response = request.getResponse();
			if (response.isSuccess())
			{
				result = response.getTotalResults();  // 返回 查询条件后查询出的总数
			}else
			{
				logger.error("淘宝分销经销获取订单总数错误"+response.getErrorCode()+response.getMsg());
				throw new Exception(response.getErrorCode() + response.getMsg());
			}
	
		
		}catch(Exception ex){
			// The exception is rethrown as is; an unsuccessful response has already been logged
			// above.
			throw ex;
		}
	

	return result; // 只获取 单据总数 不返回单据
}
}
