package com.qs.platforms.JinRiTouTiao.domain;

// Stands in for the JinRiTouTiao SDK's receiver address.

public class PostAddr {
    private Area province;
    private Area city;
    private Area town;
    private String detail;

    public Area getProvince() {
        return province;
    }

    public Area getCity() {
        return city;
    }

    public Area getTown() {
        return town;
    }

    public String getDetail() {
        return detail;
    }
}
