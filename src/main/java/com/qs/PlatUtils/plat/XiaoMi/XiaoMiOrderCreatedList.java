/*
 * Wraps XiaoMiOrderChangePage.GetListByPageNo so callers get no checked exception. It always
 * passes 0 as the tenant row id, and each returned header carries that value.
 */
package com.qs.PlatUtils.plat.XiaoMi;

import com.qs.PlatUtils.entity.OrderHeader;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class XiaoMiOrderCreatedList {
    private static final Logger logger = Logger.getLogger(XiaoMiOrderCreatedList.class);

    // 按时间窗口取订单列表，失败时记录日志并返回 null
    public List<OrderHeader> GetChangeList(String appKey, String securityKey,String ShopIdentification, String queryType, List<Integer> skus, String SystemId, Date startTime, Date endTime) {
        try {
            return new XiaoMiOrderChangePage().GetListByPageNo(appKey, ShopIdentification, securityKey, queryType, skus, SystemId, startTime, endTime, 0);
        } catch (Exception ex) {
            // Only the message is logged; the stack trace is dropped.
            logger.error("小米获取订单列表错误" + ex.getMessage());
            return null;
        }
    }
}
