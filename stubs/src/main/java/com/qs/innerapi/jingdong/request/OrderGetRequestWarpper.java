package com.qs.innerapi.jingdong.request;

// Stands in for the inner gateway API's JingDong order get request: one order by its id.

public class OrderGetRequestWarpper extends JingDongRequestWarpper {
}
