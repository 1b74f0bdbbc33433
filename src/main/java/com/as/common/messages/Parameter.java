package com.as.common.messages;

/**
 * A session parameter holding a long value
 */
public class Parameter {
	/**
	 * Its meaning depends on the key the parameter is stored under in the session.
	 */
	private long m_LongValue;

	public Parameter(long p_LongValue) {
		m_LongValue = p_LongValue;
	}

	public long getLongValue() {
		return m_LongValue;
	}
}
