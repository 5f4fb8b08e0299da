/*
 * Wraps the JinRiTouTiao order-list request for two jobs: counting the orders that match a status
 * and time window, and turning one page of those orders into OrderHeader stubs. Each stub carries
 * only the platform order id plus tenant and shop markers. Both methods build the request the same
 * way: authorization, status, sort order and a window formatted as yyyy/MM/dd HH:mm:ss. A caller
 * can therefore take the total first and then walk the pages with the same arguments. An
 * unsuccessful response, like a thrown call, is logged and surfaces as an Exception with a
 * prefixed message.
 */
package com.qs.PlatUtils.plat.JinRiTouTiao;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.JinRiTouTiao.domain.Order;
import com.qs.platforms.JinRiTouTiao.request.OrderListRequest;
import com.qs.platforms.JinRiTouTiao.response.OrderListResponse;
import com.qs.platforms.helper.JsonHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class JinRiTouTiaoOrderChangePage {
	private static final  Logger logger = Logger.getLogger(JinRiTouTiaoOrderChangePage.class);
	
	public JinRiTouTiaoOrderChangePage(){
		
	}
	
	
	/**
	 * 查看订单抓取数量
	 * @param appKey
	 * @param appSecret
	 * @param OrderBy
	 * @param OrderStatus  指定查询订单状态
	 * @param startTime
	 * @param endTime
	 * @return
	 * @throws Exception
	 */
 	public long GetChangeTotal(String appKey,String appSecret,String OrderBy,String OrderStatus,
 			Date startTime,Date endTime
			) throws Exception{
// A platform failure throws, like any exception below.
long result=-1;
	
	OrderListRequest request =new OrderListRequest();
	request.setAuthorize(appKey, appSecret); 
	request.setOrder_status(OrderStatus);
	request.setOrder_by(OrderBy);
	request.setStart_time(DateHelp.transferDateToString(startTime, "yyyy/MM/dd HH:mm:ss"));
	request.setEnd_time(DateHelp.transferDateToString(endTime, "yyyy/MM/dd HH:mm:ss"));

	try{
		OrderListResponse response = request.getResponse();
		if(response.isSuccess()){
			logger.error("查询今日头条订单列表成功:"+JsonHelper.writeValueAsString(response));
			// The total arrives as text in the response data. Because every failure path throws,
			// the initial -1 is never handed back; a non-numeric total also lands in the catch.
			result = Long.valueOf(response.getData().getTotal());
		}else{
			logger.error("查询今日头条订单列表失败:"+response.getMessage());
			throw new Exception(response.getMessage());
		}
	}catch(Exception e){
		// Every failure is rethrown as a plain Exception that carries only the message.
		logger.error("查询今日头条订单列表异常："+e.getMessage());
		throw  new Exception("查询今日头条订单列表异常："+e.getMessage());
	}
	
	return result;
		}
 	
 	
 	/**
	 * 分页查询订单列表
	 * 
	 * @param appKey
	 * @param appSecret
	 * @param OrderStatus
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 * @throws Exception
	 */
	public List<OrderHeader> GetListByPageNo(String appKey, String appSecret,String OrderStatus,String OrderBy, Date startTime, 
			Date endTime, int pageNo,
			int pageSize,String ShopIdentification,long TenantRowId) throws Exception {
		
		List<OrderHeader> list=new ArrayList<OrderHeader>();
		
		OrderListRequest request =new OrderListRequest();
		request.setAuthorize(appKey, appSecret); 
		request.setOrder_status(OrderStatus);
		request.setOrder_by(OrderBy);
		request.setStart_time(DateHelp.transferDateToString(startTime, "yyyy/MM/dd HH:mm:ss"));
		request.setEnd_time(DateHelp.transferDateToString(endTime, "yyyy/MM/dd HH:mm:ss"));
		// Callers count pages from 1 but the request expects a zero-based page, so pageNo 1 is
		// sent as "0" and pageNo 3 as "2".
		request.setPage(String.valueOf(pageNo-1));
		request.setSize(String.valueOf(pageSize));

		try{
			OrderListResponse response = request.getResponse();
			if(response.isSuccess()){
				logger.error("分页查询订单列表成功:"+JsonHelper.writeValueAsString(response));
				List<Order> orders = response.getData().getList();
				 
				// A null or empty order list is treated as an error rather than returned as an
				// empty list, so a caller looping past the last page gets an exception.
				if(  orders!=null && orders.size() > 0)
					for(Order order: orders){
						OrderHeader header=new OrderHeader();
						// The GUID is fresh on every call, so fetching the same page twice yields
						// different OrderGuid values for the same Tid.
						header.setOrderGuid(UUID.randomUUID().toString());  
						header.setShopIdentification(ShopIdentification);
						header.setTid(order.getOrder_id());
						header.setRecordTime(new Date()); 
						header.setTenantRowId(TenantRowId); 
						list.add(header);
				}else  throw  new Exception("分页查询今日头条订单列表异常：订单信息为空");
			}else{
				logger.error("分页查询订单列表失败:"+response.getMessage());
				throw new Exception(response.getMessage());
			}
		}catch(Exception e){
			logger.error("分页查询今日头条订单列表异常："+e.getMessage());
			// The empty-page exception thrown inside the try also lands here, so its message
			// carries the prefix twice.
			throw  new Exception("分页查询今日头条订单列表异常："+e.getMessage());
		}
		return list;
	}

}
