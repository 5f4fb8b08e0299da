/*
 * Mutable data holder for one order promotion, tied to its order through OrderGuid and Tid, with a
 * plain getter and setter per field and no validation. The no-argument constructor sets every
 * String field to an empty string and RecordTime to DateHelp.getDefaultDate(), so a new instance
 * has no null Strings. DiscountFee and TenantRowId keep their Java defaults of 0.0 and 0. Setters
 * store whatever they receive, so null can still be put back later.
 */
package com.qs.PlatUtils.entity;

import com.qs.PlatUtils.DateHelp;

import java.util.Date;

public class PlatOrderPromotion {
	private String OrderGuid;
	private double DiscountFee;
	private String GiftItemName;
	private String Id;
	private String PromotionName;
	private Date RecordTime;
	private String Tid;
	private String GiftItemId;
	/**
	 * Held as text rather than a number, so no numeric parsing or range check happens here.
	 */
	private String GiftItemNum;
	private String PromotionDesc;

	private String PromotionId;

	/**
	 * The constructor does not set this, so it reads 0 until setTenantRowId is called.
	 */
	private long TenantRowId;

	public PlatOrderPromotion() {
		this.setOrderGuid("");
		this.setGiftItemName("");
		this.setId("");
		this.setPromotionName("");
		// The default comes from DateHelp rather than new Date(), so a new instance does not carry
		// its creation time.
		this.setRecordTime(DateHelp.getDefaultDate());
		this.setTid("");
		this.setGiftItemId("");
		this.setGiftItemNum("");
		this.setPromotionDesc("");
		this.setPromotionId("");
	}

	public String getOrderGuid() {
		return OrderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		OrderGuid = orderGuid;
	}

	public double getDiscountFee() {
		return DiscountFee;
	}

	public void setDiscountFee(double discountFee) {
		DiscountFee = discountFee;
	}

	public String getGiftItemName() {
		return GiftItemName;
	}

	public void setGiftItemName(String giftItemName) {
		GiftItemName = giftItemName;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getPromotionName() {
		return PromotionName;
	}

	public void setPromotionName(String promotionName) {
		PromotionName = promotionName;
	}

	public Date getRecordTime() {
		return RecordTime;
	}

	public void setRecordTime(Date recordTime) {
		RecordTime = recordTime;
	}

	public String getTid() {
		return Tid;
	}

	public void setTid(String tid) {
		Tid = tid;
	}

	public String getGiftItemId() {
		return GiftItemId;
	}

	public void setGiftItemId(String giftItemId) {
		GiftItemId = giftItemId;
	}

	public String getGiftItemNum() {
		return GiftItemNum;
	}

	public void setGiftItemNum(String giftItemNum) {
		GiftItemNum = giftItemNum;
	}

	public String getPromotionDesc() {
		return PromotionDesc;
	}

	public void setPromotionDesc(String promotionDesc) {
		PromotionDesc = promotionDesc;
	}

	public String getPromotionId() {
		return PromotionId;
	}

	public void setPromotionId(String promotionId) {
		PromotionId = promotionId;
	}

	public long getTenantRowId() {
		return TenantRowId;
	}

	public void setTenantRowId(long tenantRowId) {
		TenantRowId = tenantRowId;
	}
}
