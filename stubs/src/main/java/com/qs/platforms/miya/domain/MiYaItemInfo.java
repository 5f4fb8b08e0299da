package com.qs.platforms.miya.domain;

// Stands in for the MiYa SDK's item line of an order.

public class MiYaItemInfo {
    private String sku_id;
    private String item_name;
    private String item_code;
    private String barcode;
    private String sku_item_size;
    private String item_total;
    private String sale_price;
    private String pay_price;
    private String ship_price;
    private String seller_discount;

    public String getSku_id() {
        return sku_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_code() {
        return item_code;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSku_item_size() {
        return sku_item_size;
    }

    public String getItem_total() {
        return item_total;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getShip_price() {
        return ship_price;
    }

    public String getSeller_discount() {
        return seller_discount;
    }
}
