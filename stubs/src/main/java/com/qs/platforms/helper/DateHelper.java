package com.qs.platforms.helper;

// Stands in for the platform SDKs' date helper.

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Unix time in seconds. */
    public static long getUnixDate(Date date) {
        return date.getTime() / 1000;
    }

    /** Text to date in the given format; null or empty text gives null. */
    public static Date parse(String text, String format) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(format == null ? DEFAULT_FORMAT : format).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + text, e);
        }
    }

    /** As parse, with yyyy-MM-dd HH:mm:ss when no format is given. */
    public static Date transferStrToDate(String text, String format) {
        return parse(text, format);
    }
}
