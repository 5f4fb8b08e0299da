package com.qs.platforms.mijia.response;

// Stands in for the MiJia SDK's result part of an answer: the orders and, for a list, their total.

import com.qs.platforms.mijia.domain.MiJiaOrder;

import java.util.List;

public class MiJiaResult {
    private String total;
    private List<MiJiaOrder> data;

    public MiJiaResult(String total, List<MiJiaOrder> data) {
        this.total = total;
        this.data = data;
    }

    public String getTotal() {
        return total;
    }

    public List<MiJiaOrder> getData() {
        return data;
    }
}
