package com.qs.platforms.jingdong.request;

// Stands in for the JD ECLP SDK's VMI order query request: the orders of a department and shop
// whose sale-platform creation time lies in the window, or the one order of a sale-platform order
// number, a page at a time (1-based). Answers from jdvmi.json.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qs.platforms.jingdong.response.EclpOrderQueryOrderResponse;
import standin.PlatformServer;

import java.util.ArrayList;
import java.util.List;

public class EclpOrderQueryOrderRequest {
    private static final String PLATFORM = "jdvmi";
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private String appKey;
    private String appSecret;
    private String accessToken;
    private String deptNo;
    private String shopNo;
    private String salePlatformOrderNo;
    private String startDate;
    private String endDate;
    private int pageNo = 1;
    private int pageSize = 10;

    public void setAuthorize(String appKey, String appSecret, String accessToken) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.accessToken = accessToken;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public void setSalePlatformOrderNo(String salePlatformOrderNo) {
        this.salePlatformOrderNo = salePlatformOrderNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public EclpOrderQueryOrderResponse getResponse() {
        if (!PlatformServer.authorized(PLATFORM, appKey, appSecret, accessToken)) {
            return failure("授权无效: appKey, appSecret 或 accessToken 不正确");
        }
        List<JsonObject> orders = new ArrayList<>();
        boolean byNo = salePlatformOrderNo != null && !salePlatformOrderNo.isEmpty();
        for (JsonObject order : PlatformServer.select(PLATFORM, byNo ? null : "salesPlatformCreateTime",
                PlatformServer.toDate(startDate), PlatformServer.toDate(endDate), null, null)) {
            if (matches(order, "departmentNo", deptNo) && matches(order, "shopNo", shopNo)
                    && (!byNo || matches(order, "salesPlatformOrderNo", salePlatformOrderNo))) {
                orders.add(order);
            }
        }
        if (byNo && orders.isEmpty()) {
            return failure("订单不存在: " + salePlatformOrderNo);
        }
        JsonObject result = new JsonObject();
        List<JsonObject> onPage = PlatformServer.page(orders, pageNo, pageSize);
        if (!onPage.isEmpty()) {
            JsonArray rows = new JsonArray();
            for (JsonObject order : onPage) {
                JsonObject row = order.deepCopy();
                row.addProperty("totalNum", orders.size());
                row.addProperty("totalPage", PlatformServer.pages(orders.size(), pageSize));
                rows.add(row);
            }
            result.add("queryordervmi_result", rows);
        }
        JsonObject list = new JsonObject();
        list.add("jingdong_eclp_order_queryOrderList_responce", result);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("eclpOrderQueryOrderList", list);
        return GSON.fromJson(answer, EclpOrderQueryOrderResponse.class);
    }

    /** An order belongs to the query when the request leaves the field open or names its value. */
    private static boolean matches(JsonObject order, String field, String wanted) {
        JsonElement value = PlatformServer.field(order, field);
        return wanted == null || wanted.isEmpty() || (value != null && wanted.equals(value.getAsString()));
    }

    private static EclpOrderQueryOrderResponse failure(String zhDesc) {
        JsonObject error = new JsonObject();
        error.addProperty("zh_desc", zhDesc);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("error", error);
        return GSON.fromJson(answer, EclpOrderQueryOrderResponse.class);
    }
}
