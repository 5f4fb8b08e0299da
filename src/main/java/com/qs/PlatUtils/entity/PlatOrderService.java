/*
 * Mutable data holder for a service entry attached to an order, tied to the order by OrderGuid and
 * to its item by ItemOid and Oid, with plain getters and setters and no validation. The
 * constructor fills every String field, TmserSpuCode included, with an empty string, and fills
 * RecordTime with DateHelp.getDefaultDate(). Num, Payment, Price, TotalFee and TenantRowId are not
 * set there and start at zero. Setters copy their argument as given, so null or negative values
 * pass through unchanged.
 */
package com.qs.PlatUtils.entity;

import com.qs.PlatUtils.DateHelp;

import java.util.Date;

public class PlatOrderService {
	private String OrderGuid;
	private String BuyerNick;
	private String ItemOid;
	private int Num;
	private String Oid;
	/**
	 * Payment, Price and TotalFee are plain doubles with no rounding, so sums of them can carry
	 * binary fraction error.
	 */
	private double Payment;
	private String PicPath;
	private double Price;
	private String SellerNick;
	private String ServiceDetailUrl;
	private String ServiceId;
	private String Title;
	private double TotalFee;
	private Date RecordTime;
	private String ServiceGuid;
	private long TenantRowId;
	
	/**
	 * Unlike the other fields this one is public, so code can read or write it directly and skip
	 * the accessors below; both paths see the same value.
	 */
	public String TmserSpuCode;

	public PlatOrderService() {
		this.setOrderGuid("");
		this.setBuyerNick("");
		this.setItemOid("");
		this.setOid("");
		this.setPicPath("");
		this.setSellerNick("");
		this.setServiceDetailUrl("");
		this.setServiceId("");
		this.setTitle("");
		this.setRecordTime(DateHelp.getDefaultDate());
		this.setServiceGuid("");
		// Set through the setter like the private fields, so it starts as an empty string rather
		// than null.
		this.setTmserSpuCode("");
	}

	public String getOrderGuid() {
		return OrderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		OrderGuid = orderGuid;
	}

	public String getBuyerNick() {
		return BuyerNick;
	}

	public void setBuyerNick(String buyerNick) {
		BuyerNick = buyerNick;
	}

	public String getItemOid() {
		return ItemOid;
	}

	public void setItemOid(String itemOid) {
		ItemOid = itemOid;
	}

	public int getNum() {
		return Num;
	}

	public void setNum(int num) {
		Num = num;
	}

	public String getOid() {
		return Oid;
	}

	public void setOid(String oid) {
		Oid = oid;
	}

	public double getPayment() {
		return Payment;
	}

	public void setPayment(double payment) {
		Payment = payment;
	}

	public String getPicPath() {
		return PicPath;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public String getSellerNick() {
		return SellerNick;
	}

	public void setSellerNick(String sellerNick) {
		SellerNick = sellerNick;
	}

	public String getServiceDetailUrl() {
		return ServiceDetailUrl;
	}

	public void setServiceDetailUrl(String serviceDetailUrl) {
		ServiceDetailUrl = serviceDetailUrl;
	}

	public String getServiceId() {
		return ServiceId;
	}

	public void setServiceId(String serviceId) {
		ServiceId = serviceId;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public double getTotalFee() {
		return TotalFee;
	}

	public void setTotalFee(double totalFee) {
		TotalFee = totalFee;
	}

	public Date getRecordTime() {
		return RecordTime;
	}

	public void setRecordTime(Date recordTime) {
		RecordTime = recordTime;
	}

	public String getServiceGuid() {
		return ServiceGuid;
	}

	public void setServiceGuid(String serviceGuid) {
		ServiceGuid = serviceGuid;
	}

	public long getTenantRowId() {
		return TenantRowId;
	}

	public void setTenantRowId(long tenantRowId) {
		TenantRowId = tenantRowId;
	}

	public String getTmserSpuCode() {
		return TmserSpuCode;
	}

	public void setTmserSpuCode(String tmserSpuCode) {
		TmserSpuCode = tmserSpuCode;
	}
	
	
}
