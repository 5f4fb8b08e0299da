/*
 * Translates a trimmed order-state code from the OrderStatusEnum set into an EnumOrderStatus
 * value. PaiPaiFullOrderGet calls it to set each order header's status. Any code it does not
 * recognise is returned unchanged.
 */
package com.qs.PlatUtils.plat.PaiPai;

import com.qs.PlatUtils.plat.EnumOrderStatus;

public class MapTaobaoStatus {
	/// <summary>
    /// 拍拍订单状态转换
    /// </summary>
    public static String GetMapTaobaoStatus(String PrcStatusId)
    {
        String result = "";

        // Trimming lets codes with stray whitespace still match; a null argument throws
        // NullPointerException here.
        PrcStatusId = PrcStatusId.trim();

        if (PrcStatusId.equals(OrderStatusEnum.DS_WAIT_BUYER_PAY))
        {
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        }
        else if (PrcStatusId.equals(OrderStatusEnum.DS_WAIT_SELLER_DELIVERY) || PrcStatusId.equals(OrderStatusEnum.STATE_COD_WAIT_SHIP) || PrcStatusId.equals(OrderStatusEnum.STATE_WG_PAY_OK) || PrcStatusId.equals(OrderStatusEnum.STATE_WG_COD_WAIT_SHIP))
        {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        }
        else if (PrcStatusId.equals(OrderStatusEnum.DS_WAIT_BUYER_RECEIVE) || PrcStatusId.equals(OrderStatusEnum.STATE_COD_SHIP_OK))
        {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        }
        else if (PrcStatusId.equals(OrderStatusEnum.STATE_COD_SIGN))
        {
            result = EnumOrderStatus.TRADE_BUYER_SIGNED;
        }
        else if (PrcStatusId.equals(OrderStatusEnum.DS_DEAL_END_NORMAL) || PrcStatusId.equals(OrderStatusEnum.STATE_COD_SUCESS))
        {
            result = EnumOrderStatus.TRADE_FINISHED;
        }
        else if (PrcStatusId.equals(OrderStatusEnum.DS_REFUND_OK) || PrcStatusId.equals(OrderStatusEnum.DS_CLOSED))
        {
            result = EnumOrderStatus.TRADE_CLOSED;
        }
        else if (PrcStatusId.equals(OrderStatusEnum.DS_DEAL_CANCELLED))
        {
            result = EnumOrderStatus.TRADE_CLOSED_BY_TAOBAO;
        }
        else
        {
            // The fallback returns the raw trimmed code, so " DS_REFUND_START " becomes
            // "DS_REFUND_START" and callers can receive values outside EnumOrderStatus.
            result = PrcStatusId;
        }

        return result;
    }
}
