/*
 * Plain data holder for one item of a warehouse outbound bill, with no validation. In
 * CaiNiaoWmsTest, OrderSourceCode of an item matches one of the bill's OrderSourceCodes, which
 * ties the item to its source order.
 */
package com.qs.PlatUtils.entity;

/**
 * 菜鸟仓储出库单明细
 */
public class ConsignOrderItem {

    private String ItemCode;
    private String ItemId;
    private String OrderItemId;
    private String OrderSourceCode;

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getOrderItemId() {
        return OrderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        OrderItemId = orderItemId;
    }

    public String getOrderSourceCode() {
        return OrderSourceCode;
    }

    public void setOrderSourceCode(String orderSourceCode) {
        OrderSourceCode = orderSourceCode;
    }
}
