/*
 * Gathers the fields of one order record: consignee contact and address, shipper and warehouse
 * numbers, a status code and name, the sales platform order number and creation time, split
 * markers, after-sales contact, a receivable amount, paging counts and a list of
 * PlatJDVmiOrderDetail lines. There is no constructor, so every String, both Dates and the detail
 * list start null, while receivable, totalNum, totalPage and TenantRowId start at zero. The
 * accessors only store and return values, and nothing is validated, trimmed or converted.
 */
package com.qs.PlatUtils.entity;

import java.util.Date;
import java.util.List;

public class PlatJDVmiOrder {

    /**
     * eclpSoNo and the other string identifiers are kept as given, and nothing here checks their
     * form or uniqueness.
     */
    private String eclpSoNo;

    private String orderMark;

    /**
     * The address is split across province, city, county and town fields declared apart from each
     * other, plus the free-text consigneeAddress, and nothing here keeps them consistent.
     */
    private String addressCounty;

    private String wayBill;

    /**
     * splitEclpSoNos is a single String, not a list, so if it holds several numbers, any separator
     * inside it must be handled by the code that reads it.
     */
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

    /**
     * splitFlag is a String rather than a boolean, so any check on it is a string comparison done
     * by callers, and a null flag differs from an empty one.
     */
    private String splitFlag;

    private String consigneeAddress;

    private String addressCity;

    /**
     * currentStatusName sits beside the currentStatus code, but the two are set separately, so
     * nothing keeps them in step.
     */
    private String currentStatusName;

    private String isvUUID;

    /**
     * As a primitive double, receivable reads 0.0 both when unset and when truly zero, and as a
     * binary floating value it can carry rounding error in sums.
     */
    private double receivable;

    private String consigneeMobile;

    private String currentStatus;

    private String salePlatformSource;

    private String shopNo;

    private String salesPlatformOrderNo;

    /**
     * totalNum and totalPage are primitive ints that start at 0, and they live on each order
     * record rather than on a separate page object.
     */
    private int totalNum;

    private String afterSalesName;

    private String consigneeEmail;

    private int totalPage;

    private String warehouseNo;

    /**
     * The two Date fields start null, so callers that format or compare them must check for null
     * first.
     */
    private Date salesPlatformCreateTime;

    private String consigneePhone;

    private Date expectDate;

    /**
     * This field is named with a capital letter, unlike the others, which is why its setter
     * assigns TenantRowId without this.
     */
    private long TenantRowId;

    /**
     * The detail list starts null, not empty, and the setter stores the caller's list itself, so
     * later changes to that list show through getPlatJDVmiOrderDetailList().
     */
    private List<PlatJDVmiOrderDetail> platJDVmiOrderDetailList;

    public String getEclpSoNo() {
        return eclpSoNo;
    }

    public void setEclpSoNo(String eclpSoNo) {
        this.eclpSoNo = eclpSoNo;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public String getAddressCounty() {
        return addressCounty;
    }

    public void setAddressCounty(String addressCounty) {
        this.addressCounty = addressCounty;
    }

    public String getWayBill() {
        return wayBill;
    }

    public void setWayBill(String wayBill) {
        this.wayBill = wayBill;
    }

    public String getSplitEclpSoNos() {
        return splitEclpSoNos;
    }

    public void setSplitEclpSoNos(String splitEclpSoNos) {
        this.splitEclpSoNos = splitEclpSoNos;
    }

    public String getDepartmentNo() {
        return departmentNo;
    }

    public void setDepartmentNo(String departmentNo) {
        this.departmentNo = departmentNo;
    }

    public String getPinAccount() {
        return pinAccount;
    }

    public void setPinAccount(String pinAccount) {
        this.pinAccount = pinAccount;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getShipperNo() {
        return shipperNo;
    }

    public void setShipperNo(String shipperNo) {
        this.shipperNo = shipperNo;
    }

    public String getAfterSalesAddress() {
        return afterSalesAddress;
    }

    public void setAfterSalesAddress(String afterSalesAddress) {
        this.afterSalesAddress = afterSalesAddress;
    }

    public String getAddressTown() {
        return addressTown;
    }

    public void setAddressTown(String addressTown) {
        this.addressTown = addressTown;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAfterSalesMobile() {
        return afterSalesMobile;
    }

    public void setAfterSalesMobile(String afterSalesMobile) {
        this.afterSalesMobile = afterSalesMobile;
    }

    public String getConsigneePostcode() {
        return consigneePostcode;
    }

    public void setConsigneePostcode(String consigneePostcode) {
        this.consigneePostcode = consigneePostcode;
    }

    public String getConsigneeRemark() {
        return consigneeRemark;
    }

    public void setConsigneeRemark(String consigneeRemark) {
        this.consigneeRemark = consigneeRemark;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getSplitFlag() {
        return splitFlag;
    }

    public void setSplitFlag(String splitFlag) {
        this.splitFlag = splitFlag;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getCurrentStatusName() {
        return currentStatusName;
    }

    public void setCurrentStatusName(String currentStatusName) {
        this.currentStatusName = currentStatusName;
    }

    public String getIsvUUID() {
        return isvUUID;
    }

    public void setIsvUUID(String isvUUID) {
        this.isvUUID = isvUUID;
    }

    public double getReceivable() {
        return receivable;
    }

    /**
     * The setter accepts any double, including negatives and NaN, without checks.
     */
    public void setReceivable(double receivable) {
        this.receivable = receivable;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getSalePlatformSource() {
        return salePlatformSource;
    }

    public void setSalePlatformSource(String salePlatformSource) {
        this.salePlatformSource = salePlatformSource;
    }

    public String getShopNo() {
        return shopNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public String getSalesPlatformOrderNo() {
        return salesPlatformOrderNo;
    }

    public void setSalesPlatformOrderNo(String salesPlatformOrderNo) {
        this.salesPlatformOrderNo = salesPlatformOrderNo;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Any int is accepted, negatives included, and nothing ties totalNum to the size of the detail
     * list.
     */
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getAfterSalesName() {
        return afterSalesName;
    }

    public void setAfterSalesName(String afterSalesName) {
        this.afterSalesName = afterSalesName;
    }

    public String getConsigneeEmail() {
        return consigneeEmail;
    }

    public void setConsigneeEmail(String consigneeEmail) {
        this.consigneeEmail = consigneeEmail;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getWarehouseNo() {
        return warehouseNo;
    }

    public void setWarehouseNo(String warehouseNo) {
        this.warehouseNo = warehouseNo;
    }

    public Date getSalesPlatformCreateTime() {
        return salesPlatformCreateTime;
    }

    public void setSalesPlatformCreateTime(Date salesPlatformCreateTime) {
        this.salesPlatformCreateTime = salesPlatformCreateTime;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public Date getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(Date expectDate) {
        this.expectDate = expectDate;
    }

    public List<PlatJDVmiOrderDetail> getPlatJDVmiOrderDetailList() {
        return platJDVmiOrderDetailList;
    }

    /**
     * Passing null clears the details, and readers then get null back rather than an empty list.
     */
    public void setPlatJDVmiOrderDetailList(List<PlatJDVmiOrderDetail> platJDVmiOrderDetailList) {
        this.platJDVmiOrderDetailList = platJDVmiOrderDetailList;
    }

    public long getTenantRowId() {
        return TenantRowId;
    }

    /**
     * Stores the tenant row id in the capitalized field. Because it is a long primitive there is
     * no null, so 0 is the only unset marker.
     */
    public void setTenantRowId(long tenantRowId) {
        TenantRowId = tenantRowId;
    }

}
