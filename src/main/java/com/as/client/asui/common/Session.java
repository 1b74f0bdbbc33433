/*
 * Holds what a login loads for this client in one shared instance: company details, print
 * settings, display format, access and permission keys, items, catalogue products, parameters and
 * status types. Callers fill most collections by mutating the live objects the getters return.
 * hasAccess and hasPermission match keys with equals, and setItems keeps the item list and its id
 * index in step.
 */
package com.as.client.asui.common;

import com.as.common.StatusType;
import com.as.common.messages.Item;
import com.as.common.messages.Parameter;
import com.as.common.messages.Product;
import com.as.common.messages.Settings;

import java.awt.Frame;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The logged-in user's session, filled by the login
 */
public final class Session {
	/**
	 * Set once by getInstance and never replaced, so every caller shares one session.
	 */
	private static Session instance;

	private String m_CompanyName;
	private String m_CompanyAddress;
	private String m_Logo;
	private Frame m_MainFrame;
	private Settings m_Settings;
	private DisplayFormat m_DisplayFormat = new DisplayFormat();
	private Vector<String> m_AccessKeys = new Vector<String>();
	private Vector<String> m_PermissionKeys = new Vector<String>();
	private Vector<Item> m_Items;
	/**
	 * Kept in step with m_Items only by setItems; it is keyed by item id, so a later item with the
	 * same id replaces an earlier one.
	 */
	private Hashtable<Long, Item> m_ItemMap = new Hashtable<Long, Item>();
	/**
	 * Product lists are keyed by catalogue id; Hashtable takes no null value, so setProducts with
	 * a null list throws.
	 */
	private Hashtable<Long, Vector<Product>> m_Products = new Hashtable<Long, Vector<Product>>();
	private Hashtable<Long, Parameter> m_Parameters = new Hashtable<Long, Parameter>();
	private Hashtable<Long, StatusType> m_StatusTypes = new Hashtable<Long, StatusType>();

	/**
	 * Get the session of this client, created on first use
	 */
	public static Session getInstance() {
		if (instance == null)
			instance = new Session();
		return instance;
	}

	public String getCompanyName() {
		return m_CompanyName;
	}

	public void setCompanyName(String p_CompanyName) {
		m_CompanyName = p_CompanyName;
	}

	public String getCompanyAddress() {
		return m_CompanyAddress;
	}

	public void setCompanyAddress(String p_CompanyAddress) {
		m_CompanyAddress = p_CompanyAddress;
	}

	public String getLogo() {
		return m_Logo;
	}

	public void setLogo(String p_Logo) {
		m_Logo = p_Logo;
	}

	public Frame getMainFrame() {
		return m_MainFrame;
	}

	public void setMainFrame(Frame p_MainFrame) {
		m_MainFrame = p_MainFrame;
	}

	public Settings getSettings() {
		return m_Settings;
	}

	public void setSettings(Settings p_Settings) {
		m_Settings = p_Settings;
	}

	public DisplayFormat getDisplayFormat() {
		return m_DisplayFormat;
	}

	/**
	 * Check if the user holds a UI access key
	 */
	public boolean hasAccess(String p_Key) {
		return m_AccessKeys.contains(p_Key);
	}

	/**
	 * Check if the user holds a permission key
	 */
	public boolean hasPermission(String p_Key) {
		return m_PermissionKeys.contains(p_Key);
	}

	/**
	 * Returns the live vector, so keys added to it are seen by hasAccess at once.
	 */
	public Vector<String> getAccessKeys() {
		return m_AccessKeys;
	}

	public Vector<String> getPermissionKeys() {
		return m_PermissionKeys;
	}

	public Vector<Item> getItems() {
		return m_Items;
	}

	/**
	 * Set the items, also indexing them by id
	 */
	public void setItems(Vector<Item> p_Items) {
		m_Items = p_Items;
		// Clearing first drops the ids of the previous list; on a null list the loop throws
		// NullPointerException after m_Items and the index have already changed.
		m_ItemMap.clear();
		for (Item m_Item : p_Items)
			m_ItemMap.put(m_Item.getId(), m_Item);
	}

	public Hashtable<Long, Item> getItemMap() {
		return m_ItemMap;
	}

	/**
	 * Returns null for a catalogue that was never set.
	 */
	public Vector<Product> getProducts(long p_Catalogue) {
		return m_Products.get(p_Catalogue);
	}

	public void setProducts(long p_Catalogue, Vector<Product> p_Products) {
		m_Products.put(p_Catalogue, p_Products);
	}

	public Hashtable<Long, Parameter> getParameters() {
		return m_Parameters;
	}

	public Hashtable<Long, StatusType> getStatusTypes() {
		return m_StatusTypes;
	}
}
