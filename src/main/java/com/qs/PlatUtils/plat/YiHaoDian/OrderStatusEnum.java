/*
 * Holds the platform's order status codes as string constants whose values equal their own names,
 * so they can be compared directly with status strings from order responses.
 */
package com.qs.PlatUtils.plat.YiHaoDian;

public abstract class OrderStatusEnum {
    //1. 待付款 （ORDER_WAIT_PAY）
    //2. 已付款 （ORDER_PAYED）
    //3.  待出库 （ORDER_CAN_OUT_OF_WH）
    //4.  配货成功 （ORDER_TRUNED_TO_DO）
    //5.  已出库 （ORDER_OUT_OF_WH）
    //6.  已送达 （ORDER_SENDED_TO_LOGITSIC）
    //7.  已签收 （ORDER_RECEIVED）
    //8.  已完成 （ORDER_FINISH）
    //9.  收货客服驳回退货 （ORDER_CUSTOM_CALLTO_RETURN）
    //10. 收货客服驳回换货 （ORDER_CUSTOM_CALLTO_CHANGE）
    //11.  退货已签收 （ORDER_RETURNED）
    //12.  换货已签收 （ORDER_CHANGE_FINISHED）
    //13.  交易取消 （ORDER_CANCEL）

    public static final String ORDER_WAIT_PAY = "ORDER_WAIT_PAY";
    /**
     * MapTaobaoStatus reaches only ORDER_WAIT_PAY, ORDER_PAYED and ORDER_CAN_OUT_OF_WH through
     * these constants and spells the other codes as literals. Changing a value here therefore
     * affects only those three case-sensitive comparisons.
     */
    public static final String ORDER_PAYED = "ORDER_PAYED";
    public static final String ORDER_CAN_OUT_OF_WH = "ORDER_CAN_OUT_OF_WH";
    public static final String ORDER_TRUNED_TO_DO = "ORDER_TRUNED_TO_DO";
    public static final String ORDER_OUT_OF_WH = "ORDER_OUT_OF_WH";
    public static final String ORDER_SENDED_TO_LOGITSIC = "ORDER_SENDED_TO_LOGITSIC";
    public static final String ORDER_RECEIVED = "ORDER_RECEIVED";
    public static final String ORDER_FINISH = "ORDER_FINISH";
    public static final String ORDER_CUSTOM_CALLTO_RETURN = "ORDER_CUSTOM_CALLTO_RETURN";
    public static final String ORDER_CUSTOM_CALLTO_CHANGE = "ORDER_CUSTOM_CALLTO_CHANGE";
    public static final String ORDER_RETURNED = "ORDER_RETURNED";
    public static final String ORDER_CHANGE_FINISHED = "ORDER_CHANGE_FINISHED";
    public static final String ORDER_CANCEL = "ORDER_CANCEL";
}
