/*
 * Holds one order as a set of parts (a header, line details, an order-level promotion, per-line
 * promotions, pay types, services and invoice details) together with the status of the call that
 * produced it. The constructor marks every new instance as successful, so a caller that hits an
 * error must set result to false and put the reason in msg itself. All part fields start null
 * until a setter runs. Each getter hands back the stored object or list itself rather than a copy.
 */
package com.qs.PlatUtils.entity;

import java.util.List;

public class FullOrder {
    /**
     * Starting with result true means an object whose status is never touched reads as a success,
     * even if none of its parts were filled.
     */
    public FullOrder(){
        setResult(true);
    }
    private PlatOrderHeader platOrderHeader;
    private List<PlatOrderDetail> platOrderDetails;
    private PlatOrderPromotion platOrderPromotion;
    private List<PlatOrderDetailPromotion> platOrderDetailPromotions;
    private List<PlatOrderPayType> platOrderPayTypes;
    private List<PlatOrderService> platOrderServices;
    private List<PlatInvoiceDetail> platInvoiceDetails;
    /**
     * These three fields have no access modifier, so other classes in this package can read and
     * write them directly without going through the accessors.
     */
    boolean result;//返回状态 是否成功
    String msg;//出错信息
    String body;//返回的完整的API 返回值

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public PlatOrderHeader getPlatOrderHeader() {
        return platOrderHeader;
    }

    public void setPlatOrderHeader(PlatOrderHeader platOrderHeader) {
        this.platOrderHeader = platOrderHeader;
    }

    /**
     * Returns null, not an empty list, when no details were set, so callers that iterate it must
     * check first.
     */
    public List<PlatOrderDetail> getPlatOrderDetails() {
        return platOrderDetails;
    }

    public void setPlatOrderDetails(List<PlatOrderDetail> platOrderDetails) {
        this.platOrderDetails = platOrderDetails;
    }

    public PlatOrderPromotion getPlatOrderPromotion() {
        return platOrderPromotion;
    }

    public void setPlatOrderPromotion(PlatOrderPromotion platOrderPromotion) {
        this.platOrderPromotion = platOrderPromotion;
    }

    public List<PlatOrderDetailPromotion> getPlatOrderDetailPromotions() {
        return platOrderDetailPromotions;
    }

    public void setPlatOrderDetailPromotions(List<PlatOrderDetailPromotion> platOrderDetailPromotions) {
        this.platOrderDetailPromotions = platOrderDetailPromotions;
    }

    public List<PlatOrderPayType> getPlatOrderPayTypes() {
        return platOrderPayTypes;
    }

    public void setPlatOrderPayTypes(List<PlatOrderPayType> platOrderPayTypes) {
        this.platOrderPayTypes = platOrderPayTypes;
    }

    public List<PlatOrderService> getPlatOrderServices() {
        return platOrderServices;
    }

    public void setPlatOrderServices(List<PlatOrderService> platOrderServices) {
        this.platOrderServices = platOrderServices;
    }

    public List<PlatInvoiceDetail> getPlatInvoiceDetails() {
        return platInvoiceDetails;
    }

    public void setPlatInvoiceDetails(List<PlatInvoiceDetail> platInvoiceDetails) {
        this.platInvoiceDetails = platInvoiceDetails;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
