package com.qs.PlatUtils.plat.JingDong;

/**
 * 京东支付方式
 */
public abstract class PayTypeEnum {
    /**
     * 货到付款
     */
    public static final String HDFK = "1";

    /**
     * 邮局汇款
     */
    public static final String YJHK = "2";

    /**
     * 自提
     */
    public static final String ZT = "3";


    /**
     * 在线支付
     */
    public static final String ZXZF = "4";

    /**
     * 公司转账
     */
    public static final String GSZZ = "5";

    /**
     * 银行转账
     */
    public static final String YHZZ = "6";
}
