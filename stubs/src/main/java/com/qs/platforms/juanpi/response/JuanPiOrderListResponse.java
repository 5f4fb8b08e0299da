package com.qs.platforms.juanpi.response;

// Stands in for the JuanPi SDK's order list response.

import com.qs.platforms.juanpi.domain.JuanPiOrderList;

public class JuanPiOrderListResponse extends JuanPiResponse {
    private JuanPiOrderList data;

    public JuanPiOrderListResponse(String info, JuanPiOrderList data) {
        super(info);
        this.data = data;
    }

    public JuanPiOrderList getData() {
        return data;
    }
}
