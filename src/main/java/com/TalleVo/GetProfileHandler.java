/*
 * Parses a profile XML response with SAX into one static GetProfileGetSet. A UserDetails start tag
 * replaces the shared object with a new one, and each recognised field end tag copies the
 * element's gathered text into it. There is no list and no error field. Field tags rely on a
 * UserDetails start tag having come first, since the setters are called on the static object; tags
 * are matched on localName ignoring case.
 */
package com.TalleVo;

import com.lorvaren.GetProfileGetSet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GetProfileHandler extends DefaultHandler {
    /**
     * Static, so the result stays readable through getGetProfileGetSet after parsing and is shared
     * by all instances. It is null until the first UserDetails tag.
     */
    public static GetProfileGetSet getProfileGetSet = null;
    boolean currentElement = false;
    String currentValue = "";

    /**
     * A static accessor, usable without the handler instance that did the parse.
     */
    public static GetProfileGetSet getGetProfileGetSet() {
        return getProfileGetSet;
    }

    public static void setGetProfileGetSet(GetProfileGetSet getProfileGetSet) {
        GetProfileHandler.getProfileGetSet = getProfileGetSet;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);

        currentElement = true;
        // Cleared on each start tag so that whitespace after <UserDetails> is not put in front of
        // the first field's text.
        currentValue = "";

        if(localName.equalsIgnoreCase("UserDetails")) {

            // A new object is made each time, so if a response holds two UserDetails blocks, only
            // the last one is kept.
            getProfileGetSet = new GetProfileGetSet();
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Every text chunk after a start tag is appended, until the element's end tag.
        if(currentElement){
            currentValue = currentValue + new String(ch, start, length);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        currentElement = false;

        if(localName.equalsIgnoreCase("FIRST_NAME")) {

            getProfileGetSet.setFIRST_NAME(currentValue);
        } else if(localName.equalsIgnoreCase("LAST_NAME")) {

            getProfileGetSet.setLAST_NAME(currentValue);
        }

        else if(localName.equalsIgnoreCase("ADDRESS_1")) {

            getProfileGetSet.setADDRESS_1(currentValue);
        }
        else if(localName.equalsIgnoreCase("ADDRESS_2")) {

            getProfileGetSet.setADDRESS_2(currentValue);
        }
        else if(localName.equalsIgnoreCase("MAILSTOP")) {

            getProfileGetSet.setMAILSTOP(currentValue);
        } else if(localName.equalsIgnoreCase("BUILDING_NO")) {

            // The tag BUILDING_NO maps to setBUILDING, and ProfileImage below maps to setIMAGE;
            // the tag and setter names differ in these two places.
            getProfileGetSet.setBUILDING(currentValue);
        }
        else if(localName.equalsIgnoreCase("CITY")) {

            getProfileGetSet.setCITY(currentValue);
        }
        else if(localName.equalsIgnoreCase("STATE")) {

            getProfileGetSet.setSTATE(currentValue);
        }
        else if(localName.equalsIgnoreCase("ZIP_CODE")) {

            getProfileGetSet.setZIP_CODE(currentValue);
        }
        else if(localName.equalsIgnoreCase("COUNTRY_CODE")) {

            getProfileGetSet.setCOUNTRY_CODE(currentValue);
        }
        else if(localName.equalsIgnoreCase("PHONE")) {

            getProfileGetSet.setPHONE(currentValue);
        }
        else if(localName.equalsIgnoreCase("EMAIL")) {

            getProfileGetSet.setEMAIL(currentValue);
        }
        else if(localName.equalsIgnoreCase("ProfileImage")) {

            getProfileGetSet.setIMAGE(currentValue);
        } else if(localName.equalsIgnoreCase("name")) {

            // Matches a tag named name in any case, for example Name or NAME.
            getProfileGetSet.setName(currentValue);
        }

        else if(localName.equalsIgnoreCase("NOTIFY_RECEIVED")) {

            getProfileGetSet.setNOTIFY_RECEIVED(currentValue);
        }
        else if(localName.equalsIgnoreCase("NOTIFY_EXCEPTION")) {

            getProfileGetSet.setNOTIFY_EXCEPTION(currentValue);
        }
        else if(localName.equalsIgnoreCase("NOTIFY_OTHERS")) {

            getProfileGetSet.setNOTIFY_OTHERS(currentValue);
        }
        else if(localName.equalsIgnoreCase("OTHERS_EMAIL")) {

            getProfileGetSet.setOTHERS_EMAIL(currentValue);
        }
        else if(localName.equalsIgnoreCase("NOTIFY_DELIVERED")) {

            getProfileGetSet.setNOTIFY_DELIVERED(currentValue);
        }
        else if(localName.equalsIgnoreCase("NOTIFY_ALLSTATUSES")) {

            getProfileGetSet.setNOTIFY_ALLSTATUSES(currentValue);
        }
        else if(localName.equalsIgnoreCase("NOTIFY_ME")) {

            getProfileGetSet.setNOTIFY_ME(currentValue);
        }
        else if(localName.equalsIgnoreCase("WHATSAPP")) {

            getProfileGetSet.setWHATSAPP(currentValue);
        }
        else if(localName.equalsIgnoreCase("SMS")) {

            getProfileGetSet.setSMS(currentValue);
        }

        // Cleared after every end tag, so the closing </UserDetails> sees "" and matches no field.
        currentValue = "";

    }
}
