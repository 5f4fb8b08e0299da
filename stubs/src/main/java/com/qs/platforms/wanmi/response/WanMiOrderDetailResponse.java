package com.qs.platforms.wanmi.response;

// Stands in for the WanMi SDK's order detail response.

import com.qs.platforms.wanmi.domain.WanMiOrderDetailData;

public class WanMiOrderDetailResponse extends WanMiResponse<WanMiOrderDetailData> {
}
