/*
 * Fills the shared session as a login would, with company details, print settings, one status
 * type, three items, a parameter and the products of catalogue 5, then prints an SMS summary and
 * three stock summaries from sample lines. The printers read names, rounding and rights from that
 * one session, so it must be filled before any printer is built.
 */
import com.as.client.asui.common.Session;
import com.as.common.SmsSummary;
import com.as.common.StatusType;
import com.as.common.StockEntry;
import com.as.common.messages.Item;
import com.as.common.messages.Parameter;
import com.as.common.messages.Product;
import com.as.common.messages.ReportRequest;
import com.as.common.messages.Settings;
import com.as.headofficeprint.SmsReportPrinter;
import com.as.headofficeprint.SummaryReportPrinter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

/**
 * Does the client's part: fills the session as a login would, then prints each report
 */
public class Example {
	public static void main(String[] p_Args) {
		Session m_Session = Session.getInstance();
		m_Session.setCompanyName("Head Office Ltd");
		m_Session.setCompanyAddress("1 Market Street");
		m_Session.setSettings(new Settings(false, true));
		// Status type 1 gets code 2, and all three items below use status type 1.
		m_Session.getStatusTypes().put(1L, new StatusType(2));
		// setItems also rebuilds the id index, so items go in through it and not by adding to
		// getItems(); item 1 links to item 2.
		m_Session.setItems(new Vector<Item>(java.util.List.of(
				new Item(1, "North Stockist", 2, 1, new BigDecimal("1.5")),
				new Item(2, "Bolt", 0, 1, new BigDecimal("4")),
				new Item(3, "Nut", 0, 1, new BigDecimal("2")))));
		m_Session.getParameters().put(70L, new Parameter(5));
		m_Session.setProducts(5, new Vector<Product>(java.util.List.of(
				new Product(1, "Stockist account", null),
				new Product(2, "Bolt M8", "steel"),
				new Product(3, "Nut M8", "zinc"))));
		// The same key is granted both as an access key and as a permission key.
		m_Session.getAccessKeys().add("R");
		m_Session.getPermissionKeys().add("R");

		Vector<SmsSummary> m_Lines = new Vector<SmsSummary>(java.util.List.of(
				new SmsSummary(2, "March", 2026, new BigDecimal("120.6"), new BigDecimal("40.25")),
				new SmsSummary(3, "April", 2026, new BigDecimal("80.4"), new BigDecimal("12.00"))));
		new SmsReportPrinter(new ReportRequest("SMS", new Date(1772323200000L), new Date(), m_Lines)).printSmsSummary();

		Date m_Received = new Date(System.currentTimeMillis() - 45L * 24 * 3600 * 1000);
		Vector<StockEntry> m_Entries = new Vector<StockEntry>(java.util.List.of(
				new StockEntry(1, 2, new BigDecimal("10.456"), new BigDecimal("5"), new BigDecimal("1"), new BigDecimal("2"), m_Received),
				new StockEntry(1, 3, new BigDecimal("7.1"), new BigDecimal("0"), new BigDecimal("3"), new BigDecimal("1"), new Date())));
		// A new printer is built for each report type, each over the same two entries.
		for (String m_Type : new String[] { "FROZEN_REP", "BACK_ORDER_REP", "PART_AGE_REP" }) {
			SummaryReportPrinter m_Printer = new SummaryReportPrinter(m_Entries);
			m_Printer.setReportType(m_Type);
			m_Printer.printReport();
		}
	}
}
