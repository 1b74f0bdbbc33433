/*
 * Pairs an item id with a product name and a description that may be null, all fixed at
 * construction.
 */
package com.as.common.messages;

/**
 * A catalogue's product for an item
 */
public class Product {
	private long m_ItemId;
	private String m_Name;
	private String m_Description;

	public Product(long p_ItemId, String p_Name, String p_Description) {
		m_ItemId = p_ItemId;
		m_Name = p_Name;
		m_Description = p_Description;
	}

	public long getItemId() {
		return m_ItemId;
	}

	public String getName() {
		return m_Name;
	}

	public String getDescription() {
		return m_Description;
	}
}
