/*
 * Null-tolerant conversions between strings, boxed numbers, booleans and dates. Null input, and
 * blank input for string parsing, gives a default of 0, false, an empty string or null instead of
 * an exception.
 */
package com.qs.PlatUtils.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataParseHelper {
	/**
	 * 转换Double类型
	 * */
	public static Double SafeParseDouble(String data){
		if(data==null)
			return 0d;
		if(data.trim().equals(""))
			return 0d;
		// Only null and blank input get the default; text such as "abc" still throws
		// NumberFormatException.
		return Double.parseDouble(data);
	}
	public static Long SafeGet(Long data){
		if(data==null)
			return 0l;
		return data;
	}
	/**
	 * Interger 转 String 类型
	 * */
	public static String SafeParseString(Integer data){
		if(data==null)
			return "";
		return data.toString();
	}
	/**
	 * Double 转 String 类型
	 * */
	public static String SafeParseString(Double data){
		if(data==null)
			return "";
		return Double.toString(data);
	}
	public static String SafeParseString(Long data){
		if(data==null)
			return "";
		return String.valueOf(data);
	}
	public static int SafeParseInt(String data){
		if(data==null)
			return 0;
		if(data.trim().equals(""))
			return 0;
		else
			return Integer.parseInt(data);
	}
	public static long SafeParseLong(String data){
		if(data==null)
			return 0;
		if(data.trim().equals(""))
			return 0;
		else
			return Long.parseLong(data);
	}
	public static Boolean SafeGet(Boolean data)
	{
		if(data==null)
			return false;
		return data;
	}
	public static String DateTString(Date time) {
		if (time == null)
			return "";
		// SimpleDateFormat keeps mutable state, so each call builds its own instead of sharing one
		// across threads.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(time);
	}

	public static Date StringTDate(String time) throws Exception {
		if (time == null || "".equals(time))
			return null;
		// This pattern has no seconds, unlike the one in DateTString. parse reads from the start
		// and ignores leftover text, so input written with seconds loses them.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return formatter.parse(time);
	}
	public static int SafeParseInt(Long data){
		if(data==null)
			return 0;
		
		// intValue keeps only the low 32 bits: 4294967301 (2^32 + 5) becomes 5.
		return data.intValue();
	}
}
