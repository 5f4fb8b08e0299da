package com.taobao.api.domain;

// Stands in for the Taobao SDK's details of one issued waybill.

import java.util.List;

/**
 * Only getters are given. The private fields can therefore be set only by reflection, such as Gson
 * reading an answer. The Taobao SDK's domain classes also have a setter for each field.
 */
public class WaybillDetailQueryInfo {
    private String cpCode;
    private String waybillCode;
    private List<String> tradeOrderList;
    private String productType;
    private String consigneeName;
    private String consigneeAddress;
    private Boolean cancelled;

    public String getCpCode() {
        return cpCode;
    }

    public String getWaybillCode() {
        return waybillCode;
    }

    public List<String> getTradeOrderList() {
        return tradeOrderList;
    }

    public String getProductType() {
        return productType;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public Boolean getCancelled() {
        return cancelled;
    }
}
