package com.as.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers
 */
public final class DateUtils {
	/**
	 * Format a date as dd/MM/yyyy
	 */
	public static String format(Date p_Date) {
		// A new formatter per call, so none is shared between threads; 1 March 2026 gives
		// 01/03/2026.
		return new SimpleDateFormat("dd/MM/yyyy").format(p_Date);
	}
}
