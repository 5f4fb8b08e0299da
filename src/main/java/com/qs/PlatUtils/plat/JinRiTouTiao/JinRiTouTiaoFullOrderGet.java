/*
 * Downloads one JinRiTouTiao order by id through the order detail API and maps it into a FullOrder
 * made of one header and its detail lines. GetFullOrder sends the authorized request and logs the
 * raw body. It passes a successful, non-empty response to GetFullOrderFromReponse and throws on
 * failure or on an empty list. GetFullOrderFromReponse reads the first order and builds a header
 * under a new random GUID, plus one detail per child order linked to it by that GUID and the tid.
 * Money strings are divided by 100, and second-based timestamps become Dates through
 * JinRiTouTiaoMapStatus.
 */
package com.qs.PlatUtils.plat.JinRiTouTiao;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.platforms.JinRiTouTiao.domain.Order;
import com.qs.platforms.JinRiTouTiao.domain.OrderDataDes;
import com.qs.platforms.JinRiTouTiao.domain.OrderDetail;
import com.qs.platforms.JinRiTouTiao.domain.PostAddr;
import com.qs.platforms.JinRiTouTiao.request.OrderDetailRequest;
import com.qs.platforms.JinRiTouTiao.response.OrderDetailResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class JinRiTouTiaoFullOrderGet {
    private static final Logger logger = Logger.getLogger(JinRiTouTiaoFullOrderGet.class);

    public FullOrder GetFullOrder(String Appkey, String AppSecret, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        FullOrder fullOrder = null;
        OrderDetailRequest request = new OrderDetailRequest();
        request.setAuthorize(Appkey, AppSecret);
        request.setOrder_id(Tid);
        request.setColumns("");
        try {
            OrderDetailResponse response = request.getResponse();
            // The raw body is logged before the success check, so failed and empty responses are
            // also kept in the log with the shop and order number.
            logger.info("店铺:" + ShopIdentification + "订单号:" + Tid + response.getBody());
            if (response.isSuccess()) {
                // A successful call that returns no order is treated as an error, so this method
                // either returns a mapped FullOrder or throws, and never returns null.
                if (response.getData().getList() != null && response.getData().getList().size() != 0) {
                    fullOrder = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
                } else {
                    throw new Exception("订单不可下载!");
                }
            } else {
                throw new Exception("今日头条获取单个订单异常" + response.getMessage());
            }
        } catch (Exception e) {
            logger.error("今日头条获取单个订单异常" + e.getMessage());
            throw e;
        }
        return fullOrder;
    }


    /**
     * Static and usable on any OrderDetailResponse, but it needs the data list to hold at least
     * one order: only get(0) is read, and any further orders are ignored. The result flag is set
     * to true unconditionally.
     */
    public static FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, OrderDetailResponse response, boolean encrypt) throws Exception {
        FullOrder fullOrder = new FullOrder();
        fullOrder.setBody(response.getBody());
        fullOrder.setMsg(response.getMessage());
        fullOrder.setResult(true);


        //主订单
        PlatOrderHeader header = new PlatOrderHeader();
        OrderDataDes orderDataDes = response.getData();
        Order order = orderDataDes.getList().get(0);
        // A new random GUID is made on every call, so mapping the same order twice gives two
        // different OrderGuid values. Each detail copies this GUID to link back to the header.
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setShopIdentifier(ShopIdentification);
        header.setTenantRowId(TenantRowId);
        header.setTid(order.getOrder_id());
        header.setStatus(JinRiTouTiaoMapStatus.getOrderStatus(order.getOrder_status()));
        header.setBuyerMessage(order.getBuyer_words());
        header.setBuyerMemo(order.getBuyer_words());
        header.setBuyerAlipayNo(order.getPost_tel());
        header.setBuyerNick(order.getPost_receiver());
        header.setSellerMemo(order.getSeller_words());
        header.setPayTime(JinRiTouTiaoMapStatus.integerToDate(Integer.valueOf(order.getCreate_time())));
        header.setPlatCreated(JinRiTouTiaoMapStatus.integerToDate(Integer.valueOf(order.getCreate_time())));
        // Timestamps arrive as strings and are parsed with Integer.valueOf. A non-numeric or empty
        // value throws NumberFormatException, which GetFullOrder logs and rethrows.
        header.setModified(JinRiTouTiaoMapStatus.integerToDate(Integer.valueOf(order.getUpdate_time())));
        header.setCreated(JinRiTouTiaoMapStatus.integerToDate(Integer.valueOf(order.getCreate_time())));
        header.setPayType(JinRiTouTiaoMapStatus.getPayType(order.getPay_type()));
        //0: 货到付款, 1: 微信支付, 2: 支付宝支付
        if (order.getPay_type().equals("0")) {
            header.setCodStatus("1");
            header.setType("cod");
            //此处应该是货到付款的金额
            header.setBuyerCodFee(Double.valueOf(order.getOrder_total_amount()) / 100);
        }
        //实付金额
        header.setPayment(Double.valueOf(order.getOrder_total_amount()) / 100);
        header.setBuyerRate(order.getIs_comment().equals("1") ? true : false);
        //邮费
        header.setPostFee(Double.valueOf(order.getPost_amount()) / 100);
        // HasPostFee is true only when the computed post fee is strictly above zero, so 0.0 gives
        // false.
        header.setHasPostFee(header.getPostFee() > 0 ? true : false);
        //收货人姓名
        header.setReceiverName(order.getPost_receiver());
        PostAddr postAddr = order.getPost_addr();
        header.setReceiverState(postAddr.getProvince().getName());
        header.setReceiverCity(postAddr.getCity().getName());
        header.setReceiverDistrict(postAddr.getTown().getName());
        // The full address joins province, city, town and detail with single spaces, using the
        // same names that were just stored in the separate receiver fields.
        header.setReceiverAddress(JinRiTouTiaoMapStatus.getAddress(postAddr.getProvince().getName(), postAddr.getCity().getName(), postAddr.getTown().getName(), postAddr.getDetail()));
        header.setReceiverZip(order.getPost_code());
        header.setReceiverMobile(order.getPost_tel());
        header.setReceiverPhone(order.getPost_tel());
        header.setExpressNumber(order.getLogistics_code());
        // logistics_time and logistics_id are parsed as integers only when present, so an order
        // not shipped yet keeps the defaults.
        if (order.getLogistics_time() != null && !order.getLogistics_time().isEmpty())
            header.setConsignTime(JinRiTouTiaoMapStatus.integerToDate(Integer.valueOf(order.getLogistics_time())));
        if (order.getLogistics_id() != null && !order.getLogistics_id().isEmpty())
            header.setSpecifiedExpressRowId(Integer.valueOf(order.getLogistics_id()));

        //优惠金额
        header.setDiscountFee((Double.valueOf(order.getShop_coupon_amount()) + Double.valueOf(order.getCoupon_amount())) / 100);
        order.getCancel_reason();
        order.getCoupon_info();
        order.getReceipt_time();
        order.getShop_id();
        order.getUrge_cnt();



        //子订单
        List<PlatOrderDetail> details = new ArrayList<>();
        List<OrderDetail> orderDetailList = order.getChild();
        // Each child order becomes one detail line that shares the header's tenant and tid and
        // gets its own GUID.
        for (OrderDetail detail : orderDetailList) {
            PlatOrderDetail platOrderDetail = new PlatOrderDetail();
            platOrderDetail.setOrderGuid(header.getOrderGuid());
            platOrderDetail.setOrderDetailGuid(UUID.randomUUID().toString());
            platOrderDetail.setTenantRowId(header.getTenantRowId());
            platOrderDetail.setTid(header.getTid());
            platOrderDetail.setOid(detail.getOrder_id());
            // Payment is the combo price times the combo count, divided by 100: "1990" times "2"
            // gives 39.8. TotalFee is taken separately from total_amount, so the two values are
            // not checked against each other.
            platOrderDetail.setPayment(Double.valueOf(detail.getCombo_amount()) * Double.valueOf(detail.getCombo_num()) / 100);
            platOrderDetail.setTotalFee(Double.valueOf(detail.getTotal_amount()) / 100);
            platOrderDetail.setDiscountFee((Double.valueOf(detail.getCoupon_amount()) + Double.valueOf(detail.getShop_coupon_amount())) / 100);
            platOrderDetail.setModified(JinRiTouTiaoMapStatus.integerToDate(Integer.valueOf(detail.getUpdate_time())));
            // The status and the refund status both come from the same child order_status through
            // different maps. For example, "12" gives TRADE_CLOSED and "CLOSED".
            platOrderDetail.setStatus(JinRiTouTiaoMapStatus.getOrderStatus(detail.getOrder_status()));
            platOrderDetail.setNumIid(detail.getProduct_id());
            platOrderDetail.setSkuId(detail.getCombo_id());
            platOrderDetail.setOuterIid(detail.getProduct_name());
            platOrderDetail.setNum(Integer.valueOf(detail.getCombo_num()));
            platOrderDetail.setPrice(Double.valueOf(detail.getCombo_amount()) / 100);
            platOrderDetail.setBuyerNick(detail.getBuyer_words());
            platOrderDetail.setBuyerRate(detail.getIs_comment().equals("1") ? true : false);
            platOrderDetail.setRefundStatus(JinRiTouTiaoMapStatus.getRefundStatus(detail.getOrder_status()));
            platOrderDetail.setOuterSkuId("");
            platOrderDetail.setExpressNumber(detail.getLogistics_code());
            platOrderDetail.setExpressFee(Double.valueOf(detail.getPost_amount()) / 100);

            detail.getCancel_reason();//取消原因
            detail.getCode();
            detail.getCoupon_info();
            detail.getCoupon_meta_id();
            detail.getCreate_time();
            detail.getLogistics_id();
            detail.getOut_sku_id();
            detail.getLogistics_time();
            detail.getOut_product_id();
            detail.getReceipt_time();
            detail.getSeller_words();
            detail.getShop_id();
            detail.getSpec_desc();
            detail.getUrge_cnt();
            detail.getUser_name(); //下单账户
            detail.getPay_type();//商品支付类型
            detail.getPid();
            detail.getPostAddr();//收货人地址
            detail.getPost_code(); //邮编
            detail.getPost_receiver(); //收货人
            detail.getPost_tel(); //收货人电话

            details.add(platOrderDetail);
        }
        fullOrder.setPlatOrderHeader(header);
        fullOrder.setPlatOrderDetails(details);
        return fullOrder;
    }
}
