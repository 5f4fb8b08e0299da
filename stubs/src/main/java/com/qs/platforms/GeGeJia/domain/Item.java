package com.qs.platforms.GeGeJia.domain;

// Stands in for the GeGeJia SDK's order line.

public class Item {
    private String itemCode;
    private String itemCount;
    private String salesPrice;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getSalesPrice() {
        return salesPrice;
    }
}
