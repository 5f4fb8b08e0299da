package com.qs.PlatUtils.plat.PaiPai;

/**
 * Holds constants only. MapTransportTypeStatus compares received types against these exact
 * strings.
 */
public abstract class TransportTypeEnum {
	/// <summary>
    /// 虚拟
    /// </summary>
    public static final String TRANSPORT_UNKNOWN = "TRANSPORT_UNKNOWN";

    /// <summary>
    /// 平邮
    /// </summary>
    public static final String TRANSPORT_MAIL = "TRANSPORT_MAIL";

    /// <summary>
    /// EMS
    /// </summary>
    public static final String TRANSPORT_EMS = "TRANSPORT_EMS";

    /// <summary>
    /// 快递
    /// </summary>
    public static final String TRANSPORT_EXPRESS ="TRANSPORT_EXPRESS";

    /// <summary>
    /// 卖家包邮
    /// </summary>
    public static final String TRANSPORT_NONE = "TRANSPORT_NONE";
}
