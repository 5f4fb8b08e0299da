/*
 * Lists headers of MiYa orders in a date window for a caller-given state filter. GetChangeTotal
 * reads the total from a one-row request, GetList derives the page count from it, and
 * GetListByPageNo fetches and converts each page. A failed page is logged and yields nothing,
 * while a failed total with a message is logged and thrown. Each header gets a fresh GUID and the
 * current time.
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

import org.apache.log4j.Logger;

public class MiYaOrderChangePage {

	private final static Logger logger = Logger.getLogger(MiYaOrderChangePage.class);

	/**
	 * The page count is the ceiling of totals/40: 120 gives exactly 3 and 121 gives 4. Pages are
	 * fetched from the highest number down to 1 and appended in that order.
	 */
	public List<OrderHeader> GetList(String app_key, String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartCreated, Date EndCreated, String status) throws Exception {

		long totals = 0;
		long PageSize = 40;
		List<OrderHeader> result = null;

		totals = GetChangeTotal(app_key, app_secret, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);
		long pages = totals / PageSize;
		if (pages * PageSize < totals) {
			pages = pages + 1;
		}

		result = new ArrayList<OrderHeader>();
		try {
			for (long i = pages; i > 0; i--) {

				result.addAll(GetListByPageNo(app_key, app_secret, ShopIdentification, TenantRowId, StartCreated,
						EndCreated, i, PageSize, status));
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}

	/**
	 * PageNo is 1-based. A failed response is logged when it has a message and returns an empty
	 * page without throwing, so GetList carries on with that page missing.
	 */
	public List<OrderHeader> GetListByPageNo(String app_key, String app_secret, String ShopIdentification,
			Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize, String status)
			throws Exception {

		List<OrderHeader> result = new ArrayList<OrderHeader>();
		MiYaOrdersSearchRequest request = new MiYaOrdersSearchRequest();
		request.setApp_key(app_key);
		request.setApp_secret(app_secret);
		request.setStart_date(DataParseHelper.DateTString(StartCreated));
		request.setEnd_date(DataParseHelper.DateTString(EndCreated));
		// The status string is passed to the platform unchanged; no mapping is applied here.
		request.setOrder_state(status);
		request.setPage(DataParseHelper.SafeParseString(PageNo));
		request.setPage_size(DataParseHelper.SafeParseString(PageSize));

		MiYaOrdersSearchResponse response = request.getResponse();
		if (response.isSuccess()) {

			if (response.getContent() != null && response.getContent().getOrders_list_response() != null
					&& !ListHelp.IsNullOrEmpty(response.getContent().getOrders_list_response().getOrder_list())) {

				List<MiYaOrderBean> miYaOrderList = response.getContent().getOrders_list_response()
						.getOrder_list();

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
		} else {
			if (response.getMsg() != null) {
				logger.error("蜜芽分页获取订单错误" + response.getCode() + response.getMsg());
			}
		}
		return result;
	}

	/**
	 * -1 remains when a successful response lacks the list response or a failed one has no
	 * message. GetList then requests zero pages.
	 */
	public long GetChangeTotal(String app_key, String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartCreated, Date EndCreated, String status) throws Exception {

		long result = -1;

		MiYaOrdersSearchRequest request = new MiYaOrdersSearchRequest();
		request.setApp_key(app_key);
		request.setApp_secret(app_secret);
		request.setStart_date(DataParseHelper.DateTString(StartCreated));
		request.setEnd_date(DataParseHelper.DateTString(EndCreated));
		request.setOrder_state(status);
		// Only the total is read, so page 1 with size 1 is enough.
		request.setPage("1");
		request.setPage_size("1");
		try {
			MiYaOrdersSearchResponse response = request.getResponse();
			if (response.isSuccess()) {
				if (response.getContent() != null && response.getContent().getOrders_list_response() != null) {

					String total = response.getContent().getOrders_list_response().getTotal();
					result = DataParseHelper.SafeParseLong(total);
				}
			} else {

				if (response.getMsg() != null) {
					logger.error("蜜芽获取订单总数错误" + response.getCode() + response.getMsg());
					throw new Exception(response.getCode() + response.getMsg());
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
}
