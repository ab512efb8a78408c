/*
 * Collects package activity records from an XML response, acting as a SAX handler. A
 * PackageDetails start creates a record, and closing field tags set its values from the text
 * gathered since the last start tag. The PackageDetails end appends that record to both static
 * lists. Text of an error or Message tag goes to errormessage instead.
 */
package com.TalleVo;

import android.util.Log;

import com.lorvaren.PackageActivity_details_getset;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Packagedetails_handler extends DefaultHandler{
	
	
	
/**
 * Never cleared in this class, so it keeps records from every parse. packagedetails_arraynew is
 * emptied by each new handler and holds only the latest parse.
 */
public static List<PackageActivity_details_getset> packagedetails_array =new ArrayList<PackageActivity_details_getset>();
	
	public static List<PackageActivity_details_getset> packagedetails_arraynew =new ArrayList<PackageActivity_details_getset>();

	PackageActivity_details_getset packageActivity_details_getset;
	public String errormessage="";
	boolean currentElement=false;
	String currentValue="";

	public Packagedetails_handler() {
		
		if(!packagedetails_arraynew.isEmpty()){
		packagedetails_arraynew.clear();
		
		}
		
	}
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		currentElement =true;
		currentValue ="";


		// Field tags met before the first PackageDetails start call setters on a null record.
		if (localName.equalsIgnoreCase("PackageDetails"))
		{

			this.packageActivity_details_getset =new PackageActivity_details_getset();


		}

	}
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		if (currentElement)
		{
			// Each call appends to the value, so every chunk after a start tag is kept.
			currentValue= currentValue+ new String(ch, start, length);
		}

	}
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		// Lowering the flag drops text between an end tag and the next start tag, so whitespace
		// after a child does not reach the parent's value.
		currentElement=false;


		// Error and Message tags set errormessage and skip the reset below. currentValue keeps
		// that text until the next start tag.
		if(localName.equalsIgnoreCase("error")||localName.equalsIgnoreCase("Message")){
			errormessage=currentValue;

		}
		

		else{
		
		// Values are stored as sent, untrimmed. Tags not listed here, such as the PackageDetails
		// parent's own text, are ignored.
		if (localName.equalsIgnoreCase("CREATED_ON"))
		{
			this.packageActivity_details_getset.setCREATED_ON(currentValue);
			}
		else if (localName.equalsIgnoreCase("ShipToFname"))
		{
			this.packageActivity_details_getset.setShipToFname(currentValue);
		}

		else if (localName.equalsIgnoreCase("SHIPTO_EMAIL"))
		{
			this.packageActivity_details_getset.setSHIPTO_EMAIL(currentValue);
		}
		else if (localName.equalsIgnoreCase("Internal_Tracking_NO"))
		{
			this.packageActivity_details_getset.setInternal_Tracking_NO(currentValue);
		}
		else if (localName.equalsIgnoreCase("REF_CARRIER_TRACKING_NO"))
		{
			this.packageActivity_details_getset.setREF_CARRIER_TRACKING_NO(currentValue);
		}
		else if (localName.equalsIgnoreCase("CARRIER_TRACKING_NO"))
		{
			this.packageActivity_details_getset.setCARRIER_TRACKING_NO(currentValue);
		}


		else if (localName.equalsIgnoreCase("SHIPTO_PHONENO"))
		{
			this.packageActivity_details_getset.setSHIPTO_PHONENO(currentValue);
		}
		else if (localName.equalsIgnoreCase("Status"))
		{
			this.packageActivity_details_getset.setStatus(currentValue);
		}

		else if (localName.equalsIgnoreCase("CARRIERID"))
		{
			this.packageActivity_details_getset.setCARRIERID(currentValue);
		}
		else if (localName.equalsIgnoreCase("UPDATED_ON"))
		{
			this.packageActivity_details_getset.setUPDATED_ON(currentValue);
		}
		else if (localName.equalsIgnoreCase("DATE"))
		{
			this.packageActivity_details_getset.setDATE(currentValue);
		}



		else if (localName.equalsIgnoreCase("PackageDetails"))
		{
			// The same record object goes into both lists.
			packagedetails_array.add(packageActivity_details_getset);
			packagedetails_arraynew.add(packageActivity_details_getset);
			
			}
		
	
		// Logs the whole list at each end tag outside the error branch.
		Log.d("arraylist_response", ""+packagedetails_arraynew);
			currentValue ="";
	}
	}



}
