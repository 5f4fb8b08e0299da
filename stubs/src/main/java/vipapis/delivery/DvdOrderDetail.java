/*
 * Read-only order line; with no setters, each field stays null unless reflection sets it.
 */
package vipapis.delivery;

// Stands in for the Vip SDK's JIT (DVD) order line.

public class DvdOrderDetail {
    private String order_id;
    private String barcode;
    private String art_no;
    private String product_name;
    private String size;
    private Integer amount;
    private Double sell_price;

    public String getOrder_id() {
        return order_id;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getArt_no() {
        return art_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSize() {
        return size;
    }

    public Integer getAmount() {
        return amount;
    }

    public Double getSell_price() {
        return sell_price;
    }
}
