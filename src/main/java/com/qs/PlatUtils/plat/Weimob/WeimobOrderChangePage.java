/*
 * Reads Weimob order numbers for an update-time window, filtered by pay status "1" and a delivery
 * status given by the caller. GetChangeTotal requests one row only to learn the total count.
 * GetListByPageNo fetches one page of a given size and turns each order into an OrderHeader with a
 * fresh GUID, the shop identifier, the tenant id and the order number. GetList divides the count
 * into 40-row pages and calls GetListByPageNo from the last page down to the first, collecting
 * every header into one list. Error responses that carry a code are thrown to the caller.
 */
package com.qs.PlatUtils.plat.Weimob;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.weimob.domain.OrderGetListItem;
import com.qs.platforms.weimob.domain.OrderGetListParam;
import com.qs.platforms.weimob.domain.OrderGetListResult;
import com.qs.platforms.weimob.request.OrderGetListRequest;
import com.qs.platforms.weimob.response.OrderGetListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class WeimobOrderChangePage
{
	private static final Logger logger = Logger.getLogger(WeimobOrderChangePage.class);
	//获取更新的订单总数
	public long GetChangeTotal(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated,String status) throws Exception
	{
		// Stays -1 if the response has no result object, or if it fails without an error code.
		long result = -1;
		OrderGetListRequest request = new OrderGetListRequest();
		request.setAuthorize(AccessToken);
		
		OrderGetListParam param = new OrderGetListParam();
		param.setOrder_status("");
		param.setPay_status("1");
		// The status argument filters on delivery status, while WeimobOrderChangeList leaves that
		// filter blank.
		param.setDelivery_status(status);
		//每页只取1条，只为读取总数
		param.setPage_size(1);
		param.setPage_no(1);
		
		param.setUpdate_begin_time(DateHelp.transferDateToString(StartCreated, null));
		param.setUpdate_end_time(DateHelp.transferDateToString(EndCreated, null));
		request.setRequestparam(param);
		// Only the call and the response handling sit inside the try, and the catch rethrows the
		// exception unchanged.
		try
		{
			OrderGetListResponse response = request.getResponse();
			if (response.isSuccess())
			{
				OrderGetListResult entity = response.getOrderListResult();
				if (entity != null)
				{
					result = entity.getRow_count();
				}
				else
				{
					result = -1;
					logger.error("有赞获取订单总数未能解析到对象");
				}
			}
			else
			{
				if (response.getCode() != null)
				{
					logger.error("有赞获取订单总数错误" + response.getCode().getErrcode() + response.getCode().getErrmsg());
					throw new Exception(response.getCode().getErrcode() + response.getCode().getErrmsg());
				}
			}
		} catch (Exception ex)
		{
			throw ex;
		}
		return result;
	}

	/**
	 * A failed page response with a code is logged and thrown.
	 */
	public List<OrderHeader> GetListByPageNo(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize,String status) throws Exception
	{
		List<OrderHeader> result = new ArrayList<OrderHeader>();		
		OrderGetListRequest request = new OrderGetListRequest();
		request.setAuthorize(AccessToken);
		
		OrderGetListParam param = new OrderGetListParam();
		param.setOrder_status("");
		param.setPay_status("1");
		param.setDelivery_status(status);
		// PageNo and PageSize are narrowed to int for the request.
		param.setPage_size((int)PageSize);
		param.setPage_no((int)PageNo);
		
		param.setUpdate_begin_time(DateHelp.transferDateToString(StartCreated, null));
		param.setUpdate_end_time(DateHelp.transferDateToString(EndCreated, null));
		request.setRequestparam(param);
			OrderGetListResponse response = request.getResponse();
			if (response.isSuccess())
			{
				OrderGetListResult listResult = response.getOrderListResult();
				if (listResult != null && listResult.getRow_count() != 0)
				{
					for (OrderGetListItem trade : listResult.getPage_data())
					{
						OrderHeader header = new OrderHeader();
						header.setOrderGuid(UUID.randomUUID().toString());						
						header.setShopIdentification(ShopIdentification);
						header.setTid(trade.getOrder_no());
						header.setRecordTime(new Date());		
						header.setTenantRowId(TenantRowId);
						result.add(header);
					}

				}
			}
			else
			{
				// A failure without an error code returns the empty list.
				if (response.getCode() != null)
				{
					logger.error("有赞分页获取订单错误" + response.getCode().getErrcode() + response.getCode().getErrmsg());
					throw new Exception(response.getCode().getErrcode() + response.getCode().getErrmsg());
				}
			}
		return result;
	}
	//获取指定订单更新日期的订单号
	public List<OrderHeader> GetList(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated,String status) throws Exception
	{
		// Fixed at 40, whatever page size a direct caller of GetListByPageNo might use.
		long PageSize = 40;
		List<OrderHeader> result = null;
		long totals = GetChangeTotal(AccessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated,status);
		// Ceiling division: a total of 85 gives 2 full pages plus 1, so 3. A total of -1 gives 0
		// pages and an empty result.
		long pages = totals / PageSize;
		if (pages * PageSize < totals)
		{
			pages++;
		}
		result = new ArrayList<OrderHeader>();
		try
		{
			//从最后一页往前取
			for (long i = pages; i > 0; i--)
			{
				// Each page call repeats the same filters and window. An exception from any page
				// aborts the whole list.
				result.addAll(GetListByPageNo(AccessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize,status));
			}
		} catch (Exception ex)
		{
			throw ex;
		}
		return result;
	}
}
