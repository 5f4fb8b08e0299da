package com.taobao.api.request;

// Stands in for the Taobao SDK's e-waybill print check request; only its parameter class is used.

import java.util.List;

public class WlbWaybillIPrintRequest {

    /** The carrier and the waybill numbers to check for printing. */
    public static class WaybillApplyPrintCheckRequest {
        private String cpCode;
        private List<String> waybillCodes;

        public void setCpCode(String cpCode) {
            this.cpCode = cpCode;
        }

        public void setWaybillCodes(List<String> waybillCodes) {
            this.waybillCodes = waybillCodes;
        }
    }
}
