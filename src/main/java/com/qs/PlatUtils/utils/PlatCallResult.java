/*
 * Carries the outcome of a platform call: a success flag, a message, an error code, a total count,
 * an untyped payload and a list of order headers.
 */
package com.qs.PlatUtils.utils;

import com.qs.PlatUtils.entity.OrderHeader;

import java.util.List;

public class PlatCallResult {
/**
 * Only Message gets a default here; ErrorCode, Obj and OrderHeaders start as null and Totals as 0.
 */
public PlatCallResult(){
	Message="";
}
/**
 * Result starts as true, so a result nobody sets reports success; the field is also public, so it
 * can be written without the setter.
 */
public  boolean Result =true;
private  String Message;
private Object Obj;
public boolean getResult() {
	return Result;
}
public void setResult(boolean result) {
	Result = result;
}
public String getMessage() {
	return Message;
}
public void setMessage(String message) {
	this.Message = message;
}
public Object geto() {
	return Obj;
}
public void seto(Object obj) {
	this.Obj = obj;
}
public String getErrorCode() {
	return ErrorCode;
}
public void setErrorCode(String errorCode) {
	ErrorCode = errorCode;
}
public long getTotals() {
	return Totals;
}
public void setTotals(long totals) {
	Totals = totals;
}
private List<OrderHeader> OrderHeaders;
public List<OrderHeader> getOrderHeaders() {
	return OrderHeaders;
}
public void setOrderHeaders(List<OrderHeader> orderHeaders) {
	OrderHeaders = orderHeaders;
}
private  String ErrorCode;
private  long Totals;
}
