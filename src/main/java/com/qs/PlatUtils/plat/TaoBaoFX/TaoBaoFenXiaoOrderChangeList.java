/*
 * Pulls Taobao distribution purchase orders from the API and turns each one into a FullOrder with
 * a header and line items. GetChangeList and GetChangeListByTcOrderId run the same paging loop and
 * differ only in which id a given Tid is sent as. Both hand every returned purchase order to
 * GetFullOrderFromResponse. That method copies the fields, optionally encrypts receiver and
 * payment-account data per tenant, and renames refund statuses on each line. The two date helpers
 * stand alone and are not called by the other methods.
 */
package com.qs.PlatUtils.plat.TaoBaoFX;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.helper.StringHelper;
import com.qs.platforms.taobao.sdk.request.FenxiaoOrdersGetRequest;
import com.taobao.api.response.FenxiaoOrdersGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 淘宝分销变更列表
 */
public class TaoBaoFenXiaoOrderChangeList {

    private static final Logger logger = Logger.getLogger(TaoBaoFenXiaoOrderChangeList.class);

    /**
     * 获取变更列表
     *
     * @param Appkey                店铺的AppKey
     * @param AppSecret             店铺的AppSecret
     * @param SessionKey            淘宝的SessionKey
     * @param ShopIdentification    自定义的店铺标识
     * @param TenantRowId           店铺对应的租户Id
     * @param StartModified         开始时间
     * @param EndModified           结束时间
     * @param Tid                   订单号
     * @param encrypt               是否对个人隐私信息加密
     * @return
     * @throws Exception
     */
    public List<FullOrder> GetChangeList(String Appkey,
                                         String AppSecret,
                                         String SessionKey,
                                         String ShopIdentification,
                                         Long TenantRowId,
                                         Date StartModified,
                                         Date EndModified,
                                         String Tid,
                                         boolean encrypt)
            throws Exception {
        List<FullOrder> result = null;
        // The upper bound is only a guard; the loop really ends when the page count from the
        // latest response is reached, or when an exception is thrown.
        long maxpages = 99999999999999L;
        result = new ArrayList<FullOrder>();
        try {
            // i is zero-based; the page number sent to the API is i + 1.
            for (long i = 0; i < maxpages; i++) {
                FenxiaoOrdersGetRequest request = new FenxiaoOrdersGetRequest();
                // A new request object is built and authorised on every iteration, so no request
                // state carries over between pages.
                request.setAuthorize(Appkey, AppSecret, SessionKey);
                //构造请求参数
                if (Tid != null && !Tid.isEmpty()) {
                    // With a Tid, only the purchase order id is sent, with no date range, page
                    // size or page number. The Tid must be a numeric string, or Long.parseLong
                    // throws NumberFormatException.
                    request.setPurchaseOrderId(Long.parseLong(Tid));
                } else {
                    request.setStartCreated(StartModified);
                    request.setEndCreated(EndModified);
                    // The page size of 20 must match the divisor used for the page count below.
                    request.setPageSize(20L);
                    request.setPageNo(i + 1);
                }
                FenxiaoOrdersGetResponse response = request.getResponse();
                //判断是否请求成功
                if (!response.isSuccess()) {
                    // A failed call aborts the whole listing with the error code as the message,
                    // and the orders collected so far are not returned.
                    throw new Exception(response.getErrorCode());
                }
                //解析结果
                long totals = response.getTotalResults();
                //计算分页数
                long pages = totals / 20;
                // Ceiling division: 45 results give 45 / 20 = 2, and since 40 < 45 the count rises
                // to 3 pages.
                if (pages * 20 < totals) {
                    pages += 1;
                }
                //获取普通订单并解析
                for (FenxiaoOrdersGetResponse.TopDpOrderDo trade : response.getPurchaseOrders()) {
                    FullOrder order = GetFullOrderFromResponse(trade, ShopIdentification, TenantRowId, encrypt);
                    result.add(order);
                }

                // Returns once the page just fetched is the last. With 0 results, pages is 0, so
                // the first iteration returns at once with whatever it parsed.
                if (i + 1 >= pages) {
                    return result;
                }
            }

        } catch (Exception ex) {
            // The error is logged and the same exception is rethrown, so callers still see the
            // original failure.
            logger.error("淘宝分销获取订单错误" + ex.getMessage());
            throw ex;
        }
        return result;

    }

    /**
     * 获取变更列表
     *
     * @param Appkey                店铺的AppKey
     * @param AppSecret             店铺的AppSecret
     * @param SessionKey            淘宝的SessionKey
     * @param ShopIdentification    自定义的店铺标识
     * @param TenantRowId           店铺对应的租户Id
     * @param StartModified         开始时间
     * @param EndModified           结束时间
     * @param Tid                   订单号
     * @param encrypt               是否对个人隐私信息加密
     * @return
     * @throws Exception
     */
    public List<FullOrder> GetChangeListByTcOrderId(String Appkey,
                                         String AppSecret,
                                         String SessionKey,
                                         String ShopIdentification,
                                         Long TenantRowId,
                                         Date StartModified,
                                         Date EndModified,
                                         String Tid,
                                         boolean encrypt)
            throws Exception {
        List<FullOrder> result = null;
        long maxpages = 99999999999999L;
        result = new ArrayList<FullOrder>();
        try {
            for (long i = 0; i < maxpages; i++) {
                FenxiaoOrdersGetRequest request = new FenxiaoOrdersGetRequest();
                request.setAuthorize(Appkey, AppSecret, SessionKey);
                //构造请求参数
                if (Tid != null && !Tid.isEmpty()) {
                    // Same loop as GetChangeList, except that a Tid is sent here as the
                    // transaction order id instead of the purchase order id.
                    request.setTcOrderId(Long.parseLong(Tid));
                } else {
                    request.setStartCreated(StartModified);
                    request.setEndCreated(EndModified);
                    request.setPageSize(20L);
                    request.setPageNo(i + 1);
                }
                FenxiaoOrdersGetResponse response = request.getResponse();
                //判断是否请求成功
                if (!response.isSuccess()) {
                    throw new Exception(response.getErrorCode());
                }
                //解析结果
                long totals = response.getTotalResults();
                //计算分页数
                long pages = totals / 20;
                if (pages * 20 < totals) {
                    pages += 1;
                }
                //获取普通订单并解析
                for (FenxiaoOrdersGetResponse.TopDpOrderDo trade : response.getPurchaseOrders()) {
                    FullOrder order = GetFullOrderFromResponse(trade, ShopIdentification, TenantRowId, encrypt);
                    result.add(order);
                }

                if (i + 1 >= pages) {
                    return result;
                }
            }

        } catch (Exception ex) {
            logger.error("根据订单号获取淘宝分销订单错误" + ex.getMessage());
            throw ex;
        }
        return result;

    }

    /**
     * Date类型转换为String类型
     *
     * @returns StringTime
     */
    public static String dateToString(Date time) {
        SimpleDateFormat formatter;
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, out of
        // shared state.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ctime = formatter.format(time);
        return ctime;
    }

    /**
     * String类型转换为Date类型，解析失败返回null
     *
     * @returns Date
     */
    public static Date StringToDate(String time) {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date ctime = null;
        try {
            // Any exception from parsing is swallowed, so text that does not match the pattern
            // yields null instead of an error.
            ctime = formatter.parse(time);
        } catch (Exception ex) {
            ;
        }
        return ctime;
    }

    /**
     * 从返回的结果中获取FullOrder
     *
     * @param trade
     * @param ShopIdentification 自定义的店铺标识
     * @param TenantRowId        店铺对应的租户Id
     * @param encrypt            是否对个人隐私信息加密
     * @return
     * @throws Exception
     */
    public static FullOrder GetFullOrderFromResponse(FenxiaoOrdersGetResponse.TopDpOrderDo trade, String ShopIdentification, Long TenantRowId, boolean encrypt) throws Exception {
        FullOrder result = null;

        result = new FullOrder();

        // Each call generates a fresh random OrderGuid, so converting the same order twice gives
        // two different guids. Every detail line below copies this guid and the Tid to tie it to
        // the header.
        PlatOrderHeader header = new PlatOrderHeader();
        //导入实体的变量内容
        header.setOrderGuid(UUID.randomUUID().toString());
        header.setEndTime(trade.getEndTime());
        header.setShopIdentifier(ShopIdentification);
        // The distributor memo is stored as both the buyer message and the buyer memo, while the
        // supplier memo becomes the seller memo.
        header.setBuyerMessage(trade.getMemo());
        header.setShippingType(trade.getShipping());
        header.setStatus(trade.getStatus());
        header.setBuyerMemo(trade.getMemo());
        header.setSellerMemo(trade.getSupplierMemo());
        header.setModified(trade.getModified());
        header.setSellerFlag(DataParseHelper.SafeGet(trade.getSupplierFlag()).toString());
        header.setBuyerNick(trade.getDistributorUsername());
        // Type reuses the shipping value already stored as ShippingType.
        header.setType(trade.getShipping());
        header.setCreated(trade.getCreated());
        // getId and getTcOrderId are dereferenced with toString, so a trade missing either one
        // throws NullPointerException.
        header.setTid(trade.getId().toString());
        header.setSerialNumber(trade.getTcOrderId().toString());
        String alipayNo = trade.getAlipayNo();
        //是否对个人隐私信息加密
        if (encrypt) {
            // When encrypt is set, the Alipay account, receiver name, full address and landline
            // use the simple scheme keyed by tenant, and the mobile number uses the phone scheme.
            // Otherwise all of them are stored as returned.
            alipayNo = SecurityUtil.encrypt(TenantRowId, alipayNo, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setAlipayNo(alipayNo);
        // Amounts arrive as strings, and Double.parseDouble throws on null or non-numeric text.
        // That fails this order and, through the caller's rethrow, the whole listing.
        header.setPayment(Double.parseDouble(trade.getDistributorPayment()));
        header.setSnapshotUrl(trade.getSnapshotUrl());
        header.setPayTime(trade.getPayTime());
        header.setTotalFee(Double.parseDouble(trade.getTotalFee()));
        header.setPostFee(Double.parseDouble(trade.getPostFee()));
        //收件人相关
        String receiverName = trade.getReceiver().getName();
        //是否对个人隐私信息加密
        if (encrypt) {
            receiverName = SecurityUtil.encrypt(TenantRowId, receiverName, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverName(receiverName);
        header.setReceiverState(trade.getReceiver().getState());
        header.setReceiverCity(trade.getReceiver().getCity());
        header.setReceiverDistrict(trade.getReceiver().getDistrict());
        // The full address joins state, city, district and street with single spaces, so "A", "B",
        // "C" and "D" become "A B C D", and a null part appears as the text "null". It is built
        // before encryption, so the encrypted value covers the whole string.
        String receiverAddress = trade.getReceiver().getState() + " " +
                trade.getReceiver().getCity() + " " +
                trade.getReceiver().getDistrict() + " " +
                trade.getReceiver().getAddress();
        //是否对个人隐私信息加密
        if (encrypt) {
            receiverAddress = SecurityUtil.encrypt(TenantRowId, receiverAddress, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverAddress(receiverAddress);
        header.setReceiverZip(trade.getReceiver().getZip());
        String receiverMobile = trade.getReceiver().getMobilePhone();
        //是否对个人隐私信息加密
        if (encrypt) {
            receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile, SecurityUtil.SecurityTypeEnum.phone);
        }
        header.setReceiverMobile(receiverMobile);
        String receiverPhone = trade.getReceiver().getPhone();
        //是否对个人隐私信息加密
        if (encrypt) {
            receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone, SecurityUtil.SecurityTypeEnum.simple);
        }
        header.setReceiverPhone(receiverPhone);
        header.setConsignTime(trade.getConsignTime());
        // RecordTime is the local time of conversion, not a time taken from the order.
        header.setRecordTime(new java.util.Date());
        header.setTenantRowId(TenantRowId);
        // 1 分销
        header.setDistributionType(1);
        //设置默认的付款类型
        header.setPayType("支付宝");

        result.setPlatOrderHeader(header);

        //明细部分
        result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
        // Each sub purchase order becomes one detail line. Coupon and platform discounts are fixed
        // at 0 and the original SKU name is left empty.
        for (FenxiaoOrdersGetResponse.SubOrderDetail order : trade.getSubPurchaseOrders()) {
            PlatOrderDetail detail = new PlatOrderDetail();
            detail.setOrderGuid(header.getOrderGuid());
            detail.setOrderDetailGuid(UUID.randomUUID().toString());
            detail.setTid(header.getTid());
            detail.setTotalFee(Double.parseDouble(order.getTotalFee()));
            detail.setDiscountFee(Double.parseDouble(order.getDiscountFee()));
            // Refund states are renamed: TRADE_REFUNDING becomes WAIT_SELLER_AGREE and
            // TRADE_REFUNDED becomes WAIT_SELLER_CONFIRM_GOODS. Any other status, including a null
            // or empty one, is copied as is.
            if (order.getStatus() != null && !StringHelper.isEmpty(order.getStatus())) {
                if (order.getStatus().equals("TRADE_REFUNDING")) {
                    detail.setStatus("WAIT_SELLER_AGREE");
                } else if (order.getStatus().equals("TRADE_REFUNDED")) {
                    detail.setStatus("WAIT_SELLER_CONFIRM_GOODS");
                } else {
                    detail.setStatus(order.getStatus());
                }
            } else {
                detail.setStatus(order.getStatus());
            }
            detail.setNumIid(order.getItemId().toString());
            detail.setSkuId(order.getSkuId().toString());
            detail.setSkuPropertiesName(order.getSkuProperties());
            detail.setSkuPropertiesOriginalName("");
            // Num is converted through its string form, so a value outside int range makes
            // Integer.parseInt throw.
            detail.setNum(Integer.parseInt(order.getNum().toString()));
            detail.setTitle(order.getTitle());
            detail.setPrice(Double.parseDouble(order.getPrice()));
            detail.setOid(order.getId().toString());
            detail.setOuterIid(order.getItemOuterId());
            detail.setOuterSkuId(order.getSkuOuterId());
            detail.setSnapshotUrl(order.getSnapshotUrl());
            detail.setRecordTime(new Date());

            detail.setOrderCouponDiscount(0.0);
            detail.setOrderPlatformDiscount(0.0);
            detail.setTenantRowId(TenantRowId);
            detail.setBillFee(Double.parseDouble(order.getBillFee()));
            result.getPlatOrderDetails().add(detail);
        }
        // Promotions, services and pay types are set to empty lists rather than left null.
        result.setPlatOrderDetailPromotions(new ArrayList<>());
        result.setPlatOrderServices(new ArrayList<>());
        result.setPlatOrderPayTypes(new ArrayList<>());
        return result;
    }

}
