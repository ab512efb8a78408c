/*
 * A SAX handler that keeps the text of the Error and Success elements of a reply in two public
 * fields; every other element is read and dropped.
 */
package com.TalleVo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the Register reply: Error into errorMessage and Success into success_message. Both start
 * as "", and the caller treats an empty errorMessage as success.
 */
public class Registration_handler extends DefaultHandler {

    public String errorMessage = "";
    public String success_message = "";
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

    /**
     * A later Error or Success element overwrites an earlier one, and an empty element sets its
     * field to "", since currentValue is reset at each start tag.
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (localName.equalsIgnoreCase("Error")) {
            errorMessage = currentValue;
        }
        else if (localName.equalsIgnoreCase("Success")) {
            success_message = currentValue;
        }
        currentElement = false;
        currentValue = "";
    }
}
