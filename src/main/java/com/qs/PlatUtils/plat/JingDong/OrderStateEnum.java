package com.qs.PlatUtils.plat.JingDong;

/**
 * 京东订单状态
 */
public abstract class OrderStateEnum {

    /**
     * 等待出库
     */
    public static final String WAIT_SELLER_STOCK_OUT = "WAIT_SELLER_STOCK_OUT";

    /**
     * 已发往配送中心
     */
    public static final String SEND_TO_DISTRIBUTION_CENER = "SEND_TO_DISTRIBUTION_CENER";

    /**
     * 配送中心已收货
     */
    public static final String DISTRIBUTION_CENTER_RECEIVED = "DISTRIBUTION_CENTER_RECEIVED";

    /**
     * 等待确认收货
     */
    public static final String WAIT_GOODS_RECEIVE_CONFIRM = "WAIT_GOODS_RECEIVE_CONFIRM";

    /**
     * 收款确认
     */
    public static final String RECEIPTS_CONFIRM = "RECEIPTS_CONFIRM";

    /**
     * 完成
     */
    public static final String FINISHED_L = "FINISHED_L";

    /**
     * 取消
     */
    public static final String TRADE_CANCELED = "TRADE_CANCELED";


    /**
     * 已锁定
     */
    public static final String LOCKED = "LOCKED";

}
