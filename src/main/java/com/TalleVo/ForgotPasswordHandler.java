package com.TalleVo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the short replies of Forgotpwd, ChangePassword, SaveMailNotifications and SendEmail.
 * Success goes to the static message, Error to errormessage; an error never reaches message.
 */
public class ForgotPasswordHandler extends DefaultHandler {

    /**
     * Never null. Each new handler resets it to "", so a success of an earlier reply does not
     * carry over into the next one.
     */
    public static String message = "";
    public String errormessage = "";
    boolean currentElement = false;
    String currentValue = "";

    public ForgotPasswordHandler() {
        message = "";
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
        if (localName.equalsIgnoreCase("Error")) {
            errormessage = currentValue;
        }
        else if (localName.equalsIgnoreCase("Success")) {
            message = currentValue;
        }
        currentElement = false;
        currentValue = "";
    }
}
