/*
 * GetChangeTotal asks the Weimob order list API for a single row, only to read the total count.
 * GetChangeList splits that count into 40-row pages and requests each page from the last down to
 * the first. Both requests use the same filters: blank order and delivery status, pay status "1"
 * and the given update-time window, so the count and the pages describe the same set. Every
 * returned order becomes a new OrderHeader carrying a fresh GUID, the shop identifier, the tenant
 * id and the order number.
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

/**
 * Lists paid Weimob orders updated within a time range, as headers holding only the order number.
 * A failed count or page is thrown to the caller.
 */
public class WeimobOrderChangeList
{
	private static final Logger logger = Logger.getLogger(WeimobOrderChangeList.class);
	//获取更新的订单总数
	public long GetChangeTotal(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated) throws Exception
	{
		// Stays -1 on an unparsed result; a failed response or any exception is thrown.
		long result = -1;
		try
		{
			OrderGetListRequest request = new OrderGetListRequest();
			request.setAuthorize(AccessToken);
			
			OrderGetListParam param = new OrderGetListParam();
			param.setOrder_status("");
			param.setPay_status("1");
			param.setDelivery_status("");
			//每页只取1条，只为读取总数
			param.setPage_size(1);
			param.setPage_no(1);
			
			// The two dates bound the update time, not the creation time.
			param.setUpdate_begin_time(DateHelp.transferDateToString(StartCreated, null));
			param.setUpdate_end_time(DateHelp.transferDateToString(EndCreated, null));
			request.setRequestparam(param);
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
				// An unsuccessful response without an error code is neither logged nor thrown, and
				// -1 is returned.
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
	 * The number of pages is fixed by a single count request made before any page is fetched.
	 */
	public List<OrderHeader> GetChangeList(String AccessToken, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception
	{
		List<OrderHeader> result = null;
		long totals = GetChangeTotal(AccessToken, ShopIdentification, TenantRowId, StartModified, EndModified);
		// Ceiling division, e.g. 81 orders give 2 pages, and the remainder adds a third. A total
		// of -1 (an unparsed count) gives 0 pages, so no requests are made and the list comes back
		// empty.
		long pages = totals / 40;
		if (pages * 40 < totals)
		{
			pages++;
		}
		result = new ArrayList<OrderHeader>();
		try
		{
			//从最后一页往前取
			for (long i = pages; i > 0; i--)
			{
				OrderGetListRequest request = new OrderGetListRequest();
				request.setAuthorize(AccessToken);
				
				OrderGetListParam param = new OrderGetListParam();
				param.setOrder_status("");
				param.setPay_status("1");
				param.setDelivery_status("");
				param.setPage_size(40);
				// The page number is narrowed to int for the request parameter.
				param.setPage_no((int)i);
				
				param.setUpdate_begin_time(DateHelp.transferDateToString(StartModified, null));
				param.setUpdate_end_time(DateHelp.transferDateToString(EndModified, null));
				request.setRequestparam(param);
				OrderGetListResponse response = request.getResponse();

				if (response.isSuccess())
				{
					OrderGetListResult listResult = response.getOrderListResult();
					// A page with no result object, or one reporting zero rows, adds nothing.
					if (listResult != null && listResult.getRow_count() != 0)
					{
						for (OrderGetListItem trade : listResult.getPage_data())
						{
							OrderHeader header = new OrderHeader();
							// Each header gets a new random GUID, so fetching the same order twice
							// gives two different GUIDs.
							header.setOrderGuid(UUID.randomUUID().toString());						
							header.setShopIdentification(ShopIdentification);
							header.setTid(trade.getOrder_no());
							header.setRecordTime(new Date());
							header.setTenantRowId(TenantRowId);
							result.add(header);
						}

					}
				}
				else if (response.getCode() != null)
				{
					// An unsuccessful page without an error code is skipped silently, and the loop
					// moves on to the next lower page.
					throw new Exception(response.getCode().getErrcode() + response.getCode().getErrmsg());
				}
			}
		} catch (Exception ex)
		{
			throw ex;
		}
		return result;
	}
}
