package com.taobao.api.response;

// Stands in for the Taobao SDK's answer to the e-waybill product call: the carrier's products.

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.WaybillProductType;

import java.util.List;

public class WlbWaybillIProductResponse extends TaobaoResponse {
    private List<WaybillProductType> productTypes;

    public List<WaybillProductType> getProductTypes() {
        return productTypes;
    }

    public void setProductTypes(List<WaybillProductType> productTypes) {
        this.productTypes = productTypes;
    }
}
