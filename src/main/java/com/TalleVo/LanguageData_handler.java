/*
 * Turns a SAX stream of language text into records. startElement opens a text buffer and notes
 * entry into a MULTILANGUAGEDATA block, characters appends text while a tag is open, and
 * endElement hands the buffered text to the setter whose name matches the closing tag. The three
 * callbacks share currentValue, currentElement, isSearch and the record under construction, so
 * they depend on the parser calling them in document order. Each closed block adds one record to
 * the static languageList, which every new handler instance empties first, while an Error outside
 * any block is kept in errorMessage instead.
 */
package com.TalleVo;

import android.app.Activity;

import com.database.DatabaseHelper;
import com.lorvaren.MultilanguageDataGetset;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the language data response. It copies each child element's text into a
 * MultilanguageDataGetset through the setter named after the tag. It appends that record to
 * languageList when MULTILANGUAGEDATA closes and keeps the text of an Error outside such a block
 * in errorMessage.
 */
public class LanguageData_handler extends DefaultHandler {

	/**
	 * Static, so one list is shared by every instance and outlives the handler. The constructor
	 * empties it, so creating a second handler discards the records the first one produced.
	 * Records are appended in the order their MULTILANGUAGEDATA blocks close: a reply with two
	 * blocks yields a list of size 2, with index 0 holding the first block.
	 */
	public static List<MultilanguageDataGetset> languageList = new ArrayList<MultilanguageDataGetset>();
	DatabaseHelper db;
	Activity activity;
	/**
	 * currentElement is true from a start tag until the next end tag. isSearch is on from a
	 * MULTILANGUAGEDATA start tag until its end tag.
	 */
	boolean currentElement = false, isSearch = false;
	/**
	 * Text buffer for the element currently open: startElement empties it, characters appends to
	 * it and endElement reads it. It starts as an empty string rather than null, so an element
	 * with no text passes "" to its setter.
	 */
	String currentValue = "";

	/**
	 * Holds the text of the last Error element parsed outside a MULTILANGUAGEDATA block and stays
	 * empty if none appears. Callers can also overwrite it through setErrorMessage.
	 */
	public String errorMessage = "";

	/**
	 * The record being filled for the open MULTILANGUAGEDATA block. It is added to languageList
	 * only when a block closes, so setters called for it outside a block could not happen, because
	 * endElement skips all setters while isSearch is off.
	 */
	MultilanguageDataGetset languageDatagetset;

	public LanguageData_handler() {
		// Clearing happens when the handler is built, not when parsing begins, because
		// startDocument is not overridden. Reusing one handler for two parses therefore appends
		// the second parse's records after the first parse's records.
		languageList.clear();
		// Replaced after each MULTILANGUAGEDATA block; endElement writes every matched child value
		// into the current object.
		languageDatagetset = new MultilanguageDataGetset();
	}

	/**
	 * Read after the parse finishes. For a reply such as a root holding only <Error>Bad</Error>,
	 * this returns "Bad" and languageList stays at size 0.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		// A value set before a parse survives only if the parse meets no Error outside a block,
		// since endElement overwrites the field on each such element.
		this.errorMessage = errorMessage;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// DefaultHandler's implementation of this callback does nothing, so the super call adds no
		// behaviour. Matching here and in endElement uses localName, which a SAX parser may leave
		// empty when namespace processing is off. In that case no name matches, and neither
		// isSearch nor any field is ever set.
		super.startElement(uri, localName, qName, attributes);
		// Marks a tag as open so characters starts collecting. The flag is not a depth counter: a
		// child's end tag clears it even though the parent is still open.
		currentElement = true;
		// Resetting on each start tag drops text that a parent holds before its first child. For
		// <A>ab<B>c</B></A>, the buffer is "" once <B> opens and holds only "c" when </B> closes.
		currentValue = "";
		// isSearch is true from a MULTILANGUAGEDATA start tag until its end tag. Elements outside
		// such a block are not mapped to any field; only Error is read there.
		if (localName.equalsIgnoreCase("MULTILANGUAGEDATA"))
			isSearch = true;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// The flag is set by every start tag and cleared by every end tag, so all text callbacks
		// between them are appended to currentValue. Whitespace that follows an end tag, up to
		// the next start tag, is not added.
		if (currentElement) {
			// A single element's text may arrive in several callbacks. For example, the parser can
			// split "Sign in" into "Sign" and " in", and concatenation restores the full string
			// before endElement reads it. Entities are already resolved, so &amp; arrives as "&".
			// The slice is copied into a new String because SAX parsers may reuse the ch array
			// between calls.
			currentValue = currentValue + new String(ch, start, length);
		}
	}

	/**
	 * Maps the just-closed element's text to a field: an Error outside a MULTILANGUAGEDATA block to
	 * errorMessage, and, while isSearch is on, each known tag name to its setter.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		// Cleared before the mapping so that text arriving after this end tag, such as the newline
		// and indentation before the next sibling, is not appended to anything. As a result, an
		// enclosing element never sees text that follows its last child.
		currentElement = false;

		// An element whose local name is Error, in any letter case, goes to errorMessage when it
		// appears outside a MULTILANGUAGEDATA block; inside one it is passed to setERROR below.
		if (localName.equalsIgnoreCase("Error") && !isSearch) {

			// The buffer is not cleared on this path, but the next startElement empties it before
			// any more text is collected. A second Error outside a block replaces the first, so
			// with two such elements only the last text is kept.
			errorMessage = currentValue;

		} else {
			// Outside a block, every element other than Error is skipped, so wrapper or status
			// tags around the blocks leave no trace. The buffer is still emptied below.
			if (isSearch) {
				// Each branch compares the whole local name, ignoring case, and calls the one
				// matching setter. So <language_name>English</language_name> inside a block calls
				// setLANGUAGE_NAME("English"). A name that matches no branch calls no setter, and
				// its text is discarded when the buffer is cleared below.
				if (localName.equalsIgnoreCase("LANGUAGE_NAME")) {
					// The text is passed untrimmed: <LANGUAGE_NAME> English </LANGUAGE_NAME> hands
					// " English ", spaces included, to the setter. If a tag occurs twice in one
					// block, its setter is called twice, the second time with the later text.
					languageDatagetset.setLANGUAGE_NAME(currentValue);
				} else if (localName.equalsIgnoreCase("PACKAGE_TRACKING_MADE_EASY")) {
					languageDatagetset.setPACKAGE_TRACKING_MADE_EASY(currentValue);
				} else if (localName.equalsIgnoreCase("EMAIL_OR_PHONE_NUMBER")) {
					languageDatagetset.setEMAIL_OR_PHONE_NUMBER(currentValue);
				} else if (localName.equalsIgnoreCase("PASSWORD")) {
					languageDatagetset.setPASSWORD(currentValue);
				} else if (localName.equalsIgnoreCase("SIGNIN")) {
					languageDatagetset.setSIGNIN(currentValue);
				} else if (localName.equalsIgnoreCase("REGISTER")) {
					languageDatagetset.setREGISTER(currentValue);
				} else if (localName.equalsIgnoreCase("REGISTRATION")) {
					languageDatagetset.setREGISTRATION(currentValue);
				} else if (localName.equalsIgnoreCase("BUSINESS")) {
					languageDatagetset.setBUSINESS(currentValue);
				} else if (localName.equalsIgnoreCase("PERSONAL")) {
					languageDatagetset.setPERSONAL(currentValue);
				} else if (localName.equalsIgnoreCase("JOB_TITLE")) {
					languageDatagetset.setJOB_TITLE(currentValue);
				} else if (localName.equalsIgnoreCase("SELECT_COUNTRY")) {
					languageDatagetset.setSELECT_COUNTRY(currentValue);
				} else if (localName.equalsIgnoreCase("SELECT_NO_OF_USERS")) {
					languageDatagetset.setSELECT_NO_OF_USERS(currentValue);
				} else if (localName.equalsIgnoreCase("TERMS_AND_CONDITIONS_LABEL")) {
					languageDatagetset.setTERMS_AND_CONDITIONS_LABEL(currentValue);
				} else if (localName.equalsIgnoreCase("CREATE_ACCOUNT")) {
					languageDatagetset.setCREATE_ACCOUNT(currentValue);
				} else if (localName.equalsIgnoreCase("PASSWORD_VALIDATION")) {
					languageDatagetset.setPASSWORD_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("FORGOT_PASSWORD")) {
					languageDatagetset.setFORGOT_PASSWORD(currentValue);
				} else if (localName.equalsIgnoreCase("VERSION")) {
					languageDatagetset.setVERSION(currentValue);
				} else if (localName.equalsIgnoreCase("PRIVACY_POLICY")) {
					languageDatagetset.setPRIVACY_POLICY(currentValue);
				} else if (localName.equalsIgnoreCase("SELLETIX_INC")) {
					languageDatagetset.setSELLETIX_INC(currentValue);
				} else if (localName.equalsIgnoreCase("FORGOT_LABEL")) {
					languageDatagetset.setFORGOT_LABEL(currentValue);
				} else if (localName.equalsIgnoreCase("RESET_PASSWORD")) {
					languageDatagetset.setRESET_PASSWORD(currentValue);
				} else if (localName.equalsIgnoreCase("LOG_IN_TO_SELLETIX")) {
					languageDatagetset.setLOG_IN_TO_SELLETIX(currentValue);
				} else if (localName.equalsIgnoreCase("PASSWORD_INCORRECT")) {
					languageDatagetset.setPASSWORD_INCORRECT(currentValue);
				} else if (localName.equalsIgnoreCase("SELECT_COMPANY")) {
					languageDatagetset.setSELECT_COMPANY(currentValue);
				} else if (localName.equalsIgnoreCase("SCAN_TRACKING_NUMBER")) {
					languageDatagetset.setSCAN_TRACKING_NUMBER(currentValue);
				} else if (localName.equalsIgnoreCase("LOG_A_PACKAGE")) {
					languageDatagetset.setLOG_A_PACKAGE(currentValue);
				} else if (localName.equalsIgnoreCase("TENDER_A_PACKAGE")) {
					languageDatagetset.setTENDER_A_PACKAGE(currentValue);
				} else if (localName.equalsIgnoreCase("RESEARCH_A_PACKAGE")) {
					languageDatagetset.setRESEARCH_A_PACKAGE(currentValue);
				} else if (localName.equalsIgnoreCase("DELIVER_A_PACKAGE")) {
					languageDatagetset.setDELIVER_A_PACKAGE(currentValue);
				} else if (localName.equalsIgnoreCase("MY_PACKAGES")) {
					languageDatagetset.setMY_PACKAGES(currentValue);
				} else if (localName.equalsIgnoreCase("ALL_PACKAGES")) {
					languageDatagetset.setALL_PACKAGES(currentValue);
				} else if (localName.equalsIgnoreCase("FEEDBACK")) {
					languageDatagetset.setFEEDBACK(currentValue);
				} else if (localName.equalsIgnoreCase("CANCEL")) {
					languageDatagetset.setCANCEL(currentValue);
				} else if (localName.equalsIgnoreCase("FIRST_NAME")) {
					languageDatagetset.setFIRST_NAME(currentValue);
				} else if (localName.equalsIgnoreCase("LAST_NAME")) {
					languageDatagetset.setLAST_NAME(currentValue);
				} else if (localName.equalsIgnoreCase("TRACKING_NUMBER")) {
					languageDatagetset.setTRACKING_NUMBER(currentValue);
				} else if (localName.equalsIgnoreCase("CARRIER_NAME")) {
					languageDatagetset.setCARRIER_NAME(currentValue);
				} else if (localName.equalsIgnoreCase("SHIP_TO")) {
					languageDatagetset.setSHIP_TO(currentValue);
				} else if (localName.equalsIgnoreCase("EMAIL")) {
					languageDatagetset.setEMAIL(currentValue);
				} else if (localName.equalsIgnoreCase("COMPANY_NAME")) {
					languageDatagetset.setCOMPANY_NAME(currentValue);
				} else if (localName.equalsIgnoreCase("ALIAS_NAME")) {
					languageDatagetset.setALIAS_NAME(currentValue);
				} else if (localName.equalsIgnoreCase("ADDRESS1")) {
					languageDatagetset.setADDRESS1(currentValue);
				} else if (localName.equalsIgnoreCase("ADDRESS2")) {
					languageDatagetset.setADDRESS2(currentValue);
				} else if (localName.equalsIgnoreCase("MAILSTOP")) {
					languageDatagetset.setMAILSTOP(currentValue);
				} else if (localName.equalsIgnoreCase("BUILDING")) {
					languageDatagetset.setBUILDING(currentValue);
				} else if (localName.equalsIgnoreCase("CITY")) {
					languageDatagetset.setCITY(currentValue);
				} else if (localName.equalsIgnoreCase("STATE")) {
					languageDatagetset.setSTATE(currentValue);
				} else if (localName.equalsIgnoreCase("COUNTRY")) {
					languageDatagetset.setCOUNTRY(currentValue);
				} else if (localName.equalsIgnoreCase("ZIPCODE")) {
					languageDatagetset.setZIPCODE(currentValue);
				} else if (localName.equalsIgnoreCase("PHONE")) {
					languageDatagetset.setPHONE(currentValue);
				} else if (localName.equalsIgnoreCase("SHIP_FROM")) {
					languageDatagetset.setSHIP_FROM(currentValue);
				} else if (localName.equalsIgnoreCase("PACKAGE_DETAILS")) {
					languageDatagetset.setPACKAGE_DETAILS(currentValue);
				} else if (localName.equalsIgnoreCase("TAKE_A_PICTURE")) {
					languageDatagetset.setTAKE_A_PICTURE(currentValue);
				} else if (localName.equalsIgnoreCase("REF")) {
					languageDatagetset.setREF(currentValue);
				} else if (localName.equalsIgnoreCase("WEIGHT")) {
					languageDatagetset.setWEIGHT(currentValue);
				} else if (localName.equalsIgnoreCase("VALUE")) {
					languageDatagetset.setVALUE(currentValue);
				} else if (localName.equalsIgnoreCase("MAILBOX")) {
					languageDatagetset.setMAILBOX(currentValue);
				} else if (localName.equalsIgnoreCase("STORAGE_LOCATION")) {
					languageDatagetset.setSTORAGE_LOCATION(currentValue);
				} else if (localName.equalsIgnoreCase("BIN")) {
					languageDatagetset.setBIN(currentValue);
				} else if (localName.equalsIgnoreCase("NOTES")) {
					languageDatagetset.setNOTES(currentValue);
				} else if (localName.equalsIgnoreCase("ADD_A_PACKAGE")) {
					languageDatagetset.setADD_A_PACKAGE(currentValue);
				} else if (localName.equalsIgnoreCase("PLEASE_CAPTURE_PHOTO")) {
					languageDatagetset.setPLEASE_CAPTURE_PHOTO(currentValue);
				} else if (localName.equalsIgnoreCase("OK")) {
					languageDatagetset.setOK(currentValue);
				} else if (localName.equalsIgnoreCase("ADD_INFO")) {
					languageDatagetset.setADD_INFO(currentValue);
				} else if (localName.equalsIgnoreCase("RETAKE")) {
					languageDatagetset.setRETAKE(currentValue);
				} else if (localName.equalsIgnoreCase("LOCATIONS")) {
					languageDatagetset.setLOCATIONS(currentValue);
				} else if (localName.equalsIgnoreCase("SIGNED_BY")) {
					languageDatagetset.setSIGNED_BY(currentValue);
				} else if (localName.equalsIgnoreCase("SIGN_HERE")) {
					languageDatagetset.setSIGN_HERE(currentValue);
				} else if (localName.equalsIgnoreCase("ENTER_NOTES_HERE")) {
					languageDatagetset.setENTER_NOTES_HERE(currentValue);
				} else if (localName.equalsIgnoreCase("DIGITAL_SIGNATURE")) {
					languageDatagetset.setDIGITAL_SIGNATURE(currentValue);
				} else if (localName.equalsIgnoreCase("FILTER")) {
					languageDatagetset.setFILTER(currentValue);
				} else if (localName.equalsIgnoreCase("LAST_1_DAY")) {
					languageDatagetset.setLAST_1_DAY(currentValue);
				} else if (localName.equalsIgnoreCase("LAST_7_DAYS")) {
					languageDatagetset.setLAST_7_DAYS(currentValue);
				} else if (localName.equalsIgnoreCase("LAST_30_DAYS")) {
					languageDatagetset.setLAST_30_DAYS(currentValue);
				} else if (localName.equalsIgnoreCase("LAST_90_DAYS")) {
					languageDatagetset.setLAST_90_DAYS(currentValue);
				} else if (localName.equalsIgnoreCase("LAST_1_YEAR")) {
					languageDatagetset.setLAST_1_YEAR(currentValue);
				} else if (localName.equalsIgnoreCase("CUSTOM")) {
					languageDatagetset.setCUSTOM(currentValue);
				} else if (localName.equalsIgnoreCase("CARRIER")) {
					languageDatagetset.setCARRIER(currentValue);
				} else if (localName.equalsIgnoreCase("STATUS")) {
					languageDatagetset.setSTATUS(currentValue);
				} else if (localName.equalsIgnoreCase("DATE")) {
					languageDatagetset.setDATE(currentValue);
				} else if (localName.equalsIgnoreCase("PACKAGES")) {
					languageDatagetset.setPACKAGES(currentValue);
				} else if (localName.equalsIgnoreCase("MULTIPACKAGE_TICK_VALIDATION")) {
					languageDatagetset.setMULTIPACKAGE_TICK_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("SELECT_ALL")) {
					languageDatagetset.setSELECT_ALL(currentValue);
				} else if (localName.equalsIgnoreCase("PLEASE_SELECT_REASON")) {
					languageDatagetset.setPLEASE_SELECT_REASON(currentValue);
				} else if (localName.equalsIgnoreCase("SELECT_REASONS")) {
					languageDatagetset.setSELECT_REASONS(currentValue);
				} else if (localName.equalsIgnoreCase("DONE")) {
					languageDatagetset.setDONE(currentValue);
				} else if (localName.equalsIgnoreCase("SELECT_REASON_VALIDATION")) {
					languageDatagetset.setSELECT_REASON_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("PLEASE_ENTER_TRAKCING_NUMBER")) {
					languageDatagetset.setPLEASE_ENTER_TRAKCING_NUMBER(currentValue);
				} else if (localName.equalsIgnoreCase("NO_PACKAGES_TO_DISPLAY")) {
					languageDatagetset.setNO_PACKAGES_TO_DISPLAY(currentValue);
				} else if (localName.equalsIgnoreCase("TRACKING_DETAILS")) {
					languageDatagetset.setTRACKING_DETAILS(currentValue);
				} else if (localName.equalsIgnoreCase("TRACKING")) {
					languageDatagetset.setTRACKING(currentValue);
				} else if (localName.equalsIgnoreCase("PACKAGE_STATUS")) {
					languageDatagetset.setPACKAGE_STATUS(currentValue);
				} else if (localName.equalsIgnoreCase("RECEIVED_ON")) {
					languageDatagetset.setRECEIVED_ON(currentValue);
				} else if (localName.equalsIgnoreCase("DELIVERED_ON")) {
					languageDatagetset.setDELIVERED_ON(currentValue);
				} else if (localName.equalsIgnoreCase("LEFT_AT_LOCATION")) {
					languageDatagetset.setLEFT_AT_LOCATION(currentValue);
				} else if (localName.equalsIgnoreCase("PROOF_OF_DELIVERY")) {
					languageDatagetset.setPROOF_OF_DELIVERY(currentValue);
				} else if (localName.equalsIgnoreCase("INTERNAL_TRACK_INFO")) {
					languageDatagetset.setINTERNAL_TRACK_INFO(currentValue);
				} else if (localName.equalsIgnoreCase("EXTERNAL_TRACK_INFO")) {
					languageDatagetset.setEXTERNAL_TRACK_INFO(currentValue);
				} else if (localName.equalsIgnoreCase("PACKAGE_INFO")) {
					languageDatagetset.setPACKAGE_INFO(currentValue);
				} else if (localName.equalsIgnoreCase("PACKAGE_TYPE")) {
					languageDatagetset.setPACKAGE_TYPE(currentValue);
				} else if (localName.equalsIgnoreCase("CARRIER_TRACK_NO")) {
					languageDatagetset.setCARRIER_TRACK_NO(currentValue);
				} else if (localName.equalsIgnoreCase("SHIP_FROM_NAME")) {
					languageDatagetset.setSHIP_FROM_NAME(currentValue);
				} else if (localName.equalsIgnoreCase("SHIP_TO_NAME")) {
					languageDatagetset.setSHIP_TO_NAME(currentValue);
				} else if (localName.equalsIgnoreCase("SHIP_TO_EMAIL")) {
					languageDatagetset.setSHIP_TO_EMAIL(currentValue);
				} else if (localName.equalsIgnoreCase("EDIT_A_PACKAGE")) {
					languageDatagetset.setEDIT_A_PACKAGE(currentValue);
				} else if (localName.equalsIgnoreCase("LABEL")) {
					languageDatagetset.setLABEL(currentValue);
				} else if (localName.equalsIgnoreCase("DELETE")) {
					languageDatagetset.setDELETE(currentValue);
				} else if (localName.equalsIgnoreCase("INTERNET_CONNECTION_OFFLINE")) {
					languageDatagetset.setINTERNET_CONNECTION_OFFLINE(currentValue);
				} else if (localName.equalsIgnoreCase("CLOSE")) {
					languageDatagetset.setCLOSE(currentValue);
				} else if (localName.equalsIgnoreCase("FEEDBACK_NOTE")) {
					languageDatagetset.setFEEDBACK_NOTE(currentValue);
				} else if (localName.equalsIgnoreCase("FEEDBACK_VALIDATION")) {
					languageDatagetset.setFEEDBACK_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("TO")) {
					languageDatagetset.setTO(currentValue);
				} else if (localName.equalsIgnoreCase("SUBJECT")) {
					languageDatagetset.setSUBJECT(currentValue);
				} else if (localName.equalsIgnoreCase("MESSAGE")) {
					languageDatagetset.setMESSAGE(currentValue);
				} else if (localName.equalsIgnoreCase("SEND")) {
					languageDatagetset.setSEND(currentValue);
				} else if (localName.equalsIgnoreCase("PLEASE_ENTER_EMAIL_ADDRESS")) {
					languageDatagetset.setPLEASE_ENTER_EMAIL_ADDRESS(currentValue);
				} else if (localName.equalsIgnoreCase("EMAIL_SUCCESS_MESSAGE")) {
					languageDatagetset.setEMAIL_SUCCESS_MESSAGE(currentValue);
				} else if (localName.equalsIgnoreCase("PRINTER_VALIDAITON")) {
					languageDatagetset.setPRINTER_VALIDAITON(currentValue);
				} else if (localName.equalsIgnoreCase("VIEW_PHOTO")) {
					languageDatagetset.setVIEW_PHOTO(currentValue);
				} else if (localName.equalsIgnoreCase("TAKE_PHOTO")) {
					languageDatagetset.setTAKE_PHOTO(currentValue);
				} else if (localName.equalsIgnoreCase("CHOOSE_FROM_LIB")) {
					languageDatagetset.setCHOOSE_FROM_LIB(currentValue);
				} else if (localName.equalsIgnoreCase("USER_INFO")) {
					languageDatagetset.setUSER_INFO(currentValue);
				} else if (localName.equalsIgnoreCase("NEW_PASSWORD")) {
					languageDatagetset.setNEW_PASSWORD(currentValue);
				} else if (localName.equalsIgnoreCase("CONFIRM_PASSWORD")) {
					languageDatagetset.setCONFIRM_PASSWORD(currentValue);
				} else if (localName.equalsIgnoreCase("OLD_PASSWORD_VALIDATION")) {
					languageDatagetset.setOLD_PASSWORD_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("NEW_PASSWORD_VALIDATION")) {
					languageDatagetset.setNEW_PASSWORD_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("CONFIRM_PASSWORD_VALIDATION")) {
					languageDatagetset.setCONFIRM_PASSWORD_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("PASSWORD_ALPHA_NUMBER_VALIDATION")) {
					languageDatagetset.setPASSWORD_ALPHA_NUMBER_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("NEW_CONFIRM_MATCH_PASSWORD_VALIDATION")) {
					languageDatagetset.setNEW_CONFIRM_MATCH_PASSWORD_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("PASSWORD_SHORT_VALIDATION")) {
					languageDatagetset.setPASSWORD_SHORT_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("NOTICATIONS")) {
					languageDatagetset.setNOTICATIONS(currentValue);
				} else if (localName.equalsIgnoreCase("NOTIFY")) {
					languageDatagetset.setNOTIFY(currentValue);
				} else if (localName.equalsIgnoreCase("RECEIVED")) {
					languageDatagetset.setRECEIVED(currentValue);
				} else if (localName.equalsIgnoreCase("DELIVERED")) {
					languageDatagetset.setDELIVERED(currentValue);
				} else if (localName.equalsIgnoreCase("EXCEPTION")) {
					languageDatagetset.setEXCEPTION(currentValue);
				} else if (localName.equalsIgnoreCase("ALL_STATUSES")) {
					languageDatagetset.setALL_STATUSES(currentValue);
				} else if (localName.equalsIgnoreCase("NOTIFY_OTHERS")) {
					languageDatagetset.setNOTIFY_OTHERS(currentValue);
				} else if (localName.equalsIgnoreCase("SMS")) {
					languageDatagetset.setSMS(currentValue);
				} else if (localName.equalsIgnoreCase("AUTO_PRINT")) {
					languageDatagetset.setAUTO_PRINT(currentValue);
				} else if (localName.equalsIgnoreCase("AUTO_SCAN")) {
					languageDatagetset.setAUTO_SCAN(currentValue);
				} else if (localName.equalsIgnoreCase("PRINTER_CONFIGURATION")) {
					languageDatagetset.setPRINTER_CONFIGURATION(currentValue);
				} else if (localName.equalsIgnoreCase("PAYMENT_NOTE")) {
					languageDatagetset.setPAYMENT_NOTE(currentValue);
				} else if (localName.equalsIgnoreCase("SETTINGS")) {
					languageDatagetset.setSETTINGS(currentValue);
				} else if (localName.equalsIgnoreCase("TIMEOUT_ERROR")) {
					languageDatagetset.setTIMEOUT_ERROR(currentValue);
				} else if (localName.equalsIgnoreCase("LATTITUDE")) {
					languageDatagetset.setLATTITUDE(currentValue);
				} else if (localName.equalsIgnoreCase("LONGITUDE")) {
					languageDatagetset.setLONGITUDE(currentValue);
				} else if (localName.equalsIgnoreCase("CHANGE_PASSWORD")) {
					languageDatagetset.setCHANGE_PASSWORD(currentValue);
				} else if (localName.equalsIgnoreCase("MAIL_NOTIFICATIONS")) {
					languageDatagetset.setMAIL_NOTIFICATIONS(currentValue);
				}else if(localName.equalsIgnoreCase("THERMAL_PRINTER")){
					languageDatagetset.setTHERMAL_PRINTER(currentValue);
				}else if(localName.equalsIgnoreCase("SWITCH_COMPANY")){
					languageDatagetset.setSWITCH_COMPANY(currentValue);
				}else if(localName.equalsIgnoreCase("PAYMENT")){
					languageDatagetset.setPAYMENT(currentValue);
				}else if(localName.equalsIgnoreCase("SIGN_OUT")){
					languageDatagetset.setSIGN_OUT(currentValue);
				}else if(localName.equalsIgnoreCase("EMAIL_VALID_VALIDATION")){
					languageDatagetset.setEMAIL_VALID_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("REGISTRATION_LABEL")){
					languageDatagetset.setREGISTRATION_LABEL(currentValue);
				}else if(localName.equalsIgnoreCase("COMPANY_VALIDATION")){
					languageDatagetset.setCOMPANY_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("FIRST_NAME_VALIDATION")){
					languageDatagetset.setFIRST_NAME_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("LAST_NAME_VALIDATION")){
					languageDatagetset.setLAST_NAME_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("ADDRESS_VALIDATION")){
					languageDatagetset.setADDRESS_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("JOB_TITLE_VALIDATION")){
					languageDatagetset.setJOB_TITLE_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("PHONE_NUMBER_VALIDATION")){
					languageDatagetset.setPHONE_NUMBER_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("SELECT_NAME")){ 
					languageDatagetset.setSELECT_NAME(currentValue);
				}else if(localName.equalsIgnoreCase("SELECT_CARRIER")){
					languageDatagetset.setSELECT_CARRIER(currentValue);
				}else if(localName.equalsIgnoreCase("DETAILS")){
					languageDatagetset.setDETAILS(currentValue);
				}else if(localName.equalsIgnoreCase("USE_PHOTO")){
					languageDatagetset.setUSE_PHOTO(currentValue);
				}else if(localName.equalsIgnoreCase("SELECT_LOCATION")){
					languageDatagetset.setSELECT_LOCATION(currentValue);
				}else if(localName.equalsIgnoreCase("SERACH")){
					languageDatagetset.setSERACH(currentValue);
				}else if(localName.equalsIgnoreCase("REF_DATE")){
					languageDatagetset.setREF_DATE(currentValue);
				}else if(localName.equalsIgnoreCase("PCKG_UPDATED_SUCCESSFULLY")){
					languageDatagetset.setPCKG_UPDATED_SUCCESSFULLY(currentValue);
				}else if(localName.equalsIgnoreCase("SELECT_STATUS")){
					languageDatagetset.setSELECT_STATUS(currentValue);
				}else if(localName.equalsIgnoreCase("TRUSTe_PRIVACY")){
					languageDatagetset.setTRUSTe_PRIVACY(currentValue);
				}else if(localName.equalsIgnoreCase("PASSWORD_LENGTH_VALIDATION")){
					languageDatagetset.setPASSWORD_LENGTH_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("WIFI")){
					languageDatagetset.setWIFI(currentValue);
				}else if(localName.equalsIgnoreCase("BLUETOOTH")){
					languageDatagetset.setBLUETOOTH(currentValue);
				}else if(localName.equalsIgnoreCase("TEST_PRINT")){
					languageDatagetset.setTEST_PRINT(currentValue);
				}else if(localName.equalsIgnoreCase("PRINTER_CALIBRATE")){
					languageDatagetset.setPRINTER_CALIBRATE(currentValue);
				}else if(localName.equalsIgnoreCase("PRINTER_POWER_TIMEOUT")){
					languageDatagetset.setPRINTER_POWER_TIMEOUT(currentValue);
				}else if(localName.equalsIgnoreCase("SECS")){
					languageDatagetset.setSECS(currentValue);
				}else if(localName.equalsIgnoreCase("SEND_TO_PRINTER")){
					languageDatagetset.setSEND_TO_PRINTER(currentValue);
				}else if(localName.equalsIgnoreCase("SAVED_SUCCESSFULLY")){
					languageDatagetset.setSAVED_SUCCESSFULLY(currentValue);
				}else if(localName.equalsIgnoreCase("EMAIL_OR_PHONE_VALIDATION")){
					languageDatagetset.setEMAIL_OR_PHONE_VALIDATION(currentValue);
				}else if(localName.equalsIgnoreCase("SELECT_LANGUAGE")){
					languageDatagetset.setSELECT_LANGUAGE(currentValue);
				}else if(localName.equalsIgnoreCase("OLD_PASSWORD")){
					languageDatagetset.setOLD_PASSWORD(currentValue);
				}else if (localName.equalsIgnoreCase("SYNC_DATA"))
					languageDatagetset.setSYNC_DATA(currentValue);
				else if (localName.equalsIgnoreCase("EXT_TRACK_NUMBER")) {
					languageDatagetset.setEXT_TRACK_NUMBER(currentValue);
				} else if (localName.equalsIgnoreCase("PACKAGE_IMAGE")) {
					languageDatagetset.setPACKAGE_IMAGE(currentValue);
				} else if (localName.equalsIgnoreCase("SYNC")) {
					languageDatagetset.setSYNC(currentValue);
				}else if (localName.equalsIgnoreCase("SERVER_NOT_RESPONDING")) {
					languageDatagetset.setSERVER_NOT_RESPONDOING(currentValue);
				} else if(localName.equalsIgnoreCase("AUTO_CAMERA")){
					languageDatagetset.setAUTO_CAMERA(currentValue);
				}else if (localName.equalsIgnoreCase("ALERT")) {
					languageDatagetset.setALERT(currentValue);
				} else if (localName.equalsIgnoreCase("PROFILE_UPD_SUCCESS")) {
					languageDatagetset.setPROFILE_UPD_SUCCESS(currentValue);
				} else if (localName.equalsIgnoreCase("MAIL_NOTIFICATION_UPD_SUCCESS")) {
					languageDatagetset.setMAIL_NOTIFICATION_UPD_SUCCESS(currentValue);
				} else if (localName.equalsIgnoreCase("PASSWORD_CHANGED_SUCCESSFULLY")) {
					languageDatagetset.setPASSWORD_CHANGED_SUCCESSFULLY(currentValue);
				} else if (localName.equalsIgnoreCase("PASSWORDS_SAME_VALIDATION")) {
					languageDatagetset.setPASSWORDS_SAME_VALIDATION(currentValue);
				} else if (localName.equalsIgnoreCase("SUCCESS")) {
					languageDatagetset.setSUCCESS(currentValue);
				}else if (localName.equalsIgnoreCase("ERROR")) {
					languageDatagetset.setERROR(currentValue);
				}else if (localName.equalsIgnoreCase("FAIL_TO_CONNECT")) {
					languageDatagetset.setFAIL_TO_CONNECT(currentValue);
				}else if (localName.equalsIgnoreCase("PRNT_OUT_MEDIA")) {
					languageDatagetset.setPRNT_OUT_MEDIA(currentValue);
				}else if (localName.equalsIgnoreCase("PRNT_DOOR_MEDIA_OPEN")) {
					languageDatagetset.setPRNT_DOOR_MEDIA_OPEN(currentValue);
				}else if (localName.equalsIgnoreCase("TEST_PRINT_FAILED")) {
					languageDatagetset.setTEST_PRINT_FAILED(currentValue);
				}else if (localName.equalsIgnoreCase("COULD_NOT_DETECT_LANGUAGE")) {
					languageDatagetset.setCOULD_NOT_DETECT_LANGUAGE(currentValue);
				}else if (localName.equalsIgnoreCase("COULD_NOT_CONNECT_PRINTER")) {
					languageDatagetset.setCOULD_NOT_CONNECT_PRINTER(currentValue);
				}else if (localName.equalsIgnoreCase("IMAGE_INFO")) {
					languageDatagetset.setIMAGE_INFO(currentValue);
				}else if (localName.equalsIgnoreCase("NO_DATA_TO_SYNC")) {
					languageDatagetset.setNO_DATA_TO_SYNC(currentValue);
				}else if (localName.equalsIgnoreCase("NO_MULTIPLE_COMAPNIES_SELECT")) {
					languageDatagetset.setNO_MULTIPLE_COMAPNIES_SELECT(currentValue);
				}else if (localName.equalsIgnoreCase("MULTILANGUAGEDATA")) {
					// The finished record is stored before a fresh object replaces it, so the next
					// block's setters do not write into the stored reference. With two blocks, the
					// list ends up holding two distinct objects.
					languageList.add(languageDatagetset);
					languageDatagetset = new MultilanguageDataGetset();
					// Turning the flag off means tags between or after blocks are ignored and a
					// later Error outside a block goes to errorMessage again. Since the flag is a
					// plain boolean, an inner MULTILANGUAGEDATA closing inside another would clear
					// it too, and the outer block's remaining children would call no setters.
					isSearch = false;
				}
			}
			// Emptied after every end tag on this path, including the block close and unmatched
			// names. Together with the cleared flag, this keeps a parent's end tag from reusing
			// its last child's text: after </OK> closes, </MULTILANGUAGEDATA> sees "" rather than
			// the OK text.
			currentValue = "";
		}

	}
}
