/*
 * Checks the app's core pieces without opening any screen: the SAX reply handlers, the SQLite
 * store and two small helpers. The reply tests build a SOAP envelope with soap(), run it through
 * parse(), and then read what the handler left in its static fields, so each assertion depends on
 * the parse just before it. The store tests open a DatabaseHelper on the Robolectric application,
 * and their counts assume that the tables start each test empty. The country test reads the list
 * bundled in the app's assets.
 */
package com.selletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.TalleVo.Countries_handler;
import com.TalleVo.LoginHandler;
import com.TalleVo.MultiSelection_handler;
import com.database.DatabaseHelper;
import com.lorvaren.CompanyDetailsAlias;
import com.lorvaren.CountriesGetSet;
import com.lorvaren.ItemsGetSet;
import com.lorvaren.LogapackageModel;
import com.lorvaren.LoginGetSet;
import com.lorvaren.PackageDetailsGetSet;
import com.zenvatec.EmailValidator;
import com.zenvatec.XMLParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/** The rules the jobs rest on: the reply parsers, the offline store and the small helpers of the core set. */
public class CoreRulesTest extends AppTest {

	/** Parses a reply the way the app's AsyncTasks do. */
	static void parse(String xml, DefaultHandler handler) throws Exception {
		// Each call gets a new reader, so the parser carries no state from one reply to the next;
		// only the handler passed in keeps what it read.
		XMLReader xr = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		xr.setContentHandler(handler);
		xr.parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Wraps a result body in a SOAP 1.1 envelope, naming the response and result elements after
	 * the method: for "Login" the body ends up inside LoginResponse and then LoginResult. The body
	 * goes in as raw XML, so the caller must escape its own text, as the company test does with
	 * &amp;.
	 */
	static String soap(String method, String result) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><"
				+ method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + result + "</" + method + "Result></"
				+ method + "Response></soap:Body></soap:Envelope>";
	}

	@Test
	public void loginHandlerReadsUserAndConfiguration() throws Exception {
		// A login reply for one company: an empty CompanyDetails, then the user and each
		// configuration list that the app reads after login.
		parse(soap("Login", "<Result><CompanyDetails></CompanyDetails>"
				+ "<UserData><AUTOEMP_ID>7001</AUTOEMP_ID><FIRST_NAME>Ada</FIRST_NAME><REGISTERED_COMPANY>201</REGISTERED_COMPANY>"
				+ "<ROLE_ID>2</ROLE_ID><Role_Name>Operations User</Role_Name><CHKACTIVE>True</CHKACTIVE><OCRStatus>False</OCRStatus>"
				+ "<LOCATION_CODE>DOCK</LOCATION_CODE></UserData>"
				+ "<StatusData><Statuses><STATUS_CODE>REC</STATUS_CODE><STATUS_DESC>Received</STATUS_DESC><STATUS_ORDER>1</STATUS_ORDER></Statuses>"
				+ "<Statuses><STATUS_CODE>DEL</STATUS_CODE><STATUS_DESC>Delivered</STATUS_DESC><STATUS_ORDER>4</STATUS_ORDER></Statuses></StatusData>"
				+ "<CarriersData><Carriers><CARRIERID>2</CARRIERID><CARRIER_SCAC>UPSN</CARRIER_SCAC><CARRIER>UPS</CARRIER></Carriers></CarriersData>"
				+ "<MenuConfig><MenuData><MENU_NAME>Delivery</MENU_NAME><ALIAS_NAME>Hand Over</ALIAS_NAME><MODULE_NAME>Packages</MODULE_NAME><STATUS>True</STATUS></MenuData>"
				+ "<MenuData><MENU_NAME>Feedback</MENU_NAME><ALIAS_NAME>Feedback</ALIAS_NAME><MODULE_NAME>General</MODULE_NAME><STATUS>False</STATUS></MenuData></MenuConfig>"
				+ "<DelLocations><Locations><DelLocCode>DOCK</DelLocCode><DelLocName>Loading Dock</DelLocName></Locations></DelLocations>"
				+ "<FieldConfig><FieldData><FIELD_NAME>Tracking Number</FIELD_NAME><ALIAS_NAME>Waybill</ALIAS_NAME></FieldData></FieldConfig>"
				+ "<Reasonconfig><ReasonData><Id>3</Id><Reason>Wrong address</Reason></ReasonData></Reasonconfig>"
				+ "<LabelTypes><PrintTypes><PrintType>4x6 label</PrintType><PrintCode>ZPL46</PrintCode></PrintTypes></LabelTypes></Result>"),
				new LoginHandler());

		// An empty string, not null, marks a reply without an error.
		assertEquals("", LoginHandler.errorMessage);
		// The empty CompanyDetails element still leaves an empty list, not null, which tells the
		// caller that no company needs choosing.
		assertTrue(LoginHandler.companyDetailsGetSetsList.isEmpty());
		assertEquals("7001", LoginHandler.userDetailsGetSet.getAUTOEMP_ID());
		assertEquals("201", LoginHandler.userDetailsGetSet.getREGISTERED_COMPANY());
		assertEquals("Operations User", LoginHandler.userDetailsGetSet.getRole_Name());
		assertEquals("DOCK", LoginHandler.userDetailsGetSet.getLOCATION_CODE());
		assertEquals(2, LoginHandler.statusDataGetSetsList.size());
		assertEquals("Delivered", LoginHandler.statusDataGetSetsList.get(1).getSTATUS_DESC());
		assertEquals("UPS", LoginHandler.carriersDataGetSetsList.get(0).getCARRIER());
		// The main menu matches menus by these names and shows those whose STATUS reads true.
		CompanyDetailsAlias deliver = LoginHandler.CompanyDetailsSetAlias.get(0);
		// The assertions expect the handler to give the reply's "Delivery" menu the main menu's
		// own name and to upper-case a status of True. A False status is kept as it was sent.
		assertEquals("Deliver a Package", deliver.getMENU_NAME());
		assertEquals("Hand Over", deliver.getALIAS_NAME());
		assertEquals("TRUE", deliver.getSTATUS());
		assertEquals("False", LoginHandler.CompanyDetailsSetAlias.get(1).getSTATUS());
		assertEquals("Loading Dock", LoginHandler.locationDetailsSetAlias.get(0).getLocationName());
		assertEquals("Waybill", LoginHandler.fieldDetailsSetAlias.get(0).getAliasName());
		// Ids are kept as strings, so "3" is compared as text.
		assertEquals("3", LoginHandler.reasonslist.get(0).getId());
		assertEquals("ZPL46", LoginHandler.labellist.get(0).getPrintCode());
	}

	@Test
	public void loginHandlerReadsCompanyList() throws Exception {
		// A reply with several companies and no user data. The SAX parser turns the escaped
		// ampersand back into a plain one before the handler sees the text.
		parse(soap("Login", "<Result><CompanyDetails><CompanyData><Id>102</Id><Name>North &amp; South Clinic</Name></CompanyData>"
				+ "<CompanyData><Id>103</Id><Name>Cedar Valley Schools</Name></CompanyData></CompanyDetails></Result>"),
				new LoginHandler());

		assertEquals("", LoginHandler.errorMessage);
		assertEquals(2, LoginHandler.companyDetailsGetSetsList.size());
		assertEquals("102", LoginHandler.companyDetailsGetSetsList.get(0).getId());
		assertEquals("North & South Clinic", LoginHandler.companyDetailsGetSetsList.get(0).getName());
		assertEquals("Cedar Valley Schools", LoginHandler.companyDetailsGetSetsList.get(1).getName());
	}

	@Test
	public void multiSelectionHandlerKeepsThePackagesOfTheLatestReply() throws Exception {
		// A first reply with two packages fills the static list.
		parse(soap("GetUndeliveredPackages", "<Result>"
				+ "<PackageDetails><InternalTrackingNo>IT1</InternalTrackingNo><CarrierTrackingNo>C1</CarrierTrackingNo><StatusDesc>Received</StatusDesc></PackageDetails>"
				+ "<PackageDetails><InternalTrackingNo>IT2</InternalTrackingNo><CarrierTrackingNo>C2</CarrierTrackingNo><StatusDesc>Tendered</StatusDesc></PackageDetails>"
				+ "</Result>"), new MultiSelection_handler());
		assertEquals(2, MultiSelection_handler.packagedetails_array.size());

		// A second handler and a second reply. Afterwards the static list holds only this reply's
		// single package, not three, so each parse starts the list over.
		MultiSelection_handler handler = new MultiSelection_handler();
		parse(soap("GetUndeliveredPackages", "<Result><PackageDetails><InternalTrackingNo>IT7</InternalTrackingNo>"
				+ "<CarrierTrackingNo>774829301155</CarrierTrackingNo><RefCarrierTrackingNo>774829301155</RefCarrierTrackingNo>"
				+ "<CarrierImage>https://services.example/images/9.jpg</CarrierImage><StatusDesc>Damaged</StatusDesc></PackageDetails></Result>"),
				handler);

		// errormessage belongs to the handler instance, while the package list is static and
		// shared.
		assertEquals("", handler.errormessage);
		assertEquals(1, MultiSelection_handler.packagedetails_array.size());
		assertEquals("IT7", MultiSelection_handler.packagedetails_array.get(0).getInternalTrackingNo());
		assertEquals("774829301155", MultiSelection_handler.packagedetails_array.get(0).getCarrierTrackingNo());
		assertEquals("Damaged", MultiSelection_handler.packagedetails_array.get(0).getStatusDesc());
	}

	@Test
	public void multiSelectionHandlerReadsTheError() throws Exception {
		MultiSelection_handler handler = new MultiSelection_handler();
		// A reply that carries only an Error element: the handler hands the text back and adds no
		// package.
		parse(soap("GetUndeliveredPackages", "<Result><Error>No packages are waiting for Hank Moreau</Error></Result>"), handler);

		assertEquals("No packages are waiting for Hank Moreau", handler.errormessage);
		assertTrue(MultiSelection_handler.packagedetails_array.isEmpty());
	}

	@Test
	public void offlinePackagesAreKeptByFlagAndRemovedByDateTime() {
		// The three queued updates differ in the seventh argument: one Tender, one Deliver and one
		// LogaPackage. The first argument is the escaped request XML, and the second is the date
		// and time that later serves as the key for deletion.
		DatabaseHelper db = new DatabaseHelper(context());
		db.insertPackageDetails(new PackageDetailsGetSet("&lt;PackageUpdate&gt;", "2024-03-05 10:00:00", "101", "45.5", "-122.6", "IT1000002", "Tender", "Tendered"));
		db.insertPackageDetails(new PackageDetailsGetSet("&lt;PackageUpdate&gt;", "2024-03-05 10:05:00", "101", "", "", "IT1000003", "Deliver", "Delivered"));
		db.insertPackageDetails(new PackageDetailsGetSet("&lt;IMSDelivery&gt;", "2024-03-05 10:10:00", "101", "", "", "", "LogaPackage", "REC"));

		// Each per-type count sees one row. getAllUnsyncedtenderCount counts every queued row
		// whatever its type, which gives 3 here.
		assertEquals(1, db.getUnsyncedtenderCount());
		assertEquals(1, db.getUnsyncedDeliverCount());
		assertEquals(1, db.getUnsyncedCount());
		assertEquals(3, db.getAllUnsyncedtenderCount());
		List<PackageDetailsGetSet> tender = db.getPackageDetails("Tender");
		assertEquals(1, tender.size());
		assertEquals("2024-03-05 10:00:00", tender.get(0).getDateTime());
		// The assertion expects getSyncType to return the sixth constructor argument.
		assertEquals("IT1000002", tender.get(0).getSyncType());
		assertEquals("45.5", tender.get(0).getLatitude());

		// Rows are deleted by their date and time. The call returns true when a row was removed
		// and false when none matched, so the same key fails the second time, and the counts fall
		// to 0 and 2.
		assertTrue(db.deleteRowfromPackageTable("2024-03-05 10:00:00"));
		assertFalse(db.deleteRowfromPackageTable("2024-03-05 10:00:00"));
		assertEquals(0, db.getUnsyncedtenderCount());
		assertEquals(2, db.getAllUnsyncedtenderCount());
	}

	@Test
	public void loggedPackagesKeepTheirItemsByDateTime() {
		DatabaseHelper db = new DatabaseHelper(context());
		// One logged package and three item rows. An item belongs to a package only by sharing its
		// date-and-time string: two rows carry 11:00:00 and one carries 11:30:00.
		db.insertlogapackage(logged("1Z84A7W20399990001", "2024-03-05 11:00:00"));
		db.insertItemsData(new ItemsGetSet("<Item><PONo>A</PONo></Item>", "2024-03-05 11:00:00"));
		db.insertItemsData(new ItemsGetSet("<Item><PONo>B</PONo></Item>", "2024-03-05 11:00:00"));
		db.insertItemsData(new ItemsGetSet("<Item><PONo>C</PONo></Item>", "2024-03-05 11:30:00"));

		assertEquals(1, db.getUnsyncedLogpackageCount());
		LogapackageModel row = db.getLogaPackageDetails().get(0);
		assertEquals("1Z84A7W20399990001", row.getCARRIER_TRACKING_NO());
		assertEquals("2024-03-05 11:00:00", row.getDATE_AND_TIME());
		assertEquals(2, db.getItemDetails("2024-03-05 11:00:00").size());

		// The package and its items are deleted separately; removing the package row leaves its
		// items in place.
		assertTrue(db.deleteRowfromLogaPackageTable("2024-03-05 11:00:00"));
		assertTrue(db.deleteRowfromItemsTable("2024-03-05 11:00:00"));
		assertEquals(0, db.getUnsyncedLogpackageCount());
		assertTrue(db.getItemDetails("2024-03-05 11:00:00").isEmpty());
		// Deleting by one date and time leaves the items of any other date and time untouched.
		assertEquals("<Item><PONo>C</PONo></Item>", db.getItemDetails("2024-03-05 11:30:00").get(0).getITEMS_DATA());
	}

	@Test
	public void loginRowsAreKeptAndCleared() {
		DatabaseHelper db = new DatabaseHelper(context());
		// Two logins are inserted, yet the assertions expect a single stored row holding the first
		// one.
		db.insertLoginAuthentication(new LoginGetSet(OPERATIONS_USER, OPERATIONS_PASSWORD));
		db.insertLoginAuthentication(new LoginGetSet("priya.nair@harborline.example", "Priya2024"));

		ArrayList<LoginGetSet> rows = db.getLoginAuthentications();
		assertEquals(1, rows.size());
		assertEquals(OPERATIONS_USER, rows.get(0).getUser_id());
		assertEquals(OPERATIONS_PASSWORD, rows.get(0).getPassword());

		db.deleteLoginData();
		assertTrue(db.getLoginAuthentications().isEmpty());
	}

	@Test
	public void xmlParserGivesTheTextOrEmpty() {
		// getDomElement parses a whole reply string into a DOM, from which the Result element is
		// taken.
		XMLParser parser = new XMLParser();
		Element result = (Element) parser.getDomElement(soap("CreatePackage",
				"<Result><Error></Error><Success>Package saved successfully</Success><Datetime>2024-03-05 11:00:00</Datetime></Result>"))
				.getElementsByTagName("Result").item(0);

		// getValue gives the element's text, or an empty string both when the element is empty and
		// when it is absent.
		assertEquals("2024-03-05 11:00:00", parser.getValue(result, "Datetime"));
		assertEquals("", parser.getValue(result, "Error"));
		assertEquals("", parser.getValue(result, "Message"));
		// Text that is not XML gives null instead of throwing, so callers must check for null
		// before reading a reply.
		assertNull(parser.getDomElement("Server Error in '/' Application."));
	}

	@Test
	public void emailValidatorAcceptsOnlyWholeAddresses() {
		EmailValidator validator = new EmailValidator();
		// Plus signs in the local part, hyphens in the domain and extra subdomains are all
		// accepted.
		assertTrue(validator.validate("team.analytics@harborline.example"));
		assertTrue(validator.validate("ops+night@north-gate.example.org"));
		assertTrue(validator.validate("ines.moreno@mail.ridge-way.example"));
		// A domain with no dot, a space and an empty local part are each rejected.
		assertFalse(validator.validate("team.analytics@harborline"));
		assertFalse(validator.validate("team analytics@harborline.example"));
		assertFalse(validator.validate("@harborline.example"));
	}

	@Test
	public void countriesHandlerReadsTheBundledList() throws Exception {
		// The handler fills a static list in the order of the bundled countries.xml. The test
		// expects 242 entries, with Afghanistan first and the Åland Islands second.
		XMLReader xr = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		xr.setContentHandler(new Countries_handler());
		xr.parse(new InputSource(context().getAssets().open("countries.xml")));

		List<CountriesGetSet> countries = Countries_handler.countries_list;
		assertEquals(242, countries.size());
		assertEquals("Afghanistan", countries.get(0).getCountry());
		assertEquals("AF", countries.get(0).getCountryCode());
		assertEquals("Åland Islands", countries.get(1).getCountry());
		// Only a pair with both the right name and the right code counts, and any single matching
		// entry is enough.
		boolean us = false;
		for (CountriesGetSet c : countries) {
			us |= c.getCountry().equals("United States") && c.getCountryCode().equals("US");
		}
		assertTrue(us);
	}

	/** A log_a_package_table row as the log screen keeps it offline. */
	static LogapackageModel logged(String carrierTrackingNo, String dateTime) {
		// Every field is fixed except the carrier tracking number and the date and time, which the
		// store and the items share as their key. The trailing int and the two doubles are passed
		// as they stand.
		return new LogapackageModel("5001", carrierTrackingNo, "", "", "",
				"Acme", "Supply", "orders@acme.example", "Acme Supply", "5035550100", "1 Market St", "", "Portland", "US", "OR", "97204", "", "",
				"6001", "Daniel", "Okafor", "daniel.okafor@harborline.example", "Dan", "Harborline Freight", "5035550144",
				"400 Harbor Way", "Dock Office", "MS-4", "Warehouse", "Portland", "US", "OR", "97201",
				"MAILROOM", "2", "101", "SAVE", "Received", "", "false", "101", dateTime, 1, 45.52, -122.68);
	}
}
