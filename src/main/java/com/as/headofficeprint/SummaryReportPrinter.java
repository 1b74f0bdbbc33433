/*
 * Prints one of three stock summaries, chosen by a report type string that is trimmed before each
 * comparison. "FROZEN_REP" and "BACK_ORDER_REP" share one compiled layout; "PART_AGE_REP" uses
 * another. Callers construct the printer with entries, call setReportType, then printReport.
 * printReport builds a SummaryDataSource, picks the layout, header parameters and viewer title by
 * type, fills the report and opens a viewer. context, display and reportType are package-private
 * because the data source reads them during the fill.
 */
package com.as.headofficeprint;

import com.as.client.asui.common.DisplayFormat;
import com.as.report.ReportLoader;
import com.as.report.ReportViewer;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

/**
 * Contains the methods to print the frozen item, back order and part age
 * summaries
 */
public final class SummaryReportPrinter {
	/**
	 * Assigned the shared singleton in the constructor.
	 */
	ReportContext context=null;
	private Vector entries;
	/**
	 * Fetched once at construction and used by the data source for all rounding.
	 */
	DisplayFormat display;
	String reportType;

	public SummaryReportPrinter(Vector p_Entries) {

		this.entries =p_Entries;
		
		this.context=ReportContext.getInstance();
		
		display=this.context.getDisplayFormat();
			
	}
	
	/**
	 * Must be called before printReport. Both the layout choice and the data source's "CSL" and
	 * "Age" formulas depend on it.
	 */
	public final void setReportType(String reportType){
		this.reportType=reportType;
	}

	/**
	 * Print the summary for the current report type
	 */
	public final void printReport() {
		JasperReport model=null;
		try {
			// Created before the layout is chosen, but iterated only inside fillReport.
			SummaryDataSource dataSource = new SummaryDataSource(this, this.entries);
			
			// Frozen and back order summaries share this layout.
			if(this.reportType!=null && (this.reportType.trim().equals("FROZEN_REP") || this.reportType.trim().equals("BACK_ORDER_REP"))){
				
				ReportLoader loader=new ReportLoader();
				
				model=loader.load(this.getClass().getResourceAsStream("/com/as/headofficeprint/objects/printSummary.rep"));
				
			}else if(this.reportType!=null && this.reportType.trim().equals("PART_AGE_REP")){
				ReportLoader loader=new ReportLoader();
				
				model=loader.load(this.getClass().getResourceAsStream("/com/as/headofficeprint/objects/printPartSummary.rep"));
			}

			Map<String, Object> parameterMap = new HashMap<String, Object>();
			
			// Frozen and back order reports also get "Stockist" and "Item" header labels. Part age
			// gets only a title.
			if(this.reportType!=null && this.reportType.trim().equals("FROZEN_REP")){
				parameterMap.put("Title", "Print Summary of Frozen Item Report for Closing Stock");
				// page header parameters
				parameterMap.put("Stockist", "Stockist");
				parameterMap.put("Item", "Item Name");
			}else if(this.reportType!=null && this.reportType.trim().equals("BACK_ORDER_REP")){
				parameterMap.put("Title", "Print Summary of Back Order Report for Closing Stock");
				// page header parameters
				parameterMap.put("Stockist", "Stockist");
				parameterMap.put("Item", "Item Name");
			}else if(this.reportType!=null && this.reportType.trim().equals("PART_AGE_REP")){
				parameterMap.put("Title", "Print Summary of Part Age Report for Closing Stock");
				
			}
			
			
			// This is the step where SummaryDataSource reads reportType, context and display.
			JasperPrint jPrint = JasperFillManager.fillReport(model, parameterMap, dataSource);

			// Access and permission flags for the key "R" are taken from the session.
			ReportViewer m_Viewer = new ReportViewer(
					this.context.hasAccess("R"), this.context.hasPermission("R"), jPrint);
			// The viewer title follows the same three-way choice as the layout.
			if(this.reportType!=null && this.reportType.trim().equals("FROZEN_REP"))
				m_Viewer.setTitle("Print Summary for Frozen Item Report"
							+ " : www.AccountsDeck.com");
			else if(this.reportType!=null && this.reportType.trim().equals("BACK_ORDER_REP"))
				m_Viewer.setTitle("Print Summary for Back Order Report"
							+ " : www.AccountsDeck.com");
			else if(this.reportType!=null && this.reportType.trim().equals("PART_AGE_REP"))
				m_Viewer.setTitle("Print Summary for Part Age Report"
							+ " : www.AccountsDeck.com");
			m_Viewer.setVisible(true);

		} catch (Exception e) {
			// Failures are only printed to standard error, so the user gets no dialog here.
			e.printStackTrace();
		}
	}
}
