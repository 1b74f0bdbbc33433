package com.as.common.messages;

import java.util.Date;
import java.util.Vector;

/**
 * A request for a report of a type over a period, with its lines
 */
public class ReportRequest {
	private String m_Type;
	private Date m_FromDate;
	private Date m_ToDate;
	/**
	 * Untyped; the SMS request carries SmsSummary lines, and no element type is checked.
	 */
	private Vector m_Entries;

	/**
	 * Dates and lines are kept as given, not copied.
	 */
	public ReportRequest(String p_Type, Date p_FromDate, Date p_ToDate, Vector p_Entries) {
		m_Type = p_Type;
		m_FromDate = p_FromDate;
		m_ToDate = p_ToDate;
		m_Entries = p_Entries;
	}

	public String getType() {
		return m_Type;
	}

	public Date getFromDate() {
		return m_FromDate;
	}

	public Date getToDate() {
		return m_ToDate;
	}

	public Vector getEntries() {
		return m_Entries;
	}
}
