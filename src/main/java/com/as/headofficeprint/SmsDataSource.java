package com.as.headofficeprint;

import com.as.common.SmsSummary;

import java.util.Iterator;
import java.util.Vector;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

/**
 * Jasper data source for the lines of the SMS summary
 */
public final class SmsDataSource implements JRDataSource {
	/**
	 * Iterator for lines at sms report
	 */
	private Iterator<SmsSummary> m_Iter;
	/**
	 * The current item for report line
	 */
	private SmsSummary m_CurrentItem;
	
	private SmsReportPrinter owner;

	/**
	 * Creates the data source over the given report lines
	 * 
	 * @param owner
	 *            - printer that provides the report context
	 * @param source
	 *            - report lines
	 */
	public SmsDataSource(SmsReportPrinter owner, Vector<SmsSummary> source) {
		this.owner = owner;
		// The iterator runs over the live vector. Changing the vector during the fill makes next()
		// throw ConcurrentModificationException.
		this.m_Iter = source.listIterator();
	}

	/**
	 * Determine the value process of a certain column and returns the value. It
	 * determines the column by column name.
	 * 
	 * @param field
	 *            column requested
	 * @return value of the column at the current line.
	 */
	public final Object getFieldValue(JRField field) {
		// Field names must match the report's field names, and unknown names yield null. This is
		// valid only after next() has returned true; before that the current item is null.
		if (field.getName().equals("name"))
			return this.m_CurrentItem.getName();
		else if (field.getName().equals("month"))
			return this.m_CurrentItem.getMonth();
		else if (field.getName().equals("year"))
			return this.m_CurrentItem.getYear() + "";
		else if (field.getName().equals("sum"))
			return this.owner.context.getDisplayFormat().round(0,
					this.m_CurrentItem.getSum());
		else if (field.getName().equals("balance"))
			return this.m_CurrentItem.getBalance();
		return null;
	}

	/**
	 * Moves to the next item
	 * 
	 * @return true if moves successfully, otherwise false
	 */
	public final boolean next() {
		// Once the lines run out, this keeps returning false and the current item stays on the
		// last line.
		if (this.m_Iter.hasNext()) {
			this.m_CurrentItem = this.m_Iter.next();
			return true;
		}
		return false;
	}
}
