package com.taobao.api.request;

// Stands in for the Taobao SDK's e-waybill product request; only its parameter class is used.

public class WlbWaybillIProductRequest {

    /** The carrier whose products are asked for. */
    public static class WaybillProductTypeRequest {
        private String cpCode;

        public void setCpCode(String cpCode) {
            this.cpCode = cpCode;
        }
    }
}
