/*
 * Static helpers that convert between Date, text and Unix seconds, using yyyy-MM-dd HH:mm:ss when
 * no format is given. Every call builds its own SimpleDateFormat, so no instance of that
 * non-thread-safe class is shared. Blank input turns into the 1900 default date rather than null.
 */
package com.qs.PlatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelp {
	public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 默认日期 1900-01-01 00:00:00，实体的日期字段以它代替 null
	 * */
	public static Date getDefaultDate() {
		try {
			return new SimpleDateFormat(DEFAULT_FORMAT).parse("1900-01-01 00:00:00");
		} catch (ParseException e) {
			// The constant text always matches DEFAULT_FORMAT, so a ParseException here means the
			// format itself was changed. It is rethrown unchecked so callers need no throws
			// clause.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Unix 时间（秒）
	 * */
	public static long getUnixDate(Date date) {
		// Integer division drops the milliseconds, so 1500 ms gives 1. For negative times such as
		// the 1900 default date, it truncates toward zero, so -1500 ms gives -1.
		return date.getTime() / 1000;
	}

	/**
	 * 日期转字符串，format 为空时用 yyyy-MM-dd HH:mm:ss；日期为空时返回 ""
	 * */
	public static String transferDateToString(Date date, String format) {
		if (date == null)
			return "";
		return new SimpleDateFormat(isBlank(format) ? DEFAULT_FORMAT : format).format(date);
	}

	/**
	 * 字符串转日期，format 为空时用 yyyy-MM-dd HH:mm:ss；字符串为空时返回默认日期，格式不符时抛出 ParseException
	 * */
	public static Date transferStrToDate(String str, String format) throws ParseException {
		if (isBlank(str))
			return getDefaultDate();
		return new SimpleDateFormat(isBlank(format) ? DEFAULT_FORMAT : format).parse(str);
	}

	private static boolean isBlank(String str) {
		// Text made only of spaces counts as blank too.
		return str == null || str.trim().equals("");
	}

	/**
	 * 字符串（yyyy-MM-dd HH:mm:ss）转 Unix 时间（秒），格式不符时抛出 ParseException
	 * */
	public static long getUnixDate(String str) throws ParseException {
		// The text is read in the JVM's default time zone.
		return getUnixDate(new SimpleDateFormat(DEFAULT_FORMAT).parse(str));
	}
}
