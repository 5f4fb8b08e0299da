/*
 * Read-only JIT order header with getters but no setters or value constructor, so each field stays
 * null unless reflection sets it.
 */
package vipapis.delivery;

// Stands in for the Vip SDK's JIT (DVD) order.

public class DvdOrder {
    private String order_id;
    private String order_status;
    private String add_time;
    private String vis_add_time;
    private Double vip_order_total_amount;
    private String buyer;
    private String province;
    private String city;
    private String address;
    private String mobile;
    private String tel;
    private String invoice_type;
    private String invoice;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getVis_add_time() {
        return vis_add_time;
    }

    public Double getVip_order_total_amount() {
        return vip_order_total_amount;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTel() {
        return tel;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public String getInvoice() {
        return invoice;
    }
}
