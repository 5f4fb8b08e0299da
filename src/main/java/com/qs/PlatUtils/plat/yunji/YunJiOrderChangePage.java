/*
 * Collects the Yunji order ids that match a time window and status, as thin OrderHeader rows.
 * GetList first asks GetChangeTotal for the row count with a one-page query, turns that count into
 * a page count, then calls GetListByPageNo once per page and joins the results. All three send the
 * same credentials, window and status, and the page size of 50 in GetList matches the size
 * GetChangeTotal sends. A failed platform call throws out of GetList, so the caller gets no
 * partial list.
 */
package com.qs.PlatUtils.plat.yunji;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.yunji.entity.YunJiOrder;
import com.qs.platforms.yunji.request.YunJiGetOrderListRequest;
import com.qs.platforms.yunji.response.YunJiGetOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class YunJiOrderChangePage {
	private static final Logger logger = Logger.getLogger(YunJiOrderChangePage.class);
	public List<OrderHeader> GetList(String appId, String appSecrct, String ShopIdentification, Long TenantRowId,
			String StartCreated, String EndCreated, String status) throws Exception {
		int PageSize = 50;
		List<OrderHeader> result = null;

		// A zero total gives -1, so pages works out to 0, the loop never runs and an empty list is
		// returned. A failed call throws.
		int totals = GetChangeTotal(appId, appSecrct, StartCreated, EndCreated,status);
		// Ceiling division: for 120 rows, 120 / 50 gives 2, and 2 * 50 = 100 is below 120, so
		// pages becomes 3.
		int pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages++;
		}

		result = new ArrayList<OrderHeader>();
		try {
			// Pages are requested from the last one down to page 1, so the rows of the highest
			// page come first in the list.
			for (int i = pages; i > 0; i--) {
				result.addAll(this.GetListByPageNo(appId, appSecrct, ShopIdentification, TenantRowId, StartCreated, EndCreated,
						i, PageSize, status));
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
	/**
	 * 查询修改的订单总数
	 * 
	 * @param appId
	 * @param appSecrct
	 * @param StartCreated
	 * @param EndCreated
	 * @param status
	 * @return
	 * @throws Exception
	 */
	public int GetChangeTotal(String appId, String appSecrct,
			String StartCreated, String EndCreated,String status) throws Exception {
		
		// -1 stands for a total of zero. A failed response is logged and thrown.
		int result = -1;
		YunJiGetOrderListRequest request = new YunJiGetOrderListRequest();
		request.setAuthorize(appId, appSecrct);
		request.setStatus(status);
		request.setEndTime(EndCreated);
		request.setStartTime(StartCreated);
		request.setPageNo(1);
		request.setPageSize(50);
		
		try {
			YunJiGetOrderListResponse response = request.getResponse();
			if(response.isSuccess()){
				// Only the total is read from this response; the rows of page 1 are dropped here
				// and fetched again by GetListByPageNo.
				int rows =response.getData().getTotal();
				if(rows!=0)
					result=rows;
				else
					logger.error("云集获取订单总数为0");
			}
			else {
				logger.error("云集获取订单总数错误");
				throw new Exception("云集获取订单总数错误");
			}
			
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
	/**
	 * 查询修改的变化
	 * */
	public List<OrderHeader> GetListByPageNo(String appId, String appSecrct, String ShopIdentification,
			Long TenantRowId, String StartCreated, String EndCreated, int PageNo, int PageSize, String status) throws Exception {
		
		List<OrderHeader> result = new ArrayList<OrderHeader>();
		YunJiGetOrderListRequest request = new YunJiGetOrderListRequest();
		request.setAuthorize(appId, appSecrct);
		request.setStatus(status);
		request.setEndTime(EndCreated);
		request.setStartTime(StartCreated);
		request.setPageNo(PageNo);
		request.setPageSize(PageSize);
		
		YunJiGetOrderListResponse response = request.getResponse();
		// A failed page is logged and thrown, which ends GetList.
		if(response.isSuccess()){
			for (YunJiOrder trade : response.getData().getList()) {
				// Each header gets only the platform order id, the shop, the tenant, a fresh
				// random GUID and the current time; no other order fields are copied.
				OrderHeader header = new OrderHeader();
				header.setOrderGuid(UUID.randomUUID().toString());
				header.setShopIdentification(ShopIdentification);
				header.setTid(trade.getOrderId());
				header.setRecordTime(new Date());
				header.setTenantRowId(TenantRowId);
				result.add(header);
			}
		}else {
			logger.error("云集分页获取订单错误");
			throw new Exception("云集分页获取订单错误");
		}

		return result;
	}
}
