/*
 * Collects the shop order ids of MoGuJie orders updated within a time window and returns them as
 * lightweight OrderHeader records. GetChangeList first calls GetChangeTotal with a one-row page to
 * learn the total count and works out how many 40-row pages that needs. It then requests each page
 * and wraps every returned order in a header that carries a new GUID, the shop, the tenant and the
 * tid.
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

public class MoGuJieOrderChangeList {
	/**
	 * 获取时间段内变更订单的基础数据
	 * @param app_key
	 * @param secret
	 * @param access_token
	 * @param ShopIdentification
	 * @param TenantRowId
	 * @param StartModified
	 * @param EndModified
	 * @return
	 * @throws Exception 
	 */
	public List<OrderHeader> GetChangeList(String app_key, String secret,
			String access_token, String ShopIdentification, Long TenantRowId,
			Date StartModified, Date EndModified) throws Exception {
		List<OrderHeader> result = null;
		long totals = GetChangeTotal(app_key, secret, access_token,
				ShopIdentification, TenantRowId, StartModified, EndModified);
		// Ceiling division: 85 orders give 85 / 40 = 2, and since 2 * 40 = 80 < 85 that becomes
		// three pages. A total of -1 or 0 leaves zero pages and an empty list.
		long pages = totals / 40L;
		if (pages * 40L < totals) {
			pages = pages + 1;
		}
		result = new ArrayList<OrderHeader>();
		try {
			// Pages are requested from the last one down to page 1. Each iteration builds a new
			// request with the same window.
			for (long i = pages; i > 0; i--) {
				MoGuJieTradeSoldGetRequest request = new MoGuJieTradeSoldGetRequest(
						app_key, secret, access_token);
				request.setStartUpdated(DataParseHelper.DateTString(StartModified));
				request.setEndUpdated(DataParseHelper.DateTString(EndModified));
				request.setPage((int) i);//页码
				request.setPageSize(40);//单页容量值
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
							// Only the shop order id is copied from each trade; RecordTime is the
							// local time when the list was built.
							header.setTid(String.valueOf(trade.getShopOrderId()));
							header.setRecordTime(new Date());
							header.setTenantRowId(TenantRowId);
							result.add(header);
						}
					}
				} else {
					// Any unsuccessful page ends the whole listing with the raw response body, and
					// the pages already read are lost.
					throw new Exception(response.getBody());
				}
			}
		} catch (Exception ex) {
			throw ex;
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
	 * @param StartModified
	 * @param EndModified
	 * @return
	 */
	public long GetChangeTotal(String app_key, String secret,
			String access_token, String ShopIdentification, Long TenantRowId,
			Date StartModified, Date EndModified) throws Exception {
		// Stays -1 when the call succeeds without data. A failed response throws.
		long result = -1;
		try {
			MoGuJieTradeSoldGetRequest request = new MoGuJieTradeSoldGetRequest(
					app_key, secret, access_token);
			request.setStartUpdated(DataParseHelper.DateTString(StartModified));
			request.setEndUpdated(DataParseHelper.DateTString(EndModified));
			// A one-row page is enough because only totalNum is read.
			request.setPage(1);//页码
			request.setPageSize(1);//单页容量值
			MoGuJieTradeSoldGetResponse response = request.getResponse();
			if (response.isSuccess()) {
				if (response.getResult() != null
						&& response.getResult().getData() != null) {
					result = response.getResult().getData().getTotalNum();
				}
			} else if (response.getStatus() != null) {
				throw new Exception(response.getStatus().getCode()+response.getStatus().getMsg());
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
}
