/*
 * Plain data holder for one line of a JD VMI order, with three goods numbers, a price, a quantity
 * and a tenant row id. None of the setters validate their input.
 */
package com.qs.PlatUtils.entity;

/**
 * 京东 VMI 订单明细，挂在 PlatJDVmiOrder 下
 */
public class PlatJDVmiOrderDetail {

    private String shopGoodsNo;

    /**
     * The price is a binary double, so adding up price times quantity over many lines can carry
     * small rounding errors.
     */
    private double price;

    private int quantity;

    private String goodsNo;

    private String isvGoodsNo;

    private long TenantRowId;

    public String getShopGoodsNo() {
        return shopGoodsNo;
    }

    public void setShopGoodsNo(String shopGoodsNo) {
        this.shopGoodsNo = shopGoodsNo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getIsvGoodsNo() {
        return isvGoodsNo;
    }

    public void setIsvGoodsNo(String isvGoodsNo) {
        this.isvGoodsNo = isvGoodsNo;
    }

    public long getTenantRowId() {
        return TenantRowId;
    }

    public void setTenantRowId(long tenantRowId) {
        TenantRowId = tenantRowId;
    }
}
