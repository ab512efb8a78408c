package com.TalleVo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the UpdateMultiplepackages reply of a tender or delivery: Error and Datetime. The caller
 * passes the raw reply on, so parsing mainly checks that it is well formed.
 */
public class TenderandDeliverSave_handler extends DefaultHandler {

    public String errormessage = "";
    public String datetime = "";
    boolean currentElement = false;
    String currentValue = "";

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentElement = true;
        currentValue = "";
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        if (currentElement) {
            currentValue = currentValue + new String(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (localName.equalsIgnoreCase("Error")) {
            errormessage = currentValue;
        }
        else if (localName.equalsIgnoreCase("Datetime")) {
            datetime = currentValue;
        }
        currentElement = false;
        currentValue = "";
    }
}
