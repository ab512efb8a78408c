package com.TalleVo;

import com.lorvaren.CountriesGetSet;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the bundled assets/countries.xml, <countries><country><name/><code/></country>...,
 * into the static countries_list, one CountriesGetSet per country element.
 */
public class Countries_handler extends DefaultHandler {

    /**
     * Never null. Each new handler empties it, so a failed parse leaves it empty rather than
     * holding the previous parse twice.
     */
    public static List<CountriesGetSet> countries_list = new ArrayList<CountriesGetSet>();
    CountriesGetSet countriesGetSet;
    boolean countryBool = false;
    boolean currentElement = false;
    String currentValue = "";

    public Countries_handler() {
        countries_list.clear();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentElement = true;
        currentValue = "";

        if (localName.equalsIgnoreCase("country")) {
            countryBool = true;
            countriesGetSet = new CountriesGetSet();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Every chunk up to the end tag is kept, so a name split by the parser stays whole.
        if (currentElement) {
            currentValue = currentValue + new String(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if (countryBool) {
            if (localName.equalsIgnoreCase("name")) {
                countriesGetSet.setCountry(currentValue);
            }
            else if (localName.equalsIgnoreCase("code")) {
                countriesGetSet.setCountryCode(currentValue);
            }
            else if (localName.equalsIgnoreCase("country")) {
                countries_list.add(countriesGetSet);
                countryBool = false;
            }
        }
        currentElement = false;
        currentValue = "";
    }
}
