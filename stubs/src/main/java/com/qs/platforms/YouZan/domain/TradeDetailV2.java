package com.qs.platforms.YouZan.domain;

// Stands in for the YouZan SDK's trade of a sold-trades answer.

public class TradeDetailV2 {
    private String tid;

    public String getTid() {
        return tid;
    }
}
