/*
 * Lists Chuchujie orders created within a time window as OrderHeader records. GetChangeList first
 * calls GetChangeTotal, which requests a single one-row page only to read the total count. It then
 * works out the page count and requests each page of 40 orders. Each returned order becomes a
 * header with a new GUID, the shop and tenant ids, the order id and the current time as record
 * time.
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

public class ChuChuJieOrderChangeList {

	public List<OrderHeader> GetChangeList(String app_key,
			String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartModified, Date EndModified) throws Exception {

		List<OrderHeader> result = null;
		long PageSize = 40;
		long totals = GetChangeTotal(app_key, app_secret,
				ShopIdentification, TenantRowId, StartModified, EndModified);
		// This rounds the page count up. For example, 85 orders give 85/40 = 2, and since 2*40 <
		// 85 the count becomes 3. A failed total query returns -1, which gives 0 pages and an
		// empty list.
		long pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages++;
		}
		result = new ArrayList<OrderHeader>();
		try {
			// Pages are requested from the last one down to page 1. A page whose response is not
			// successful is skipped without logging.
			for (long i = pages; i > 0; i--) {
				GetOrderListRequest request=new GetOrderListRequest();
				request.setAuthorize(app_key, app_secret);
				request.setCtimeStart(StartModified);
				request.setCtimeEnd(EndModified);
				request.setPageSize((int) PageSize);
				request.setPage((int)i);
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
					
				}
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}

	public long GetChangeTotal(String app_key,
			String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartModified, Date EndModified) throws Exception {

		// The result stays -1 when the response is not successful.
		long result = -1;
		try {

			GetOrderListRequest request=new GetOrderListRequest();
			request.setAuthorize(app_key, app_secret);
			request.setCtimeStart(StartModified);
			request.setCtimeEnd(EndModified);
			request.setPageSize(1);
			request.setPage(1);
		   GetOrderListResponse response=request.getResponse();
			if (response.isSuccess()) {
				result = DataParseHelper.SafeParseLong(response.getTotal_num());
			}
			return result;
		} catch (Exception ex) {
			throw ex;
		}
	}
}
