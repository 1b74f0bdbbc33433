/*
 * Feeds StockEntry rows to a Jasper summary report for SummaryReportPrinter. next walks the entry
 * vector once, in order. getFieldValue resolves each named field through the owning printer's
 * context, display format and report type, so the report type must be set before filling. Names
 * come from item and product lookups. "CSL" is a rounded stock figure whose formula depends on the
 * report type. "Age" is counted in days only for part age reports.
 */
package com.as.headofficeprint;

import com.as.client.asui.common.DisplayFormat;
import com.as.common.StockEntry;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

/**
 * DataSource for printing summary of report source
 */

final class SummaryDataSource implements JRDataSource {

	/**
	 * Iterator for entry elements
	 */
	private Iterator iterator;

	/**
	 * Current stock entry
	 */
	private StockEntry currentItem;
	
	/**
	 * Supplies context, display and reportType, all read at fill time.
	 */
	private SummaryReportPrinter owner;

	/**
	 * Constructor for Data source
	 * 
	 * @param owner
	 *            : printer that provides the report type and context
	 * @param entries
	 *            : stock entries to print
	 */
	
	public SummaryDataSource(SummaryReportPrinter owner, Vector entries) {
		this.owner = owner;
		// The iterator is consumed once, so this data source cannot be replayed for a second fill.
		this.iterator = entries.listIterator();
	}

	/**
	 * 
	 * Returns the values of the columns at particular row
	 * 
	 * @param field
	 * 
	 * @return the requested object.
	 */
	public final Object getFieldValue(JRField field) {		
		if (field.getName().equals("xValues")){
			// The item name comes from the context's lazily built id index.
			return owner.context.getItemsById().get(this.currentItem.getItemId()).getName();
		}else if (field.getName().equals("yValues")){
			// findByIdentifier matches a product's item id against the value passed, and here that
			// value is the entry's product id.
			return owner.context.findByIdentifier(this.currentItem.getProductId()).getName();
		}else if (field.getName().equals("CSL")){
			// For frozen and part age reports, stock is passed to display.round together with the
			// status code of the entry item's linked item. The status code is 3 when no status is
			// found.
			if(this.owner.reportType!=null && (this.owner.reportType.trim().equals("FROZEN_REP") || this.owner.reportType.trim().equals("PART_AGE_REP"))){
				return owner.display.round(owner.context.getStatusCode(owner.context.getItemsById().get(this.currentItem.getItemId()).getLinkedItemId()),
						this.currentItem.getStock());
					
			} else if(this.owner.reportType!=null && this.owner.reportType.trim().equals("BACK_ORDER_REP")){
				// For back orders the result is stock + incoming + pending − outgoing − item
				// quantity, with each term rounded first using the same status code. For example,
				// 10 + 5 + 2 − 4 − 3 gives 10.
				return owner.display.round(  owner.context.getStatusCode(owner.context.getItemsById().get(this.currentItem.getItemId()).getLinkedItemId()),this.currentItem.getStock()).add(
						owner.display.round(  owner.context.getStatusCode(owner.context.getItemsById().get(this.currentItem.getItemId()).getLinkedItemId()),this.currentItem.getIncoming())).add(
								owner.display.round(  owner.context.getStatusCode(owner.context.getItemsById().get(this.currentItem.getItemId()).getLinkedItemId()),this.currentItem.getPending())).subtract(
										owner.display.round(  owner.context.getStatusCode(owner.context.getItemsById().get(this.currentItem.getItemId()).getLinkedItemId()),this.currentItem.getOutgoing()))
												.subtract(
														owner.display.round(  owner.context.getStatusCode(owner.context.getItemsById().get(this.currentItem.getItemId()).getLinkedItemId()),owner.context.getItemsById().get(this.currentItem.getItemId()).getQuantity()));
			} else
				return BigDecimal.ZERO;
			
		}else if (field.getName().equals("Age")){
			if(this.owner.reportType!=null && this.owner.reportType.trim().equals("PART_AGE_REP")){
		    	 // Counts the days from the entry date to the current date.
		    	 return DisplayFormat.daysBetween(this.currentItem.getDate(), new Date());
		    	 
		    }else{
		    	// Other report types get a Long zero, so the field keeps one type.
		    	return 0L;
		    }
			
		}

		// Unknown field names yield null.
		return null;

	}

	/**
	 * Moves to next record
	 * 
	 * @return true if moves successfully.
	 */

	public final boolean next() {
		if (this.iterator.hasNext()) {
			// The cast is needed because the iterator is raw.
			this.currentItem = (StockEntry) iterator.next();
			return true;
		}
		return false;
	}
}
