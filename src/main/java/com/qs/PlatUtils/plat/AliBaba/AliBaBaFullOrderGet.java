/*
 * Fetches one Alibaba order by id and converts it into a FullOrder. GetFullOrder authorizes a
 * TradeOrderDetailGetRequest and calls getResponse. On success it maps the returned Order onto a
 * PlatOrderHeader, and maps each OrderItem onto a PlatOrderDetail that shares the header's
 * OrderGuid and Tid. Money values arrive as text and are divided by 100, and when encrypt is true
 * the buyer and receiver fields go through SecurityUtil.encrypt for the tenant. The remaining
 * methods are helpers for this mapping: code tables, timestamp parsing and marker searches that
 * split the area text.
 */
package com.qs.PlatUtils.plat.AliBaba;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.utils.SecurityUtil;
import com.qs.platforms.alibaba.domain.Order;
import com.qs.platforms.alibaba.domain.OrderItem;
import com.qs.platforms.alibaba.domain.OrderMemo;
import com.qs.platforms.alibaba.domain.Spec;
import com.qs.platforms.alibaba.request.TradeOrderDetailGetRequest;
import com.qs.platforms.alibaba.response.TradeOrderDetailGetResponse;
import com.qs.platforms.helper.StringHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class AliBaBaFullOrderGet {
	private static final Logger logger = Logger.getLogger(AliBaBaFullOrderGet.class);

	public FullOrder GetFullOrder(String Appkey, String AppSecret, String SessionKey, String ShopIdentification,
			String MemberId, Long TenantRowId, String Tid, boolean encrypt) throws Exception {
		// Stays null when the response is unsuccessful and has no error object, and that null is
		// returned to the caller.
		FullOrder result = null;
		TradeOrderDetailGetRequest request = new TradeOrderDetailGetRequest();
		request.setAuthorize(Appkey, AppSecret, SessionKey, MemberId);
		request.setOrderId(Tid);
		try {
			// 执行请求
			TradeOrderDetailGetResponse response = request.getResponse();
			if (response.isSuccess()) {
				result = new FullOrder();
				// 完整交易信息
				result.setBody(response.getBody());
				Order trade = response.getOrder();
				// 订单表头信息
				PlatOrderHeader header = new PlatOrderHeader();
				// A fresh random GUID is made on every call, so fetching the same order twice
				// gives two different OrderGuid values; every detail row copies this one.
				header.setOrderGuid(UUID.randomUUID().toString());
				header.setShopIdentifier(ShopIdentification);
				// 买家的留言
				header.setBuyerMessage(trade.getBuyerFeedback());
				// 交易状态
				header.setStatus(MapAlibabaStatus.GetMapAlibabaStatus(trade.getStatus()));
				// 退款状态
				if (trade.getRefundStatus()!= null && trade.getRefundStatus().equals("REFUND_SUCCESS")) {
					// A successful refund overrides whatever status MapAlibabaStatus produced.
					header.setStatus("TRADE_CLOSED");
				}
				if (trade.getBuyerOrderMemo() != null) {
					header.setBuyerMemo(trade.getBuyerOrderMemo().getRemark());
				}
				if (trade.getSellerOrderMemo() != null) {
					// 卖家的备注
					header.setSellerMemo(trade.getSellerOrderMemo().getRemark());
				}
				// 交易修改时间
				header.setModified(StringToDate(trade.getGmtModified()));
				// 卖家昵称
				header.setSellerNick(trade.getSellerLoginId());
				// 买家昵称
				String buyerNick = trade.getBuyerLoginId();
				// With encrypt on, each personal field is replaced by its SecurityUtil form for
				// this tenant; the mobile number uses the phone type and the rest use simple.
				if (encrypt) {
					buyerNick = SecurityUtil.encrypt(TenantRowId, buyerNick,
							SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setBuyerNick(buyerNick);
				// 交易创建时间
				header.setCreated(StringToDate(trade.getGmtCreate()));
				header.setTid(trade.getId());
				// 交易对应的支付宝交易号
				String alipayNo = trade.getAlipayTradeId();
				if (encrypt) {
					alipayNo = SecurityUtil.encrypt(TenantRowId, alipayNo,
							SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setAlipayNo(alipayNo);
				// 支付给卖家的金额
				header.setPayment(Double.parseDouble(trade.getSumPayment()) / 100);
				// 交易的备注信息
				List<OrderMemo> memos = trade.getOrderMemoList();
				// If the memo list is absent, TradeMemo is not set; otherwise each remark gets a
				// trailing semicolon, so remarks a and b give "a;b;".
				if (memos != null) {
					StringBuffer sb = new StringBuffer();
					for (OrderMemo memo : memos) {
						sb.append(memo.getRemark()).append(";");
					}
					header.setTradeMemo(sb.toString());
				}
				// 实际付款时间
				header.setPayTime(StringToDate(trade.getGmtPayment()));
				// 实际支付给卖家的邮费
				header.setPostFee(Double.parseDouble(trade.getCarriage()) / 100);

				// 买家支付宝账号
				String buyerAlipayNo = trade.getBuyerAlipayId();
				if (encrypt) {
					buyerAlipayNo = SecurityUtil.encrypt(TenantRowId, buyerAlipayNo,
							SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setBuyerAlipayNo(buyerAlipayNo);

				String receiverName = trade.getToFullName();
				if (encrypt) {
					receiverName = SecurityUtil.encrypt(TenantRowId, receiverName,
							SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverName(receiverName);
				// 收货地址的地区信息
				String fulladdr = trade.getToArea();
				// toArea is split on single spaces. The first token is the state and the second
				// holds the city and maybe the district. The third is searched only if no district
				// was found. For "浙江省 杭州市西湖区 文三路" this gives state 浙江省, city 杭州市, district 西湖区 and
				// address 文三路. A missing toArea sets none of them.
				String arr[] = fulladdr != null ? fulladdr.split(" ") : null;
				if (arr != null && arr.length > 0) {
					header.setReceiverState(arr[0]);
					if (arr.length >= 2) {
						fulladdr = arr[1];
						// Looks for 市, then 州, 区, 县, 乡, 镇 in that priority order rather than by
						// position; a result of 0 or -1 means no city is taken from this token.
						int index = getSecondValueCharIndex(fulladdr);
						if (index > 0) {
							// The marker is the last character, so the whole token is the city, as
							// with 杭州市.
							if (index + 1 == fulladdr.length()) {
								header.setReceiverCity(arr[1]);
								header.setReceiverDistrict(null);
							} else {
								header.setReceiverCity(fulladdr.substring(0, index + 1).trim());
								// Scans what follows each marker, and the first segment ending at
								// a marker that differs from state and city becomes the district:
								// for 杭州市西湖区 the rest is 西湖区, getAddressIndex gives 2 and the
								// district is 西湖区. A rest with no marker makes getAddressIndex
								// return its last index, so a rest of two or more characters is
								// taken whole.
								while (index > 0) {
									if (index + 1 == fulladdr.length()) {
										break;
									} else {
										fulladdr = fulladdr.substring(index + 1).trim(); // 从下一个字符开始
										index = getAddressIndex(fulladdr);
										if (index > 0) {
											String district = fulladdr.substring(0, index + 1).trim();
											if (!district.equals(header.getReceiverState())
													&& !district.equals(header.getReceiverCity())) {
												header.setReceiverDistrict(fulladdr.substring(0, index + 1).trim());
												break;
											}
										}
									}
								}
							}
						}
					}
					// 判断是否有第三个值
					if (arr.length >= 3 && header.getReceiverDistrict() == null) {
						// Reached when the second token gave no district; the third token is
						// scanned the same way from index 0, and an empty token gives -1 and ends
						// the loop.
						fulladdr = arr[2];
						int index = 0;
						do {
							if (index + 1 == fulladdr.length()) {
								break;
							}
							if (index > 0) {
								fulladdr = fulladdr.substring(index + 1).trim(); // 从下一个字符开始
							}
							index = getAddressIndex(fulladdr);
							if (index > 0) {
								String district = fulladdr.substring(0, index + 1).trim();
								if (!district.equals(header.getReceiverState())
										&& !district.equals(header.getReceiverCity())) {
									header.setReceiverDistrict(fulladdr.substring(0, index + 1).trim());
									break;
								}
							}
						} while (index > 0);
					}
				}
				// 截取详细地址
				String address = trade.getToArea();
				// Removes every occurrence of city, then district, then state from the full area
				// text and trims the ends, so 浙江省 杭州市西湖区 文三路 becomes 文三路.
				if (header.getReceiverCity() != null && address != null)
					address = address.replace(header.getReceiverCity(), "");
				if (header.getReceiverDistrict() != null && address != null)
					address = address.replace(header.getReceiverDistrict(), "");
				if (header.getReceiverState() != null && address != null)
					address = address.replace(header.getReceiverState(), "");

				if (address != null)
					address = address.trim();
				if (encrypt) {
					address = SecurityUtil.encrypt(TenantRowId, address,
							SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverAddress(address);
				header.setReceiverZip(trade.getToPost());
				String receiverMobile = trade.getToMobile();
				if (encrypt) {
					receiverMobile = SecurityUtil.encrypt(TenantRowId, receiverMobile,
							SecurityUtil.SecurityTypeEnum.phone);
				}
				header.setReceiverMobile(receiverMobile);

				// The buyer phone is preferred, and the delivery phone is used only when
				// StringHelper.isEmpty finds the buyer phone empty.
				String receiverPhone = !StringHelper.isEmpty(trade.getBuyerPhone()) ? trade.getBuyerPhone()
						: trade.getToPhone();
				if (encrypt) {
					receiverPhone = SecurityUtil.encrypt(TenantRowId, receiverPhone,
							SecurityUtil.SecurityTypeEnum.simple);
				}
				header.setReceiverPhone(receiverPhone);

				// 卖家支付宝账号
				header.setSellerAlipayNo(trade.getSellerAlipayId());
				header.setSellerMobile(trade.getSellerMobile());
				header.setSellerPhone(trade.getSellerPhone());
				header.setSellerEmail(trade.getSellerEmail());
				header.setRecordTime(new Date());
				header.setSellerFlag(getSellerFlagFromPlat(trade.getSellerFlag()));
				header.setTenantRowId(TenantRowId);
				// Trade types 1 and 4 become Chinese labels; any other value, including null, is
				// stored as it arrives.
				if ("1".equals(trade.getTradeType())) {
					header.setPayType("支付宝担保交易");
				}
				else if ("4".equals(trade.getTradeType())) {
					header.setPayType("即时到帐交易");
				}
				else {
					header.setPayType(trade.getTradeType());
				}

				result.setPlatOrderHeader(header);
				result.setPlatOrderDetails(new ArrayList<PlatOrderDetail>());
				for (OrderItem order : trade.getOrderEntries()) {
					PlatOrderDetail detail = new PlatOrderDetail();
					detail.setOrderGuid(header.getOrderGuid());
					detail.setOrderDetailGuid(UUID.randomUUID().toString());
					// Amounts are text parsed as doubles and divided by 100. Quantity 2, price
					// 1500 and entryDiscount 200 give Payment 30.0, DiscountFee 2.0 and TotalFee
					// 32.0, so TotalFee adds the discount on top of the payment.
					detail.setTid(header.getTid());
					// 优惠价格+（数量*商品原价）
					detail.setTotalFee((Double.parseDouble(order.getQuantity())
							* Double.parseDouble(order.getPrice())) / 100
							+ (Double.parseDouble(order.getEntryDiscount()) / 100));
					// 折扣金额
					detail.setDiscountFee(Double.parseDouble(order.getEntryDiscount()) / 100);
					// 实际支付金额
					detail.setPayment((Double.parseDouble(order.getQuantity())
							* Double.parseDouble(order.getPrice())) / 100);
					// 商品id
					detail.setNumIid(order.getSourceId());
					detail.setSkuId(order.getSpecId());
					// The original SKU name is blanked, and the readable name is built below from
					// spec values. Quantity is parsed as a double and then cast, so 2.5 becomes 2.
					detail.setSkuPropertiesOriginalName("");
					// 购买数量
					detail.setNum((int) (Double.parseDouble(order.getQuantity())));
					// 商品名字
					detail.setTitle(order.getProductName());
					// 商品价格
					detail.setPrice((Double.parseDouble(order.getPrice())) / 100);
					// 订单退款状态
					String refundStatus = getRefundStatus(order.getEntryRefundStatus());
					detail.setRefundStatus(refundStatus);
					detail.setOid(order.getId());
					// 本系统记录时间
					detail.setRecordTime(new Date());
					detail.setOrderCouponDiscount(0);
					detail.setOrderPlatformDiscount(0);
					detail.setTenantRowId(TenantRowId);
					// An entry is flagged deleted only when its refund did not succeed and its
					// status is cancel; an entry that is both refunded and cancelled stays
					// undeleted.
					if (!"SUCCESS".equals(refundStatus)) {// 退单未成功
						if (order.getEntryStatusStr() != null && order.getEntryStatusStr().equals("cancel")) {// 子订单状态关闭
							detail.setIsDeleted(true);
						}
					}
					// Spec values are joined with no separator, so 红色 and XL give 红色XL; without a
					// spec model the name is empty.
					String PlatSkuName="";
					if(order.getSpecInfoModel()!=null){
						for(Spec s:order.getSpecInfoModel().getSpecItems()){
							PlatSkuName=PlatSkuName+s.getSpecValue();
						}
					}
					detail.setSkuPropertiesName(PlatSkuName);
					detail.setOuterIid(order.getProductNumber());
					detail.setOuterSkuId(order.getSkuProductNumber());
					result.getPlatOrderDetails().add(detail);
				}
				// Sets the remaining collections to empty lists, so callers get non-null lists
				// that this method never fills.
				result.setPlatOrderDetailPromotions(new ArrayList<>());
				result.setPlatOrderServices(new ArrayList<>());

				result.setPlatOrderPayTypes(new ArrayList<>());

			} else {
				if (response.getError() != null) {
					throw new Exception(response.getError().getError_code() + response.getError().getError_message());
				}
			}
		} catch (Exception ex) {
			// Any failure, including parsing a missing or non-numeric amount, is logged and
			// rethrown unchanged.
			logger.error("阿里巴巴获取单个订单错误:" + ex.toString());
			throw ex;
		}
		return result;
	}

	/**
	 * Null or empty input gives an empty string, the known lowercase codes and REFUND_SUCCESS map
	 * to the names below, and any other code is returned unchanged.
	 */
	public String getRefundStatus(String status) {
		if (status == null || status.isEmpty())
			return "";
		else if (status.equals("waitselleragree"))// 等卖家同意
			return "WAIT_SELLER_AGREE";
		else if (status.equals("waitbuyersend")) // 等待买家退货
			return "WAIT_BUYER_RETURN_GOODS";
		else if (status.equals("waitsellerreceive")) // 等待卖家确认收货
			return "WAIT_SELLER_CONFIRM_GOODS";
		else if (status.equals("refundclose")) // 退款关闭
			return "CLOSED";
		else if (status.equals("refundsuccess")||status.equals("REFUND_SUCCESS")) // 退款成功
			return "SUCCESS";
		else
			return status;
	}

	/**
	 * Expects 17 digits running from year to milliseconds, followed by an RFC 822 offset such as
	 * +0800; a null or unparsable value returns null without logging. A new formatter is built on
	 * each call because SimpleDateFormat is not thread-safe and must not be shared.
	 */
	public static Date StringToDate(String time) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSSZ");
		Date ctime = null;
		try {
			ctime = formatter.parse(time);
		} catch (Exception ex) {

		}
		return ctime;
	}

	/**
	 * Returns the index of the first 省, 市, 区, 县, 乡 or 镇. When none is present it returns the last
	 * index, so 西湖区文三路 and 文三路 both give 2, and an empty string gives -1.
	 */
	public int getAddressIndex(String str) {
		int i = 0;
		char[] arr = str.toCharArray();
		for (i = 0; i < arr.length; i++) {
			if (arr[i] == '省' || arr[i] == '市' || arr[i] == '区' || arr[i] == '县' || arr[i] == '乡' || arr[i] == '镇') {
				break;
			}
		}
		if (i == arr.length) {
			i--;
		}
		return i;
	}

	/**
	 * Unlike getAddressIndex, this also accepts 州 and ignores 省, and it returns -1 when no marker
	 * is found.
	 */
	public int getSecondValueCharIndex(String str) {
		int index = str.indexOf("市");
		if (index < 0) {
			index = str.indexOf("州");// 有时州，如湘西土家族苗族自治州*州
		}
		if (index < 0) {
			index = str.indexOf("区");
		}
		if (index < 0) {
			index = str.indexOf("县");
		}
		if (index < 0) {
			index = str.indexOf("乡");
		}
		if (index < 0) {
			index = str.indexOf("镇");
		}
		return index;
	}

	/**
	 * Flags 1 and 3 keep their value while 2 and 4 swap; null or any other value gives an empty
	 * string.
	 */
	private String getSellerFlagFromPlat(String platSellerFlag) {
		if (platSellerFlag == null)
			return "";
			if (platSellerFlag.equals("1")) {
				return "1";
		} else if (platSellerFlag.equals("2")) {
			return "4";
		} else if (platSellerFlag.equals("3")) {
			return "3";
		}else if (platSellerFlag.equals("4")) {
			return "2";
		}
			return "";
	}
}
