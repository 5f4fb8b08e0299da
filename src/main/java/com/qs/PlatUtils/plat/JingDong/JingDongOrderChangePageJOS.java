package com.qs.PlatUtils.plat.JingDong;

import com.jd.open.api.sdk.domain.order.OrderSearchInfo;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.HttpHelper;
import com.qs.innerapi.jingdong.request.OrderSearchRequestWarpper;
import com.qs.innerapi.jingdong.response.JOSOrderSearchResponseWarpper;
import com.srop.utils.JsonUtils;
import com.srop.utils.SropUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;

/// <summary>
/// 京东订单变化接口
/// </summary>
public class JingDongOrderChangePageJOS {

    private static final Logger logger = Logger.getLogger(JingDongOrderChangePageJOS.class);

   /* #region 获取增量交易列表 */

    /**
     * 获取增量交易列表
     *
     * @param Url                 向京东请求地址
     * @param Appkey              京东Appkey
     * @param AppSecret           京东AppSecret
     * @param SessionKey          用户授权码
     * @param ShopIdentification  店铺标识
     * @param TenantRowId         租户标识
     * @param StartModified       开始时间
     * @param EndModified         结束时间
     * @return List<OrderHeader> orderHeaderList
     * @throws Exception 异常
     */
    public List<OrderHeader> GetChangeList(String Url, String Appkey, String AppSecret, String SessionKey,
                                           String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
        List<OrderHeader> result = null;
        // The loop has no practical page bound. It stops through the break below once the last
        // page is read, or when an exception (over 100 pages, a refused page) is thrown.
        long maxpages = 99999999999999l;
        result = new ArrayList<OrderHeader>();
        try {
            for (int i = 0; i < maxpages; i++) {
                // A fresh map is built for each page. The "sign" entry added below must not become
                // part of the next page's signing input.
                Map<String, String> map = new HashMap<String, String>();
                map.put("method", "qs.jingdong.pop.order.search");
                map.put("format", "json");
                map.put("appkey", Appkey);
                map.put("v", "1.0");
                map.put("sessionkey", SessionKey);
                OrderSearchRequestWarpper request = new OrderSearchRequestWarpper();
                request.setapp_key(Appkey);
                request.setapp_secret(AppSecret);
                request.setaccess_token(SessionKey);
                // Only these three states are requested. They match
                // OrderStateEnum.WAIT_SELLER_STOCK_OUT, TRADE_CANCELED and LOCKED.
                request.setorderState("WAIT_SELLER_STOCK_OUT,TRADE_CANCELED,LOCKED");
                // The dates are formatted as yyyy-MM-dd HH:mm:ss in the JVM default time zone.
                request.setstartDate(dateToString(StartModified));
                request.setendDate(dateToString(EndModified));
                // Page size 100 must stay in step with the 100 used to compute the page count
                // below.
                request.setpageSize(100);// 每页条数
                // The loop index is 0-based but the page number is 1-based, so i = 0 requests page
                // 1.
                request.setpage(i + 1);// 页码
                // The body is serialized before signing. The signature is computed from the map
                // and this exact body, so neither may change after this point.
                String body = JsonUtils.writeValueAsString(request);
                String sign = SropUtils.sign(map, body, AppSecret);
                // The sign is added only after it is computed, so it is never part of its own
                // input.
                map.put("sign", sign);
                // Protocol parameters travel in the query string. The request object is posted as
                // the raw body.
                String url = Url + "?" + HttpHelper.buildQuery(map, "UTF-8");
                String str = HttpHelper.doPost(url, body);
                JOSOrderSearchResponseWarpper response = JsonUtils.readObject(str, JOSOrderSearchResponseWarpper.class);
                if (response.getsuccess()) {
                    int totals = response.gettotal();
                    // This is a ceiling division. For example, totals 250 gives 2, then 200 < 250
                    // makes it 3 pages. Totals 0 gives 0 pages.
                    long pages = totals / 100;
                    if (pages * 100 < totals) {
                        pages = pages + 1;
                    }
                    // More than 100 pages of 100 (over 10,000 orders) aborts the whole call.
                    // Orders already collected are discarded, and the caller must narrow the time
                    // window.
                    if (pages > 100) {
                        throw new Exception("京东订单页数不能超过100页");
                    }
                    // A successful page with a null order list adds nothing but still counts
                    // toward the page limit.
                    if (response.getorderList() != null) {
                        for (OrderSearchInfo trade : response.getorderList()) {
                            OrderHeader header = new OrderHeader();
                            // Every header gets a new random GUID, so the same order fetched twice
                            // gets two different GUIDs. Only tid, shop, tenant and record time are
                            // filled.
                            header.setOrderGuid(UUID.randomUUID().toString());
                            header.setShopIdentification(ShopIdentification);
                            header.setTid(trade.getOrderId());
                            header.setRecordTime(new Date());
                            header.setTenantRowId(TenantRowId);
                            result.add(header);
                        }
                    }
                    // The page count is recomputed from each response's total. With 0 pages this
                    // breaks after the first request.
                    if (i + 1 >= pages) {
                        break;
                    }
                } else
                {
                    // A failed page is logged and thrown, which ends the run.
                    if (response.geterrorInfo() != null) {
                        logger.error(response.geterrorInfo().getCode() + response.geterrorInfo().getZh_desc());
                        throw new Exception(response.geterrorInfo().getCode() + response.geterrorInfo().getZh_desc());
                    }
                    throw new Exception(response.getbody());
                }
            }
        } catch (Exception ex) {
            // The exception is rethrown unchanged, and any headers already collected are lost.
            throw ex;
        }
        return result;
    }
   /* #endregion*/

   /* #region 根据PageNO返回List */

    /**
     * 获取增量交易列表
     *
     * @param Url                 向京东请求地址
     * @param Appkey              京东Appkey
     * @param AppSecret           京东AppSecret
     * @param SessionKey          用户授权码
     * @param ShopIdentification  店铺标识
     * @param TenantRowId         租户标识
     * @param StartModified       开始时间
     * @param EndModified         结束时间
     * @param PageNo              第几页
     * @param PageSize            页面大小
     * @param order_state         同步状态过滤的
     * @return List<OrderHeader> orderHeaderList
     * @throws Exception 异常
     */
    public List<OrderHeader> GetListByPageNo(String Url, String Appkey, String AppSecret, String SessionKey,
                                             String ShopIdentification, Long TenantRowId, String StartModified, String EndModified, int PageNo, int PageSize, String order_state) throws Exception {
        // Fetches exactly one page. A failed response throws with the error code only, where
        // GetChangeList logs it and throws with the code and description.
        List<OrderHeader> result = null;
        result = new ArrayList<OrderHeader>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("method", "qs.jingdong.pop.order.search");
        map.put("format", "json");
        map.put("appkey", Appkey);
        map.put("v", "1.0");
        map.put("sessionkey", SessionKey);
        OrderSearchRequestWarpper request = new OrderSearchRequestWarpper();
        request.setapp_key(Appkey);
        request.setapp_secret(AppSecret);
        request.setaccess_token(SessionKey);
        // The dates are passed through as given, with no formatting. GetChangeList sends them as
        // yyyy-MM-dd HH:mm:ss.
        request.setstartDate(StartModified);
        request.setendDate(EndModified);
        request.setpage(PageNo);
        request.setpageSize(PageSize);
        request.setorderState(order_state);
        String body = JsonUtils.writeValueAsString(request);
        String sign = SropUtils.sign(map, body, AppSecret);
        map.put("sign", sign);
        String url = Url + "?" + HttpHelper.buildQuery(map, "UTF-8");
        String str = HttpHelper.doPost(url, body);
        JOSOrderSearchResponseWarpper response = JsonUtils.readObject(str, JOSOrderSearchResponseWarpper.class);
        if (response.getsuccess()) {
            int totals = response.gettotal();
            long pages = totals / 100;
            if (pages * 100 < totals) {
                pages = pages + 1;
            }
            // The limit is computed with 100 orders per page, the same as in GetChangeList.
            if (pages > 100) {
                throw new Exception("京东订单页数不能超过100页");
            }
            if (response.getorderList() != null)
            for (OrderSearchInfo trade : response.getorderList()) {
                OrderHeader header = new OrderHeader();
                header.setOrderGuid(UUID.randomUUID().toString());
                header.setShopIdentification(ShopIdentification);
                header.setTid(trade.getOrderId());
                header.setRecordTime(new Date());
                header.setTenantRowId(TenantRowId);
                result.add(header);
            }
        } else
        {
            // The exception message carries only the platform error code.
            throw new Exception(response.geterrorInfo().getCode());
        }
        return result;
    }
   /* #endregion*/

   /* #region 获取订单总数 */

    /**
     * 获取订单总数
     *
     * @param Url                请求地地址
     * @param Appkey             Appkey
     * @param AppSecret          AppSecret
     * @param SessionKey         用户授权码
     * @param ShopIdentification 店铺标识
     * @param TenantRowId        租户标识
     * @param StartModified      开始时间
     * @param EndModified        结束时间
     * @param order_state        订单状态
     * @return 订单总数
     * @throws Exception 异常
     */
    public long GetChangeTotal(String Url, String Appkey, String AppSecret, String SessionKey,
                               String ShopIdentification, Long TenantRowId, String StartModified, String EndModified, String order_state) throws Exception {
        int totals = 0;
        Map<String, String> map = new HashMap<String, String>();
        map.put("method", "qs.jingdong.pop.order.search");
        map.put("format", "json");
        map.put("appkey", Appkey);
        map.put("v", "1.0");
        map.put("sessionkey", SessionKey);
        OrderSearchRequestWarpper request = new OrderSearchRequestWarpper();
        request.setapp_key(Appkey);
        request.setapp_secret(AppSecret);
        request.setaccess_token(SessionKey);
        request.setstartDate(StartModified);
        request.setendDate(EndModified);
        // Page 1 with size 1 is enough, since only the total is read from the response.
        request.setpage(1);
        request.setpageSize(1);
        request.setorderState(order_state);
        String body = JsonUtils.writeValueAsString(request);
        String sign = SropUtils.sign(map, body, AppSecret);
        map.put("sign", sign);
        String url = Url + "?" + HttpHelper.buildQuery(map, "UTF-8");
        String str = HttpHelper.doPost(url, body);
        JOSOrderSearchResponseWarpper response = JsonUtils.readObject(str, JOSOrderSearchResponseWarpper.class);
        if (response.getsuccess()) {
            totals = response.gettotal();
        } else
        {
            logger.error("京东获取订单总数错误：" + response.geterrorInfo().getCode() + response.getbody());
            // The error code and the raw response body are both logged and put into the exception.
            throw new Exception(response.geterrorInfo().getCode() + response.getbody());
        }
        return totals;
    }
   /* #endregion*/

    /* 日期转字符串 */
    public static String dateToString(Date time) {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe. It uses
        // the JVM default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String ctime = formatter.format(time);
        return ctime;
    }


}
