/*
 * Fetches one DangDang order by its id and converts it into a FullOrder: a PlatOrderHeader built
 * from the order's buyer, delivery, receipt and state fields, plus one PlatOrderDetail per item
 * that shares the header's generated order GUID and tid. When encrypt is set, buyer and receiver
 * personal fields go through SecurityUtil.encrypt keyed by the tenant. Promotion, service and
 * pay-type lists are always set empty. An unsuccessful response or any exception during fetching
 * or mapping gives a null result. StringToDate is the lenient parser used for the created and
 * modified times.
 */
package com.qs.PlatUtils.plat.DangDang;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.utils.ExceptionTool;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.dangdang.domain.OrderDetail;
import com.qs.platforms.dangdang.domain.OrderItemInfo;
import com.qs.platforms.dangdang.request.DangDangOrderDetailRequest;
import com.qs.platforms.dangdang.response.DangDangOrderDetailResponse;
import com.qs.platforms.helper.DateHelper;
import com.qs.platforms.helper.StringHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.apache.log4j.Logger;

public class DangDangFullOrderGet {
	private static final Logger logger = Logger.getLogger(DangDangFullOrderGet.class);
    /// <summary>
    /// 获取当当网交易信息
    /// </summary>
    public FullOrder GetFullOrder(String Appkey,String AppSecret,String SessionKey,String ShopIdentification,Long TenantRowId,String Tid,boolean encrypt)
    {
        FullOrder result=null;
        DangDangOrderDetailRequest request = new DangDangOrderDetailRequest();
        request.setAuthorize(Appkey, AppSecret, SessionKey);
        // Tid must be a numeric string; this parse sits outside the try, so a non-numeric id
        // throws to the caller instead of returning null.
        request.setOrderId(Long.parseLong(Tid));
        try
        {
            DangDangOrderDetailResponse response = request.getResponse();
            // An unsuccessful response skips all mapping and leaves result null, the same outcome
            // as a caught exception.
            if (response.isSuccess())
            {
                result= new FullOrder();
                OrderDetail trade = response.getOrderDetail();
                PlatOrderHeader header = new PlatOrderHeader();
                // A new random GUID on every call, so fetching the same order twice gives two
                // different header GUIDs; each detail copies this one to link back to the header.
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentifier(ShopIdentification);
                header.setBuyerMessage(trade.getMessage());
                if (trade.getSendGoods()!=null)
                {
                    // The mode text is matched by substring: text containing 特快专递 maps through
                    // DeliveryMap to EMS, text containing 普通快递 becomes express directly, and
                    // anything else is passed whole to DeliveryMap, which returns unknown modes
                    // unchanged.
                    if (trade.getSendGoods().getSendGoodsMode().contains("特快专递"))
                        header.setShippingType(DeliveryMap.MapDelivery("特快专递"));
                    else if (trade.getSendGoods().getSendGoodsMode().contains("普通快递"))
                        header.setShippingType("express");
                    else
                        header.setShippingType(DeliveryMap.MapDelivery(trade.getSendGoods().getSendGoodsMode()));
                }
                // The DangDang numeric state is trimmed and translated by MapTaobaoStatus; codes
                // it does not know are stored raw.
                header.setStatus(MapTaobaoStatus.GetMapTaobaoStatus(trade.getOrderState()));
                header.setSellerMemo(trade.getRemark());
                // StringToDate returns null for an unparsable or null time, so Modified may end up
                // null without any error.
                header.setModified(StringToDate(trade.getLastModifyTime()));
                //加密begin
                String buyerNick = trade.getSendGoods().getConsigneeName();
                if (encrypt) {//如果需要加密
                	// Names, addresses and the landline use the simple encryption type; only the
                	// receiver mobile uses the phone type.
                	buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
				}
                header.setBuyerNick(buyerNick);
                //加密end
                if (!StringHelper.isEmpty(trade.getPaymentDate()))
                    header.setPayTime(DateHelper.parse(trade.getPaymentDate(), "yyyy-MM-dd HH:mm:ss"));
                else
                    header.setPayTime(new Date());
                // Creation time comes from the first entry of the operation list, so an empty list
                // throws, which is caught and turns the whole result into null.
                header.setCreated(StringToDate(trade.getOperateList().get(0).getOperateTime()));
                header.setTid(trade.getOrderID());
                header.setAlipayNo("");
                // Payment is the total bargain price; when that is 0 it falls back to real paid
                // amount minus gift card charge, e.g. paid 120.00 with a 20.00 charge gives
                // 100.00. Every amount string must parse as a double, or the call returns null.
                double payment=Double.parseDouble(trade.getBuyer().getTotalBarginPrice());
                if (payment==0)
                    payment=Double.parseDouble(trade.getBuyer().getRealPaidAmount())-Double.parseDouble(trade.getGiftCardCharge());
                header.setPayment(payment);
                // Discount fee is the sum of five deductions: promotion, points, gift certificate,
                // gift card money and activity.
                header.setDiscountFee(Double.parseDouble(trade.getBuyer().getPromoDeductAmount())+Double.parseDouble(trade.getBuyer().getPointDeductionAmount())+Double.parseDouble(trade.getBuyer().getGiftCertMoney())
                                     +Double.parseDouble(trade.getBuyer().getGiftCardMoney())+Double.parseDouble(trade.getBuyer().getActivityDeductAmount()));
                
                // Total fee is set equal to payment, not payment plus discount or postage.
                header.setTotalFee(payment );
                header.setPostFee(Double.parseDouble(trade.getBuyer().getPostage()));
                //加密begin
				String buyerAlipayNo = trade.getSendGoods()
						.getConsigneeMobileTel();
                // The Alipay number field carries the consignee mobile number, encrypted with the
                // simple type like the names.
                if (encrypt) {//如果需要加密
                	buyerAlipayNo = SecurityUtil.encrypt(TenantRowId, buyerAlipayNo, SecurityUtil.SecurityTypeEnum.simple);
				}
                header.setBuyerAlipayNo(buyerAlipayNo);
                //加密end
                //加密begin
				String receiverName = trade.getSendGoods().getConsigneeName();
                if (encrypt) {//如果需要加密
                	receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
				}
                header.setReceiverName(receiverName);
                //加密end
                header.setReceiverState(trade.getSendGoods().getConsigneeAddr_Province());
                header.setReceiverCity(trade.getSendGoods().getConsigneeAddr_City());
                header.setReceiverDistrict(trade.getSendGoods().getConsigneeAddr_Area());
                String consigneeAddr = trade.getSendGoods().getConsigneeAddr();
                String  addrArea=trade.getSendGoods().getConsigneeAddr_Area()+"，";
                // Keeps the text after "<area>，" (full-width comma). For example, "A省B市C区，D路" with
                // area "C区" gives "D路"; without "<area>，" the whole address is kept.
                String addr=consigneeAddr.contains(addrArea)?consigneeAddr.substring(consigneeAddr.indexOf(addrArea)+addrArea.length()):consigneeAddr;
                //加密begin
                if (encrypt) {//如果需要加密
                	// Only the street part left after trimming is encrypted; province, city,
                	// district and zip stay in clear text.
                	addr = SecurityUtil.encrypt(TenantRowId, addr, SecurityUtil.SecurityTypeEnum.simple);
				}
                header.setReceiverAddress(addr);
                //加密end
                header.setReceiverZip(trade.getSendGoods().getConsigneePostcode());
                //加密begin
				String receiverMobile = trade.getSendGoods()
						.getConsigneeMobileTel();
                if (encrypt) {//如果需要加密
                	// The mobile is the one field encrypted with the phone type.
                	receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
				}
                header.setReceiverMobile(receiverMobile);
                //加密end
                //加密begin
				String receiverPhone = trade.getSendGoods()
						.getConsigneeTel();
                if (encrypt) {//如果需要加密
                	receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
				}
                header.setReceiverPhone(receiverPhone);
                //加密end
                header.setRecordTime(new Date());
                // InvoiceName joins receipt name, details and money, each followed by a semicolon,
                // with null parts left empty: name "X", null details and money 50 give "X;;50;".
                // getReceipt() itself is dereferenced each time.
                if (trade.getReceipt().getReceiptName()!=null)
                    header.setInvoiceName(trade.getReceipt().getReceiptName()+";");
                else
                    header.setInvoiceName(";");
                if (trade.getReceipt().getReceiptDetails()!=null)
                    header.setInvoiceName(header.getInvoiceName()+trade.getReceipt().getReceiptDetails()+";");
                else
                    header.setInvoiceName(header.getInvoiceName()+";");
                if (trade.getReceipt().getReceiptMoney()!=null)
                    header.setInvoiceName(header.getInvoiceName()+ trade.getReceipt().getReceiptMoney()+";");
                else
                    header.setInvoiceName(header.getInvoiceName()+";");
                header.setTenantRowId(TenantRowId);
                // PayType and Type both receive the same mapped buyer pay mode, e.g. 货到付款 becomes
                // COD.
                header.setPayType(PayTypeMap.MapPayType(trade.getBuyer().getBuyerPayMode()));
                header.setType(PayTypeMap.MapPayType(trade.getBuyer().getBuyerPayMode()));
                result.setPlatOrderHeader(header);
                result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
                for (OrderItemInfo order : trade.getItemsList())
                {
                    PlatOrderDetail detail = new PlatOrderDetail();
                    detail.setOrderGuid(header.getOrderGuid());
                    detail.setOrderDetailGuid(UUID.randomUUID().toString());
                    detail.setTid(header.getTid());
                    // Total fee and payment are both count times unit price, e.g. 3 × 12.5 = 37.5,
                    // while price holds the market price; count must also be an integer string for
                    // setNum.
                    detail.setTotalFee(Double.parseDouble(order.getOrderCount())*Double.parseDouble(order.getUnitPrice()));
                    detail.setPayment(Double.parseDouble(order.getOrderCount())*Double.parseDouble(order.getUnitPrice()));
                    detail.setSkuId(order.getItemID());
                    detail.setSkuPropertiesOriginalName("");
                    detail.setNum(Integer.parseInt(order.getOrderCount()));
                    detail.setNumIid(order.getItemID());
                    detail.setTitle(order.getItemName());
                    detail.setPrice(Double.parseDouble(order.getMarketPrice()));
                    detail.setOuterSkuId(order.getOuterItemID());
                    detail.setRecordTime(new Date());
                    // Per-item coupon and platform discounts are fixed at 0 here; order-level
                    // discounts live only in the header's DiscountFee.
                    detail.setOrderCouponDiscount(0.0);
                    detail.setOrderPlatformDiscount(0.0);
                    detail.setTenantRowId(TenantRowId);
                    result.getPlatOrderDetails().add(detail);
                }
                // These three collections are always set to empty lists by this mapper rather than
                // left null.
                result.setPlatOrderDetailPromotions(new ArrayList<>());  
                result.setPlatOrderServices(new ArrayList<>());
                result.setPlatOrderPayTypes(new ArrayList<>());
            } 
            
        }
        catch (Exception ex)
        {
            // Any failure, including a null nested field or a bad number, is logged and reduced to
            // a null result, discarding the partly built order.
            logger.error(ExceptionTool.getErrorInfoFromException(ex), ex);
            result=null;
        }
        return result;
    }
    /**
     * Parses yyyy-MM-dd HH:mm:ss with a new SimpleDateFormat per call, since that class is not
     * thread-safe; any failure, including null input, is swallowed and returns null.
     */
    public static Date StringToDate(String time)
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date ctime = null;
        try
        {
            ctime = formatter.parse(time);
        }
        catch (Exception ex)
        { }
        return ctime;
    } 
}
