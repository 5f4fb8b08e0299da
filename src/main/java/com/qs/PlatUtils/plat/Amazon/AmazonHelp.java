package com.qs.PlatUtils.plat.Amazon;

import com.qs.PlatUtils.DateHelp;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.TimeZone;

/**
 * 亚马逊接口的 ISO 8601 时间与 Date 互转
 */
public class AmazonHelp {
	/**
	 * ISO 8601 字符串转日期，须带时区（Z 或 +08:00）；字符串为空时返回默认日期，格式不符时抛出 DateTimeParseException
	 * */
	public static Date ISO8601ToDate(String time) {
		if (time == null || time.trim().equals(""))
			return DateHelp.getDefaultDate();
		return Date.from(OffsetDateTime.parse(time.trim()).toInstant());
	}

	/**
	 * 日期转 ISO 8601 字符串，以 UTC 表示，末尾的 Z 即 UTC
	 * */
	public static String DateToISO8601(Date date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		return df.format(date);
	}
}
