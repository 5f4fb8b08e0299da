/*
 * Carries one promotion or gift record keyed by OrderGuid, DetailOrderGuid and Oid, as a plain
 * bean with one getter and setter per field and no logic between them. The no-argument constructor
 * sets every String field except PlatSkuId to an empty string and RecordTime to
 * DateHelp.getDefaultDate(), so those read back non-null; PlatSkuId starts null, and DiscountFee,
 * GiftItemNum and TenantRowId start at zero.
 */
package com.qs.PlatUtils.entity;

import com.qs.PlatUtils.DateHelp;

import java.util.Date;

public class PlatOrderDetailPromotion {
    /**
     * 创建类PlatOrderDetailPromotion相关所有默认值
     **/
    public PlatOrderDetailPromotion() {
        // Each setter writes only its own field, so these defaults can be applied in any order.
        setOrderGuid("");
        setDetailPromotionGuid("");
        setGiftItemName("");
        setId("");
        setPromotionName("");
        setRecordTime(DateHelp.getDefaultDate());
        setOid("");
        setGiftItemId("");
        setPromotionDesc("");
        setPromotionId("");
        // PlatSkuId is not in this list, so it alone among the text fields starts null.
        setDetailOrderGuid("");
    }

	/**
	 * Null on a new instance; a null-safe comparison is needed before calling methods on it.
	 */
	private String PlatSkuId;

	public String getPlatSkuId() {
		return PlatSkuId;
	}

	public void setPlatSkuId(String platSkuId) {
		PlatSkuId = platSkuId;
	}

    /**
     * 父订单Guid
     */
    private String OrderGuid;
    public String getOrderGuid() {
        return OrderGuid;
    }
    public void setOrderGuid(String OrderGuid) {
        this.OrderGuid = OrderGuid;
    }
    /**
     * 明细优惠Guid
     */
    private String DetailPromotionGuid;
    public String getDetailPromotionGuid() {
        return DetailPromotionGuid;
    }
    public void setDetailPromotionGuid(String DetailPromotionGuid) {
        this.DetailPromotionGuid = DetailPromotionGuid;
    }
    /**
     * 优惠金额
     */
    private double DiscountFee;
    public double getDiscountFee() {
        return DiscountFee;
    }
    /**
     * Stored as given; nothing here ties it to the order line's own DiscountFee or checks its
     * sign.
     */
    public void setDiscountFee(double DiscountFee) {
        this.DiscountFee = DiscountFee;
    }
    /**
     * 赠品名字
     */
    private String GiftItemName;
    public String getGiftItemName() {
        return GiftItemName;
    }
    public void setGiftItemName(String GiftItemName) {
        this.GiftItemName = GiftItemName;
    }
    private String Id;
    public String getId() {
        return Id;
    }
    public void setId(String Id) {
        this.Id = Id;
    }
    /**
     * 优惠名称
     */
    private String PromotionName;
    public String getPromotionName() {
        return PromotionName;
    }
    public void setPromotionName(String PromotionName) {
        this.PromotionName = PromotionName;
    }
    /**
     * 记录时间
     */
    private Date RecordTime;
    public Date getRecordTime() {
        return RecordTime;
    }
    public void setRecordTime(Date RecordTime) {
        this.RecordTime = RecordTime;
    }
    /**
     * 子订单的编号
     */
    private String Oid;
    public String getOid() {
        return Oid;
    }
    public void setOid(String Oid) {
        this.Oid = Oid;
    }
    /**
     * 赠品Id
     */
    private String GiftItemId;
    public String getGiftItemId() {
        return GiftItemId;
    }
    public void setGiftItemId(String GiftItemId) {
        this.GiftItemId = GiftItemId;
    }
    /**
     * 赠品数量
     */
    private int GiftItemNum;
    public int getGiftItemNum() {
        return GiftItemNum;
    }
    /**
     * Reads 0 when never set; negative counts are not rejected.
     */
    public void setGiftItemNum(int GiftItemNum) {
        this.GiftItemNum = GiftItemNum;
    }
    /**
     * 优惠描述
     */
    private String PromotionDesc;
    public String getPromotionDesc() {
        return PromotionDesc;
    }
    public void setPromotionDesc(String PromotionDesc) {
        this.PromotionDesc = PromotionDesc;
    }
    /**
     * 商品优惠信息Id
     */
    private String PromotionId;
    public String getPromotionId() {
        return PromotionId;
    }
    public void setPromotionId(String PromotionId) {
        this.PromotionId = PromotionId;
    }

    /**
     * 子订单明细Guid
     */
    private String DetailOrderGuid;
    public String getDetailOrderGuid() {
        return DetailOrderGuid;
    }
    public void setDetailOrderGuid(String DetailOrderGuid) {
        this.DetailOrderGuid = DetailOrderGuid;
    }

    /**
     * A primitive long, so an unset value reads 0, not null.
     */
    private long TenantRowId;

    public long getTenantRowId() {
        return TenantRowId;
    }

    public void setTenantRowId(long tenantRowId) {
        TenantRowId = tenantRowId;
    }

}
