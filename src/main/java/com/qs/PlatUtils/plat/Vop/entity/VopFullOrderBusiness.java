/*
 * Pairs one VIP delivery order with the list of its detail rows, as a plain holder whose getters
 * and setters only read and assign the two fields, with no checks.
 */
package com.qs.PlatUtils.plat.Vop.entity;

import java.util.List;

import vipapis.delivery.DvdOrder;
import vipapis.delivery.DvdOrderDetail;

public class VopFullOrderBusiness {
    /**
     * 总单
     */
    private DvdOrder dvdOrder;
    /**
     * 附属子单集合
     */
    private List<DvdOrderDetail> dvdOrderDetails;

    public DvdOrder getDvdOrder() {
        return dvdOrder;
    }

    public void setDvdOrder(DvdOrder dvdOrder) {
        this.dvdOrder = dvdOrder;
    }

    public List<DvdOrderDetail> getDvdOrderDetails() {
        return dvdOrderDetails;
    }

    public void setDvdOrderDetails(List<DvdOrderDetail> dvdOrderDetails) {
        this.dvdOrderDetails = dvdOrderDetails;
    }
}
