/*
 * Read-only marketplace order header that keeps every value as a string, amounts and fees
 * included; with no setters or value constructor, each field stays null unless reflection sets it.
 */
package vipapis.marketplace.delivery;

// Stands in for the Vip marketplace SDK's order (header).

public class SovOrder {
    private String order_id;
    private String status;
    private String created;
    private String update_time;
    private String store_add_time;
    private String receiver_name;
    private String receiver_state;
    private String receiver_city;
    private String receiver_district;
    private String receiver_address;
    private String receiver_mobile;
    private String receiver_phone;
    private String receiver_zip;
    private String invoice_title;
    private String invoice_amount;
    private String remark;
    private String post_fee;
    private String discount_fee;
    private String ex_discount_fee;
    private String total_fee;

    public String getOrder_id() {
        return order_id;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated() {
        return created;
    }

    public String getStore_add_time() {
        return store_add_time;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_state() {
        return receiver_state;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public String getReceiver_zip() {
        return receiver_zip;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public String getInvoice_amount() {
        return invoice_amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getPost_fee() {
        return post_fee;
    }

    public String getDiscount_fee() {
        return discount_fee;
    }

    public String getEx_discount_fee() {
        return ex_discount_fee;
    }

    public String getTotal_fee() {
        return total_fee;
    }
}
