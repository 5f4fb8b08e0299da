/*
 * Getter-only holder whose fields stay null unless set by reflection. The three date getters
 * convert the stored strings through PlatformServer.toDate on every call.
 */
package com.feiniu.open.api.sdk.bean.order;

// Stands in for the FeiNiu SDK's order (times written yyyy-MM-dd HH:mm:ss).

import standin.PlatformServer;

import java.util.Date;
import java.util.List;

public class OrderVo {
    private String ogNo;
    private Integer status;
    private String insDt;
    private String updateDt;
    private String payDt;
    private Double payablePrice;
    private String memMsg;
    private String merchantRemark;
    private String memberName;
    private String memberProvince;
    private String memberCity;
    private String memberPostArea;
    private String memberAdd;
    private String memberCellphone;
    private String memberTel;
    private String invoiceKind;
    private String invoiceName;
    private String invoiceContext;
    private List<OrderItemVo> itemList;

    public String getOgNo() {
        return ogNo;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getInsDt() {
        return PlatformServer.toDate(insDt);
    }

    public Date getUpdateDt() {
        return PlatformServer.toDate(updateDt);
    }

    public Date getPayDt() {
        return PlatformServer.toDate(payDt);
    }

    public Double getPayablePrice() {
        return payablePrice;
    }

    public String getMemMsg() {
        return memMsg;
    }

    public String getMerchantRemark() {
        return merchantRemark;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberProvince() {
        return memberProvince;
    }

    public String getMemberCity() {
        return memberCity;
    }

    public String getMemberPostArea() {
        return memberPostArea;
    }

    public String getMemberAdd() {
        return memberAdd;
    }

    public String getMemberCellphone() {
        return memberCellphone;
    }

    public String getMemberTel() {
        return memberTel;
    }

    public String getInvoiceKind() {
        return invoiceKind;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getInvoiceContext() {
        return invoiceContext;
    }

    public List<OrderItemVo> getItemList() {
        return itemList;
    }
}
