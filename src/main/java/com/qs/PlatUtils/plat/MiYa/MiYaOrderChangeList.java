/*
 * Lists headers of MiYa orders in a date window across state codes 1 to 6. GetChangeTotal asks for
 * page 1 with size 1 only to read the total. GetChangeList derives the page count from that total
 * and requests each page from the last down to the first. It builds a header with a fresh GUID and
 * the current time for each order id it gets.
 */
package com.qs.PlatUtils.plat.MiYa;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.miya.domain.MiYaOrderBean;
import com.qs.platforms.miya.request.MiYaOrdersSearchRequest;
import com.qs.platforms.miya.response.MiYaOrdersSearchResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MiYaOrderChangeList {

	/**
	 * The page count is the ceiling of totals/40, so a total of 81 gives 3 pages and -1 gives
	 * none. A page whose response is not successful is skipped without logging or throwing, so the
	 * list can come back short.
	 */
	public List<OrderHeader> GetChangeList(String app_key, String app_secret, String ShopIdentification,
			Long TenantRowId, Date StartModified, Date EndModified) throws Exception {

		long totals = 0;
		long PageSize = 40;
		List<OrderHeader> result = null;
		totals = GetChangeTotal(app_key, app_secret, ShopIdentification, TenantRowId, StartModified, EndModified);

		long pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages = pages + 1;
		}

		result = new ArrayList<OrderHeader>();

		try {
			for (long i = pages; i > 0; i--) {
				MiYaOrdersSearchRequest request = new MiYaOrdersSearchRequest();
				request.setApp_key(app_key);
				request.setApp_secret(app_secret);
				request.setStart_date(DataParseHelper.DateTString(StartModified));
				request.setEnd_date(DataParseHelper.DateTString(EndModified));
				request.setOrder_state("1,2,3,4,5,6");
				// Page numbers are 1-based, running from the page count down to 1.
				request.setPage(DataParseHelper.SafeParseString(i));
				request.setPage_size(String.valueOf(PageSize));

				MiYaOrdersSearchResponse response = request.getResponse();
				if (response.isSuccess()) {

					if (response.getContent() != null 
							&& response.getContent().getOrders_list_response()!=null
							&& !ListHelp
							.IsNullOrEmpty(response.getContent().getOrders_list_response().getOrder_list())) {

						List<MiYaOrderBean> miYaOrderList = response.getContent().getOrders_list_response().getOrder_list();

						for (MiYaOrderBean trade : miYaOrderList) {
							OrderHeader header = new OrderHeader();
							header.setOrderGuid(UUID.randomUUID().toString());
							header.setShopIdentification(ShopIdentification);
							header.setTid(trade.getOrder_id());
							header.setRecordTime(new Date());
							header.setTenantRowId(TenantRowId);
							result.add(header);
						}
					}
				}

			}
		} catch (Exception ex) {

			throw ex;
		}
		return result;
	}

	/**
	 * Returns -1 when the response is not successful or lacks the list response; neither case
	 * throws here.
	 */
	public long GetChangeTotal(String app_key, String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartModified, Date EndModified) throws Exception {

		long result = -1;
		
		try {

			MiYaOrdersSearchRequest request = new MiYaOrdersSearchRequest();
			request.setApp_key(app_key);
			request.setApp_secret(app_secret);
			request.setStart_date(DataParseHelper.DateTString(StartModified));
			request.setEnd_date(DataParseHelper.DateTString(EndModified));
			request.setOrder_state("1,2,3,4,5,6");
			// Only the total is read, so a one-row page is enough.
			request.setPage("1");
			request.setPage_size("1");

			MiYaOrdersSearchResponse response = request.getResponse();
			if (response.isSuccess()) {
				if (response.getContent() != null 
						&& response.getContent().getOrders_list_response()!=null ) {

					String total = response.getContent().getOrders_list_response().getTotal();
					result = DataParseHelper.SafeParseLong(total);
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
}
