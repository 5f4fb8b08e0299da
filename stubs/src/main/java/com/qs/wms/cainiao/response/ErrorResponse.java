package com.qs.wms.cainiao.response;

// Stands in for the Cainiao WMS SDK's error of a refused or failed call.

public class ErrorResponse {
    private String sub_msg;

    public String getSub_msg() {
        return sub_msg;
    }
}
