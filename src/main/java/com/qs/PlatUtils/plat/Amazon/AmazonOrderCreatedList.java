/*
 * Counts Amazon orders created within a time window for one marketplace, converting the dates to
 * ISO 8601 through AmazonHelp.
 */
package com.qs.PlatUtils.plat.Amazon;

import com.qs.platforms.amazon_cn.request.order.OrderRequest;
import com.qs.platforms.amazon_cn.response.order.OrderResponse;

import java.util.Date;

import org.apache.log4j.Logger;

public class AmazonOrderCreatedList {
    private static final Logger logger=Logger.getLogger(AmazonOrderCreatedList.class);

	public long GetChangeTotal(String AccessKeyId, String AppSecret, String SellerId, String MarketplaceId, Date StartCreated, Date EndCreated) throws Exception {
		long result=-1;
		OrderRequest request = new OrderRequest();
		request.setAuthorize(AccessKeyId, AppSecret, SellerId);
		request.setStartDate(AmazonHelp.DateToISO8601(StartCreated));
		request.setEndDate(AmazonHelp.DateToISO8601(EndCreated));
		request.setMarketplaceId(MarketplaceId);
		try {
			OrderResponse response = request.getResponse();
			// Either returns a positive count or throws: an unsuccessful response, a missing
			// result or an empty order list all raise an exception, so the initial -1 is never
			// returned. The count is the size of the order list in this single response.
			if (response.isSuccess()) {
				if (response.getOrderResponseInfo() == null
						|| response.getOrderResponseInfo().getOrderResult() == null
						|| response.getOrderResponseInfo().getOrderResult().getOrderList().size() == 0) {
					logger.error("未获取到亚马逊订单");
					throw new Exception("未获取到亚马逊订单");
				}
				result=response.getOrderResponseInfo().getOrderResult().getOrderList().size();
			} else {
				logger.error("亚马逊获取订单总数错误"+response.getError());
				throw new Exception(response.getError().toString());
			}
		} catch (Exception ex) {
			throw ex;
		}
		return result;
	}

}
