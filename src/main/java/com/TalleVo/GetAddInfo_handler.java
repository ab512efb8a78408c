/*
 * Parses an XML response that holds ship-from and ship-to address blocks, using SAX. A SHIPFROM or
 * SHIPTO start tag creates a new record and flips the two mode flags. Each later field end tag is
 * routed by those flags to the current record, and the block's own end tag appends that record to
 * one of two static lists. Carrier and tracking number go to static strings, and an error tag goes
 * to the instance field errormessage; tags are matched on localName ignoring case.
 */
package com.TalleVo;

import com.lorvaren.AddInfoShipFromGetSet;
import com.lorvaren.AddInfoShipToGetSet;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetAddInfo_handler extends DefaultHandler {

    /**
     * Static and not reset by the constructor, so each string keeps its last parsed value until a
     * later response supplies the tag again.
     */
    public static String carrierTrackingNo = "";
    public static String carrier = "";
    /**
     * Both lists are static and shared by all instances. Each new handler empties them, so
     * creating a handler discards the results of the previous parse.
     */
    public static List<AddInfoShipFromGetSet> add_info_shipfromGetSet_array = new ArrayList<AddInfoShipFromGetSet>();
    public static List<AddInfoShipToGetSet> add_info_shiptoGetSet_array = new ArrayList<AddInfoShipToGetSet>();
    public AddInfoShipFromGetSet add_info_GetSet;
    AddInfoShipToGetSet add_info_shipto_GetSet;
    public String errormessage = "";
    boolean currentElement = false;
    /**
     * Mode flags, of which exactly one is true. shipFrom starts true, so before any block tag,
     * field tags are tested against the shipfrom names.
     */
    boolean shipFrom = true;
    boolean shipTo = false;
    String currentValue = "";

    /**
     * Because the lists are emptied here and nowhere else, a handler should be created for each
     * parse; reusing one keeps appending to the same lists.
     */
    public GetAddInfo_handler(){
        add_info_shipfromGetSet_array.clear();
        add_info_shiptoGetSet_array.clear();
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);

        currentElement = true;
        currentValue = "";

        // The flags stay as set until the other block's start tag arrives, so fields after
        // </SHIPTO> and before the next <SHIPFROM> still go to the ship-to record.
        if (localName.equalsIgnoreCase("SHIPFROM")) {

            shipTo = false;
            shipFrom = true;
            add_info_GetSet = new AddInfoShipFromGetSet();
        }
        else if(localName.equalsIgnoreCase("SHIPTO")) {

            shipTo = true;
            shipFrom = false;
            add_info_shipto_GetSet = new AddInfoShipToGetSet();
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        currentElement = false;

        // An error tag skips the reset of currentValue below. The next start tag clears it, so an
        // empty element right after it gets "".
        if (localName.equalsIgnoreCase("error")) {

            errormessage = currentValue;

        } else {

           // This is a separate if, not part of the chain below. A CarrierTrackingNo tag therefore
           // also falls into the ship-from or ship-to branch, where it matches no field name and
           // changes nothing.
           if(localName.equalsIgnoreCase("CarrierTrackingNo")){
               carrierTrackingNo = currentValue;
           }

            // A carrier tag ends the chain here, so it is never tested against the block fields.
            if(localName.equalsIgnoreCase("carrier")){
                carrier = currentValue;
            }

            else if(shipFrom){
                if(localName.equalsIgnoreCase("shipfromfname")){
                    add_info_GetSet.setfName(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromlname")){
                    add_info_GetSet.setlName(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromemail")){
                    add_info_GetSet.setEmail(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromcompanyname")){
                    add_info_GetSet.setCompanyName(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromphoneno")){
                    add_info_GetSet.setPhoneNo(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromadd1")){
                    add_info_GetSet.setAdd1(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromadd2")){
                    add_info_GetSet.setAdd2(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromcity")){
                    add_info_GetSet.setCity(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromcountry")){
                    add_info_GetSet.setCountry(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromstate")){
                    add_info_GetSet.setState(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfromzipcode")){
                    add_info_GetSet.setZipcode(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfrommailstop")){
                    add_info_GetSet.setMailStop(currentValue);
                }
                else if(localName.equalsIgnoreCase("shipfrombuilding")){
                    add_info_GetSet.setBuilding(currentValue);
                }

                else if(localName.equalsIgnoreCase("SHIPFROM")){
                    // The SHIPFROM end tag reaches this branch because its start tag set shipFrom.
                    // For example, two SHIPFROM blocks give two records, in document order.
                    add_info_shipfromGetSet_array.add(add_info_GetSet);
                }
            }

            else if(shipTo){
                if(localName.equalsIgnoreCase("shiptofname")){
                    add_info_shipto_GetSet.setfName(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptolname")){
                    add_info_shipto_GetSet.setlName(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptoemail")){
                    add_info_shipto_GetSet.setEmail(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptocompanyname")){
                    add_info_shipto_GetSet.setCompanyName(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptophoneno")){
                    add_info_shipto_GetSet.setPhoneNo(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptoadd1")){
                    add_info_shipto_GetSet.setAdd1(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptoadd2")){
                    add_info_shipto_GetSet.setAdd2(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptocity")){
                    add_info_shipto_GetSet.setCity(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptocountry")){
                    add_info_shipto_GetSet.setCountry(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptostate")){
                    add_info_shipto_GetSet.setState(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptozipcode")){
                    add_info_shipto_GetSet.setZipcode(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptomailstop")){
                    add_info_shipto_GetSet.setMailStop(currentValue);
                }
                else if(localName.equalsIgnoreCase("shiptobuilding")){
                    add_info_shipto_GetSet.setBuilding(currentValue);
                }

                else if(localName.equalsIgnoreCase("SHIPTO")){
                    // As with SHIPFROM, the record joins the list only at its end tag, after all
                    // its fields have been set.
                    add_info_shiptoGetSet_array.add(add_info_shipto_GetSet);
                }
            }
            // This sits inside the else, so only non-error end tags clear the text. A parent's
            // closing tag then sees "" rather than the last child's value.
            currentValue = "";
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Every text chunk after a start tag is appended, until the element's end tag.
        if (currentElement) {
            currentValue = currentValue + new String(ch, start, length);
        }
    }
}
