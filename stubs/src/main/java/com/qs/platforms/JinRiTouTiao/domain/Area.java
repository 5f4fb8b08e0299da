package com.qs.platforms.JinRiTouTiao.domain;

// Stands in for the JinRiTouTiao SDK's province, city or town of an address.

public class Area {
    private String name;

    public String getName() {
        return name;
    }
}
