/*
 * Prints an exception's stack trace, including its causes, into an in-memory writer and returns
 * the text.
 */
package com.qs.PlatUtils.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionTool {
	/**
	 * 异常的完整堆栈信息
	 * */
	public static String getErrorInfoFromException(Exception e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
