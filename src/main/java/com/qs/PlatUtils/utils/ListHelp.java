/*
 * True for a null collection or one with no elements.
 */
package com.qs.PlatUtils.utils;

import java.util.Collection;

public class ListHelp {
	/**
	 * 列表为 null 或没有元素
	 * */
	public static boolean IsNullOrEmpty(Collection<?> list) {
		return list == null || list.isEmpty();
	}
}
