/*
 * Fetches one JuanPi order by its number and turns the response into a FullOrder holding a header,
 * item lines, an order-level promotion and one payment record. GetFullOrder fills a
 * JuanPiOrderGetRequest, takes its response and, on success, hands it to GetFullOrderFromReponse,
 * which can also be called on its own with a response already in hand. When encrypt is true,
 * personal buyer and receiver fields pass through SecurityUtil.encrypt keyed by the tenant id. The
 * header's generated guid is copied onto the payment record, which ties the two together.
 */
package com.qs.PlatUtils.plat.JuanPi;

import com.qs.PlatUtils.DateHelp;
import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.entity.PlatOrderPromotion;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.ListHelp;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.StringHelper;
import com.qs.platforms.juanpi.domain.JuanPiOrder;
import com.qs.platforms.juanpi.domain.JuanPiOrderGoods;
import com.qs.platforms.juanpi.request.JuanPiOrderGetRequest;
import com.qs.platforms.juanpi.response.JuanPiOrderGetResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 卷皮订单详情获取
 */
public class JuanPiFullOrderGet {

    private static final Logger logger = Logger.getLogger(JuanPiFullOrderGet.class);

    /**
     * 获取完整订单信息
     *
     * @param app_key            开发者APPKEY
     * @param app_secret         开发者密钥
     * @param app_token          令牌
     * @param ShopIdentification 店铺标识
     * @param TenantRowId        租户标识
     * @param Tid                订单编号
     * @param encrypt            是否加密
     * @return FullOrder 完整订单
     * @throws Exception 异常信息
     */
    public FullOrder GetFullOrder(String app_key, String app_secret, String app_token, String ShopIdentification, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
        // Stays null when the call fails without info text, so the caller gets null rather than an
        // exception; on success it holds the mapped order.
        FullOrder result = null;
        try {
            JuanPiOrderGetRequest juanPiOrderGetRequest = new JuanPiOrderGetRequest();
            juanPiOrderGetRequest.setApp_jCusKey(app_key);
            juanPiOrderGetRequest.setApp_secret(app_secret);
            juanPiOrderGetRequest.setApp_token(app_token);
            juanPiOrderGetRequest.setjOrderNo(Tid);

            JuanPiOrderGetResponse response = juanPiOrderGetRequest.getResponse();
            if (response.isSuccess()) {
                result = GetFullOrderFromReponse(ShopIdentification, TenantRowId, response, encrypt);
            } else if (response.getInfo() != null) {
                // A failed response that carries info text becomes an exception with that text;
                // the catch below logs it and rethrows it.
                throw new Exception("返回状态码：" + response.getInfo());
            }
        } catch (Exception ex) {
            // Every exception from the block, including the one thrown above, is logged with its
            // message and rethrown as is, so the caller still sees the original type.
            logger.error("卷皮获取单个订单错误：" + ex.getMessage());
            throw ex;
        }
        return result;
    }

    /**
     * 订单详情赋值
     *
     * @param ShopIdentification 店铺标识
     * @param TenantRowId        租户标识
     * @param response           获取的订单详情响应类
     * @param encrypt            是否加密
     * @return FullOrder 完整订单
     * @throws Exception 异常信息
     */
    public FullOrder GetFullOrderFromReponse(String ShopIdentification, Long TenantRowId, JuanPiOrderGetResponse response, boolean encrypt) throws Exception {
        // All containers are set before the data check, so a response without order data still
        // yields the raw body plus an empty, non-null header, lists and promotion.
        FullOrder result = new FullOrder();
        result.setBody(response.getBody());
        result.setPlatOrderHeader(new PlatOrderHeader());
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        result.setPlatOrderPromotion(new PlatOrderPromotion());
        result.setPlatOrderDetailPromotions(new ArrayList<>());
        result.setPlatOrderServices(new ArrayList<>());
        result.setPlatOrderPayTypes(new ArrayList<PlatOrderPayType>());

        JuanPiOrder juanPiOrder = response.getData();
        if (juanPiOrder != null) {
            PlatOrderHeader header = new PlatOrderHeader();
            // Each call makes a fresh random guid, so mapping the same order twice gives two
            // different guids; the payment record below reuses this one.
            header.setOrderGuid(UUID.randomUUID().toString());
            header.setShopIdentifier(ShopIdentification);
            header.setTid(juanPiOrder.getOrderno());

            //状态
            String orderStatus = juanPiOrder.getStatus();
            // The raw status is stored only after translation by MapJuanPiStatus.
            header.setStatus(MapJuanPiStatus.GetMapJuanPiStatus(orderStatus));

            //支付时间
            header.setPayTime(DateHelp.transferStrToDate(juanPiOrder.getPaytime(), ""));
            header.setCreated(DateHelp.transferStrToDate(juanPiOrder.getCreatetime(), ""));
            //修改时间
            header.setModified(DateHelp.transferStrToDate(juanPiOrder.getModifytime(), ""));

            //发货时间
            header.setConsignTime(DateHelp.transferStrToDate(juanPiOrder.getShiptime(), ""));

            //总金额
            header.setTotalFee(DataParseHelper.SafeParseDouble(juanPiOrder.getPayamount()));

            //实付金额
            header.setPayment(DataParseHelper.SafeParseDouble(juanPiOrder.getRealmoney()));

            //运费
            header.setPostFee(DataParseHelper.SafeParseDouble(juanPiOrder.getPayexpress()));

            //优惠金额
            header.setDiscountFee(DataParseHelper.SafeParseDouble(juanPiOrder.getDiscount()));

            //买家留言
            header.setBuyerMemo(juanPiOrder.getRemark());

            //卖家备注
            header.setSellerMemo(juanPiOrder.getSellremark());

            //获取收件人信息
            //买家账号
            String buyerNick = juanPiOrder.getUsername();
            // With encrypt set, the buyer nick, receiver name, phone and address use the simple
            // type and the mobile uses the phone type, all keyed by TenantRowId; the area parts
            // below stay plain.
            if (encrypt) {
                buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setBuyerNick(buyerNick);

            //收件人名称
            String receiverName = juanPiOrder.getBuyername();
            if (encrypt) {
                receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverName(receiverName);

            //固定电话
            String receiverPhone = juanPiOrder.getBuyertel();
            if (encrypt) {
                receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverPhone(receiverPhone);

            //收件人手机号
            String receiverMobile = juanPiOrder.getBuyerphone();
            if (encrypt) {
                receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
            }
            header.setReceiverMobile(receiverMobile);

            //收件人省市区
            String juanPiOrderNewArea = juanPiOrder.getNew_area();
            if (!StringHelper.isEmpty(juanPiOrderNewArea)) {
                // Split on a literal pipe, escaped because split takes a regex. For "A|B|C" the
                // state is A, the city B and the district C; "A|B" leaves the district unset, and
                // parts past the third are ignored.
                String[] newArea = juanPiOrderNewArea.split("\\|");
                if (newArea != null && newArea.length > 0) {
                    if (newArea.length > 0)
                        header.setReceiverState(newArea[0]);
                    if (newArea.length > 1)
                        header.setReceiverCity(newArea[1]);
                    if (newArea.length > 2)
                        header.setReceiverDistrict(newArea[2]);
                }

            }

            //收件人地址
            String receiverAddress = juanPiOrder.getBuyeraddress();
            if (encrypt) {
                receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
            }
            header.setReceiverAddress(receiverAddress);

            //订单头赋值
            result.setPlatOrderHeader(header);

            //获取宝贝列表
            List<JuanPiOrderGoods> juanPiOrderGoodsList = juanPiOrder.getGoodslist();
            // A null or empty goods list leaves the detail list empty, but the promotion and
            // payment are still built.
            if (!ListHelp.IsNullOrEmpty(juanPiOrderGoodsList)) {
                for (JuanPiOrderGoods juanPiOrderGoods : juanPiOrderGoodsList) {
                    PlatOrderDetail detail = new PlatOrderDetail();

                    //宝贝ID
                    detail.setNumIid(juanPiOrderGoods.getGoodsid());

                    //宝贝名称
                    detail.setTitle(juanPiOrderGoods.getGoodsname());

                    //宝贝数量
                    detail.setNum(DataParseHelper.SafeParseInt(juanPiOrderGoods.getGoodsnum()));

                    //宝贝价格
                    detail.setPrice(DataParseHelper.SafeParseDouble(juanPiOrderGoods.getGoodsprice()));

                    //商品规格ID
                    detail.setSkuId(juanPiOrderGoods.getGoods_sku_id());

                    //宝贝图片地址
                    detail.setPic_Path(juanPiOrderGoods.getGoodsimg());

                    //商家编码
                    detail.setOuterSkuId(juanPiOrderGoods.getGoodsno());

                    //外部宝贝编码
                    detail.setOuterIid(juanPiOrderGoods.getGoodsid());

                    //总金额
                    detail.setTotalFee(DataParseHelper.SafeParseDouble(juanPiOrderGoods.getGoodsnum()) * DataParseHelper.SafeParseDouble(juanPiOrderGoods.getGoodsprice()));

                    //租户标识
                    detail.setTenantRowId(TenantRowId);

                    //规格描述
                    detail.setSkuPropertiesName(juanPiOrderGoods.getGoodszvalue());
                    result.getPlatOrderDetails().add(detail);
                }
            }

            //折扣赋值
            double discountFee = DataParseHelper.SafeParseDouble(juanPiOrder.getDiscount());
            // Only a positive discount replaces the empty promotion set earlier; zero or a
            // negative value keeps the empty one.
            if (discountFee > 0) {
                PlatOrderPromotion platOrderPromotion = new PlatOrderPromotion();
                platOrderPromotion.setDiscountFee(discountFee);
                result.setPlatOrderPromotion(platOrderPromotion);
            }

            //支付信息
            PlatOrderPayType pay = new PlatOrderPayType();
            // One payment record per order, always labelled AliPay, carrying the order's payamount
            // and pay time.
            pay.setAmount(DataParseHelper.SafeParseDouble(juanPiOrder.getPayamount()));
            pay.setPayType("AliPay");
            pay.setPayTime(DateHelp.transferStrToDate(juanPiOrder.getPaytime(), ""));
            // Copying the header guid links this payment to the header built above.
            pay.setOrderGuid(header.getOrderGuid());
            result.getPlatOrderPayTypes().add(pay);
        }
        return result;
    }
}
