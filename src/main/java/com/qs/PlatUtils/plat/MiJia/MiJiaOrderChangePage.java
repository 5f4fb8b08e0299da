/*
 * Fetches headers of MiJia orders whose time falls in a window and that match a status, one page
 * at a time. GetList asks GetChangeTotal for the order count, turns it into a page count and calls
 * GetListByPageNo for each page. It then joins the pages into one list. Each call builds its own
 * request from the same key, AES key, fixed partner id, window bounds in epoch seconds and status.
 * Each header gets a fresh random GUID and the current time; only the order id comes from the
 * response.
 */
package com.qs.PlatUtils.plat.MiJia;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.mijia.domain.MiJiaOrder;
import com.qs.platforms.mijia.request.MiJiaShopOrderListRequest;
import com.qs.platforms.mijia.response.MiJiaShopOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class MiJiaOrderChangePage {

	private final static Logger logger = Logger.getLogger(MiJiaOrderChangePage.class);

	/**
	 * The page count is the ceiling of totals/40: a total of 85 gives 85/40 = 2, and 2*40 = 80 <
	 * 85 raises it to 3. A total of 0 or -1 gives 0 pages and an empty list. Pages are requested
	 * from the highest number down to 1, so the result holds the last page's orders first.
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

	public List<OrderHeader> GetListByPageNo(String app_key, String app_secret, String ShopIdentification,
			Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize, String status)
			throws Exception {

		List<OrderHeader> result = new ArrayList<OrderHeader>();
		MiJiaShopOrderListRequest req = new MiJiaShopOrderListRequest();
		req.setKey(app_key);
		req.setAESkey(app_secret);
		req.setPartner_id("10");
		// Dividing the millisecond value by 1000 truncates it to whole epoch seconds.
		req.setBeginTime(String.valueOf(StartCreated.getTime() / 1000));
		req.setEndTime(String.valueOf(EndCreated.getTime() / 1000));
		req.setStatus(status);
		// Start and end are inclusive zero-based row indexes: page 3 with size 40 asks for rows 80
		// through 119.
		req.setStart(DataParseHelper.SafeParseString((PageNo - 1) * PageSize));
		req.setEnd(DataParseHelper.SafeParseString(PageNo * PageSize - 1));

		MiJiaShopOrderListResponse rsp = req.getResponse();
		// A missing or empty data list gives an empty page. A message is logged, and one other
		// than "OK" is thrown.
		if (rsp.getResult() != null && rsp.getResult().getData() != null
				&& !ListHelp.IsNullOrEmpty(rsp.getResult().getData())) {

			List<MiJiaOrder> miJiaOrderList = rsp.getResult().getData();
			for (MiJiaOrder trade : miJiaOrderList) {
				OrderHeader header = new OrderHeader();
				header.setOrderGuid(UUID.randomUUID().toString());
				header.setShopIdentification(ShopIdentification);
				header.setTid(trade.getOrder_id());
				header.setRecordTime(new Date());
				header.setTenantRowId(TenantRowId);
				result.add(header);
			}
		} else {
			// With a null message nothing is logged and an empty page is returned.
			if(rsp.getMessage()!=null){
				logger.error("米家分页获取订单错误" + rsp.getCode() + rsp.getMessage());
				if(!rsp.getMessage().contains("OK"))
					throw new Exception(rsp.getCode() + rsp.getMessage());
			}
			
		}
		return result;
	}

	/**
	 * No start or end index is set here, so the request covers the whole window. A non-null data
	 * list, even an empty one, makes the reported total the result. A message containing "OK"
	 * gives 0, and any other message throws. A null result with a null message leaves -1, which
	 * GetList turns into zero pages.
	 */
	public long GetChangeTotal(String app_key, String app_secret, String ShopIdentification, Long TenantRowId,
			Date StartCreated, Date EndCreated, String status) throws Exception {

		long result = -1;

		MiJiaShopOrderListRequest req = new MiJiaShopOrderListRequest();

		req.setKey(app_key);
		req.setAESkey(app_secret);
		req.setPartner_id("10");
		req.setStatus(status);
		req.setBeginTime(String.valueOf(StartCreated.getTime() / 1000));
		req.setEndTime(String.valueOf(EndCreated.getTime() / 1000));
		try {
			
			MiJiaShopOrderListResponse rsp = req.getResponse();
			if (rsp.getResult() != null && rsp.getResult().getData() != null) {
				String total = rsp.getResult().getTotal();
				result = DataParseHelper.SafeParseLong(total);
			} else {
				if(rsp.getMessage() != null && rsp.getMessage().contains("OK")) {
					result = 0;
				} else {
					if(rsp.getMessage()!=null){
						logger.error("米家获取订单总数错误" + rsp.getCode() + rsp.getMessage());
						throw new Exception(rsp.getCode() + rsp.getMessage());
					}
				}
			}
			
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}
}
