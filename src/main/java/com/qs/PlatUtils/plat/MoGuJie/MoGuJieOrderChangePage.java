/*
 * Lists MoGuJie orders within a time window, optionally filtered by order status, as minimal
 * OrderHeader records. GetList asks GetChangeTotal for the filtered total using a one-row page and
 * turns that into a count of 40-row pages. It then calls GetListByPageNo for each page and appends
 * the results. The StartCreated and EndCreated dates are sent through setStartUpdated and
 * setEndUpdated.
 */
package com.qs.PlatUtils.plat.MoGuJie;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.mogujie.domain.MoGuJieTradeSoldOpenApiOrderDetailResDtos;
import com.qs.platforms.mogujie.request.MoGuJieTradeSoldGetRequest;
import com.qs.platforms.mogujie.response.MoGuJieTradeSoldGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class MoGuJieOrderChangePage {
	private static final Logger logger = Logger.getLogger(MoGuJieOrderChangePage.class);

	/**
	 * 查询指定时间段下单的订单 蘑菇街订单分页查询(简单数据)
	 * 
	 * @param app_key
	 * @param secret
	 * @param access_token
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartCreated
	 * @param EndCreated
	 * @param status
	 * @return
	 * @throws Exception
	 */
	public List<OrderHeader> GetList(String app_key, String secret, String access_token,
			String ShopIdentification, Long TenantRowId, Date StartCreated,
			Date EndCreated, String status) throws Exception {
		long PageSize = 40;
		List<OrderHeader> result = null;

		// The status filter also goes into the count, so the number of pages matches the filtered
		// list. A count of -1 or 0 gives no pages and an empty result.
		long totals = GetChangeTotal(app_key, secret, access_token, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);
		long pages = totals / PageSize;
		// Ceiling division: 41 orders give 41 / 40 = 1, and since 1 * 40 = 40 < 41 that becomes
		// two pages.
		if (pages * PageSize < totals) {
			pages = pages + 1;
		}
		result = new ArrayList<OrderHeader>();
		try {
			// Pages are fetched from the last one down to page 1. An exception on any page stops
			// the loop, and the pages already added are lost.
			for (long i = pages; i > 0; i--) {
				result.addAll(GetListByPageNo(app_key, secret, access_token,
						ShopIdentification, TenantRowId, StartCreated,
						EndCreated, i, PageSize, status));
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
	/**
	 * 查询指定时间段下单的订单 蘑菇街订单分页查询(简单数据)
	 * 
	 * @param app_key
	 * @param secret
	 * @param access_token
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartCreated
	 * @param EndCreated
	 * @param PageNo
	 * @param PageSize
	 * @param status
	 * @return
	 * @throws Exception
	 */
	public List<OrderHeader> GetListByPageNo(String app_key, String secret,
			String access_token, String ShopIdentification, Long TenantRowId,
			Date StartCreated, Date EndCreated, long PageNo, long PageSize,
			String status) throws Exception {
		List<OrderHeader> result = new ArrayList<OrderHeader>();

		MoGuJieTradeSoldGetRequest request = new MoGuJieTradeSoldGetRequest(
				app_key, secret, access_token);
		request.setStartUpdated(DataParseHelper.DateTString(StartCreated));
		request.setEndUpdated(DataParseHelper.DateTString(EndCreated));
		// PageNo and PageSize are narrowed to int for the request.
		request.setPage((int) PageNo);// 页码
		request.setPageSize((int) PageSize);// 单页容量值
		request.setOrderStatus(status);
		MoGuJieTradeSoldGetResponse response = request.getResponse();
		if (response.isSuccess()) {
			if (response.getResult() != null
					&& response.getResult().getData() != null
					&& !ListHelp.IsNullOrEmpty(response.getResult().getData().getOpenApiOrderDetailResDtos())) {
				List<MoGuJieTradeSoldOpenApiOrderDetailResDtos> moGuJieOrderList = response.getResult().getData().getOpenApiOrderDetailResDtos();
				for (MoGuJieTradeSoldOpenApiOrderDetailResDtos trade : moGuJieOrderList) {
					OrderHeader header = new OrderHeader();
					header.setOrderGuid(UUID.randomUUID().toString());
					header.setShopIdentification(ShopIdentification);
					// Each returned trade becomes a header with a new GUID, the caller's shop and
					// tenant, its shop order id as a string, and the current time.
					header.setTid(String.valueOf(trade.getShopOrderId()));
					header.setRecordTime(new Date());
					header.setTenantRowId(TenantRowId);
					result.add(header);
				}
			}
		} else if (response.getStatus() != null) {
			logger.error("蘑菇街获取订单总数错误"+response.getStatus().getCode()+response.getStatus().getMsg());
			throw new Exception(response.getStatus().getCode()+response.getStatus().getMsg());
		}
		return result;
	}
	/**
	 * 获取时间段内的订单总数
	 * @param app_key
	 * @param secret
	 * @param access_token
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartCreated
	 * @param EndCreated
	 * @param status
	 * @return
	 * @throws Exception
	 */
	public long GetChangeTotal(String app_key, String secret,
			String access_token, String ShopIdentification, Long TenantRowId,
			Date StartCreated, Date EndCreated,String status) throws Exception {
		// Stays -1 when the call succeeds but carries no result or data.
		long result = -1;
		MoGuJieTradeSoldGetRequest request = new MoGuJieTradeSoldGetRequest(
				app_key, secret, access_token);
		request.setStartUpdated(DataParseHelper.DateTString(StartCreated));
		request.setEndUpdated(DataParseHelper.DateTString(EndCreated));
		request.setOrderStatus(status);
		request.setPage(1);// 页码
		// Page 1 with size 1 keeps the response small, since only totalNum is used.
		request.setPageSize(1);// 单页容量值

		try {
			MoGuJieTradeSoldGetResponse response = request.getResponse();
			if (response.isSuccess()) {
				if (response.getResult() != null
						&& response.getResult().getData() != null) {
					result = response.getResult().getData().getTotalNum();
				}
			} else if (response.getStatus() != null) {
				logger.error("蘑菇街获取订单总数错误"+response.getStatus().getCode()+response.getStatus().getMsg());
				throw new Exception(response.getStatus().getCode()+response.getStatus().getMsg());
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
}
