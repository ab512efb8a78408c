/*
 * Turns a profile XML response into one UpdateProfileGetSet object held in a static field. A Table
 * start tag creates a fresh object. characters collects the text of the current element, and
 * endElement copies that text into the setter named by the closing tag. Because the result lives
 * in a static field, a caller runs the parse first and then reads the object through
 * getUpdateProfileGetSet.
 */
package com.TalleVo;

import com.lorvaren.UpdateProfileGetSet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class UpdateProfileHandler extends DefaultHandler {

	/**
	 * Null until the first Table start tag; shared by every instance of this handler and by the
	 * two static accessors below.
	 */
	public static UpdateProfileGetSet updateProfileGetSet = null;

	public static UpdateProfileGetSet getUpdateProfileGetSet() {
		return updateProfileGetSet;
	}

	public static void setUpdateProfileGetSet(
			UpdateProfileGetSet updateProfileGetSet) {
		UpdateProfileHandler.updateProfileGetSet = updateProfileGetSet;
	}

	/** The Current element. */
	boolean currentElement = false;

	/** The Current value. */
	String currentValue = "";

	/**
	 * Called when tag starts ( ex:- <MAP>)
	 * */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		currentElement = true;
		// Clearing here drops any text a parent element gathered before this child began, so a
		// field's value is only the text inside its own tags.
		currentValue = "";

		// Every Table start replaces the previous object, so when a response holds several Table
		// records only the last one remains in the static field.
		if (localName.equalsIgnoreCase("Table"))
			updateProfileGetSet = new UpdateProfileGetSet();
	}

	/**
	 * Called with the text content of the current tag.
	 * */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);

		// Every text chunk reported after a start tag is appended. Text after an end tag is
		// ignored until the next start tag.
		if (currentElement) {
			currentValue = currentValue + new String(ch, start, length);
		}

	}

	/**
	 * Called when tag terminates. ( ex:- </MAP>)
	 * */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		currentElement = false;

		// Tags are matched by localName, ignoring case, so <email> and <EMAIL> both reach
		// setEMAIL; SAX reports an empty localName when namespace processing is off, and then
		// nothing here matches. For example <ID>42</ID> arrives as start, characters "42", then
		// end, and calls setID("42"). Field tags must follow a Table start tag, since the setters
		// write into the object created there.
		if (localName.equalsIgnoreCase("ID")) {
			updateProfileGetSet.setID(currentValue);
		} else if (localName.equalsIgnoreCase("EMP_ID")) {
			updateProfileGetSet.setEMP_ID(currentValue);
		} else if (localName.equalsIgnoreCase("FIRST_NAME")) {
			updateProfileGetSet.setFIRST_NAME(currentValue);
		} else if (localName.equalsIgnoreCase("LAST_NAME")) {
			updateProfileGetSet.setLAST_NAME(currentValue);
		} else if (localName.equalsIgnoreCase("ADDRESS_1")) {
			updateProfileGetSet.setADDRESS_1(currentValue);
		} else if (localName.equalsIgnoreCase("ADDRESS_2")) {
			updateProfileGetSet.setADDRESS_2(currentValue);
		} else if (localName.equalsIgnoreCase("REGISTERED_COMPANY")) {
			updateProfileGetSet.setREGISTERED_COMPANY(currentValue);
		} else if (localName.equalsIgnoreCase("MAILSTOP")) {
			updateProfileGetSet.setMAILSTOP(currentValue);
		} else if (localName.equalsIgnoreCase("LOCATION")) {
			updateProfileGetSet.setLOCATION(currentValue);
		} else if (localName.equalsIgnoreCase("EMAIL")) {
			updateProfileGetSet.setEMAIL(currentValue);
		} else if (localName.equalsIgnoreCase("PHONE")) {
			updateProfileGetSet.setPHONE(currentValue);
		} else if (localName.equalsIgnoreCase("ZIP_CODE")) {
			updateProfileGetSet.setZIP_CODE(currentValue);
		} else if (localName.equalsIgnoreCase("COUNTRY_CODE")) {
			updateProfileGetSet.setCOUNTRY_CODE(currentValue);
		} else if (localName.equalsIgnoreCase("PHONE")) {
			updateProfileGetSet.setPHONE(currentValue);
		} else if (localName.equalsIgnoreCase("PRIORITY")) {
			updateProfileGetSet.setPRIORITY(currentValue);
		} else if (localName.equalsIgnoreCase("CITY")) {
			updateProfileGetSet.setCITY(currentValue);
		} else if (localName.equalsIgnoreCase("COUNTRY_CODE")) {
			updateProfileGetSet.setCOUNTRY_CODE(currentValue);
		} else if (localName.equalsIgnoreCase("STATE")) {
			updateProfileGetSet.setSTATE(currentValue);
		} else if (localName.equalsIgnoreCase("ZIP_CODE")) {
			updateProfileGetSet.setZIP_CODE(currentValue);
		} else if (localName.equalsIgnoreCase("ROLE_ID")) {
			updateProfileGetSet.setROLE_ID(currentValue);
		} else if (localName.equalsIgnoreCase("CHKACTIVE")) {
			updateProfileGetSet.setCHKACTIVE(currentValue);
		} else if (localName.equalsIgnoreCase("COMPANY_NAME")) {
			updateProfileGetSet.setCOMPANY_NAME(currentValue);
		} else if (localName.equalsIgnoreCase("Building_No")) {
			updateProfileGetSet.setBuilding_No(currentValue);
		} else if (localName.equalsIgnoreCase("AUTOEMP_ID")) {
			updateProfileGetSet.setAUTOEMP_ID(currentValue);
		}
		// Reset so that this element's text cannot carry over into whatever comes next.
		currentValue = "";
	}
}
