package com.qs.platforms.wanmi.domain;

// Stands in for the WanMi SDK's order detail data: the order, its goods lines and their SKUs.

import java.util.List;

public class WanMiOrderDetailData {
    private WanMiOrderDetailBusiness order;
    private List<WanMiOrderDetailInfoBusiness> infoList;
    private List<WanMiOrderDetailSkuBusiness> skuList;

    public WanMiOrderDetailBusiness getOrder() {
        return order;
    }

    public List<WanMiOrderDetailInfoBusiness> getInfoList() {
        return infoList;
    }

    public List<WanMiOrderDetailSkuBusiness> getSkuList() {
        return skuList;
    }
}
