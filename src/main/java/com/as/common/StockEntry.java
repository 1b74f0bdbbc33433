/*
 * Carries one stock row per item and product: closing stock, incoming, pending and outgoing
 * amounts, and a date, all fixed at construction.
 */
package com.as.common;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The closing stock of an item for a product, with its movements
 */
public class StockEntry {
	private long m_ItemId;
	private long m_ProductId;
	private BigDecimal m_Stock;
	private BigDecimal m_Incoming;
	private BigDecimal m_Pending;
	private BigDecimal m_Outgoing;
	/**
	 * The tests expect the part age report to show whole days from this date to now, so a date ten
	 * days back shows 10.
	 */
	private Date m_Date;

	public StockEntry(long p_ItemId, long p_ProductId, BigDecimal p_Stock, BigDecimal p_Incoming,
			BigDecimal p_Pending, BigDecimal p_Outgoing, Date p_Date) {
		m_ItemId = p_ItemId;
		m_ProductId = p_ProductId;
		m_Stock = p_Stock;
		m_Incoming = p_Incoming;
		m_Pending = p_Pending;
		m_Outgoing = p_Outgoing;
		m_Date = p_Date;
	}

	public long getItemId() {
		return m_ItemId;
	}

	public long getProductId() {
		return m_ProductId;
	}

	public BigDecimal getStock() {
		return m_Stock;
	}

	public BigDecimal getIncoming() {
		return m_Incoming;
	}

	public BigDecimal getPending() {
		return m_Pending;
	}

	public BigDecimal getOutgoing() {
		return m_Outgoing;
	}

	public Date getDate() {
		return m_Date;
	}
}
