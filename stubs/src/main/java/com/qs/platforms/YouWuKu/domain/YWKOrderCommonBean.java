package com.qs.platforms.YouWuKu.domain;

// Stands in for the YouWuKu SDK's common order.

import java.util.List;

public class YWKOrderCommonBean extends YWKOrderBase {
    private double credit_money;
    private double full_reduced;
    private double balance_money;
    private List<YWKChildOrderCommon> children_orders;

    public double getCredit_money() {
        return credit_money;
    }

    public double getFull_reduced() {
        return full_reduced;
    }

    public double getBalance_money() {
        return balance_money;
    }

    public List<YWKChildOrderCommon> getChildren_orders() {
        return children_orders;
    }
}
