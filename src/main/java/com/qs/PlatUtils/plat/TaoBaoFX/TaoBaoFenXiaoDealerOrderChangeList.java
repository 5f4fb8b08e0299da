/*
 * Collects, as bare OrderHeaders, the dealer order ids that fall within a date range.
 * GetChangeTotal reads the result count from a first page of 10. GetChangeList turns that count
 * into pages of 40 and fetches each page with only the dealer_order_id field. It wraps each id in
 * a header with a new GUID, the shop and the tenant.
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

public class TaoBaoFenXiaoDealerOrderChangeList {
	public List<OrderHeader> GetChangeList(String Appkey, String AppSecret, String SessionKey, String ShopIdentification, Long TenantRowId, Date StartDate, Date EndDate) throws Exception
	{
		List<OrderHeader> result = null;
		// A failed count is thrown.
		long totals = GetChangeTotal(Appkey, AppSecret, SessionKey, StartDate, EndDate);
		// This is ceiling division. For 85 results, 85/40 = 2 and 2*40 = 80 < 85, so there are 3
		// pages; 80 results stay at 2 pages, and 0 results send no page request at all.
		long pages = totals / 40;
		if (pages * 40 < totals)
			pages++;
		result = new ArrayList<OrderHeader>();
		// A failed page or an exception on any page is thrown, and nothing collected so far is
		// returned.
		try
		{
			// Pages are read from the highest number down to 1, so later pages come first in the
			// result.
			for (long i = pages; i > 0; i--)
			{
				FenxiaoDealerRequisitionorderGetRequest request = new FenxiaoDealerRequisitionorderGetRequest();
				request.setAuthorize(Appkey, AppSecret, SessionKey);
				request.setStartDate(StartDate);
				request.setEndDate(EndDate);
				request.setPageSize((long)40);
				request.setPageNo(i); // 设定页码  从最后一页查询起
				// Only the order id is requested, so each header holds a Tid and no other order
				// data.
				request.setFields("dealer_order_id");
				FenxiaoDealerRequisitionorderGetResponse response = request.getResponse();
				if (response.isSuccess())
				{							
					// A successful page with no order list adds nothing.
					if (response.getDealerOrders() != null)
					for (DealerOrder trade : response.getDealerOrders())
					{
						
							OrderHeader header = new OrderHeader();
							header.setOrderGuid(UUID.randomUUID().toString());
							header.setShopIdentification(ShopIdentification);
							header.setTid(trade.getDealerOrderId().toString());
							header.setRecordTime(new Date());
							header.setTenantRowId(TenantRowId);
							result.add(header);
						
					}	
				}
				else
				{
					throw new Exception(response.getErrorCode() + response.getMsg());
				}
			}
		}
		catch (Exception ex)
		{
			throw ex;
		}

		return result;
	}

	// 获取一段时间内 淘宝分销经销 订单总数
	public long GetChangeTotal(String Appkey, String AppSecret, String SessionKey, Date StartDate, Date EndDate) throws Exception
	{
		// The -1 is overwritten on success; on failure the method throws instead of returning it.
		long result = -1;
		try
		{
			FenxiaoDealerRequisitionorderGetRequest request = new FenxiaoDealerRequisitionorderGetRequest();
			request.setAuthorize(Appkey, AppSecret, SessionKey);
			request.setStartDate(StartDate);
			request.setEndDate(EndDate);
			// The page size only limits the rows returned here, since only the total count is
			// read.
			request.setPageSize((long)10);
			request.setPageNo((long)1);
			request.setFields("dealer_order_id");
			FenxiaoDealerRequisitionorderGetResponse response = request.getResponse();
			if (response.isSuccess())
			{
				result = response.getTotalResults();
			}
			else
			{
				throw new Exception(response.getErrorCode() + response.getMsg());
			}
		}
		catch (Exception ex)
		{
			throw ex;
		}

		return result;
	}
}
