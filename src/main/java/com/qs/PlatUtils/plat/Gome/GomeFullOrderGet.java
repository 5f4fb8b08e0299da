/*
 * Fetches one order by id through OrderOrderGetRequest and converts the response into a FullOrder
 * with a header, line items, a promotion and one payment record. GetFullOrder sends the request
 * and throws with the response code when no order comes back. Otherwise it passes the response to
 * GetFullOrderFromReponse, which does all the mapping. When the encrypt flag is set, the receiver
 * name, phone numbers and address go through SecurityUtil.encrypt, keyed by the tenant, before
 * they are stored. Any failure is logged and rethrown to the caller.
 */
package com.qs.PlatUtils.plat.Gome;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.gome.request.OrderOrderGetRequest;

import gome.open.api.sdk.cloud.client.domain.bridge.client.response.GomeOrderOrderGetResponse;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.ConsigneeVO;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderDetailVO;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class GomeFullOrderGet {
    private static final Logger logger = Logger.getLogger(GomeFullOrderGet.class);

    /**
     * setAuthorize takes the credentials in the order access token, app key, secret. Tid is the
     * order id sent to the platform.
     */
    public FullOrder GetFullOrder(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
  FullOrder result = null;
        try {                  
                    OrderOrderGetRequest request = new OrderOrderGetRequest();
            request.setAuthorize(access_token, app_key, secret);
              request.setOrderId(Tid);
               GomeOrderOrderGetResponse response = request.getResponse();
            OrderVO order = response.getResult();
                 // A null result means the call returned no order. The response code becomes the
                 // exception message, which the catch below logs and rethrows.
                 if (order == null) {
                           throw new Exception(response.getCode());
                }
           result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
              return result;
           } catch (Exception ex) {
              logger.error("国美获取单个订单错误："+ex.getMessage());
             throw ex;
          }
    }

    /**
     * Can also be called directly with a response already in hand. The FullOrder is first given an
     * empty header, empty lists and an empty promotion, so its parts are non-null even when the
     * response holds no order; in that case only the body is filled in.
     */
    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, GomeOrderOrderGetResponse response, boolean encrypt) throws Exception {
        FullOrder result = new FullOrder();
          result.setBody(response.getBody());
            result.setPlatOrderHeader(new PlatOrderHeader());
         result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
         result.setPlatOrderPromotion(new PlatOrderPromotion());
             result.setPlatOrderDetailPromotions(new ArrayList<>());
             result.setPlatOrderServices(new ArrayList<>());
                    result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());
               OrderVO orderInformationGetInfo = response.getResult();
            if (orderInformationGetInfo != null) {
                      PlatOrderHeader header = new PlatOrderHeader();
             header.setOrderGuid(UUID.randomUUID().toString());
                   header.setShopIdentifier(ShopIdentification);
             header.setTid(orderInformationGetInfo.getOrderId());
                      String orderStatus = orderInformationGetInfo.getStatus();
                       // The platform status is mapped through MapGomeStatus, and the pay-status
                       // check below may then override it.
                       header.setStatus(MapGomeStatus.GetMapGomeStatus(orderStatus));
               header.setPayTime(orderInformationGetInfo.getPayTime());
             header.setCreated(orderInformationGetInfo.getOrderTime());
                         header.setModified(orderInformationGetInfo.getOrderTime());
                      header.setConsignTime(orderInformationGetInfo.getPayTime());
             header.setTotalFee(orderInformationGetInfo.getItemTotalPrice());
            header.setPayment(orderInformationGetInfo.getPayment());
            header.setPostFee(orderInformationGetInfo.getFreightPrice());
                              header.setBuyerMemo("");
                      header.setSellerMemo(orderInformationGetInfo.getOpinionDesc());
                  // An unpaid order (pay status "0") is set to WAIT_BUYER_PAY unless its mapped
                  // status is already TRADE_CLOSED, so a closed order stays closed.
                  if (orderInformationGetInfo.getPayStatus().equals("0") && !header.getStatus().equals(EnumOrderStatus.TRADE_CLOSED)) {
                                 header.setStatus(EnumOrderStatus.WAIT_BUYER_PAY);
                 }
                header.setInvoiceType(orderInformationGetInfo.getInvoice());
                   header.setShippingType(orderInformationGetInfo.getTrackingCompany());
                     ConsigneeVO consigneeVO = orderInformationGetInfo.getConsignee();
                        // The consignee name also serves as the buyer nick, so both fields carry
                        // the same encrypted or plain value.
                        String receiverName = consigneeVO.getName();
                     if (encrypt)
                    receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
              header.setReceiverName(receiverName);
              header.setBuyerNick(receiverName);
               // Phone and mobile both come from the consignee's mobile number. The phone copy
               // uses the simple security type and the mobile copy uses the phone type, so the two
               // stored values can differ when encrypt is true.
               String receiverPhone = consigneeVO.getMobilephone();
                   if (encrypt)
                        receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
             header.setReceiverPhone(receiverPhone);
              String receiverMobile = consigneeVO.getMobilephone();
                if (encrypt)
                           receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
                  header.setReceiverMobile(receiverMobile);
             header.setReceiverState(consigneeVO.getProvince());
                    header.setReceiverCity(consigneeVO.getCity());
               header.setReceiverDistrict(consigneeVO.getCounty());
               String address = consigneeVO.getAddress();
                        if (encrypt)
                        address = SecurityUtil.encrypt(TenantRowId, address, SecurityUtil.SecurityTypeEnum.simple);
                  header.setReceiverAddress(address);
                result.setPlatOrderHeader(header);
                // Each line total is count times unit price; for example, 3 items at 19.9 give
                // 59.7. The tenant is copied onto every line.
                OrderDetailVO[] orderDetailVO = orderInformationGetInfo.getOrderDetails();
             List<OrderDetailVO> listOrderDetailVOlist = Arrays.asList(orderDetailVO);
                   if (!ListHelp.IsNullOrEmpty(listOrderDetailVOlist)) {
                    for (OrderDetailVO orderDetail : listOrderDetailVOlist) {
                                    PlatOrderDetail detail = new PlatOrderDetail();
                               detail.setTitle(orderDetail.getItemName());
                             detail.setNum(orderDetail.getCount());
                            detail.setPrice(orderDetail.getPrice());
                             detail.setSkuId(orderDetail.getItemId());
                         detail.setOuterSkuId(orderDetail.getOutId());
                             detail.setTotalFee(orderDetail.getCount().intValue() * orderDetail.getPrice());
                 detail.setTenantRowId(TenantRowId);
                          result.getPlatOrderDetails().add(detail);
               }

             }

             // Coupon value and partial discount are added into one promotion; for example, 5 plus
             // 2.5 gives a discount fee of 7.5. When both are zero, the empty promotion set
             // earlier is kept.
             double discountFee = orderInformationGetInfo.getCouponValue();
                    double partDiscountPrice = orderInformationGetInfo.getPartDiscountPrice();
               if (discountFee > 0 || partDiscountPrice > 0) {
                          PlatOrderPromotion platOrderPromotion = new PlatOrderPromotion();
                   platOrderPromotion.setDiscountFee(discountFee + partDiscountPrice);
                     result.setPlatOrderPromotion(platOrderPromotion);
                      }

                // Exactly one payment record is added. It covers the full payment at the pay time,
                // is labelled AliPay, and is tied to the header through its GUID.
                PlatOrderPayType pay = new PlatOrderPayType();
                    pay.setAmount(orderInformationGetInfo.getPayment());
                    pay.setPayType("AliPay");
                    pay.setPayTime(orderInformationGetInfo.getPayTime());
                      pay.setOrderGuid(header.getOrderGuid());
                     result.getPlatOrderPayTypes().add(pay);
         }

            return result;
      }

}
