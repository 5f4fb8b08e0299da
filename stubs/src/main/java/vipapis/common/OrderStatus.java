package vipapis.common;

// Stands in for the Vip SDK's order status: each constant carries the order_status code that
// the orders of vop.json hold.

public enum OrderStatus {
    STATUS_5("5"), STATUS_10("10"), STATUS_20("20"), STATUS_22("22"), STATUS_25("25"), STATUS_60("60"),
    STATUS_95("95"), STATUS_96("96"), STATUS_97("97"), STATUS_98("98");

    private final String code;

    OrderStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
