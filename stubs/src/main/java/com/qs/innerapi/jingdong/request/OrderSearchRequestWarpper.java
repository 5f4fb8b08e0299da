package com.qs.innerapi.jingdong.request;

// Stands in for the inner gateway API's JingDong order search request (a window, states, a page).

public class OrderSearchRequestWarpper extends JingDongRequestWarpper {
    private String orderState;
    private String startDate;
    private String endDate;
    private int page;
    private int pageSize;

    public void setorderState(String orderState) {
        this.orderState = orderState;
    }

    public void setstartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setendDate(String endDate) {
        this.endDate = endDate;
    }

    public void setpage(int page) {
        this.page = page;
    }

    public void setpageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
