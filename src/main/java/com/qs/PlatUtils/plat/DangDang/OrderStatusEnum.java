package com.qs.PlatUtils.plat.DangDang;

/**
 * DangDang order state codes kept as strings, compared with equals against the trimmed order
 * state. Cancelled and split orders use negative codes. The class only holds constants.
 */
public abstract class OrderStatusEnum {
	   
	/// <summary>
    /// 等待到款
    /// </summary>
    public final static String 等待到款 = "100";
    
    /// <summary>
    /// 等待发货
    /// </summary>
    public final static String 等待发货 = "101";
    /// <summary>
    /// 正在配货
    /// </summary>
    public final static String 正在配货 = "102";
    /// <summary>
    /// 已经拆单
    /// </summary>
    public final static String 已经拆单 = "-200";
    /// <summary>
    /// 等待审核
    /// </summary>
    public final static String 等待审核 = "50";
    /// <summary>
    /// 已发货
    /// </summary>
    public final static String 已发货 = "300";
    /// <summary>
    /// 已送达
    /// </summary>
    public final static String 已送达 = "400";
    /// <summary>
    /// 交易成功
    /// </summary>
    public final static String 交易成功 = "1000";
    /// <summary>
    /// 取消
    /// </summary>
    public final static String 取消 = "-100";
    /// <summary>
    /// 交易失败
    /// </summary>
    public final static String 交易失败 = "1100";
	
	

}
