package com.qs.platforms.wanmi.response;

// Stands in for the WanMi SDK's order list response.

import com.qs.platforms.wanmi.domain.WanMiOrderListData;

public class WanMiOrderListResponse extends WanMiResponse<WanMiOrderListData> {
}
