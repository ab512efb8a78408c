/*
 * Builds proof-of-delivery records from an XML response, acting as a SAX handler. Each PODDATA
 * start creates a record, and the closing tags of its fields copy in the text gathered since the
 * last start tag. The PODDATA end appends the record to a static list that each new handler
 * empties. Text of an error tag goes to errormessage.
 */
package com.TalleVo;

import com.lorvaren.PodDetailsGetset;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Pod_details_handler extends DefaultHandler {
	
	
/**
 * Static, so it is shared by all instances. Constructing a handler empties the results of an
 * earlier parse.
 */
public static List<PodDetailsGetset> pod_details_array =new ArrayList<>();

public PodDetailsGetset pod_detailsGetSet;
	public String errormessage="";
	boolean currentElement=false;
	/**
	 * Guards the field branch in endElement. It is true from construction and set true again at
	 * each PODDATA start.
	 */
	boolean ShipTrackDetails=true;
	boolean ExternalTrackInfo=false;
	String currentValue="";
	
	
	public Pod_details_handler() {
		pod_details_array.clear();
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		
		currentElement =true;
		currentValue ="";
	
		
		if (localName.equalsIgnoreCase("PODDATA"))
		{
			ShipTrackDetails=true;
			this.pod_detailsGetSet = new PodDetailsGetset();

		}

	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		if (currentElement)
		{
			// Every text chunk after a start tag is appended. Later chunks of the same node are
			// kept too.
			currentValue= currentValue+ new String(ch, start, length);
		}

	}
	
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		// Lowering the flag drops text between an end tag and the next start tag.
		currentElement=false;
		
		// The error path leaves currentValue as is, and the next start tag resets it.
		if(localName.equalsIgnoreCase("error")){
			
			errormessage=currentValue;
			
			
		}
		
		else{
			
		if(ShipTrackDetails){
		// Field tags met before the first PODDATA start call setters on a null record. After a
		// PODDATA end they change the last record, which is already in the list.
		if (localName.equalsIgnoreCase("INTERNAL_TRACKING_NO"))
		{
			pod_detailsGetSet.setInternal_tracking_no(currentValue);
		}
		else if (localName.equalsIgnoreCase("CARRIER_TRACKING_NO"))
		{
			this.pod_detailsGetSet.setCarrier_tracking_no(currentValue);
		}
		
		
		else if (localName.equalsIgnoreCase("STATUS_CODE"))
		{
			this.pod_detailsGetSet.setStatus_code(currentValue);
		}
		else if (localName.equalsIgnoreCase("CREATED_ON"))
		{
			this.pod_detailsGetSet.setCreated_on(currentValue);
		}
		else if (localName.equalsIgnoreCase("DELIVERED_ON"))
		{
			this.pod_detailsGetSet.setDelivered_on(currentValue);
		}
		
		else if (localName.equalsIgnoreCase("SIGNATURELOCATION"))
		{
			this.pod_detailsGetSet.setSignature_location(currentValue);
		}
		
		else if (localName.equalsIgnoreCase("STATUS_DESC"))
		{
			this.pod_detailsGetSet.setStatus_desc(currentValue);
		}
		
		else if (localName.equalsIgnoreCase("SIGNNAME"))
		{
			this.pod_detailsGetSet.setSign_name(currentValue);
		}
		
		else if (localName.equalsIgnoreCase("DATE"))
		{
			// DATE here and NAME below are matched by bare tag name, so any tag with that name
			// inside the record sets these fields, and the last one read wins.
			this.pod_detailsGetSet.setDate(currentValue);
		}
		
		
		else if (localName.equalsIgnoreCase("NAME"))
		{
			this.pod_detailsGetSet.setName(currentValue);
		}
		
		//POD
		else if (localName.equalsIgnoreCase("COMPANYADDRESS1"))
		{
			this.pod_detailsGetSet.setCompany_address(currentValue);
		}
		else if (localName.equalsIgnoreCase("COMPANYCITY"))
		{
			this.pod_detailsGetSet.setCompany_city(currentValue);
		}
		else if (localName.equalsIgnoreCase("COMPANYPHONE"))
		{
			this.pod_detailsGetSet.setCompany_phone(currentValue);
		}
		else if (localName.equalsIgnoreCase("COMPANYCOUNTRY"))
		{
			this.pod_detailsGetSet.setCompany_country(currentValue);
		}
		else if (localName.equalsIgnoreCase("COMPANYZIPCODE"))
		{
			this.pod_detailsGetSet.setCompany_zipcode(currentValue);
		}
		
		
		
		else if (localName.equalsIgnoreCase("PODDATA"))
		{
			pod_details_array.add(pod_detailsGetSet);
		}
		
		
		
		
	}
		currentValue ="";
	}
	}
	
}
