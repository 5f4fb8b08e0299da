/*
 * Translates JuanPi values: numeric order-status codes to EnumOrderStatus strings, one status name
 * back to a JuanPi code, and numeric error codes to message texts. The JuanPi paging code appends
 * the errorCodeToMessage result to the raw error info when it logs and throws. All three methods
 * are static and keep no state, so they can be called in any order.
 */
package com.qs.PlatUtils.plat.JuanPi;

import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.DataParseHelper;

public class MapJuanPiStatus {
    /**
     * Maps a JuanPi status code to an EnumOrderStatus value, and status must not be null. Codes 6
     * and 9 both map to TRADE_CLOSED. Any code not listed, such as "4", falls through to
     * TRADE_CLOSED.
     */
    public static String GetMapJuanPiStatus(String status) {
        /**
         * 订单状态1：待付款，2： 已付款/待发货 3： 已拆单/待收货 5： 已完成/待评价 6： 退款单 9： 已成功退款
         */

        String result = "";
        // Matching is on the exact text with equals, so values such as " 1" or "01" are not
        // recognised and end up as TRADE_CLOSED.
        if (status.equals("1")) {
            result = EnumOrderStatus.WAIT_BUYER_PAY;
        } else if (status.equals("2")) {
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        } else if (status.equals("3")) {
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        } else if (status.equals("5")) {
            result = EnumOrderStatus.TRADE_FINISHED;
        } else if (status.equals("6")) {
            result = EnumOrderStatus.TRADE_CLOSED;
        } else if (status.equals("9")) {
            result = EnumOrderStatus.TRADE_CLOSED;
        }
        else
        {
            result = EnumOrderStatus.TRADE_CLOSED;
        }

        return result;
    }

    /**
     * Reverse of GetMapJuanPiStatus for one value only: WAIT_SELLER_SEND_GOODS maps back to "2",
     * any other name gives the empty string, and a null status throws a NullPointerException from
     * equals.
     */
    public static String GetMapJuanPiStatusReflex(String status) {
        /***
         * 订单状态1：待付款，2： 已付款/待发货 3： 已拆单/待收货 5： 已完成/待评价 6： 退款单 9： 已成功退款
         */
        String result = "";

        if (status.equals("WAIT_SELLER_SEND_GOODS")) {
            result = "2";
        }

        return result;
    }

    /**
     * Returns the message text for a known JuanPi error code and the input string itself for any
     * other code. Because the switch is on the int from DataParseHelper.SafeParseInt, matching is
     * by numeric value, e.g. "10041" selects case 10041. Codes 10030 to 10039 and 10043 to 49999
     * have no case.
     */
    public static String errorCodeToMessage(String code) {
        int codeint = DataParseHelper.SafeParseInt(code);
        switch (codeint) {
            case 10001:

                code = "参数丢失";
                break;
            case 10002:

                code = "非法请求，不在的接口";
                break;
            case 10003:

                code = "不存在的SECRET或SECRET不可用";
                break;
            case 10004:

                code = "TOKEN无效，过期或者不存在";
                break;
            case 10005:

                code = "ERP权限不正确";
                break;
            case 10006:

                code = "ERP帐号被禁用";
                break;
            case 10007:

                code = "没有查询到数据";
                break;
            case 10008:

                code = "不存在的订单";
                break;
            case 10009:

                code = "订单状态不在待发货或备货中";
                break;
            case 10010:

                code = "ERP帐号异常";
                break;
            case 10011:

                code = "商家状态不可用";
                break;
            case 10012:

                code = "不存在此商家";
                break;
            case 10013:

                code = "商家密钥错误";
                break;
            case 10014:

                code = "商家密钥过期";
                break;
            case 10015:

                code = "订单已发货";
                break;
            case 10016:

                code = "订单商品全部售后中";
                break;
            case 10017:

                code = "发货号和快递公司不匹配";
                break;
            case 10018:

                code = "订单类型不能发货";
                break;
            case 10019:

                code = "库存设置保护时间(5分钟)";
                break;
            case 10020:

                code = "修改后库存需大于销量+50";
                break;
            case 10021:

                code = "服务化库存查询错误";
                break;
            case 10022:

                code = "服务化库存设置错误";
                break;
            case 10023:

                code = "入库商品不能修改库存";
                break;
            case 10024:

                code = "用户与商品所属商家不一致";
                break;
            case 10025:

                code = "商品未上架, 不可修改库存";
                break;
            case 10026:

                code = "入库商品不可查询";
                break;
            case 10027:

                code = "物流公司不存在";
                break;
            case 10028:

                code = "商品数据错误, 无法同步库存";
                break;
            case 10029:

                code = "订单类型不支持查询";
                break;
            case 10040:

                code = "TOKEN失效";
                break;
            case 10041:

                code = "签名错误";
                break;
            case 10042:

                code = "TOKEN权限不足";
                break;
            case 50000:

                code = "服务器错误，如redis写入失败";
                break;
            case 50001:

                code = "scope为空";
                break;
        }
        // Each case overwrites the parameter and breaks, so a code with no case passes through the
        // switch untouched and is echoed back to the caller.
        return code;
    }
}
