/*
 * Pages through the Zhe800 order list for a time window and order state, returning one OrderHeader
 * per order ID. GetList calls GetChangeTotal to learn the total, derives the page count at 40 per
 * page, and calls GetListByPageNo for each page from the last down to the first. The status string
 * is parsed to an int and sent as the order state in both the count request and the page requests,
 * so both use the same filter.
 */
package com.qs.PlatUtils.plat.ZheBaBai;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.platforms.zhebabai.domain.ZheOrder;
import com.qs.platforms.zhebabai.request.ZheBaBaiOrderListRequest;
import com.qs.platforms.zhebabai.response.ZheBaBaiOrderListResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class ZheBaBaiOrderChangePage {
	private static final Logger logger = Logger.getLogger(ZheBaBaiOrderChangePage.class);
	public List<OrderHeader> GetList(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated,String status) throws Exception {

		long PageSize = 40;
		List<OrderHeader> result= null;
		long totals = GetChangeTotal(app_key, app_secret, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);

		// Ceiling division: 81 orders give 2 + 1 = 3 pages. A total of -1 or 0 gives none.
		long Pages= totals/PageSize;
		if(Pages*PageSize<totals){
			Pages+=1;
		}

		result=new ArrayList<OrderHeader>();

		try{

			for(long i=Pages;i>0;i--){

				result.addAll(GetListByPageNo(app_key, app_secret, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
			}

		}catch(Exception ex){

			throw ex;
		}
		return result;

	}

	public List<OrderHeader> GetListByPageNo(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize,String status) throws Exception {
		List<OrderHeader> result=new ArrayList<OrderHeader>();

		ZheBaBaiOrderListRequest request=new ZheBaBaiOrderListRequest();
		request.setApp_key(app_key);
		request.setAccess_token(app_secret);
		request.setOrder_state(DataParseHelper.SafeParseInt(status));
		request.setPage(DataParseHelper.SafeParseInt(PageNo));
		request.setPer_page(DataParseHelper.SafeParseInt(PageSize));
		request.setStart_time(StartCreated);
		request.setEnd_time(EndCreated);
		ZheBaBaiOrderListResponse response = request.getResponse();
		if(response.isSuccess()){
			if(!ListHelp.IsNullOrEmpty(response.getOrders())){
				List<ZheOrder> zheOrderList = response.getOrders();
				for (ZheOrder trade : zheOrderList) {
					OrderHeader header=new OrderHeader();
					header.setOrderGuid(UUID.randomUUID().toString());
					header.setShopIdentification(ShopIdentification);
					header.setTid(trade.getId());
					header.setRecordTime(new Date());
					header.setTenantRowId(TenantRowId);
					result.add(header);
				}

			}
		}else if(response.getMsg()!=null){
			logger.error("折800分页获取订单错误"+response.getMsg());
		}

		return result;

	}

	public long GetChangeTotal(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated,String status) throws Exception {


		long result= -1;
		ZheBaBaiOrderListRequest request=new ZheBaBaiOrderListRequest();
		request.setApp_key(app_key);
		request.setAccess_token(app_secret);
		request.setOrder_state(DataParseHelper.SafeParseInt(status));
		request.setPage(1);
		request.setPer_page(1);
		request.setStart_time(StartCreated);
		request.setEnd_time(EndCreated);
		try {
			ZheBaBaiOrderListResponse response = request.getResponse();
			if(response.isSuccess()){
				if(!ListHelp.IsNullOrEmpty(response.getOrders())){
					// An empty first page leaves -1, which GetList turns into zero pages.
					result =  response.getTotal_num();
				}
			}else if(response.getMsg()!=null){
				logger.error("折800获取订单总数错误"+response.getMsg());
				// A failed count that has a message is thrown, so GetList fails with it. A failure
				// without a message returns -1 quietly.
				throw new Exception(response.getMsg());
			}
		}catch(Exception ex){
			throw ex;
		}

		return result;
	}
}
