/*
 * Turns a JingDong pay-type code, compared against the PayTypeEnum constants, into its Chinese
 * label, and passes any other code back as given.
 */
package com.qs.PlatUtils.plat.JingDong;

/**
 * 映射京东支付类型
 */
public abstract class MapPayType {

    /**
     * 映射京东支付类型
     *
     * @param payType 付款类型
     * @return 映射后支付方式
     */
    public static String GetMapPayType(String payType) {

        // Starts as the input so an unmatched code falls through unchanged; a null payType throws
        // NullPointerException at the first equals.
        String result = payType;
        if (payType.equals(PayTypeEnum.HDFK)) {
            result = "货到付款";
        } else if (payType.equals(PayTypeEnum.YJHK)) {
            result = "邮局汇款";
        } else if (payType.equals(PayTypeEnum.ZT)) {
            result = "自提";
        } else if (payType.equals(PayTypeEnum.ZXZF)) {
            result = "在线支付";
        } else if (payType.equals(PayTypeEnum.GSZZ)) {
            result = "公司转账";
        } else if (payType.equals(PayTypeEnum.YHZZ)) {
            result = "银行转账";
        }

        return result;
    }
}
