/*
 * Read-only order line, with price and num kept as strings; each field stays null unless
 * reflection sets it.
 */
package vipapis.marketplace.delivery;

// Stands in for the Vip marketplace SDK's order product (one line of an order).

public class OrderProduct {
    private String spu_id;
    private String sku_id;
    private String outer_spu_id;
    private String outer_sku_id;
    private String title;
    private String size;
    private String price;
    private String num;

    public String getSpu_id() {
        return spu_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getOuter_spu_id() {
        return outer_spu_id;
    }

    public String getOuter_sku_id() {
        return outer_sku_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }
}
