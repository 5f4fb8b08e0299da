/*
 * Describes one invoice record: identifiers, money amounts (goods, shipment expense, discount),
 * text attributes such as status, company, title and type, and the id of a sell order detail. The
 * constructor sets seven of the text fields to empty strings, leaving invoiceId and invoiceCode
 * null. The amounts and sellOrderDetailId are wrapper types that start null, so they can tell "not
 * given" apart from zero.
 */
package com.qs.PlatUtils.entity;

public class PlatInvoiceDetail {

    public PlatInvoiceDetail(){
        setStatus("");
        setIsLose("");
        setInvoiceCompany("");
        setPrintTime("");
        setInvoiceTitle("");
        setInvoiceTypeName("");
        setInvoiceType("");
    }
    private String invoiceId;

    private String invoiceCode;

    /**
     * Unboxing any of these three Double fields while still null throws a NullPointerException,
     * for example in getGoodsAmount() + getShipmentExpense(), so callers should check for null
     * first.
     */
    private Double goodsAmount;

    private Double shipmentExpense;

    private Double discount;

    private String status;

    private String isLose;

    private String invoiceCompany;

    /**
     * printTime is held as a String, not a Date, so no parsing or format check happens here.
     */
    private String printTime;

    private String invoiceTitle;

    private String invoiceTypeName;

    /**
     * Long rather than long, so null can separate an unset link from an id of 0.
     */
    private Long sellOrderDetailId;

    private String invoiceType;


    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public Double getShipmentExpense() {
        return shipmentExpense;
    }

    public void setShipmentExpense(Double shipmentExpense) {
        this.shipmentExpense = shipmentExpense;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsLose() {
        return isLose;
    }

    public void setIsLose(String isLose) {
        this.isLose = isLose;
    }

    public String getInvoiceCompany() {
        return invoiceCompany;
    }

    public void setInvoiceCompany(String invoiceCompany) {
        this.invoiceCompany = invoiceCompany;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Long getSellOrderDetailId() {
        return sellOrderDetailId;
    }

    public void setSellOrderDetailId(Long sellOrderDetailId) {
        this.sellOrderDetailId = sellOrderDetailId;
    }

}
