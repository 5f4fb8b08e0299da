package com.taobao.api.request;

// Stands in for the Taobao SDK's e-waybill cancel request; only its parameter class is used.

public class WlbWaybillICancelRequest {

    /** The carrier and the waybill number to cancel. */
    public static class WaybillApplyCancelRequest {
        private String cpCode;
        private String waybillCode;

        public void setCpCode(String cpCode) {
            this.cpCode = cpCode;
        }

        public void setWaybillCode(String waybillCode) {
            this.waybillCode = waybillCode;
        }
    }
}
