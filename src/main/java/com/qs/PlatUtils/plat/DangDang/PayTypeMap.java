/*
 * Maps DangDang payment mode names to the header pay type: 货到付款 becomes COD, 网上支付 becomes 在线支付 and
 * 银行汇款 becomes 银行转账; every other name, and null, passes through unchanged.
 */
package com.qs.PlatUtils.plat.DangDang;

public class PayTypeMap {
	
	/// <summary>
    /// 获取支付方式
    /// </summary>
    /// <param name="payType">当当付款方式</param>
    public static String MapPayType(String payType)
    {
        String result = payType;
        if ("货到付款".equals(payType))
            result = "COD";
        else if ("邮局汇款".equals(payType))
            result = "邮局汇款";
        else if ("自提".equals(payType))
            result = "自提";
        else if ("网上支付".equals(payType))
            result = "在线支付";
        else if ("公司转账".equals(payType))
            result = "公司转账";
        else if ("银行汇款".equals(payType))
            result = "银行转账";
        return result;
    }


}
