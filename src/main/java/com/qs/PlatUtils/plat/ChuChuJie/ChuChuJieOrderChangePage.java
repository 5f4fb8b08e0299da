/*
 * Collects Chuchujie orders created within a time window that match a status code, returning one
 * OrderHeader per order. GetList asks GetChangeTotal for the count, works out the number of 40-row
 * pages, and appends the result of GetListByPageNo for each page, from the last page down to the
 * first. GetListByPageNo can also be called directly for a single page. The status string is
 * parsed with DataParseHelper.SafeParseInt before it goes into each request.
 */
package com.qs.PlatUtils.plat.ChuChuJie;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.platforms.chuchujie.domain.orderlist.OrderGetBean;
import com.qs.platforms.chuchujie.request.GetOrderListRequest;
import com.qs.platforms.chuchujie.response.GetOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class ChuChuJieOrderChangePage {

	private static final Logger logger = Logger.getLogger(ChuChuJieOrderChangePage.class);

	public List<OrderHeader> GetList(String app_key,
			String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartCreated, Date EndCreated,String status) throws Exception {

		long PageSize = 40;
		List<OrderHeader> result = null;
		long totals = GetChangeTotal(app_key, app_secret,
				ShopIdentification, TenantRowId, StartCreated, EndCreated,status);
		// This rounds the page count up. For example, 81 orders give 81/40 = 2, which is raised to
		// 3 because 80 < 81.
		long pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages++;
		}
		result = new ArrayList<OrderHeader>();
		try {
			for (long i = pages; i > 0; i--) {
				// Headers are appended page by page, so orders from the highest page number come
				// first in the list.
				result.addAll(GetListByPageNo(app_key, app_secret, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize,status));
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * A failed page is logged when it has a message and returns an empty list instead of throwing,
	 * so GetList carries on with the remaining pages.
	 */
	public List<OrderHeader> GetListByPageNo(String app_key,
			String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartCreated, Date EndCreated,  long PageNo, long PageSize,String status) throws Exception {

		List<OrderHeader> result = new ArrayList<OrderHeader>();

		GetOrderListRequest request=new GetOrderListRequest();
		request.setAuthorize(app_key, app_secret);
		request.setCtimeStart(StartCreated);
		request.setCtimeEnd(EndCreated);
		request.setPageSize((int)PageSize);
		request.setPage((int)PageNo);
		request.setStatus(DataParseHelper.SafeParseInt(status));
	   GetOrderListResponse response=request.getResponse();
		if (response.isSuccess()) {
			List<OrderGetBean> orders=response.getInfo();
			for (OrderGetBean trade : orders) {
				OrderHeader header = new OrderHeader();
				header.setOrderGuid(UUID.randomUUID().toString());
				header.setShopIdentification(ShopIdentification);
				header.setTid(trade.getOrder().getOrder_id());
				header.setRecordTime(new Date());
				header.setTenantRowId(TenantRowId);

				result.add(header);
			}
			
		}else if(response.getMessage()!=null) {
			logger.error("楚楚街分页获取订单错误"+response.getCode()+response.getMessage());
		}
		return result;
	}

	public long GetChangeTotal(String app_key,
			String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartCreated, Date EndCreated,String status) throws Exception {

		// A failed response with a message is logged and thrown, which stops GetList before any
		// page is fetched. A failure with no message leaves -1, which gives zero pages.
		long result = -1;
			GetOrderListRequest request=new GetOrderListRequest();
			request.setAuthorize(app_key, app_secret);
			request.setCtimeStart(StartCreated);
			request.setCtimeEnd(EndCreated);
			request.setPageSize(1);
			request.setPage(1);
			request.setStatus(DataParseHelper.SafeParseInt(status));
			try {
		   GetOrderListResponse response=request.getResponse();
			if (response.isSuccess()) {
				result = DataParseHelper.SafeParseLong(response.getTotal_num());
			}else if(response.getMessage()!=null) {
				logger.error("楚楚街获取订单总数错误"+response.getCode()+response.getMessage());
				throw new Exception(response.getCode()+response.getMessage());
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
}
