/*
 * Fetches one order by its deal code and turns it into a FullOrder. The FullOrder holds a
 * PlatOrderHeader and one PlatOrderDetail for each item, linked by a random order GUID and the
 * tid. Money fields arrive as numeric strings in hundredths and are divided by 100. Timestamps go
 * through StringToDate, and status and shipping type go through MapTaobaoStatus and
 * MapTransportTypeStatus. The promotion, service and pay-type lists are always left empty.
 */
package com.qs.PlatUtils.plat.PaiPai;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.platforms.paipai.domain.Order;
import com.qs.platforms.paipai.domain.OrderItem;
import com.qs.platforms.paipai.request.DealGetDealDetailRequest;
import com.qs.platforms.paipai.response.DealGetDealDetailResponse;

import java.util.ArrayList;
import java.util.Date;

public class PaiPaiFullOrderGet
	{
		/**
		 * Returns null when the response is unsuccessful. An exception from the request or from
		 * filling the FullOrder is thrown to the caller.
		 */
		public FullOrder GetFullOrder(String Appkey,String AppSecret,String SessionKey,String Uid,String ShopIdentification,Long TenantRowId,String Tid) throws Exception
		{
			FullOrder result=null;

			Order paipaiTrade=null;
            DealGetDealDetailRequest request=new DealGetDealDetailRequest();
       
            // Credentials must be set on the request before getResponse is called; the user id
            // goes first.
            request.setAuthorize(Uid, Appkey, AppSecret,SessionKey);
            request.setDealCode(Tid);     
            
            try
            {
                DealGetDealDetailResponse  response = request.getResponse();
	   
                if (response.isSuccess())
                {
                    //成功返回数据
                    result=new FullOrder();
                    paipaiTrade = response.getOrder();
                    PlatOrderHeader platorderheader =new PlatOrderHeader();
                    // This GUID is created once and later copied into every detail's orderGuid, so
                    // the details must be built after the header.
                    platorderheader.setOrderGuid(java.util.UUID.randomUUID().toString());
                    // StringToDate returns null for blank or malformed text, so any time field on
                    // the header may end up null.
                    platorderheader.setEndTime(StringToDate(paipaiTrade.getDealEndTime()));
                    platorderheader.setShopIdentifier(ShopIdentification);
                    platorderheader.setBuyerMessage(paipaiTrade.getBuyerRemark());
                    platorderheader.setShippingType(MapTransportTypeStatus.GetMapTransportTypeStatus(paipaiTrade.getTransportType()));
                    // The mapped status is stored here, and each detail copies it later through
                    // getStatus.
                    platorderheader.setStatus(MapTaobaoStatus.GetMapTaobaoStatus(paipaiTrade.getDealState()));
                    platorderheader.setBuyerMemo(paipaiTrade.getBuyerRemark());
                    platorderheader.setModified(StringToDate(paipaiTrade.getLastUpdateTime()));
                    platorderheader.setSellerNick(paipaiTrade.getSellerNick());
                    platorderheader.setBuyerNick(paipaiTrade.getBuyerName());
                    platorderheader.setTitle(paipaiTrade.getDealNote());
                    platorderheader.setType(paipaiTrade.getDealTypeDesc());
                    platorderheader.setCreated(StringToDate(paipaiTrade.getCreateTime()));
                    platorderheader.setTid(paipaiTrade.getDealCode());
                    platorderheader.setAlipayNo(paipaiTrade.getTenpayCode());
                    // Amounts come in hundredths, so "1250" becomes 12.5. Non-numeric text throws
                    // NumberFormatException, and that exception propagates to the caller.
                    platorderheader.setPayment(Double.parseDouble(paipaiTrade.getDealPayFeeTotal())/100);
                    platorderheader.setAdjustFee(Double.parseDouble(paipaiTrade.getSellerRecvRefund())/100);
                    platorderheader.setTradeMemo(paipaiTrade.getDealNote());
                    platorderheader.setPayTime(StringToDate(paipaiTrade.getPayTime()));
                    platorderheader.setPostFee(Double.parseDouble(paipaiTrade.getFreight())/100);
                    platorderheader.setBuyerAlipayNo(paipaiTrade.getBuyerUin());
                    platorderheader.setReceiverName(paipaiTrade.getReceiverName());
                    platorderheader.setReceiverAddress(paipaiTrade.getReceiverAddress());
                    platorderheader.setReceiverZip(paipaiTrade.getReceiverPostcode());
                    platorderheader.setReceiverMobile(paipaiTrade.getReceiverMobile());
                    platorderheader.setReceiverPhone(paipaiTrade.getReceiverPhone());
                    platorderheader.setConsignTime(StringToDate(paipaiTrade.getSellerConsignmentTime()));
                    platorderheader.setSellerName(paipaiTrade.getSellerName());
                    platorderheader.setSellerEmail(paipaiTrade.getSellerUin());
                    platorderheader.setRecordTime(new Date());

                    // Invoice fields are filled only when the flag is exactly "1"; a null flag
                    // throws here.
                    if (paipaiTrade.getHasInvoice().equals("1"))
                    {
                        platorderheader.setInvoiceName(paipaiTrade.getInvoiceTitle());
                        platorderheader.setInvoiceMemo(paipaiTrade.getInvoiceContent());
                    }
                    
                    platorderheader.setTenantRowId(TenantRowId);
                    platorderheader.setPayType(paipaiTrade.getDealPayType());

                    // This runs after the setType and setPayType calls above, so it overwrites
                    // both with the fixed label for these two waiting-to-ship codes.
                    if (paipaiTrade.getDealState().equals("STATE_COD_WAIT_SHIP")|| paipaiTrade.getDealState().equals("STATE_WG_COD_WAIT_SHIP"))
                    {
                        platorderheader.setPayType("货到付款");
                        platorderheader.setType("货到付款");
                    }
                              
                    result.setPlatOrderHeader(platorderheader);
		      	          
		        // The list must exist before the loop, because each detail is appended through
		        // getPlatOrderDetails().
		        result.setPlatOrderDetails(new ArrayList<>());
		 
		        for(OrderItem item:paipaiTrade.getItemList())
		        {
                    PlatOrderDetail detail = new PlatOrderDetail();

                    detail.setOrderGuid(platorderheader.getOrderGuid());
                    detail.setOrderDetailGuid(java.util.UUID.randomUUID().toString());
		            detail.setTid(platorderheader.getTid());
		            // Example: price "1000", adjust "-100", count "2" and discount "50" give (10 +
		            // -1) * 2 - 0.5 = 17.5. The adjustment applies per unit, but the discount is
		            // taken off once per line.
		            detail.setTotalFee((Double.parseDouble(item.getItemDealPrice()) / 100 + Double.parseDouble(item.getItemAdjustPrice()) / 100) * Double.parseDouble(item.getItemDealCount()) - Double.parseDouble(item.getItemDiscountFee()) / 100);
                    detail.setDiscountFee(Double.parseDouble(item.getItemDiscountFee()) / 100);
                    detail.setAdjustFee(Double.parseDouble(item.getItemAdjustPrice()) / 100);
                    detail.setStatus(platorderheader.getStatus());
                    detail.setNumIid(item.getItemCode());
                    detail.setSkuId(item.getStockAttr());
                    // The SKU name comes from the stock local code, while skuId and the original
                    // name both come from the stock attribute.
                    detail.setSkuPropertiesName(item.getStockLocalCode());
                    detail.setSkuPropertiesOriginalName(item.getStockAttr());
                    // The count must be integer text; a value such as "2.0" throws
                    // NumberFormatException.
                    detail.setNum(Integer.parseInt(item.getItemDealCount()));
                    detail.setTitle(item.getItemName());
                    detail.setPrice(Double.parseDouble(item.getItemDealPrice()) / 100);
                    detail.setPic_Path(item.getItemPic80());
                    detail.setRefundStatus(item.getRefundState());
                    detail.setOuterIid(item.getItemLocalCode());
                    detail.setOuterSkuId(item.getStockLocalCode());
                    detail.setRecordTime(new Date());
                    // Both discounts are fixed at zero, because no coupon or platform discount is
                    // read from the item.
                    detail.setOrderCouponDiscount(0.0);
                    detail.setOrderPlatformDiscount(0.0);
                    detail.setTenantRowId(TenantRowId);

		            result.getPlatOrderDetails().add(detail);
		      	 }
		 
		        result.setPlatOrderDetailPromotions(new ArrayList<>());
		        result.setPlatOrderServices(new ArrayList<>());
		        result.setPlatOrderPayTypes(new ArrayList<>());
	   
                       
                }
            }
            catch(Exception e)
            {
               
                //出错了
                throw e;
            }
		 
            // This is null if the response was unsuccessful, and a populated FullOrder otherwise.
            return result;
		}

        /// <summary>
        /// 将String转换为Date
        /// </summary>
        public static Date StringToDate(String value)
        {
            Date dt = null;
            // A new formatter is built on every call because SimpleDateFormat is not thread-safe.
            // Parsing uses the JVM's default time zone.
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try
            {
                dt = formatter.parse(value);
            }
            catch (Exception e)
            {
                // Any failure, including a null value, yields null instead of an exception.
                dt = null;
            }

            return dt;
        }
	}
