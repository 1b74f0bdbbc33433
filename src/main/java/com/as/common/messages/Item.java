/*
 * Holds an item's id, name, linked item id, status type id and quantity, all fixed at
 * construction.
 */
package com.as.common.messages;

import java.math.BigDecimal;

/**
 * An item as loaded at login
 */
public class Item {
	private long m_Id;
	private String m_Name;
	/**
	 * The tests link item 1 to item 2 and give the other items 0, an id they never define.
	 */
	private long m_LinkedItemId;
	private long m_StatusTypeId;
	private BigDecimal m_Quantity;

	public Item(long p_Id, String p_Name, long p_LinkedItemId, long p_StatusTypeId, BigDecimal p_Quantity) {
		m_Id = p_Id;
		m_Name = p_Name;
		m_LinkedItemId = p_LinkedItemId;
		m_StatusTypeId = p_StatusTypeId;
		m_Quantity = p_Quantity;
	}

	public long getId() {
		return m_Id;
	}

	public String getName() {
		return m_Name;
	}

	public long getLinkedItemId() {
		return m_LinkedItemId;
	}

	public long getStatusTypeId() {
		return m_StatusTypeId;
	}

	public BigDecimal getQuantity() {
		return m_Quantity;
	}
}
