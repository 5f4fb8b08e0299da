/*
 * Fetches one ICBC order by its id and turns the reply into a FullOrder holding a header, item
 * lines, one pay record and a promotion. GetFullOrder sends the request with the app credentials
 * and hands a successful response to GetFullOrderFromReponse, while a failure that carries a
 * message is logged and thrown. The converter reads only the first order in the reply. When asked,
 * it masks the receiver's name, phones and address through SecurityUtil, keyed by the tenant.
 */
package com.qs.PlatUtils.plat.GongHang;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.ICBC.domin.entity.Consignee;
import com.qs.platforms.ICBC.domin.entity.Invoice;
import com.qs.platforms.ICBC.domin.entity.OrderInfo;
import com.qs.platforms.ICBC.domin.entity.Payment;
import com.qs.platforms.ICBC.domin.entity.ProductInfo;
import com.qs.platforms.ICBC.request.OrderDetailsRequest;
import com.qs.platforms.ICBC.response.OrderDetailsResponse;
import com.qs.platforms.helper.DateHelper;
import com.qs.platforms.helper.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

//工行订单获取
public class GongHangFullOrderGet {
    private static final Logger logger = Logger.getLogger(GongHangFullOrderGet.class);
    /**
     * Returns null, without throwing, when the platform reports failure but gives no ret_msg.
     * Every exception, including the one built from ret_msg, passes through the catch, so it is
     * logged once before being rethrown.
     */
    public FullOrder GetFullOrder(String app_key, String app_secret,String auth_code, String ShopIdentification, Long TenantRowId, String Tid,boolean encrypt) throws Exception {
        FullOrder result = null;
        try {
            OrderDetailsRequest request = new OrderDetailsRequest();
            request.setApp_key(app_key);
            request.setApp_secret(app_secret);
            request.setAuth_code(auth_code);
            request.setOrder_ids(Tid);
            OrderDetailsResponse response = request.getResponse();
            if (response.isSuccess()) {
                result = this.GetFullOrderFromReponse(ShopIdentification,TenantRowId,response,encrypt);
            } else {
                if (response.getError().getRet_msg()!=null) {
                    throw new Exception(response.getError().getRet_msg());
                }
            }
            return result;
        } catch (Exception ex) {
            logger.error("工行获取单个订单错误："+ex.getMessage());
            throw ex;
        }
    }

    /**
     * Starts from empty containers so a caller can read every list and the promotion even when the
     * reply carries no order; the raw body is kept alongside. Only the first OrderInfo is read, so
     * any further orders in the same reply are dropped.
     */
    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, OrderDetailsResponse response,boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
        result.setBody( response.getBody());
        result.setPlatOrderHeader(new PlatOrderHeader());
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        result.setPlatOrderPromotion(new PlatOrderPromotion());
        result.setPlatOrderDetailPromotions(new ArrayList<>());
        result.setPlatOrderServices(new ArrayList<>());
        result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
        // A null or empty order list leaves the placeholder header from above in place.
        if (response.getOrder() != null && !response.getOrder().isEmpty()) {
            OrderInfo orderInfo = response.getOrder().get(0);
            PlatOrderHeader header = new PlatOrderHeader();
            // The guid is random for each conversion, so converting the same reply twice gives two
            // different guids; the pay record below copies it to link back to this header.
            header.setOrderGuid(UUID.randomUUID().toString());
            header.setShopIdentifier(ShopIdentification);
            //订单状态
            header.setStatus(MapGongHangStatus.GetMapGongHangStatus(orderInfo.getOrder_status()));
            //买家备注
            header.setBuyerMemo(orderInfo.getOrder_buyer_remark());
            //备注
            header.setSellerMemo(orderInfo.getOrder_seller_remark());

            //生成时间
            header.setCreated( DateHelper.parse(orderInfo.getOrder_create_time(),"yyyy-MM-dd HH:mm:ss"));
            //修改时间
            header.setModified(DateHelper.parse(orderInfo.getOrder_modify_time(),"yyyy-MM-dd HH:mm:ss"));

            // 订单总金额
            header.setTotalFee(orderInfo.getOrder_amount());
            //交易ID
            header.setTid(orderInfo.getOrder_id());
            //买家名
            header.setBuyerNick(orderInfo.getOrder_buyer_name());
            //发票信息
            Invoice invoice = orderInfo.getInvoice();
            if (invoice != null) {
                //发票抬头
                header.setInvoiceName(invoice.getInvoice_title());
                header.setBuyerRegisterNo(invoice.getTaxpayer_id());
                //发票内容
                header.setInvoiceMemo(invoice.getInvoice_content());
            }
            //收货人信息
            Consignee consignee = orderInfo.getConsignee();
            // Without a consignee the receiver fields stay unset; with one, the province, city and
            // district are always stored in the clear.
            if (consignee != null) {
                String receiverName = consignee.getConsignee_name();
                // When encrypt is set, the name, phone and address use the simple SecurityUtil
                // mode while the mobile uses the phone mode; each is keyed by TenantRowId.
                if( encrypt)
                {
                    receiverName= SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
                }
                header.setReceiverName(receiverName);
                String receiverPhone =consignee.getConsignee_phone();
                if(encrypt)
                {
                    receiverPhone= SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
                }
                //电话
                header.setReceiverPhone(receiverPhone);
                String receiverMobile = consignee.getConsignee_mobile();
                if(encrypt)
                {
                    receiverMobile= SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
                }
                //手机
                header.setReceiverMobile(receiverMobile);
                //所在省
                header.setReceiverState(consignee.getConsignee_province());
                //所在市
                header.setReceiverCity(consignee.getConsignee_city());
                //所在区
                header.setReceiverDistrict(consignee.getConsignee_district());
                String receiverAddress = consignee.getConsignee_address();
                if( encrypt)
                {
                    receiverAddress= SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
                }
                //收货人地址
                header.setReceiverAddress(receiverAddress);
            }
            // The header is attached before items and payment are read, and the payment block
            // below still writes post fee, pay time and payment onto this same object.
            result.setPlatOrderHeader(header);
            //商品明细
            if (!orderInfo.getProducts().isEmpty()) {
                List<ProductInfo> productInfos = orderInfo.getProducts();
                for (ProductInfo productInfo : productInfos) {
                    // Each product becomes one detail with no discount, and its payment and total
                    // fee are price times quantity, e.g. price 12.5 and quantity 3 give 37.5. The
                    // SKU id fills both SkuId and OuterSkuId, and the refund state goes through
                    // GetMapMiJiaRefundStatus.
                    PlatOrderDetail detail = new PlatOrderDetail();
                    //商品ID
                    detail.setNumIid(productInfo.getProduct_id());
                    //商品标题
                    detail.setTitle(productInfo.getProduct_name());
                    //商品规格ID
                    detail.setSkuId(productInfo.getProduct_sku_id());
                    //规格属性
                    detail.setSkuPropertiesName("");
                    //商品数量
                    detail.setNum(productInfo.getProduct_number());
                    //商品金额 单品单价
                    detail.setPrice(productInfo.getProduct_price());

                    //付款金额 累计金额
                    detail.setPayment(productInfo.getProduct_price()*productInfo.getProduct_number());
                    //总金额
                    detail.setTotalFee(detail.getPayment());
                    //优惠金额
                    detail.setDiscountFee(0.0);
                    //商家编码
                    detail.setOuterIid(productInfo.getProduct_code());
                    //商品规格商家ID
                    detail.setOuterSkuId(productInfo.getProduct_sku_id());
                    //售后状态
                    detail.setRefundStatus(MapGongHangStatus.GetMapMiJiaRefundStatus(productInfo.getRefund_process()));
                    result.getPlatOrderDetails().add(detail);
                }
            }
            //支付信息
            Payment payment = orderInfo.getPayment();
            // Without a payment block there is no pay record, the promotion stays the empty
            // default, and the header keeps no post fee, pay time or payment.
            if (payment != null) {
                PlatOrderPayType pay = new PlatOrderPayType();
                //支付金额
                pay.setAmount(payment.getOrder_pay_amount());
                //支付时间，无支付时间时取修改时间
                if (!StringHelper.isEmpty(payment.getOrder_pay_time())) {
                    // An empty pay time falls back to the order's modify time.
                    pay.setPayTime(DateHelper.parse(payment.getOrder_pay_time(),"yyyy-MM-dd HH:mm:ss"));
                } else {
                    pay.setPayTime(DateHelper.parse(orderInfo.getOrder_modify_time(),"yyyy-MM-dd HH:mm:ss"));
                }
                //支付类型
                pay.setPayType("AliPay");
                // The pay type is always AliPay here, whatever the reply holds; the guid ties this
                // record to the header.
                pay.setOrderGuid(header.getOrderGuid());
                result.getPlatOrderPayTypes().add(pay);
                //商家优惠金额
                PlatOrderPromotion platOrderPromotion = new PlatOrderPromotion();
                // The order-level discount replaces the empty promotion set at the start.
                platOrderPromotion.setDiscountFee(payment.getOrder_discount_amount());
                result.setPlatOrderPromotion(platOrderPromotion);
                //邮费
                header.setPostFee(payment.getOrder_freight());
                // The header's pay time follows the same fallback as the pay record, so both are
                // parsed from the same string.
                if (!StringHelper.isEmpty(payment.getOrder_pay_time())) {
                    header.setPayTime(DateHelper.parse(payment.getOrder_pay_time(),"yyyy-MM-dd HH:mm:ss"));
                } else {
                    header.setPayTime(DateHelper.parse(orderInfo.getOrder_modify_time(),"yyyy-MM-dd HH:mm:ss"));
                }
                //实际付款 订单支付金额
                header.setPayment(payment.getOrder_pay_amount());
            }
        }

        return result;
    }

}
