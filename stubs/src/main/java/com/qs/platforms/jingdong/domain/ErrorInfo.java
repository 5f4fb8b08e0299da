package com.qs.platforms.jingdong.domain;

// Stands in for the JingDong SDK's error of a refused call: its code and Chinese description.

public class ErrorInfo {
    private String code;
    private String zh_desc;

    public ErrorInfo(String code, String zh_desc) {
        this.code = code;
        this.zh_desc = zh_desc;
    }

    public String getCode() {
        return code;
    }

    public String getZh_desc() {
        return zh_desc;
    }
}
