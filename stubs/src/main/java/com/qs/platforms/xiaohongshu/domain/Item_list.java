package com.qs.platforms.xiaohongshu.domain;

// Stands in for the XiaoHongShu SDK's item of a package.

public class Item_list {
    private String item_name;
    private String barcode;
    private int qty;
    private String price;
    private String pay_price;

    public String getItem_name() {
        return item_name;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getQty() {
        return qty;
    }

    public String getPrice() {
        return price;
    }

    public String getPay_price() {
        return pay_price;
    }
}
