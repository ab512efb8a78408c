package com.TalleVo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the GetAllMultiLanguageData reply: every LANGUAGE_NAME into the static languageList, in
 * reply order.
 */
public class Selectlanguage_handler extends DefaultHandler {

    /**
     * Each new handler empties the list, so it holds the languages of the latest reply only.
     */
    public static List<String> languageList = new ArrayList<String>();
    boolean currentElement = false;
    String currentValue = "";

    public Selectlanguage_handler() {
        languageList.clear();
    }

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
        if (localName.equalsIgnoreCase("LANGUAGE_NAME")) {
            languageList.add(currentValue);
        }
        currentElement = false;
        currentValue = "";
    }
}
