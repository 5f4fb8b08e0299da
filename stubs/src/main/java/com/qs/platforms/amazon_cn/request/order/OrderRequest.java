package com.qs.platforms.amazon_cn.request.order;

// Stands in for the Amazon SDK's order list request: orders purchased in the window (ISO 8601
// times), of the status when one is given (a comma list means any), a page at a time (100 a
// page unless set). A page that is not the last answers a next token, which fetches the next page.

import com.google.gson.JsonObject;
import com.qs.platforms.amazon_cn.domain.ErrorInfo;
import com.qs.platforms.amazon_cn.domain.order.ListOrdersResponseInfo;
import com.qs.platforms.amazon_cn.domain.order.ListOrdersResultInfo;
import com.qs.platforms.amazon_cn.domain.order.Order;
import com.qs.platforms.amazon_cn.request.AmazonRequest;
import com.qs.platforms.amazon_cn.response.order.OrderResponse;
import standin.PlatformServer;

import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Date;
import java.util.List;

public class OrderRequest extends AmazonRequest {
    private static final String TOKEN = "page:";
    private String marketplaceId;
    private String startDate;
    private String endDate;
    private String orderStatus;
    private int pageSize = 100;
    private String nextToken;

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public OrderResponse getResponse() {
        ErrorInfo error = refusal();
        if (error != null) {
            return failure(error);
        }
        Date start;
        Date end;
        long pageNo;
        try {
            start = iso(startDate);
            end = iso(endDate);
            pageNo = nextToken == null || nextToken.isEmpty() ? 1 : pageOf(nextToken);
        } catch (DateTimeParseException | IllegalArgumentException e) {
            return failure(new ErrorInfo("InvalidParameterValue", e.getMessage()));
        }
        List<JsonObject> orders = PlatformServer.select(PLATFORM, "purchaseDate", start, end, "orderStatus", orderStatus);
        String next = pageNo < PlatformServer.pages(orders.size(), pageSize) ? tokenOf(pageNo + 1) : null;
        ListOrdersResponseInfo info = new ListOrdersResponseInfo(new ListOrdersResultInfo(
                PlatformServer.convert(PlatformServer.page(orders, pageNo, pageSize), Order.class), next));
        return OrderResponse.success(info, PlatformServer.toJson(info));
    }

    private static OrderResponse failure(ErrorInfo error) {
        return OrderResponse.failure(error, PlatformServer.toJson(error));
    }

    private static String tokenOf(long pageNo) {
        return Base64.getEncoder().encodeToString((TOKEN + pageNo).getBytes(StandardCharsets.UTF_8));
    }

    private static long pageOf(String token) {
        String text = token.matches("[A-Za-z0-9+/]+=*") && token.length() % 4 == 0
                ? new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8) : "";
        if (!text.matches(TOKEN + "\\d+")) {
            throw new IllegalArgumentException("next token is invalid: " + token);
        }
        return Long.parseLong(text.substring(TOKEN.length()));
    }
}
