package com.qs.platforms.YouWuKu.domain;

// Stands in for the YouWuKu SDK's child order (line) of a common order.

public class YWKChildOrderCommon {
    private String num_iid;
    private String title;
    private int num;
    private double price;
    private String sku_id;
    private String pic_path;
    private String sku_outer_id;
    private String outer_id;
    private double total_fee;
    private String properties_name;

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getPic_path() {
        return pic_path;
    }

    public String getSku_outer_id() {
        return sku_outer_id;
    }

    public String getOuter_id() {
        return outer_id;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public String getProperties_name() {
        return properties_name;
    }
}
