/*
 * Turns a numeric pay type into its Chinese label, with codes 0 to 10 matching the PayTypeEnum
 * constants. For example, 2 yields 货到付款, and any other code yields an empty string.
 */
package com.qs.PlatUtils.plat.YiHaoDian;

public abstract  class MapPayType {
    public static String GetMapType(int paytype)
    {
        String result ="";
        switch (paytype)
        {
            case 0:result = "账户支付";break;
            case 1:result = "在线支付";break;
            case 2:result = "货到付款";break;
            case 3:result = "邮局汇款";break;
            case 4:result = "银行转账";break;
            case 5:result = "pos机";break;
            case 6:result = "万里通";break;
            case 7:result = "分期付款";break;
            case 8:result = "合同账期";break;
            case 9:result = "货到转账";break;
            case 10:result = "货到付支票";break;
        }
         return result;
    }
}
