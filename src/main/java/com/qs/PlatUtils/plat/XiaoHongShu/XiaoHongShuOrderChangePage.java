/*
 * Fetches Xiaohongshu orders changed in a time window, filtered by status, as light OrderHeader
 * records. GetList first calls GetChangeTotal to learn how many orders match, turns that count
 * into a page count of 40 per page, then calls GetListByPageNo once per page. Both request methods
 * turn the window's start and end strings into Unix times with DateHelp. A response with no data
 * makes either method throw its error message, so a failure on any page stops GetList, and nothing
 * from earlier pages is returned.
 */
package com.qs.PlatUtils.plat.XiaoHongShu;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.xiaohongshu.domain.Package_list;
import com.qs.platforms.xiaohongshu.request.XhsOrderListRequest;
import com.qs.platforms.xiaohongshu.response.XhsOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class XiaoHongShuOrderChangePage {
	private static final Logger logger = Logger.getLogger(XiaoHongShuOrderChangePage.class);

	public List<OrderHeader> GetList(String appId, String appSecrct, String url, String ShopIdentification,
			Long TenantRowId, String StartCreated, String EndCreated,String status) throws Exception {
		long PageSize = 40;
		List<OrderHeader> result = null;
		// A total of 0 comes back as -1, so pages works out to 0 and an empty list is returned; an
		// error is thrown.
		long totals = GetChangeTotal(appId, appSecrct, url, StartCreated, EndCreated,status);
		// Ceiling division: 81 orders give 81 / 40 = 2, and since 2 * 40 = 80 < 81 a third page is
		// added; exactly 80 gives 2 with no extra page.
		long pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages = pages + 1;
		}
		result = new ArrayList<OrderHeader>();
		try {
			// Pages are requested from the last one down to page 1, so the result lists the
			// highest page's orders first.
			for (long i = pages; i > 0; i--) {
				result.addAll(
						this.GetListByPageNo(appId, appSecrct, url, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize,status));
			}
		} catch (Exception ex) {
			// Rethrows the same exception unchanged, so callers see the page request's own error
			// message.
			throw ex;
		}
		return result;
	}

	/**
	 * Returns the order count for the window and status, or -1 when the count is 0; a response
	 * without data throws its error message.
	 */
	public long GetChangeTotal(String appId, String appSecrct, String url,
			String StartCreated, String EndCreated,String status) throws Exception {
		long result = -1;
		XhsOrderListRequest request = new XhsOrderListRequest();
		request.setAppKey(appId);
		request.setUrl(url);
		request.setAppSecret(appSecrct);
		request.setStatus(status);
		// Only the window and status are set here, with no page number or size, because only
		// total_number is read from this response.
		long  startTime=DateHelp.getUnixDate(StartCreated);
		long endTime=DateHelp.getUnixDate(EndCreated);
		request.setStart_time(startTime);
		request.setEnd_time(endTime);
		XhsOrderListResponse response = null;
		try {
			response =  request.getResponse();
			if (response.getData() != null) {
				// The count comes back as an int and is widened to long here; a nonzero value
				// replaces the -1 default.
				int rows =response.getData().getTotal_number();
				if (rows != 0) {
					result = rows;
				} else {
					logger.error("小红书获取订单总数为0");
				}
			} else {
				logger.error("小红书获取订单总数错误");
				throw new Exception(response.getError_msg());
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}

	/**
	 * Requests one page and keeps only the package id of each order as the Tid. PageNo starts at 1
	 * because GetList counts down to 1, and both paging values are sent as decimal strings.
	 */
	public List<OrderHeader> GetListByPageNo(String appId, String appSecrct, String url, String ShopIdentification,
			Long TenantRowId, String StartCreated, String EndCreated, long PageNo, long PageSize,String status) throws Exception {
		List<OrderHeader> result = new ArrayList<OrderHeader>();
		XhsOrderListRequest request = new XhsOrderListRequest();
		request.setAppKey(appId);
		request.setUrl(url);
		request.setAppSecret(appSecrct);
		request.setStatus(status);
		request.setPage_no(PageNo+"");
		request.setPage_size(PageSize+"");
		long  startTime=DateHelp.getUnixDate(StartCreated);
		long endTime=DateHelp.getUnixDate(EndCreated);
		request.setStart_time(startTime);
		request.setEnd_time(endTime);
		XhsOrderListResponse response= request.getResponse();
		if (response.getData() != null) {

			for (Package_list trade : response.getData().getPackage_list()) {
				OrderHeader header = new OrderHeader();
				// A fresh random UUID per header means the same package fetched twice gets two
				// different OrderGuids.
				header.setOrderGuid(UUID.randomUUID().toString());
				header.setShopIdentification(ShopIdentification);
				header.setTid(trade.getPackage_id());
				// RecordTime is the local fetch time, not any time from the platform.
				header.setRecordTime(new Date());
				header.setTenantRowId(TenantRowId);
				result.add(header);
			}
		}else {
			logger.error("小红书分页获取订单错误");
			throw new Exception(response.getError_msg());
		}
		return result;
	}

}
