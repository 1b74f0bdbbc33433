package com.as.report;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerToolbar;

/**
 * Window showing a filled report, with print and save buttons as the user's rights allow
 */
public class ReportViewer extends JFrame {
	/**
	 * Create the window over the print
	 */
	public ReportViewer(boolean p_CanPrint, boolean p_CanSave, JasperPrint p_Print) {
		// Closing disposes only this window; the application keeps running.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		add(new JRViewer(p_Print) {
			protected JRViewerToolbar createToolbar() {
				return new JRViewerToolbar(viewerContext) {
					{
						// Runs after the toolbar constructor has built the buttons, so hiding them
						// takes effect.
						btnPrint.setVisible(p_CanPrint);
						btnSave.setVisible(p_CanSave);
					}
				};
			}
		});
		setSize(800, 600);
	}
}
