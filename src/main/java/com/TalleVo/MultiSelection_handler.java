/*
 * A SAX handler that turns a reply of PackageDetails elements into MultiSelection_getset rows.
 * startElement opens a new row at each PackageDetails start, characters gathers text into
 * currentValue, and endElement copies that text into the open row by tag name, adding the row to
 * the shared list when PackageDetails closes. Because the constructor clears the static list,
 * constructing a second handler empties what an earlier one read, even before it parses.
 */
package com.TalleVo;

import com.lorvaren.MultiSelection_getset;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the GetUndeliveredPackages reply: one MultiSelection_getset per PackageDetails element
 * into the static packagedetails_array, and Error into errormessage.
 */
public class MultiSelection_handler extends DefaultHandler {

    /**
     * Each new handler empties the list, so it holds the packages of the latest reply only. The
     * screens change the rows' selection in place.
     */
    public static List<MultiSelection_getset> packagedetails_array = new ArrayList<MultiSelection_getset>();
    /**
     * The row being filled, replaced at each PackageDetails start tag.
     */
    MultiSelection_getset multiSelection_getset;
    public String errormessage = "";
    /**
     * True only between a PackageDetails start and end tag, so a field tag such as StatusDesc
     * outside that span sets nothing.
     */
    boolean packageBool = false;
    boolean currentElement = false;
    String currentValue = "";

    public MultiSelection_handler() {
        packagedetails_array.clear();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentElement = true;
        currentValue = "";

        if (localName.equalsIgnoreCase("PackageDetails")) {
            packageBool = true;
            multiSelection_getset = new MultiSelection_getset();
        }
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
        // Error is tested before packageBool, so it is read wherever it appears, inside a
        // PackageDetails or not.
        if (localName.equalsIgnoreCase("Error")) {
            errormessage = currentValue;
        }
        else if (packageBool) {
            if (localName.equalsIgnoreCase("InternalTrackingNo")) {
                multiSelection_getset.setInternalTrackingNo(currentValue);
            }
            else if (localName.equalsIgnoreCase("CarrierTrackingNo")) {
                multiSelection_getset.setCarrierTrackingNo(currentValue);
            }
            else if (localName.equalsIgnoreCase("RefCarrierTrackingNo")) {
                multiSelection_getset.setRefCarrierTrackingNo(currentValue);
            }
            else if (localName.equalsIgnoreCase("CarrierImage")) {
                multiSelection_getset.setCarrierImage(currentValue);
            }
            else if (localName.equalsIgnoreCase("StatusDesc")) {
                multiSelection_getset.setStatusDesc(currentValue);
            }
            else if (localName.equalsIgnoreCase("PackageDetails")) {
                packagedetails_array.add(multiSelection_getset);
                packageBool = false;
            }
        }
        // With currentElement false, text after a closing tag, such as whitespace between sibling
        // tags, is dropped until the next start tag.
        currentElement = false;
        currentValue = "";
    }
}
