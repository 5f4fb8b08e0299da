/*
 * Carries the identifying fields of an order header: a guid, shop identification, Tid, record
 * time, sequence number and tenant row id. The constructor sets the three strings to empty strings
 * and the record time from DateHelp.getDefaultDate(), so those four start non-null, while SeqNo
 * and TenantRowId start at 0.
 */
package com.qs.PlatUtils.entity;

import com.qs.PlatUtils.DateHelp;

import java.util.Date;

public class OrderHeader {
    public OrderHeader(){
        setOrderGuid("");
        setShopIdentification("");
        setTid("");
        setRecordTime(DateHelp.getDefaultDate());
    }
    private String OrderGuid;

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public long getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(long seqNo) {
        SeqNo = seqNo;
    }

    public String getShopIdentification() {
        return ShopIdentification;
    }

    public void setShopIdentification(String shopIdentification) {
        ShopIdentification = shopIdentification;
    }

    public String getTid() {
        return Tid;
    }

    public void setTid(String tid) {
        Tid = tid;
    }

    public Date getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(Date recordTime) {
        RecordTime = recordTime;
    }

    public long getTenantRowId() {
        return TenantRowId;
    }

    public void setTenantRowId(long tenantRowId) {
        TenantRowId = tenantRowId;
    }

    /**
     * The fields are declared below the accessors. Because SeqNo and TenantRowId are primitive
     * long, they cannot be null, and 0 is their unset value.
     */
    private long SeqNo;

    private String ShopIdentification;

    private String Tid;

    private Date RecordTime;

    private long TenantRowId;
}
