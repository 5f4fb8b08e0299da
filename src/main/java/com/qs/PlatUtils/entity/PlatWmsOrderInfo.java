/*
 * Data holder for one outbound bill as CaiNiaoOrderChangeList.GetChangeList returns it.
 * CnOrderCode is the key that CaiNiaoFullOrderGet.GetFullOrder takes to load the full bill as a
 * ConsignSendInfo. CaiNiaoWmsTest expects a bill without a remark to carry "" here rather than
 * null.
 */
package com.qs.PlatUtils.entity;

import java.util.Date;
import java.util.List;

/**
 * 菜鸟仓储单据信息（出库单列表中的一行）
 */
public class PlatWmsOrderInfo {

    private String CnOrderCode;
    private Date ModifiedTime;
    private String OrderCode;
    private String OrderSource;
    private String OrderType;
    private String Remark;
    private String Status;
    private String StoreCode;
    /**
     * One bill can cover several source orders. For example, bill LBX1 lists T1001 and T1002, and
     * each ConsignOrderItem names one of them in its OrderSourceCode.
     */
    private List<String> OrderSourceCodes;

    public String getCnOrderCode() {
        return CnOrderCode;
    }

    public void setCnOrderCode(String cnOrderCode) {
        CnOrderCode = cnOrderCode;
    }

    public Date getModifiedTime() {
        return ModifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        ModifiedTime = modifiedTime;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(String orderSource) {
        OrderSource = orderSource;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public List<String> getOrderSourceCodes() {
        return OrderSourceCodes;
    }

    public void setOrderSourceCodes(List<String> orderSourceCodes) {
        OrderSourceCodes = orderSourceCodes;
    }
}
