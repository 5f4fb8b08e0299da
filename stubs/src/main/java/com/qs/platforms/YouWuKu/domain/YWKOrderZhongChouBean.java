package com.qs.platforms.YouWuKu.domain;

// Stands in for the YouWuKu SDK's crowdfunding order.

import java.util.List;

public class YWKOrderZhongChouBean extends YWKOrderBase {
    private List<YWKChildOrderZhongChou> children_orders;

    public List<YWKChildOrderZhongChou> getChildren_orders() {
        return children_orders;
    }
}
