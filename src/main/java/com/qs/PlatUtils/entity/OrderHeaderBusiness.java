/*
 * The constructor starts the page with an empty header list, so a page without orders reads as
 * empty rather than null. AmazonOrderTest passes NextToken back into the next query, and a null
 * token marks the last page.
 */
package com.qs.PlatUtils.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按令牌分页取单的一页：本页的订单表头，及取下一页所用的令牌（最后一页为 null）
 */
public class OrderHeaderBusiness {
    public OrderHeaderBusiness(){
        setOrderHeaders(new ArrayList<OrderHeader>());
    }
    private List<OrderHeader> OrderHeaders;

    private String NextToken;

    public List<OrderHeader> getOrderHeaders() {
        return OrderHeaders;
    }

    public void setOrderHeaders(List<OrderHeader> orderHeaders) {
        OrderHeaders = orderHeaders;
    }

    public String getNextToken() {
        return NextToken;
    }

    public void setNextToken(String nextToken) {
        NextToken = nextToken;
    }
}
