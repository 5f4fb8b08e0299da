package com.jd.open.api.sdk.domain.order;

// Stands in for the JingDong open SDK's order line (fields named as jingdong.json's keys).

public class ItemInfo {
    private String sku_id;
    private String ware_id;
    private String sku_name;
    private String jd_price;
    private String item_total;
    private String product_no;
    private String outer_sku_id;
    private String gift_point;

    public String getSkuId() {
        return sku_id;
    }

    public String getWareId() {
        return ware_id;
    }

    public String getSkuName() {
        return sku_name;
    }

    public String getJdPrice() {
        return jd_price;
    }

    public String getItemTotal() {
        return item_total;
    }

    public String getProductNo() {
        return product_no;
    }

    public String getOuterSkuId() {
        return outer_sku_id;
    }

    public String getGiftPoint() {
        return gift_point;
    }
}
