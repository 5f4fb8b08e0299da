/*
 * Collects the IDs of Youzan trades updated within a time window and matching a status, as
 * OrderHeader rows wrapped in a PlatCallResult. GetList first calls GetChangeTotal, which requests
 * page 1 only to read total_results. It turns that count into pages of 40 and calls
 * GetListByPageNo for each page, appending its headers. Every method reports failure through the
 * Result flag and message of the returned PlatCallResult instead of throwing. GetList stops at the
 * first failed page and returns that page's result.
 */
package com.qs.PlatUtils.plat.YouZan;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.PlatCallResult;
import com.qs.platforms.YouZan.domain.TradeDetailV2;
import com.qs.platforms.YouZan.request.YouZanTradesSoldGetRequest;
import com.qs.platforms.YouZan.response.YouZanTradesSoldGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class YouZanOrderChangePage {
	private static final Logger logger = Logger.getLogger(YouZanOrderChangePage.class);
	public PlatCallResult GetList(String AccessToken,String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String status){

		PlatCallResult platCallResult=new PlatCallResult();
		List<OrderHeader> result= null;

		try {

			long PageSize = 40;

			platCallResult = GetChangeTotal(AccessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);

			if(!platCallResult.Result){
				return platCallResult;
			}
			long totals = platCallResult.getTotals();

			// Ceiling division: a total of 85 gives 85/40 = 2, and since 80 < 85 a third page is
			// added. A total of 80 stays at 2 pages, and 0 gives no pages.
			long Pages= totals/PageSize;
			if(Pages*PageSize<totals){
				Pages+=1;
			}

			result=new ArrayList<OrderHeader>();

			// pages are fetched from the last one back to the first
			for(long i=Pages;i>0;i--){

				PlatCallResult callResult =  GetListByPageNo(AccessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status);


				if(!callResult.Result){

					// A failed page is returned as is, so the headers gathered from the pages
					// fetched before it are dropped.
					return callResult;

				}else{

					result.addAll(callResult.getOrderHeaders());
				}

			}


		} catch (Exception e) {
			// The flag and message are set on the object returned by GetChangeTotal, and any
			// headers gathered before the exception are still attached below.
			platCallResult.setResult(false);
			platCallResult.setMessage("有赞获取订单列表异常:{}"+ e.getMessage());
			
		} 

		platCallResult.setOrderHeaders(result);

		return platCallResult;

	}

	public PlatCallResult GetListByPageNo(String AccessToken,String ShopIdentification, Long TenantRowId,Date StartCreated, Date EndCreated, long PageNo, long PageSize,String status){
		PlatCallResult platCallResult=new PlatCallResult();
		List<OrderHeader> result=new ArrayList<OrderHeader>();

		try {



			YouZanTradesSoldGetRequest request = new YouZanTradesSoldGetRequest();
			request.setAuthorize(AccessToken);
			request.setStart_update(DataParseHelper.DateTString(StartCreated));
			request.setEnd_update(DataParseHelper.DateTString(EndCreated));
			request.setPage_size((int) PageSize);
			request.setPage_no((int) PageNo);
			request.setUse_has_next(true);
			// Only the tid field is requested. Each trade becomes a header with a fresh random
			// OrderGuid and the current time as RecordTime.
			request.setFields("tid");
			request.setStatus(status);
			YouZanTradesSoldGetResponse response = request.getResponse();
			if (response.isSuccess()) {
				for (TradeDetailV2 trade : response.getTrades()) {
					OrderHeader header = new OrderHeader();
					header.setOrderGuid(UUID.randomUUID().toString());
					header.setShopIdentification(ShopIdentification);
					header.setTid(trade.getTid().toString());
					header.setRecordTime(new Date());
					header.setTenantRowId(TenantRowId);
					result.add(header);
				}
			} else {

				String msg = "有赞分页获取订单错误";
				// The error code and text are appended and logged only when the response carries
				// an error object. The failure flag is set either way.
				if (response.getError() != null) {

					msg += ":{}"+response.getError().getCode() + response.getError().getMsg();
					logger.error(msg);
				}
				platCallResult.setResult(false);
				platCallResult.setMessage(msg);
			}
		} catch (Exception e) {
			logger.error("有赞获取订单总数错误:{}"+ e.getMessage());
			platCallResult.setResult(false);
			platCallResult.setMessage("有赞获取订单总数异常:{}"+ e.getMessage());
		}

		// The header list is attached on success and on failure alike, so callers get a list even
		// when Result is false.
		platCallResult.setOrderHeaders(result);

		return platCallResult;
	}

	public PlatCallResult GetChangeTotal(String AccessToken,String ShopIdentification, Long TenantRowId,Date StartCreated, Date EndCreated,String status){
		PlatCallResult platCallResult=new PlatCallResult();
		long result= -1;
		try {
			YouZanTradesSoldGetRequest request = new YouZanTradesSoldGetRequest();
			request.setAuthorize(AccessToken);
			request.setStart_update(DataParseHelper.DateTString(StartCreated));
			request.setEnd_update(DataParseHelper.DateTString(EndCreated));
			request.setPage_size(100);
			request.setPage_no(1);
			// Only page 1 is requested, with has_next mode off. Only total_results is read from
			// the response, and the trades in it are ignored.
			request.setUse_has_next(false);
			request.setFields("tid");
			request.setStatus(status);
			YouZanTradesSoldGetResponse response = request.getResponse();
			if (response.isSuccess()) {
				result =  response.getTotal_results();
			} else {
				String msg = "有赞获取订单总数错误";
				if (response.getError() != null) {

					msg += ":{}"+response.getError().getCode() + response.getError().getMsg();
					logger.error(msg);

				}
				platCallResult.setResult(false);
				platCallResult.setMessage(msg);
				// Failure returns early, so totals is set only when the request succeeded.
				return platCallResult;
			}
		} catch (Exception e) {
			logger.error("有赞获取订单总数错误:{}"+ e.getMessage());
			platCallResult.setResult(false);
			platCallResult.setMessage("有赞获取订单总数异常:{}"+ e.getMessage());
			return platCallResult;
		}

		platCallResult.setTotals(result);
		return platCallResult;
	}
}
