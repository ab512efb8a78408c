/*
 * Parses a ship-to details XML response with SAX into a static list of Getshiptodetails_getset
 * records and a static error string, both shared by every instance and every caller. The result
 * start tag empties both, and a ShipToDetails start tag creates a record. Each field end tag
 * copies the gathered text into that record, and the ShipToDetails end tag appends the finished
 * record. Tag names are matched on localName ignoring case.
 */
package com.TalleVo;

import com.lorvaren.Getshiptodetails_getset;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Getshiptodetails_handler extends DefaultHandler {


    /**
     * Separate from the list of the same name in GetCheckdetails_handler; each class keeps its own
     * static list.
     */
    public static List<Getshiptodetails_getset> getshipdetails_array = new ArrayList<Getshiptodetails_getset>();
    /**
     * Static, so the instance getter and setter read and write one value shared by every handler.
     */
    public static String errorMessage = "";
    Getshiptodetails_getset getshiptodetails_getset;
    /**
     * True from a start tag until the next end tag; characters gathers text only while it is set.
     */
    boolean currentElement = false;
    String currentValue = "";

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        Getshiptodetails_handler.errorMessage = errorMessage;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);

        currentElement = true;
        // Reset on every start tag so that whitespace between a parent's start tag and its first
        // child, for example after <ShipToDetails>, is dropped.
        currentValue = "";
        // Seeing the result tag is what clears earlier data. A response without it appends to
        // whatever the list already holds.
        if(localName.equalsIgnoreCase("GetShiptoDetailsResult")){
            getshipdetails_array.clear();
            errorMessage = "";
        }else
            if(localName.equalsIgnoreCase("ShipToDetails")) {

                getshiptodetails_getset = new Getshiptodetails_getset();
            }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Every text chunk after a start tag is appended, so later chunks for the same element
        // are kept too.
        if(currentElement){
            currentValue = currentValue + new String(ch, start, length);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        currentElement = false;

        // Error is tested first, and it only sets the message, leaving the current record as it
        // is.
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

                                            else if(localName.equalsIgnoreCase("Shipto_location")) {

                                                // Shipto_location is matched only here;
                                                // GetCheckdetails_handler, which handles the same
                                                // tags, has no location branch.
                                                getshiptodetails_getset.setLocation(currentValue);
                                            }


                                            else
                                                if(localName.equalsIgnoreCase("ShipToDetails")) {
                                                    // A record joins the list only at its end tag, after
                                                    // all its fields are set. For example,
                                                    // <ShipToDetails><CITY>Oslo</CITY></ShipToDetails>
                                                    // adds one record whose city is Oslo.
                                                    getshipdetails_array.add(getshiptodetails_getset);
                                                }

        // Clearing after each end tag keeps the last child's text, such as the AliasName value,
        // from reaching the closing </ShipToDetails>.
        currentValue = "";
    }

}
