/*
 * Holds two int totals of a paged query: the order count and the page count. Nothing checks that
 * the two agree.
 */
package com.qs.PlatUtils.entity;

/**
 * 京东 VMI 订单查询的分页合计：订单总数与总页数
 */
public class JDVmiPage {

    private int totalNum;

    private int totalPage;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
