package com.TalleVo;

import com.lorvaren.History_details_getset;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the GetNotes reply: one History_details_getset per NotesDetails element (Datetime, Name,
 * Notes) into the static historydetails_array, and Error into errormessage.
 */
public class Getnotesdetails_handler extends DefaultHandler {

    /**
     * Each new handler empties the list, so it holds the notes of the latest reply only.
     */
    public static List<History_details_getset> historydetails_array = new ArrayList<History_details_getset>();
    History_details_getset history_details_getset;
    public String errormessage = "";
    boolean notesBool = false;
    boolean currentElement = false;
    String currentValue = "";

    public Getnotesdetails_handler() {
        historydetails_array.clear();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentElement = true;
        currentValue = "";

        if (localName.equalsIgnoreCase("NotesDetails")) {
            notesBool = true;
            history_details_getset = new History_details_getset();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Every chunk up to the end tag is kept, so a note holding an entity such as &amp; stays
        // whole.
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
        else if (notesBool) {
            if (localName.equalsIgnoreCase("Datetime")) {
                history_details_getset.setDatetime(currentValue);
            }
            else if (localName.equalsIgnoreCase("Name")) {
                history_details_getset.setName(currentValue);
            }
            else if (localName.equalsIgnoreCase("Notes")) {
                history_details_getset.setNotes(currentValue);
            }
            else if (localName.equalsIgnoreCase("NotesDetails")) {
                historydetails_array.add(history_details_getset);
                notesBool = false;
            }
        }
        currentElement = false;
        currentValue = "";
    }
}
