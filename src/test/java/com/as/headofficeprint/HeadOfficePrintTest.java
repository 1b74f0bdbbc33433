/*
 * Checks the SMS and stock summary printers end to end. A class-wide setup fills the shared
 * session, and each test prints, then reads the texts of the report window and closes it. shown
 * finds the window by title, reaches the filled print in its viewer by reflection and joins every
 * text with |, so assertions match whole cells in order.
 */
package com.as.headofficeprint;

import static org.junit.Assert.*;

import com.as.client.asui.common.Session;
import com.as.common.SmsSummary;
import com.as.common.StatusType;
import com.as.common.StockEntry;
import com.as.common.messages.Item;
import com.as.common.messages.Parameter;
import com.as.common.messages.Product;
import com.as.common.messages.ReportRequest;
import com.as.common.messages.Settings;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The printers as the client's screens call them, over a session filled as a login would
 */
public class HeadOfficePrintTest {
	/**
	 * Runs once before all tests and fills the shared session that every test sees; item 3 uses
	 * status type 9, which has no entry.
	 */
	@BeforeClass
	public static void login() {
		Session m_Session = Session.getInstance();
		m_Session.setSettings(new Settings(false, true));
		m_Session.getStatusTypes().put(1L, new StatusType(2));
		m_Session.setItems(new Vector<Item>(List.of(new Item(1, "North Stockist", 2, 1, new BigDecimal("1.5")),
				new Item(2, "Bolt", 0, 1, new BigDecimal("4")), new Item(3, "Nut", 0, 9, BigDecimal.ONE))));
		m_Session.getParameters().put(70L, new Parameter(5));
		m_Session.setProducts(5, new Vector<Product>(List.of(new Product(2, "Bolt M8", "steel"),
				new Product(1, "Stockist account", null))));
	}

	@Test(timeout = 60000)
	public void smsSummaryShowsEachLineWithDescriptionAndRoundedSum() throws Exception {
		Vector<SmsSummary> m_Lines = new Vector<SmsSummary>(List.of(
				new SmsSummary(2, "March", 2026, new BigDecimal("120.6"), new BigDecimal("40.25"))));
		// GregorianCalendar months count from 0, so month 2 is March and the period reads
		// 01/03/2026 to 31/03/2026.
		new SmsReportPrinter(new ReportRequest("SMS", new GregorianCalendar(2026, 2, 1).getTime(),
				new GregorianCalendar(2026, 2, 31).getTime(), m_Lines)).printSmsSummary();
		String m_Text = shown("SMS Report");
		assertTrue(m_Text, m_Text.contains("|SMS summary for the period 01/03/2026 to 31/03/2026|"));
		// Item 2 maps to Bolt M8, and its description steel shows because showDescription is true;
		// sum 120.6 shows as 121, while balance 40.25 is unchanged.
		assertTrue(m_Text, m_Text.contains("|Bolt M8 steel|March|2026|121|40.25|"));
	}

	@Test(timeout = 60000)
	public void smsSummaryOfLineWithoutProductShowsException() throws Exception {
		Vector<SmsSummary> m_Lines = new Vector<SmsSummary>(List.of(
				new SmsSummary(99, "May", 2026, BigDecimal.ONE, BigDecimal.ONE)));
		// Printing runs on its own thread because a modal dialog blocks the thread that opens it
		// until it closes; the loop polls every 100 ms for a showing dialog.
		Thread m_Print = new Thread(() -> new SmsReportPrinter(new ReportRequest("SMS", new Date(), new Date(),
				m_Lines)).printSmsSummary());
		m_Print.start();
		JDialog m_Dialog = null;
		while (m_Dialog == null) {
			Thread.sleep(100);
			for (Window m_Window : Window.getWindows())
				if (m_Window instanceof JDialog && m_Window.isShowing())
					m_Dialog = (JDialog) m_Window;
		}
		// Item 99 has no product, and the test expects this message; disposing the dialog lets the
		// print thread finish so join returns.
		assertEquals("Exception Occured", ((JOptionPane) m_Dialog.getContentPane().getComponent(0)).getMessage());
		m_Dialog.dispose();
		m_Print.join();
	}

	@Test
	public void statusCodeIsThreeForUnknownItemOrStatusAndUnmatchedItemHasNoProduct() {
		ReportContext m_Context = ReportContext.getInstance();
		// Item 2 has status type 1 with code 2; item 99 does not exist, item 3's status type 9 has
		// no entry, and both of these give 3.
		assertEquals(2, m_Context.getStatusCode(2));
		assertEquals(3, m_Context.getStatusCode(99));
		assertEquals(3, m_Context.getStatusCode(3));
		assertNull(m_Context.findByIdentifier(99));
	}

	@Test(timeout = 60000)
	public void frozenSummaryShowsStockRoundedToLinkedItemStatus() throws Exception {
		String m_Text = summary("FROZEN_REP", "Frozen Item");
		// Item 1 links to item 2, code 2, so 10.456 shows as 10.46; item 2 links to 0, which has
		// no item, so with code 3, 5.12345 shows as 5.123.
		assertTrue(m_Text, m_Text.contains("|North Stockist|Bolt M8|10.46|Bolt|Stockist account|5.123|"));
	}

	@Test(timeout = 60000)
	public void backOrderSummaryShowsStockPlusIncomingAndPendingLessOutgoingAndQuantity() throws Exception {
		String m_Text = summary("BACK_ORDER_REP", "Back Order");
		// 10.456 + 5 + 1 - 2 - item 1's quantity 1.5 = 12.956, shown as 12.96; 5.12345 - item 2's
		// quantity 4 = 1.12345, shown as 1.123.
		assertTrue(m_Text, m_Text.contains("|North Stockist|Bolt M8|12.96|Bolt|Stockist account|1.123|"));
	}

	@Test(timeout = 60000)
	public void partAgeSummaryShowsStockAndDaysSinceEntryDate() throws Exception {
		String m_Text = summary("PART_AGE_REP", "Part Age");
		// Each row adds the days since its entry date: 10 for the entry dated ten days back and 0
		// for the one dated now.
		assertTrue(m_Text, m_Text.contains("|North Stockist|Bolt M8|10.46|10|Bolt|Stockist account|5.123|0|"));
	}

	/**
	 * Print a summary of the given type over two entries and return what its window shows
	 */
	private static String summary(String p_Type, String p_Name) throws Exception {
		Date m_Now = new Date();
		SummaryReportPrinter m_Printer = new SummaryReportPrinter(new Vector<StockEntry>(List.of(
				new StockEntry(1, 2, new BigDecimal("10.456"), new BigDecimal("5"), BigDecimal.ONE,
						new BigDecimal("2"), new Date(m_Now.getTime() - 10L * 24 * 3600 * 1000)),
				new StockEntry(2, 1, new BigDecimal("5.12345"), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
						m_Now))));
		m_Printer.setReportType(p_Type);
		m_Printer.printReport();
		// The title must match the window's title exactly, or shown fails.
		return shown("Print Summary for " + p_Name + " Report : www.AccountsDeck.com");
	}

	/**
	 * The texts of the report in the open window of that title, each followed by |; closes the window
	 */
	private static String shown(String p_Title) throws Exception {
		// JRViewer keeps its controller in the protected field viewerContext, so reflection
		// reaches the filled JasperPrint from outside.
		Field m_Controller = JRViewer.class.getDeclaredField("viewerContext");
		m_Controller.setAccessible(true);
		for (Frame m_Frame : Frame.getFrames())
			if (m_Frame.isShowing() && m_Frame.getTitle().equals(p_Title)) {
				StringBuilder m_Text = new StringBuilder("|");
				for (JRPrintPage m_Page : ((JRViewerController) m_Controller.get(viewer(m_Frame))).getJasperPrint().getPages())
					for (JRPrintElement m_Element : m_Page.getElements())
						if (m_Element instanceof JRPrintText)
							m_Text.append(((JRPrintText) m_Element).getFullText()).append('|');
				// Disposing the window keeps a later test with the same title from matching it.
				m_Frame.dispose();
				return m_Text.toString();
			}
		// Reached when no showing frame has that title, for example if printing failed before the
		// window opened.
		throw new AssertionError("no window " + p_Title);
	}

	/**
	 * The report viewer inside a window
	 */
	private static JRViewer viewer(Container p_Parent) {
		// Searches depth first and returns the first JRViewer found, or null when there is none.
		for (Component m_Child : p_Parent.getComponents()) {
			JRViewer m_Found = m_Child instanceof JRViewer ? (JRViewer) m_Child
					: m_Child instanceof Container ? viewer((Container) m_Child) : null;
			if (m_Found != null)
				return m_Found;
		}
		return null;
	}
}
