/*
 * Parses a check-scan XML response with SAX into a static list of CheckScanGetSet records and an
 * error string. The parser calls startElement, characters and endElement in document order. A
 * TrackInfo start tag creates a record, each child end tag copies the gathered text into it, and
 * the TrackInfo end tag appends the record to the list. Tag names are matched on localName
 * ignoring case, so the parser must report local names, as a namespace-aware SAX parser does.
 */
package com.TalleVo;

import com.lorvaren.CheckScanGetSet;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CheckScanDetailsHandler extends DefaultHandler{


    /**
     * Static, so every instance and every caller share this one list. It is emptied only when a
     * CheckScanDetailsResult start tag is seen, so one response's records replace those of the
     * last response.
     */
    public static List<CheckScanGetSet> checkScanGetSetArrayList = new ArrayList<CheckScanGetSet>();
    public static String errorMessage = "";
    CheckScanGetSet checkScanGetSet;
    /**
     * True from a start tag until the next end tag; characters gathers text only while it is set.
     */
    boolean currentElement = false;
    String currentValue = "";

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        CheckScanDetailsHandler.errorMessage = errorMessage;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);

        currentElement = true;
        // Cleared on each start tag so that whitespace gathered after a parent's start tag, such
        // as the line break after <TrackInfo>, is dropped before the child's text begins.
        currentValue = "";

        if(localName.equalsIgnoreCase("CheckScanDetailsResult")){

            checkScanGetSetArrayList.clear();
            errorMessage = "";

        }
        else if(localName.equalsIgnoreCase("TrackInfo")){

            checkScanGetSet = new CheckScanGetSet();

        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Every text chunk after a start tag is appended, so an element's text split over several
        // calls is kept whole. Whitespace after an end tag is not captured, because the flag is
        // already false.
        if(currentElement){
            currentValue = currentValue + new String(ch, start, length);
        }
    }
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        currentElement = false;

        if(localName.equalsIgnoreCase("Error")) {

            errorMessage = currentValue;
        }

        else if(localName.equalsIgnoreCase("Status")) {

            checkScanGetSet.setStatus(currentValue);
        }

        else if(localName.equalsIgnoreCase("STATUS_CODE")) {

            checkScanGetSet.setSTATUS_CODE(currentValue);
        }

        else if(localName.equalsIgnoreCase("Date")) {

            checkScanGetSet.setDate(currentValue);
        }

        else if(localName.equalsIgnoreCase("ShipTo_FName")) {

            checkScanGetSet.setShipTo_FName(currentValue);
        } else if(localName.equalsIgnoreCase("ShipTo_LName")) {

            checkScanGetSet.setShipTo_LName(currentValue);
        } else if(localName.equalsIgnoreCase("SHIPTO_EMAIL")) {

            checkScanGetSet.setSHIPTO_EMAIL(currentValue);
        } else if(localName.equalsIgnoreCase("CarrierDescription")) {

            checkScanGetSet.setCarrierDescription(currentValue);
        } else if(localName.equalsIgnoreCase("CARRIERID")) {

            checkScanGetSet.setCARRIERID(currentValue);
        } else if(localName.equalsIgnoreCase("STORAGE_LOC")) {

            checkScanGetSet.setStorageLocation(currentValue);
        } else if(localName.equalsIgnoreCase("BIN")) {

            checkScanGetSet.setBin(currentValue);
        }

        else if(localName.equalsIgnoreCase("TrackInfo")) {

            // The record is added only at its closing tag, so it carries every field set in
            // between. For example, <TrackInfo><Status>Delivered</Status><BIN>4</BIN></TrackInfo>
            // adds one record with status Delivered and bin 4.
            checkScanGetSetArrayList.add(checkScanGetSet);
        }

        // Clearing here means a parent's closing tag, such as </TrackInfo> right after </BIN>,
        // never sees the last child's text.
        currentValue = "";
    }

}
