package com.taobao.api.request;

// Stands in for the Taobao SDK's e-waybill issue request; only its parameter classes are used.

import java.util.List;

public class WlbWaybillIGetRequest {

    /** The carrier, and one entry a waybill to issue. */
    public static class WaybillApplyNewRequest {
        private String cpCode;
        private List<TradeOrderInfo> tradeOrderInfoCols;

        public void setCpCode(String cpCode) {
            this.cpCode = cpCode;
        }

        public void setTradeOrderInfoCols(List<TradeOrderInfo> tradeOrderInfoCols) {
            this.tradeOrderInfoCols = tradeOrderInfoCols;
        }
    }

    /** The trade orders (tids) that one waybill carries, its product and its consignee. */
    public static class TradeOrderInfo {
        private List<String> tradeOrderList;
        private String productType;
        private String consigneeName;
        private String consigneeAddress;

        public void setTradeOrderList(List<String> tradeOrderList) {
            this.tradeOrderList = tradeOrderList;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }
    }
}
