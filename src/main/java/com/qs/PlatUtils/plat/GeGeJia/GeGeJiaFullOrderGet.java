/*
 * Turns one platform order object into a FullOrder. The FullOrder holds a header with receiver
 * data, amounts, pay type and mapped status, and one detail row per item. GetFullOrder checks for
 * a null order and logs any failure, including a null mapping result. It then rethrows that
 * failure as a new Exception that names the order number. The static GetFullOrderFromResponse does
 * the mapping and keeps the raw order, serialized as JSON, in the body. It links each detail to
 * the header by the header's OrderGuid, tenant and Tid, and takes the address, pay type and status
 * from GeGeJiaMapStatus.
 */
package com.qs.PlatUtils.plat.GeGeJia;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.platforms.GeGeJia.domain.Item;
import com.qs.platforms.GeGeJia.domain.Order;
import com.qs.platforms.helper.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class GeGeJiaFullOrderGet {

    private static final Logger logger = Logger.getLogger(GeGeJiaFullOrderGet.class);

    public FullOrder GetFullOrder(Order order,String ShopIdentification, Long TenantRowId, boolean encrypt) throws Exception {
        FullOrder fullOrder = null;
        try {
            if(order == null){
                throw new Exception("订单为空!");
            }
            fullOrder = GetFullOrderFromResponse(order,ShopIdentification, TenantRowId, encrypt);
            if (fullOrder == null) {
                throw new Exception("环球捕手解析订错误:订单[" + order.getNumber() + "]");
            }
        } catch (Exception e) {
            logger.error("环球捕手解析订异常:订单[" + order.getNumber() + "]," + e.getMessage());
            // The new Exception carries only the order number and the cause's message text, not
            // the original exception object.
            throw new Exception("环球捕手解析订异常:订单[" + order.getNumber() + "]," + e.getMessage());
        }
        return fullOrder;
    }

    public static FullOrder GetFullOrderFromResponse(Order order,String ShopIdentification, Long TenantRowId, boolean encrypt) throws Exception {
        FullOrder fullOrder = new FullOrder();
        fullOrder.setBody(JsonHelper.writeValueAsString(order));
        fullOrder.setResult(true);
        PlatOrderHeader header = new PlatOrderHeader();
        // Each call draws a fresh random GUID, so converting the same order twice gives two
        // different OrderGuids.
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        header.setTenantRowId(TenantRowId);
        header.setTid(order.getNumber());
        header.setPayTime(DateHelp.transferStrToDate(order.getPayTime(),""));
        header.setPlatCreated(DateHelp.transferStrToDate(order.getCreateTime(),""));
        header.setReceiverState(order.getReceiver().getProvinceName());
        header.setReceiverCity(order.getReceiver().getCityName());
        header.setReceiverDistrict(order.getReceiver().getDistrictName());
        header.setReceiverAddress(GeGeJiaMapStatus.getAddress(order.getReceiver()));
        // The receiver's mobile number fills both the phone and the mobile fields.
        header.setReceiverPhone(order.getReceiver().getReceiverMobile());
        header.setReceiverMobile(order.getReceiver().getReceiverMobile());
        header.setReceiverName(order.getReceiver().getReceiverName());
        header.setBuyerMemo(order.getRemark());
        // The buyer nick is the receiver name.
        header.setBuyerNick(order.getReceiver().getReceiverName());
        header.setPostFee(Double.valueOf(order.getFreight()));
        header.setTotalFee(Double.valueOf(order.getTotalPrice()));
        header.setPayment(Double.valueOf(order.getRealPrice()));
        header.setDiscountFee(Double.valueOf(order.getCouponPrice()));
        // Num counts item lines, not quantities: two items with counts 3 and 1 give 2.0.
        header.setNum(order.getItems()==null ? 0.0 : order.getItems().size());
        header.setPayType(GeGeJiaMapStatus.getPayType(order.getPayChannel()));
        header.setStatus(GeGeJiaMapStatus.getOrderStatus(order.getStatus()));
        header.setAlipayNo(order.getPayTid());
        List<PlatOrderDetail> details = new ArrayList<>();
        List<Item> items = order.getItems();
        for (Item item : items) {
            PlatOrderDetail platOrderDetail = new PlatOrderDetail();
            platOrderDetail.setOrderGuid(header.getOrderGuid());
            platOrderDetail.setOrderDetailGuid(UUID.randomUUID().toString());
            platOrderDetail.setTenantRowId(header.getTenantRowId());
            platOrderDetail.setTid(header.getTid());
            // Payment and TotalFee per line are both salesPrice times itemCount, e.g. price 12.5
            // and count 2 give 25.0. No share of the order's coupon is taken off a line.
            platOrderDetail.setPayment(Double.valueOf(item.getSalesPrice()) * Double.valueOf(item.getItemCount()));
            platOrderDetail.setTotalFee(Double.valueOf(item.getSalesPrice()) * Double.valueOf(item.getItemCount()));
            // Only order status "5" or "6" marks each line WAIT_SELLER_AGREE; lines for other
            // statuses keep no refund status.
            if(order.getStatus().equals("5") || order.getStatus().equals("6")){
                platOrderDetail.setRefundStatus("WAIT_SELLER_AGREE");
            }
            // The item code fills all four product and SKU id fields.
            platOrderDetail.setNumIid(item.getItemCode());
            platOrderDetail.setSkuId(item.getItemCode());
            platOrderDetail.setOuterIid(item.getItemCode());
            platOrderDetail.setOuterSkuId(item.getItemCode());
            platOrderDetail.setNum(Integer.valueOf(item.getItemCount()));
            platOrderDetail.setPrice(Double.valueOf(item.getSalesPrice()));
            details.add(platOrderDetail);
        }
        fullOrder.setPlatOrderHeader(header);
        fullOrder.setPlatOrderDetails(details);
        return fullOrder;
    }

}
