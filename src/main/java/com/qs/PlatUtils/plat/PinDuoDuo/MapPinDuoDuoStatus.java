/*
 * Maps Pinduoduo order data to the shared order vocabulary and cleans address text. It turns
 * numeric status codes into EnumOrderStatus values, maps one status back to a code, and turns
 * numeric error codes into readable messages. It also strips a fixed block of UTF-16 code units
 * from address strings. Every method is static and stateless; the order-fetch code calls the
 * status and address helpers while building headers.
 */
package com.qs.PlatUtils.plat.PinDuoDuo;

import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.DataParseHelper;

public class MapPinDuoDuoStatus {

    /**
     * 拼多多订单状态映射
     * @param status 原订单状态
     * @return String
     * */
    public static String GetMapPinDuoDuoStatus(String status)
    {
        String result = "";
        // status must be non-null, because equals is called on it directly and null throws
        // NullPointerException.
        if(status.equals("1")){
            result = EnumOrderStatus.WAIT_SELLER_SEND_GOODS;
        }else if(status.equals("2")){
            result = EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS;
        }else if(status.equals("3")){
            result = EnumOrderStatus.TRADE_BUYER_SIGNED;
        }else{
            // Any other value falls through to TRADE_FINISHED, including the empty string and
            // unknown codes such as "9".
            result = EnumOrderStatus.TRADE_FINISHED;
        }
        return result;
    }

    /**
     * 映射状态
     * @param status 原始状态
     * @return String
     * */
    public static String GetMapJuanPiStatusReflex(String status)
    {
        String result = "";
        // Only the exact text WAIT_SELLER_SEND_GOODS gives "2"; every other input returns the
        // empty string, and null throws.
        if(status.equals("WAIT_SELLER_SEND_GOODS"))
            result = "2";
        return result;
    }

    public static String errorCodeToMessage(String errcode){
        // The parameter is reused as the result. A listed code replaces it with its message, and
        // any other value leaves the input string unchanged.
        switch (DataParseHelper.SafeParseInt(errcode))
        {
            case   10001:
                errcode="参数丢失";
                break;
            case   10002:
                errcode="非法请求，不在的接口";
                break;
            case   10003:
                errcode="不存在的SECRET或SECRET不可用";
                break;
            case   10004:
                errcode="TOKEN无效，过期或者不存在";
                break;
            case   10005:
                errcode="ERP权限不正确";
                break;
            case   10006:
                errcode="ERP帐号被禁用";
                break;
            case   10007:
                errcode="没有查询到数据";
                break;
            case   10008:
                errcode="不存在的订单";
                break;
            case   10009:
                errcode="订单状态不在待发货或备货中";
                break;
            case   10010:
                errcode="ERP帐号异常";
                break;
            case   10011:
                errcode="商家状态不可用";
                break;
            case   10012:
                errcode="不存在此商家";
                break;
            case   10013:
                errcode="商家密钥错误";
                break;
            case   10014:
                errcode="商家密钥过期";
                break;
            case   10015:
                errcode="订单已发货";
                break;
            case   10016:
                errcode="订单商品全部售后中";
                break;
            case   10017:
                errcode="发货号和快递公司不匹配";
                break;
            case   10018:
                errcode="订单类型不能发货";
                break;
            case   10019:
                errcode="库存设置保护时间(5分钟)";
                break;
            case   10020:
                errcode="修改后库存需大于销量+50";
                break;
            case   10021:
                errcode="服务化库存查询错误";
                break;
            case   10022:
                errcode="服务化库存设置错误";
                break;
            case   10023:
                errcode="入库商品不能修改库存";
                break;
            case   10024:
                errcode="用户与商品所属商家不一致";
                break;
            case   10025:
                errcode="商品未上架, 不可修改库存";
                break;
            case   10026:
                errcode="入库商品不可查询";
                break;
            case   10027:
                errcode="物流公司不存在";
                break;
            case   10028:
                errcode="商品数据错误, 无法同步库存";
                break;
            case   10029:
                errcode="订单类型不支持查询";
                break;
            case   10040:
                errcode="TOKEN失效";
                break;
            case   10041:
                errcode="签名错误";
                break;
            case   10042:
                errcode="TOKEN权限不足";
                break;
            case   50000:
                errcode="服务器错误，如redis写入失败";
                break;
            case   50001:
                errcode="scope为空";
                break;
        }
        // Returns either the mapped message or the original errcode text, so callers always get a
        // string back for non-null input.
        return errcode;
    }

    /**
     * 去掉地址中编码在 0xD000-0xEFFF 范围内的字符
     */
    public static String getAddressFilter(String address) {
        String filterAddress = "";
        // 53248 is 0xD000 and 61439 is 0xEFFF, the documented bounds. The range includes the
        // UTF-16 surrogate units 0xD800–0xDFFF, so both halves of any supplementary character,
        // such as an emoji, are dropped.
        int minNum = 53248;
        int maxNum = 61439;
        // A null address throws NullPointerException here; an empty address returns "".
        for (int i = 0; i < address.length(); i++) {
            try {
                char charStr = address.charAt(i);
                // Widening the char gives its UTF-16 code unit value. For example, '北' (0x5317) is
                // kept, while a surrogate half such as 0xD83D is skipped.
                int intNum = charStr;
                if (intNum >= minNum && intNum <= maxNum) {
                } else {
                    // Each kept character is appended with string concatenation, which builds a
                    // new String on every iteration.
                    filterAddress += charStr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filterAddress;
    }
}
