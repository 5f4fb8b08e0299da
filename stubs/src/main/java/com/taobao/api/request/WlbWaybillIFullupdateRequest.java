package com.taobao.api.request;

// Stands in for the Taobao SDK's e-waybill full update request; only its parameter class is used.

public class WlbWaybillIFullupdateRequest {

    /** The carrier, the waybill number, and the consignee that replaces the waybill's. */
    public static class WaybillApplyFullUpdateRequest {
        private String cpCode;
        private String waybillCode;
        private String consigneeName;
        private String consigneeAddress;

        public void setCpCode(String cpCode) {
            this.cpCode = cpCode;
        }

        public void setWaybillCode(String waybillCode) {
            this.waybillCode = waybillCode;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }
    }
}
