package com.qs.PlatUtils.plat.YiHaoDian;

/**
 * These values must match the cases in MapPayType.GetMapType. A new code needs a label there, or
 * it maps to an empty string.
 */
public abstract class PayTypeEnum {
    public static final int ZHZF = 0;//账户支付
    public static final int WSZF = 1;//	在线支付
    public static final int HDFK = 2;//	货到付款
    public static final int YJHK = 3;//	邮局汇款
    public static final int YHZZ = 4;//	银行转账
    public static final int pos = 5;//	pos机
    public static final int WLT = 6;//	万里通
    public static final int FQFK = 7;//	分期付款
    public static final int HTZQ = 8;//	合同账期
    public static final int HDZZ = 9;//	货到转账
    public static final int HDFZP = 10;//	货到付支票

}
