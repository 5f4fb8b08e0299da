/*
 * Lists the ids of Alibaba orders modified within a time window. GetChangeTotal requests page 1 at
 * 100 per page and returns the reported total, or -1 after logging any failure. GetChangeList
 * calls it first and returns null on -1. Otherwise it works out the page count and requests each
 * page from last to first. Every trade becomes an OrderHeader stub with a new GUID, the shop, Tid,
 * tenant and the current time. An unsuccessful page aborts the whole list with an exception.
 */
package com.qs.PlatUtils.plat.AliBaba;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.alibaba.domain.Trade;
import com.qs.platforms.alibaba.request.TradeOrderListGetRequest;
import com.qs.platforms.alibaba.response.TradeOrderListGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class AliBaBaOrderChangeList {
	private static final Logger logger = Logger.getLogger(AliBaBaOrderChangeList.class);

	public int GetChangeTotal(String Appkey, String AppSecret, String SessionKey, String MemberId,
			String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) {
		int pagesize = 100;
		// -1 separates a failed call from a window with zero changes.
		int result = -1;
		try {
			
			TradeOrderListGetRequest request = new TradeOrderListGetRequest();
			request.setAuthorize(Appkey, AppSecret, SessionKey, MemberId);
			request.setModifyStartTime(StartModified);
			request.setModifyEndTime(EndModified);
			request.setPageSize(pagesize);
			request.setPage(1);
			// 执行请求
			TradeOrderListGetResponse response = request.getResponse();
			if (response.isSuccess()) {
				result = response.getTotalCount();
			}
		} catch (Exception ex) {
			logger.error("GetChangeTotal " + ShopIdentification, ex);
		}
		return result;
	}

	public List<OrderHeader> GetChangeList(String Appkey, String AppSecret, String SessionKey, String MemberId,
			String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
		List<OrderHeader> result = null;

		int pagesize = 100;
		int totalcount = this.GetChangeTotal(Appkey, AppSecret, SessionKey, MemberId, ShopIdentification, TenantRowId,
				StartModified, EndModified);
		if (totalcount == -1) {
			return result;
		}
		// Ceiling division: 250 changes give 2 pages, and because 200 is below 250 a third page is
		// added. A total of 0 gives 0 pages and an empty list.
		int pages = totalcount / pagesize;
		if (pages * pagesize < totalcount) {
			pages = pages + 1;
		}
		result = new ArrayList<OrderHeader>();
		try {
			// Pages are fetched in descending order, so the last page's trades come first in the
			// result.
			for (int i = pages; i > 0; i--) {
				TradeOrderListGetRequest request = new TradeOrderListGetRequest();
				request.setAuthorize(Appkey, AppSecret, SessionKey, MemberId);
				request.setModifyStartTime(StartModified);
				request.setModifyEndTime(EndModified);
				request.setPageSize(pagesize);
				request.setPage(i);
				// 执行请求
				TradeOrderListGetResponse response = request.getResponse();
				if (response.isSuccess()) {
					// 获取订单列表
					for (Trade trade : response.getTradeList().getModelList()) {
						OrderHeader header = new OrderHeader();
						header.setOrderGuid(UUID.randomUUID().toString());
						header.setShopIdentification(ShopIdentification);
						header.setTid(trade.getId());
						header.setRecordTime(new Date());
						header.setTenantRowId(TenantRowId);
						result.add(header);
					}
				} else {
					throw new Exception(response.getError().getError_message());
				}
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}

	public static String dateToString(Date time) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String ctime = formatter.format(time);
		return ctime;
	}
}
