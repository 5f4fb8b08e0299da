/*
 * Data holder for one outbound bill as GetFullOrder returns it, with the bill's items in
 * ConsignOrderItemList. CaiNiaoWmsTest looks a bill up by CnOrderCode and expects
 * ShopIdentification and TenantRowId to equal the shop and tenant arguments of the call, not
 * values taken from the bill.
 */
package com.qs.PlatUtils.entity;

import java.util.Date;
import java.util.List;

/**
 * 菜鸟仓储出库单发货信息，含出库单明细
 */
public class ConsignSendInfo {

    private String OrderGuid;
    private String CnOrderCode;
    /**
     * CaiNiaoWmsTest expects this to be the bill's confirmation time, 07:30 for bill LBX1. That
     * bill's list entry carries a modified time of 08:00.
     */
    private Date ConfirmTime;
    private String OrderCode;
    private String OrderType;
    private String Status;
    private String StoreCode;
    private String ShopIdentification;
    private long TenantRowId;
    /**
     * This field has no initializer, so it stays null until the setter runs. Callers that read it
     * must not assume an empty list.
     */
    private List<ConsignOrderItem> ConsignOrderItemList;

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public String getCnOrderCode() {
        return CnOrderCode;
    }

    public void setCnOrderCode(String cnOrderCode) {
        CnOrderCode = cnOrderCode;
    }

    public Date getConfirmTime() {
        return ConfirmTime;
    }

    public void setConfirmTime(Date confirmTime) {
        ConfirmTime = confirmTime;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public String getShopIdentification() {
        return ShopIdentification;
    }

    public void setShopIdentification(String shopIdentification) {
        ShopIdentification = shopIdentification;
    }

    public long getTenantRowId() {
        return TenantRowId;
    }

    public void setTenantRowId(long tenantRowId) {
        TenantRowId = tenantRowId;
    }

    public List<ConsignOrderItem> getConsignOrderItemList() {
        return ConsignOrderItemList;
    }

    public void setConsignOrderItemList(List<ConsignOrderItem> consignOrderItemList) {
        ConsignOrderItemList = consignOrderItemList;
    }
}
