/*
 * Abstract holder of transport type string constants used statically; each constant's comment says
 * whether logistics and a waybill are needed.
 */
package com.qs.PlatUtils.plat;

public abstract class EnumTransportType {
	public static final String _virtual = "virtual"; // 虚拟物品，无需物流，无需填写运单号的物品
	public static final String post = "post"; // 需要物流，走平邮的物品
	public static final String ems = "ems"; // 需要物流，走EMS的物品
	public static final String express = "express"; // 需要物流，走快递的物品
	public static final String free = "free"; // 无需物流，无需运单号，但是需要自行联系物流配送的物品

}
