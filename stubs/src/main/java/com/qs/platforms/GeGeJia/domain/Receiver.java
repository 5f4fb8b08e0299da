package com.qs.platforms.GeGeJia.domain;

// Stands in for the GeGeJia SDK's receiver of an order.

public class Receiver {
    private String receiverName;
    private String receiverMobile;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String detailAddress;

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }
}
