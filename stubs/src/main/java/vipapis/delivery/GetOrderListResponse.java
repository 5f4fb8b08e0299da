package vipapis.delivery;

// Stands in for the Vip SDK's JIT order list answer: the total of the selection and one page of
// orders; both are null when the call was refused or the order is unknown.

import java.util.List;

public class GetOrderListResponse {
    private Integer total;
    private List<DvdOrder> dvd_order_list;

    public GetOrderListResponse() {
    }

    public GetOrderListResponse(Integer total, List<DvdOrder> dvd_order_list) {
        this.total = total;
        this.dvd_order_list = dvd_order_list;
    }

    public Integer getTotal() {
        return total;
    }

    public List<DvdOrder> getDvd_order_list() {
        return dvd_order_list;
    }
}
