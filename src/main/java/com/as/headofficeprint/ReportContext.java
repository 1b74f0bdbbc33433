package com.as.headofficeprint;

import com.as.client.asui.common.DisplayFormat;
import com.as.client.asui.common.Session;
import com.as.common.StatusType;
import com.as.common.messages.Item;
import com.as.common.messages.Product;
import com.as.common.messages.Settings;

import java.awt.Frame;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Shared access to the session data used by the head office reports
 */
public final class ReportContext {
	/**
	 * Pointer to current session
	 */
	private Session m_Session;
	/**
	 * Indexed table of items, by identifier
	 */
	private Hashtable<Long, Item> m_ItemsById = null;

	/**
	 * The shared context that getInstance creates on first use. The public constructor can still
	 * build separate instances, and each one keeps its own item index.
	 */
	private static ReportContext instance;

	/**
	 * Creates the context for the current session
	 */
	public ReportContext() {
		// The session is read once here, and every later call goes through this reference.
		m_Session = Session.getInstance();
	}
	
	/**
	 * The first call creates the context and every later call returns that same object, so its
	 * cached item index lasts as long as the class stays loaded.
	 */
	public static ReportContext getInstance(){
		if(instance==null) instance=new ReportContext();
		return instance;
	}

	/**
	 * Get the company name
	 */
	public final String getCompanyName() {
		return m_Session.getCompanyName();
	}

	/**
	 * Get the company address
	 */
	public final String getCompanyAddress() {
		return m_Session.getCompanyAddress();
	}

	/**
	 * Check if the user has access to a given UI component
	 * 
	 * @param p_Key
	 *            The key for the component
	 * @return TRUE if user has access, otherwise false
	 */
	public final boolean hasAccess(String p_Key) {
		return m_Session.hasAccess(p_Key);
	}

	/**
	 * Check if the user has a given permission
	 * 
	 * @param p_Key
	 *            The key for the permission
	 * @return TRUE if user has the permission, otherwise false
	 */
	public final boolean hasPermission(String p_Key) {
		return m_Session.hasPermission(p_Key);
	}

	/**
	 * Get the display format for the current session
	 */
	public final DisplayFormat getDisplayFormat() {
		return m_Session.getDisplayFormat();
	}

	/**
	 * Get the company logo
	 */
	public final String getLogo() {
		return m_Session.getLogo();
	}

	/**
	 * Get the main Frame
	 */
	public final Frame getMainFrame() {
		return m_Session.getMainFrame();
	}

	/**
	 * Get the settings for this session
	 */
	public final Settings getSettings() {
		return m_Session.getSettings();
	}

	/**
	 * Items indexed by their id, built on first use; null when the session has no items
	 */
	public final Hashtable<Long, Item> getItemsById() {
		// The index is built only once. Items added to the session later are not indexed. When the
		// session has no item list, nothing is cached and the next call tries again.
		if (m_ItemsById == null) {
			Vector<Item> m_Temp = m_Session.getItems();
			if (m_Temp != null) {
				this.m_ItemsById = new Hashtable<Long, Item>();
				for (Item m_Item : m_Temp) {
					// Items with an id of zero or below are left out, so looking them up returns
					// null.
					if (m_Item.getId() > 0) 
						m_ItemsById.put(m_Item.getId(), m_Item);
				}
			}
		}
		return this.m_ItemsById;
	}

	/**
	 * Find the product for an item, looked up under session parameter 70
	 * @param pi_ItemId
	 * @return the product, or null if none matches
	 */
	public final  Product findByIdentifier(long pi_ItemId) {
		// The product list is fetched from the session on every call. The scan stops at the first
		// product whose item id matches.
		for (Product m_Product : m_Session.getProducts(m_Session.getParameters().get(
				70L).getLongValue())) {
			if (m_Product.getItemId() == pi_ItemId)
				return m_Product;
		}
		return null;
	}

	/**
	 * Get the status code for an item, based on its ID
	 * @param pi_ItemId
	 * @return the status code, or 3 if none is found
	 */
	public final int getStatusCode(long pi_ItemId) {
		// An id of zero or below, an unknown item, or an unknown status type all fall through to
		// the default of 3.
		if (pi_ItemId > 0) {
			Item m_Temp = m_Session.getItemMap().get(pi_ItemId);
			if (m_Temp != null) {
				StatusType m_Stat = m_Session.getStatusTypes().get(
						m_Temp.getStatusTypeId());
				if (m_Stat != null) {
					return m_Stat.getCode();
				}
			}
		}
		
		return 3;
	}
}
