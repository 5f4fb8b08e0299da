package com.qs.platforms.koudaitong.domain;

// Stands in for the KouDaiTong SDK's pickup detail of a trade (the pickup shop).

public class TradeFetch {
    private String shop_state;
    private String shop_city;
    private String shop_district;
    private String shop_address;
    private String shop_name;

    public String getShop_state() {
        return shop_state;
    }

    public String getShop_city() {
        return shop_city;
    }

    public String getShop_district() {
        return shop_district;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getShop_name() {
        return shop_name;
    }
}
