package com.qs.PlatUtils.plat.XiaoMi;

import com.qs.PlatUtils.entity.OrderHeader;

import java.util.Date;
import java.util.List;

/**
 * Callers must treat a null result from GetChangeList as having no list.
 */
public class XiaoMiOrderCreatedList {
    // 未实现，始终返回 null
    public List<OrderHeader> GetChangeList(String appKey, String securityKey,String ShopIdentification, String queryType, List<Integer> skus, String SystemId, Date startTime, Date endTime) {
        return null;
    }
}
