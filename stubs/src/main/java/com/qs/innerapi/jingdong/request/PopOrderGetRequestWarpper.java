package com.qs.innerapi.jingdong.request;

// Stands in for the inner gateway API's JingDong pop order get request: one order by its id.

public class PopOrderGetRequestWarpper extends JingDongRequestWarpper {
}
