package com.qs.platforms.xiaohongshu.request;

// Stands in for the XiaoHongShu SDK's order detail request: the package whose package_id is given.

import com.google.gson.JsonObject;
import com.qs.platforms.xiaohongshu.domain.OrderDetailData;
import com.qs.platforms.xiaohongshu.response.XhsOrderDetailResponse;
import standin.PlatformServer;

public class XhsOrderDetailRequest extends XhsRequest {
    private String package_id;

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public XhsOrderDetailResponse getResponse() {
        if (!authorized()) {
            return XhsOrderDetailResponse.failure(REFUSED);
        }
        JsonObject order = PlatformServer.find(PLATFORM, "package_id", package_id);
        if (order == null) {
            return XhsOrderDetailResponse.failure("package not found: " + package_id);
        }
        return XhsOrderDetailResponse.success(PlatformServer.convert(order, OrderDetailData.class));
    }
}
