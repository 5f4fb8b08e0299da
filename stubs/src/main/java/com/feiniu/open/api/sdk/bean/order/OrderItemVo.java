/*
 * Getter-only data holder: with no constructor or setters, every field stays null unless filled by
 * reflection.
 */
package com.feiniu.open.api.sdk.bean.order;

// Stands in for the FeiNiu SDK's order line.

public class OrderItemVo {
    private String olSeq;
    private String smSeq;
    private String name;
    private Integer qty;
    private Double unitPrice;
    private Double price;
    private Double aprnCashCard;
    private Double aprnVoucher;
    private Double platformAprnVoucher;
    private Double aprnVvip;

    public String getOlSeq() {
        return olSeq;
    }

    public String getSmSeq() {
        return smSeq;
    }

    public String getName() {
        return name;
    }

    public Integer getQty() {
        return qty;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getPrice() {
        return price;
    }

    public Double getAprnCashCard() {
        return aprnCashCard;
    }

    public Double getAprnVoucher() {
        return aprnVoucher;
    }

    public Double getPlatformAprnVoucher() {
        return platformAprnVoucher;
    }

    public Double getAprnVvip() {
        return aprnVvip;
    }
}
