/*
 * Parses a ship-to details XML response with SAX into a static list of Getshiptodetails_getset
 * records and an error string. A GetShiptoDetailsResult start tag empties the list and the error,
 * and a ShipToDetails start tag creates a record. Field end tags copy the gathered text into that
 * record, and the ShipToDetails end tag appends it to the list. Tags are matched on localName
 * ignoring case.
 */
package com.TalleVo;

import com.lorvaren.Getshiptodetails_getset;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetCheckdetails_handler  extends DefaultHandler {


    /**
     * Static and shared by all instances, while errorMessage below belongs to each handler.
     */
    public static List<Getshiptodetails_getset> getshipdetails_array = new ArrayList<Getshiptodetails_getset>();
    Getshiptodetails_getset getshiptodetails_getset;
    /**
     * True between a start tag and the next end tag; characters gathers text only then.
     */
    boolean currentElement = false;
    String currentValue = "";
    public String errorMessage = "";

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);

        currentElement = true;
        // Cleared on every start tag so that whitespace after a parent's start tag is not put in
        // front of the child's text.
        currentValue = "";
        if(localName.equalsIgnoreCase("GetShiptoDetailsResult")){
            getshipdetails_array.clear();
            // Reset together with the list, so an error from an earlier response on this handler
            // is not reported for a new one.
            errorMessage = "";
        }else
        if(localName.equalsIgnoreCase("ShipToDetails")) {

            getshiptodetails_getset = new Getshiptodetails_getset();
        }
    }

   public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Every text chunk after a start tag is appended, until the element's end tag.
        if(currentElement){
            currentValue = currentValue + new String(ch, start, length);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        currentElement = false;

        // An Error tag is tested first and sets only the message; it does not touch the current
        // record.
        if(localName.equalsIgnoreCase("Error")) {
            errorMessage = currentValue;
        }
        else
        if(localName.equalsIgnoreCase("FIRST_NAME")) {
            getshiptodetails_getset.setFirstname(currentValue);
        }
        else if(localName.equalsIgnoreCase("LAST_NAME")) {
            getshiptodetails_getset.setLastname(currentValue);
        }
        else
        if(localName.equalsIgnoreCase("PHONE")) {
            getshiptodetails_getset.setPhone(currentValue);
        }
        else
        if(localName.equalsIgnoreCase("EMAIL")) {
            getshiptodetails_getset.setEmail(currentValue);
        }
        else
        if(localName.equalsIgnoreCase("ADDRESS_1")) {
            getshiptodetails_getset.setAddress1(currentValue);
        }
        else
        if(localName.equalsIgnoreCase("ADDRESS_2")) {
            getshiptodetails_getset.setAddress2(currentValue);
        }
        else
        if(localName.equalsIgnoreCase("CITY")) {
            getshiptodetails_getset.setCity(currentValue);
        }
        else
        if(localName.equalsIgnoreCase("STATE")) {
            getshiptodetails_getset.setState(currentValue);
        }

        else if(localName.equalsIgnoreCase("COUNTRY_CODE")) {

            getshiptodetails_getset.setCountry_code(currentValue);

        }
        else
        if(localName.equalsIgnoreCase("ZIP_CODE")) {
            getshiptodetails_getset.setZipcode(currentValue);
        }
        else
        if(localName.equalsIgnoreCase("MAILSTOP")) {
            getshiptodetails_getset.setMailstoop(currentValue);
        }
        else if(localName.equalsIgnoreCase("Building_No")) {
            getshiptodetails_getset.setBuildingno(currentValue);
        }

        else if(localName.equalsIgnoreCase("CHKACTIVE")) {

            getshiptodetails_getset.setCheckactive(currentValue);
        }

        else if(localName.equalsIgnoreCase("AUTOEMP_ID")) {

            getshiptodetails_getset.setAutoempid(currentValue);
        }

        else if(localName.equalsIgnoreCase("COMPANY_NAME")) {

            getshiptodetails_getset.setComapnyname(currentValue);
        }

        else if(localName.equalsIgnoreCase("AliasName")) {

            getshiptodetails_getset.setAliasname(currentValue);
        }


        else
        if(localName.equalsIgnoreCase("ShipToDetails")) {
            // The record joins the list only at its end tag. For example, two ShipToDetails blocks
            // with FIRST_NAME A and B give two records, A then B.
            getshipdetails_array.add(getshiptodetails_getset);
        }

        // Clearing after each end tag keeps the last child's text from reaching the parent's
        // closing tag.
        currentValue = "";
    }

}
