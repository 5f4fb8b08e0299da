package com.qs.platforms.jingdong.domain;

// Stands in for the JD ECLP SDK's VMI order query result row: one order with its details and the
// query's paging totals (totalNum, totalPage), which the stand-in request fills in on every row.

import java.util.Date;
import java.util.List;

public class QueryorderResultBean {
    private String eclpSoNo;
    private String orderMark;
    private String addressCounty;
    private String wayBill;
    private String splitEclpSoNos;
    private String departmentNo;
    private String pinAccount;
    private String shipperName;
    private String shipperNo;
    private String afterSalesAddress;
    private String addressTown;
    private String addressProvince;
    private String afterSalesMobile;
    private String consigneePostcode;
    private String consigneeRemark;
    private String consigneeName;
    private String splitFlag;
    private String consigneeAddress;
    private String addressCity;
    private String currentStatusName;
    private String isvUUID;
    private double receivable;
    private String consigneeMobile;
    private String currentStatus;
    private String salePlatformSource;
    private String shopNo;
    private String salesPlatformOrderNo;
    private String afterSalesName;
    private String consigneeEmail;
    private String warehouseNo;
    private Date salesPlatformCreateTime;
    private String consigneePhone;
    private Date expectDate;
    private int totalNum;
    private int totalPage;
    private List<OrderDetailBean> orderDetailList;

    public String getEclpSoNo() {
        return eclpSoNo;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public String getAddressCounty() {
        return addressCounty;
    }

    public String getWayBill() {
        return wayBill;
    }

    public String getSplitEclpSoNos() {
        return splitEclpSoNos;
    }

    public String getDepartmentNo() {
        return departmentNo;
    }

    public String getPinAccount() {
        return pinAccount;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperNo() {
        return shipperNo;
    }

    public String getAfterSalesAddress() {
        return afterSalesAddress;
    }

    public String getAddressTown() {
        return addressTown;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public String getAfterSalesMobile() {
        return afterSalesMobile;
    }

    public String getConsigneePostcode() {
        return consigneePostcode;
    }

    public String getConsigneeRemark() {
        return consigneeRemark;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getSplitFlag() {
        return splitFlag;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getCurrentStatusName() {
        return currentStatusName;
    }

    public String getIsvUUID() {
        return isvUUID;
    }

    public double getReceivable() {
        return receivable;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getSalePlatformSource() {
        return salePlatformSource;
    }

    public String getShopNo() {
        return shopNo;
    }

    public String getSalesPlatformOrderNo() {
        return salesPlatformOrderNo;
    }

    public String getAfterSalesName() {
        return afterSalesName;
    }

    public String getConsigneeEmail() {
        return consigneeEmail;
    }

    public String getWarehouseNo() {
        return warehouseNo;
    }

    public Date getSalesPlatformCreateTime() {
        return salesPlatformCreateTime;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public Date getExpectDate() {
        return expectDate;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<OrderDetailBean> getOrderDetailList() {
        return orderDetailList;
    }
}
