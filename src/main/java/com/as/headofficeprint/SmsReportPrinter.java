/*
 * Builds and shows the SMS summary report. It loads a compiled Jasper layout from the classpath
 * and fills header parameters from the shared ReportContext. For "SMS" requests it rewrites each
 * entry's name from its matching product. It then passes the entries to an SmsDataSource, which
 * reads this printer's context field while the report is filled. Any exception during loading,
 * filling or display is printed and reported in a dialog over the main frame.
 */
package com.as.headofficeprint;

import com.as.client.asui.common.MessageDialog;
import com.as.common.SmsSummary;
import com.as.common.messages.ReportRequest;
import com.as.common.utils.DateUtils;
import com.as.report.ReportLoader;
import com.as.report.ReportViewer;

import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

/**
 * Contains the methods to print the SMS Summary
 */
public final class SmsReportPrinter {
	private ReportRequest source;
	/**
	 * Package-private, so SmsDataSource can reach the display format through its owner when
	 * rounding the "sum" field.
	 */
	ReportContext context=ReportContext.getInstance();

	public SmsReportPrinter(ReportRequest source) {
		this.source = source;
	}

	/**
	 * Print SMS summary
	 */
	public final void printSmsSummary() {
		try {
			SmsSummary m_Item;
			Map<String, Object>  parameterMap = new HashMap<String, Object> ();
			
			ReportLoader loader=new ReportLoader();
			JasperReport model=loader.load(this.getClass().getResourceAsStream("/com/as/headofficeprint/objects/SmsReport.rep"));
			
			// Only one branch runs: a logo, or the company name and address.
			if (this.context.getSettings().showLogo()){
				parameterMap.put("logo", this.context.getLogo());
			} else {
				parameterMap.put("CompName", this.context.getCompanyName());
				parameterMap.put("CompAddress", this.context.getCompanyAddress());
			}
			// The type is trimmed before the comparison. Other types get neither a title nor
			// renamed entries.
			if(this.source.getType().trim().equals("SMS")){
				parameterMap.put("title", "SMS summary for the period " + DateUtils.format(this.source.getFromDate()) + " to " + DateUtils.format(this.source.getToDate()));
				for(int i=0;i<this.source.getEntries().size();i++){	
					// Entries are changed in place, and the same vector is later given to the data
					// source, so the new names appear in the "name" field.
					m_Item = (SmsSummary)this.source.getEntries().elementAt(i);
					
					// With descriptions shown, the name becomes the product name, a space, then
					// the description, or a single space if it is null. For example, "Widget" with
					// no description gives "Widget" followed by two spaces.
					if(!this.context.getSettings().showDescription())
						m_Item.setName(this.context.findByIdentifier(m_Item.getItemId()).getName());
					else
						m_Item.setName(this.context.findByIdentifier(m_Item.getItemId()).getName()+" "+(this.context.findByIdentifier(m_Item.getItemId()).getDescription()==null ? " " : this.context.findByIdentifier(m_Item.getItemId()).getDescription()));
				}
			}
			
			JasperPrint print=JasperFillManager.fillReport(model, parameterMap, new SmsDataSource(this, this.source.getEntries()));

			// Access and permission flags for the key "R" are taken from the session.
			ReportViewer m_Viewer = new ReportViewer(
					context.hasAccess("R"), context.hasPermission("R"), print);
			m_Viewer.setTitle("SMS Report");
			m_Viewer.setVisible(true);

		} catch (Exception e) {
			// Errors are printed and then shown to the user as a generic message.
			e.printStackTrace();
			MessageDialog.show(this.context.getMainFrame(), "Exception Occured");

		}
		
	}
}
