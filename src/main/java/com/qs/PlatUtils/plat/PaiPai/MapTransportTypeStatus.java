/*
 * Maps a TransportTypeEnum code to a lowercase shipping word, which PaiPaiFullOrderGet stores as
 * the header's shipping type.
 */
package com.qs.PlatUtils.plat.PaiPai;

public class MapTransportTypeStatus {
	/// <summary>
    /// 拍拍配送方式转换
    /// </summary>
    public static String GetMapTransportTypeStatus(String TransportType)
    {
        String result = "";

        // A null argument throws NullPointerException at this trim.
        TransportType = TransportType.trim();

        if (TransportType.equals(TransportTypeEnum.TRANSPORT_UNKNOWN))
        {
            result = "virtual";
        }
        else if (TransportType.equals(TransportTypeEnum.TRANSPORT_MAIL))
        {
            result = "post";
        }
        else if (TransportType.equals(TransportTypeEnum.TRANSPORT_EMS))
        {
            result = "ems";
        }
        else if (TransportType.equals(TransportTypeEnum.TRANSPORT_EXPRESS))
        {
            result = "express";
        }
        else if (TransportType.equals(TransportTypeEnum.TRANSPORT_NONE))
        {
            result = "free";
        }
        else
        {
            // An unmatched code comes back trimmed but otherwise unchanged, for example " OTHER "
            // gives "OTHER".
            result = TransportType;
        }

        return result;
    }
}
