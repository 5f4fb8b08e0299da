package com.qs.platforms.xiaohongshu.domain;

// Stands in for the XiaoHongShu SDK's package of a list page.

public class Package_list {
    private String package_id;

    public String getPackage_id() {
        return package_id;
    }
}
