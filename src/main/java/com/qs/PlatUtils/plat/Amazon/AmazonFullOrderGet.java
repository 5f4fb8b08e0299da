/*
 * Fetches one Amazon order and its line items and turns them into a FullOrder made of a header,
 * details, pay types and invoice details. getFullOrder sends the order request and, only if that
 * succeeds, sends the items request for the same order id; GetFullOrderFromResponse then maps both
 * responses. Details and pay types are linked to the header through its random OrderGuid. A
 * FullOrder with result false comes back when the items call is unsuccessful. A failed order call,
 * or any exception, is logged and rethrown.
 */
package com.qs.PlatUtils.plat.Amazon;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatInvoiceDetail;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.platforms.amazon_cn.domain.order.Order;
import com.qs.platforms.amazon_cn.domain.order.OrderShippingAddress;
import com.qs.platforms.amazon_cn.domain.order.PaymentExecutionDetailItem;
import com.qs.platforms.amazon_cn.domain.order.detail.ItemInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.ItemResponseInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.ItemResultInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.OrderResponseInfo;
import com.qs.platforms.amazon_cn.domain.order.detail.OrderResultInfo;
import com.qs.platforms.amazon_cn.request.order.GetOrderRequest;
import com.qs.platforms.amazon_cn.request.order.OrderItemsRequest;
import com.qs.platforms.amazon_cn.response.order.GetOrderResponse;
import com.qs.platforms.amazon_cn.response.order.OrderItemsResponse;
import com.qs.platforms.helper.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class AmazonFullOrderGet {

    public static final Logger logger= Logger.getLogger(AmazonFullOrderGet.class);
    public FullOrder getFullOrder(String accessKeyId,String appSecret,String sellerId ,String AmazonOrderId,String ShopIdentification,long TenantRowId) throws Exception {
        FullOrder fullOrder=new FullOrder();
        // Stays false unless both calls succeed, in which case the mapped object replaces this
        // one.
        fullOrder.setResult(false);
        GetOrderRequest request =new GetOrderRequest();
        request.setAuthorize(accessKeyId, appSecret, sellerId);
        request.setAmazonOrderId(AmazonOrderId);
        try {
            GetOrderResponse response=  request.getResponse();
            if(response.isSuccess()){
                OrderItemsRequest itemsRequest =new OrderItemsRequest();
                itemsRequest.setAuthorize(accessKeyId, appSecret, sellerId);
                itemsRequest.setAmazonOrderId(AmazonOrderId);
                try {
                    // An exception here is logged by this inner handler and then again by the
                    // outer one before it reaches the caller.
                    OrderItemsResponse itemsResponse= itemsRequest.getResponse();
                    if(itemsResponse.isSuccess()){
                        fullOrder = GetFullOrderFromResponse(response,itemsResponse,ShopIdentification,TenantRowId);
                    }
                }
                catch (Exception e)
                {
                    logger.error("获取亚马逊订单明细异常"+e.getMessage());
                    throw e;
                }
            }
            else {
                // This throw is caught by the outer handler below, logged and rethrown.
                throw new Exception(response.getError().toString());
            }
        }
        catch (Exception e){
            logger.error("获取亚马逊订单异常"+e.getMessage());
            throw e;
        }
        return fullOrder;
    }

    public static FullOrder GetFullOrderFromResponse(GetOrderResponse orderResponse, OrderItemsResponse detailResponse, String ShopIdentification, long TenantRowId){
        FullOrder fullOrder=new FullOrder();
        fullOrder.setResult(true);
        // Body holds both raw response bodies joined together, order body first.
        fullOrder.setBody(orderResponse.getBody()+detailResponse.getBody());
        List<PlatOrderDetail> platOrderDetails=new ArrayList<PlatOrderDetail>();
        List<PlatOrderPayType> payTypes=new ArrayList<PlatOrderPayType>();
        List<PlatInvoiceDetail> invoiceDetails=new ArrayList<PlatInvoiceDetail>();
        OrderResponseInfo platOrder=orderResponse.getOrderResponseInfo();
        ItemResponseInfo platDetail=detailResponse.getItemResponseInfo();
        OrderResultInfo info=platOrder.getGetOrderResult();
        platDetail.getResponseMetadata();
        platOrder.getResponseMetadata();
        List<Order> orders=info.getOrders();
        // With no orders the result is still true, but it carries no header, details or pay types.
        if(orders==null||orders.size()==0){
            return fullOrder;
        }
        // Only the first order in the response is mapped.
        Order order=orders.get(0);
        PlatOrderHeader header=new PlatOrderHeader();
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        header.setTenantRowId(TenantRowId);
        header.setTid(order.getAmazonOrderId());
        // PayTime and Created both come from the purchase date.
        header.setPayTime(AmazonHelp.ISO8601ToDate(order.getPurchaseDate()));
        header.setCreated(AmazonHelp.ISO8601ToDate(order.getPurchaseDate()));
        header.setModified(AmazonHelp.ISO8601ToDate(order.getLastUpdateDate()));
        header.setStatus(MapAmazonStatus.getOrderStatus(order.getOrderStatus()));
        header.setShippingType(order.getFulfillmentChannel());
        // IsShShip is set to true whenever any fulfillment channel value is present, whatever that
        // value is; otherwise it is not touched.
        if(!StringHelper.isEmpty(header.getShippingType())){
            header.setIsShShip(true);
        }
        OrderShippingAddress address=order.getShippingAddressInfo();
        header.setReceiverState(address.getStateOrRegion());
        header.setReceiverCity(address.getCity());
        header.setReceiverDistrict(address.getCounty());
        header.setReceiverZip(address.getPostalCode());
        header.setReceiverPhone(address.getPhone());
        header.setReceiverName(address.getName());
        // Both counts are parsed as integers, so a null or non-numeric value throws
        // NumberFormatException; the header quantity is their sum, e.g. 2 shipped + 1 unshipped =
        // 3.
        int shippedNum=Integer.parseInt(order.getNumberOfItemsShipped());
        int unshippedNum=Integer.parseInt(order.getNumberOfItemsUnshipped());
        header.setNum(shippedNum+unshippedNum);
        header.setBuyerEmail(order.getBuyerEmail());
        header.setBuyerNick(order.getBuyerName());
        header.setType(order.getOrderType());
        String ReceiverAddress="";
        if(!StringHelper.isEmpty(address.getAddressLine1())){
            ReceiverAddress=address.getAddressLine1();
        }
        if(!StringHelper.isEmpty(address.getAddressLine2())){
            ReceiverAddress= ReceiverAddress+";"+address.getAddressLine2();
        }
        if(!StringHelper.isEmpty(address.getAddressLine3())){
            ReceiverAddress= ReceiverAddress+";"+address.getAddressLine3();
        }
        header.setReceiverAddress(ReceiverAddress);
        String Country=address.getCountryCode();
        // At most one pay type is created, from the single PaymentExecutionDetailItem, and its
        // amount also becomes the header payment.
        if(order.getPaymentExecutionDetail()!=null){
            PaymentExecutionDetailItem payItem=order.getPaymentExecutionDetail().getPaymentExecutionDetailItem();
            if(payItem!=null&&payItem.getPayment()!=null){
                PlatOrderPayType payType=new PlatOrderPayType();
                payType.setTenantRowId(TenantRowId);
                payType.setOrderGuid(header.getOrderGuid());
                payType.setPayType(payItem.getPaymentMethod());
                payType.setAmount(Double.valueOf(payItem.getPayment().getAmount()));
                header.setPayment(Double.valueOf(payItem.getPayment().getAmount()));
                payTypes.add(payType);
            }
        }
        ItemResultInfo detailInfo=platDetail.getItemResultInfo();
        double itemsPayment=0;
        List<ItemInfo> itemInfoList=detailInfo.getItemInfoList();
        if(itemInfoList!=null&&itemInfoList.size()!=0){
            for(ItemInfo item:itemInfoList){
                PlatOrderDetail detail=new PlatOrderDetail();
                detail.setTenantRowId(TenantRowId);
                // Each detail takes its order id from the items response and its OrderGuid from
                // the header.
                detail.setTid(detailInfo.getAmazonOrderId());
                detail.setOrderGuid(header.getOrderGuid());
                detail.setOrderDetailGuid(UUID.randomUUID().toString());
                detail.setOuterSkuId(item.getSellerSKU());
                detail.setSkuId(item.getAsin());
                detail.setSkuPropertiesOriginalName(item.getTitle());
                detail.setNumIid(item.getAsin());
                detail.setSn(item.getOrderItemId());
                detail.setNum(Integer.valueOf(item.getQuantityOrdered()));
                detail.setTitle(item.getTitle());
                if(item.getItemPrice()!=null) {
                    detail.setPrice(Double.valueOf(item.getItemPrice().getAmount()));
                }
                if(item.getShippingPrice()!=null) {
                    detail.setExpressFee(Double.valueOf(item.getShippingPrice().getAmount()));
                }
                // Payment and TotalFee are both price times quantity, with the shipping price left
                // out; e.g. price 12.5 and quantity 2 give 25.0.
                detail.setPayment(detail.getPrice()*detail.getNum());
                detail.setTotalFee(detail.getPrice()*detail.getNum());
                platOrderDetails.add(detail);
                // One invoice record is created for each item that carries invoice data.
                if(item.getInvoiceData()!=null) {
                    PlatInvoiceDetail invoiceOrder = new PlatInvoiceDetail();
                    invoiceOrder.setInvoiceTitle(item.getInvoiceData().getInvoiceTitle());
                    invoiceOrder.setInvoiceTypeName(item.getInvoiceData().getInvoiceRequirement());
                    invoiceOrder.setInvoiceType(item.getInvoiceData().getBuyerSelectedInvoiceCategory());
                    invoiceOrder.setStatus(item.getInvoiceData().getInvoiceInformation());
                    invoiceDetails.add(invoiceOrder);
                }
                // Running sum of the item totals, used as a fallback for the header payment.
                itemsPayment=itemsPayment+detail.getPrice()*detail.getNum();
            }
        }
        // When the header payment reads 0 (no amount was taken from the payment details, or that
        // amount was zero), it falls back to the item sum.
        if(header.getPayment()==0){
            header.setPayment(itemsPayment);
        }
        fullOrder.setPlatOrderDetails(platOrderDetails);
        fullOrder.setPlatInvoiceDetails(invoiceDetails);
        fullOrder.setPlatOrderPayTypes(payTypes);
        fullOrder.setPlatOrderHeader(header);
        return fullOrder;
    }
}
