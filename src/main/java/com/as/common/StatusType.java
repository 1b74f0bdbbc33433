package com.as.common;

/**
 * A status type of items, whose code gives the decimal places of their quantities
 */
public class StatusType {
	/**
	 * Only the code is held; the status type's id is the key it is stored under in the session.
	 */
	private int m_Code;

	public StatusType(int p_Code) {
		m_Code = p_Code;
	}

	public int getCode() {
		return m_Code;
	}
}
