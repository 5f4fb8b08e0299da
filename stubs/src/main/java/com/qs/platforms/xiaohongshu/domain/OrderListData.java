package com.qs.platforms.xiaohongshu.domain;

// Stands in for the XiaoHongShu SDK's order list data: the number of packages selected and one page.

import java.util.List;

public class OrderListData {
    private int total_number;
    private List<Package_list> package_list;

    public OrderListData(int total_number, List<Package_list> package_list) {
        this.total_number = total_number;
        this.package_list = package_list;
    }

    public int getTotal_number() {
        return total_number;
    }

    public List<Package_list> getPackage_list() {
        return package_list;
    }
}
