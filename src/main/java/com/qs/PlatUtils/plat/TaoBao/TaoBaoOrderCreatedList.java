/*
 * Collects the tids of Taobao sold trades created within a time window, one new OrderHeader each.
 * It mirrors the incremental pager: GetList reads the total through GetChangeTotal, splits it into
 * pages of 40 and gathers every page. The difference is that these requests filter on creation
 * time, and page failures are thrown without being logged.
 */
package com.qs.PlatUtils.plat.TaoBao;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.taobao.sdk.request.TradesSoldGetRequest;
import com.taobao.api.domain.Trade;
import com.taobao.api.response.TradesSoldGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
	 * 从淘宝获取最新订单
	 * **/
	 public  class TaoBaoOrderCreatedList  {


		public List<OrderHeader> GetList(
		        String Appkey,
				String AppSecret,
				String SessionKey,
				String ShopIdentification,
                Long TenantRowId,
				Date StartCreated,
				Date EndCreated,
				String status) throws Exception{
				// Shared page size for the page count and every page request.
				long PageSize =40;
				List<OrderHeader> result = null;
						long totals=GetChangeTotal(Appkey,AppSecret,SessionKey,ShopIdentification,TenantRowId,StartCreated,EndCreated,status);
						// Ceiling division: 41 trades give 1 full page plus a remainder, so pages
						// becomes 2; zero trades skip the loop.
						long pages=totals/PageSize;
						if(pages*PageSize<totals){
							pages=pages+1;
						}
						result = new ArrayList<OrderHeader>();
						try{
							// pages are fetched from the last one back to the first
							for (long i = pages; i >0; i--) {
								// Each page is appended as fetched, so the list runs from the last
								// page to the first.
								result.addAll(this.GetListByPageNo(Appkey,AppSecret, SessionKey,ShopIdentification,TenantRowId,StartCreated,EndCreated, i,PageSize,status));
							}

							return result;
						}
						catch(Exception ex){
							throw ex;
						}
		}


		/**
		 * Reads one page, numbered from 1, of trades created in the window with the given status.
		 */
		public List<OrderHeader> GetListByPageNo(
		        String Appkey,
				String AppSecret,
				String SessionKey,
				String ShopIdentification,
                Long TenantRowId,
				Date StartCreated,
				Date EndCreated,
				long PageNo,
				long PageSize,
				String status
                ) throws  Exception{
			List<OrderHeader> result = new ArrayList<OrderHeader>();
				TradesSoldGetRequest request = new TradesSoldGetRequest();
				request.setAuthorize(Appkey,AppSecret,SessionKey);
				// Unlike the incremental pager, these dates filter on creation time.
				request.setStartCreated(StartCreated);
				request.setEndCreated(EndCreated);
				request.setPageSize(PageSize);
				request.setPageNo(PageNo);
				request.setUseHasNext(true);
				request.setFields("tid");
				request.setStatus(status);
				TradesSoldGetResponse response =request.getResponse();

				if (response.isSuccess()) {

							for (Trade trade : response.getTrades()) {
                                OrderHeader header=new OrderHeader();
                                // A fresh random guid per header means refetching a tid produces a
                                // different guid.
                                header.setOrderGuid(UUID.randomUUID().toString());
                                header.setShopIdentification(ShopIdentification);
                                header.setTid(trade.getTid().toString());
                                header.setRecordTime(new Date());
                                header.setTenantRowId(TenantRowId);
								result.add(header);
							}			
				} else {
					// No log entry is written here; the caller only sees the thrown code and
					// message.
					throw new Exception(response.getErrorCode() + response.getMsg());
				}
				return result;
		}


		/**
		 * Throws when the response is unsuccessful. Exceptions from the request itself are
		 * rethrown.
		 */
		public long GetChangeTotal(
                String Appkey,
                String AppSecret,
                String SessionKey,
                String ShopIdentification,
                Long TenantRowId,
                Date StartCreated,
                Date EndCreated,
                String status
                ) throws Exception{
				// The -1 placeholder is overwritten on success; on failure the method throws
				// instead.
				long result =-1;
				TradesSoldGetRequest request = new TradesSoldGetRequest();
				request.setAuthorize(Appkey,AppSecret,SessionKey);
				request.setStartCreated(StartCreated);
				request.setEndCreated(EndCreated);
				// One trade per page keeps the count request small, since only the total is used.
				request.setPageSize(1L);
				request.setPageNo(1L);
				request.setUseHasNext(false);
				request.setFields("tid");
				request.setStatus(status);

				try
				{
					TradesSoldGetResponse response =request.getResponse();

					if (response.isSuccess()) {
						result=response.getTotalResults();
					} else {
						throw new Exception(response.getErrorCode() + response.getMsg());
					}

					return result;
				}
				catch(Exception ex){
					throw ex;
				}
		}
	}
