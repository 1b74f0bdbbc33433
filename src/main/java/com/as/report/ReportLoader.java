package com.as.report;

import java.io.InputStream;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;

/**
 * Loads report templates, which are JRXML
 */
public class ReportLoader {
	/**
	 * Compile the template read from the stream
	 */
	public JasperReport load(InputStream p_Template) throws JRException {
		// Compiles on every call; a template that does not compile throws JRException.
		return JasperCompileManager.compileReport(p_Template);
	}
}
