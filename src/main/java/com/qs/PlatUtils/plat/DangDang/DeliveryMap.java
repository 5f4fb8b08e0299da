/*
 * Maps DangDang delivery mode names to shipping codes: 特快专递 becomes EMS and 普通快递 becomes express,
 * while every other name, including 加急快递, 普通邮递 and null, is returned unchanged.
 */
package com.qs.PlatUtils.plat.DangDang;

public class DeliveryMap {
	 ///	 <summary>
    /// 获取快递公司
    /// </summary>
    /// <param name="delivery">当当快递公司</param>
    public static String  MapDelivery(String delivery)
    {
        String result = delivery;
        if ("特快专递".equals(delivery))
            result = "EMS";
        else if ("普通快递".equals(delivery))
            result = "express";
        else if ("加急快递".equals(delivery))
            result = "加急快递";
        else if ("普通邮递".equals(delivery))
            result = "普通邮递";
        else
            result = delivery;
        return result;
    }
}
