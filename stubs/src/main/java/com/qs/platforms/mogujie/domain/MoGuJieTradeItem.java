package com.qs.platforms.mogujie.domain;

// Stands in for the MoGuJie SDK's item of an order (prices in cents).

import java.util.List;

public class MoGuJieTradeItem {
    private String itemId;
    private String title;
    private String skuId;
    private List<MoGuJieSkuAttribution> skuAttributes;
    private String number;
    private String nowPrice;
    private String img;

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<MoGuJieSkuAttribution> getSkuAttributes() {
        return skuAttributes;
    }

    public String getNumber() {
        return number;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getImg() {
        return img;
    }
}
