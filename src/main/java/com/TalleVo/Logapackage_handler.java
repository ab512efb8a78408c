package com.TalleVo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the CreatePackage reply: Error, Datetime and the ZPLString of each Print element. The
 * callers pass the raw reply on, so parsing mainly checks that it is well formed.
 */
public class Logapackage_handler extends DefaultHandler {

    public String errormessage = "";
    public String datetime = "";
    public List<String> zplStrings = new ArrayList<String>();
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
        // Every chunk up to the end tag is kept; a label string is long and may arrive in parts.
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
        else if (localName.equalsIgnoreCase("ZPLString")) {
            zplStrings.add(currentValue);
        }
        currentElement = false;
        currentValue = "";
    }
}
