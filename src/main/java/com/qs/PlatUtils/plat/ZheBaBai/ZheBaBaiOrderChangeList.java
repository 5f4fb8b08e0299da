/*
 * Lists the IDs of Zhe800 orders within a time window as OrderHeader rows, always querying order
 * state 0. GetChangeTotal requests one order per page only to read total_num. GetChangeList turns
 * that total into pages of 40 and requests each page from the last to the first. It builds a
 * header with a fresh random OrderGuid for each order.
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

public class ZheBaBaiOrderChangeList {

	public List<OrderHeader> GetChangeList(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
		List<OrderHeader> result= null;
		// A total of -1 (no orders, or a failed count) gives -1/40 = 0 pages. Since 0 < -1 is
		// false, no page is added, the loop never runs and an empty list is returned.
		long totals = GetChangeTotal(app_key, app_secret, ShopIdentification, TenantRowId, StartModified, EndModified);
		long PageSize = 40;
		long Pages= totals/PageSize;
		if(Pages*PageSize<totals){
			Pages+=1;
		}

		result=new ArrayList<OrderHeader>();

		try{
			for(long i=Pages;i>0;i--){


				ZheBaBaiOrderListRequest request=new ZheBaBaiOrderListRequest();
				request.setApp_key(app_key);
				request.setAccess_token(app_secret);
				// Every page asks for order state 0. Per_page must stay equal to PageSize, or the
				// page count and the page contents stop matching.
				request.setOrder_state(0);
				request.setPage(DataParseHelper.SafeParseInt(i));
				request.setPer_page(40);
				request.setStart_time(StartModified);
				request.setEnd_time(EndModified);
				ZheBaBaiOrderListResponse response = request.getResponse();
				// Pages whose request fails are skipped without notice, so the list can be shorter
				// than the total.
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

				}

			}

		}catch(Exception ex){
			throw ex;
		}
		return result;

	}

	public long GetChangeTotal(String app_key, String app_secret, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {


		long result= -1;
		try{

			ZheBaBaiOrderListRequest request=new ZheBaBaiOrderListRequest();
			request.setApp_key(app_key);
			request.setAccess_token(app_secret);
			request.setOrder_state(0);
			request.setPage(1);
			request.setPer_page(1);
			request.setStart_time(StartModified);
			request.setEnd_time(EndModified);
			ZheBaBaiOrderListResponse response = request.getResponse();
			if(response.isSuccess()){
				// total_num is read only when the one-order page is non-empty. Otherwise the
				// method returns -1.
				if(!ListHelp.IsNullOrEmpty(response.getOrders())){
					result =  response.getTotal_num();
				}
			}
		}catch(Exception ex){
			throw ex;
		}

		return result;

	}
}
