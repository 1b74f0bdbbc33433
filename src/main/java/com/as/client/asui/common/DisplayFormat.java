package com.as.client.asui.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.temporal.ChronoUnit;
import java.util.Date;

/**
 * How the client displays numbers and dates
 */
public class DisplayFormat {
	/**
	 * Round a value half up to the given decimal places
	 */
	public BigDecimal round(int p_Places, BigDecimal p_Value) {
		// Half up on ties, so 120.6 to 0 places gives 121 and 10.456 to 2 places gives 10.46.
		return p_Value.setScale(p_Places, RoundingMode.HALF_UP);
	}

	/**
	 * Whole days from the first date to the second
	 */
	public static long daysBetween(Date p_From, Date p_To) {
		// Counts whole 24-hour periods and drops the rest; negative when the second date is
		// earlier.
		return ChronoUnit.DAYS.between(p_From.toInstant(), p_To.toInstant());
	}
}
