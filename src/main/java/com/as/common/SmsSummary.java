/*
 * Holds one row of the SMS summary: item id, month name, year, sum and balance, fixed at
 * construction.
 */
package com.as.common;

import java.math.BigDecimal;

/**
 * One line of the SMS summary: an item's sum and balance for a month
 */
public class SmsSummary {
	private long m_ItemId;
	/**
	 * Not set by the constructor, so it stays null until setName is called.
	 */
	private String m_Name;
	private String m_Month;
	private int m_Year;
	private BigDecimal m_Sum;
	private BigDecimal m_Balance;

	public SmsSummary(long p_ItemId, String p_Month, int p_Year, BigDecimal p_Sum, BigDecimal p_Balance) {
		m_ItemId = p_ItemId;
		m_Month = p_Month;
		m_Year = p_Year;
		m_Sum = p_Sum;
		m_Balance = p_Balance;
	}

	public long getItemId() {
		return m_ItemId;
	}

	public String getName() {
		return m_Name;
	}

	public void setName(String p_Name) {
		m_Name = p_Name;
	}

	public String getMonth() {
		return m_Month;
	}

	public int getYear() {
		return m_Year;
	}

	public BigDecimal getSum() {
		return m_Sum;
	}

	public BigDecimal getBalance() {
		return m_Balance;
	}
}
