/*
 * Turns the SAX events of a tracking report into two lists of records, one for shipments and one
 * for external tracking entries. startElement picks a mode and starts a new record when a
 * shipmentinfo or ExternalTrackInfo element begins. characters gathers the element's text into
 * currentValue. endElement copies that text into the current record by tag name, and appends the
 * record to its list when the container closes. Both lists and the external record are static, so
 * every instance shares them, and the constructor empties the lists from any earlier parse. An
 * error element's text goes to errormessage in either mode.
 */
package com.TalleVo;

import com.lorvaren.Standarduser_trackingdet_externaltrackGetSet;
import com.lorvaren.Standarduser_trackingdet_shipinfGetSet;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Standarduser_trackreport_handler extends DefaultHandler
{
/**
 * Receives shipment fields. It is replaced at each shipmentinfo start and appended to the list at
 * its end. It belongs to the instance, unlike the external record below, which is static.
 */
public Standarduser_trackingdet_shipinfGetSet standarduser_trackingdet_shipinfGetSet;
/**
 * Static, so all handler instances share it. It is replaced at each ExternalTrackInfo start and
 * filled until that element closes.
 */
public static Standarduser_trackingdet_externaltrackGetSet standarduser_trackingdet_externaltrackGetSet;

/**
 * Gets one entry per closed shipmentinfo element, in document order. Callers read it after
 * parsing.
 */
public static List<Standarduser_trackingdet_shipinfGetSet> Standarduser_trackingdet_shipinfGetSet_array = new ArrayList<Standarduser_trackingdet_shipinfGetSet>();

	/**
	 * Gets one entry per closed ExternalTrackInfo element, in document order.
	 */
	public static List<Standarduser_trackingdet_externaltrackGetSet> standarduser_trackingdet_externaltrack_array = new ArrayList<Standarduser_trackingdet_externaltrackGetSet>();
		
			/**
			 * Holds the text of the last error element, and stays empty if none appears.
			 */
			public String errormessage ="";
			
			/**
			 * True from a start tag to the next end tag. characters captures text only while it is
			 * set.
			 */
			boolean currentElement = false;
			/**
			 * At any time exactly one of these two mode flags is true, because each switch sets
			 * one and clears the other. The mode starts as shipment, so field tags before any
			 * container are sent to the shipment record. Closing a container does not turn its
			 * mode off; the mode lasts until the other container starts.
			 */
			boolean ShipTrackDetails = true;
			boolean ExternalTrackInfo =false;
	/**
	 * Text of the most recent element. It is reset to empty at every start tag and after each end
	 * tag except error.
	 */
	String currentValue = "";
				
public Standarduser_trackreport_handler() 
{
	// Clearing keeps the same list objects, so a reference a caller took from an earlier parse now
	// sees an empty list.
	Standarduser_trackingdet_shipinfGetSet_array.clear();
    standarduser_trackingdet_externaltrack_array.clear();

}
	    /**
	     * Opening a container switches mode and starts a new record. Every start tag arms text
	     * capture and clears the text.
	     */
	    @Override
	    public void startElement(String uri, String localName,  String qName, Attributes attributes) throws SAXException {
	        super.startElement(uri, localName, qName, attributes);
	        currentElement = true;
	        currentValue = "";

	        // Tags are matched on localName without regard to case, so ShipmentInfo and
	        // SHIPMENTINFO both open a shipment record. SAX parsers fill localName only when
	        // namespace processing is on.
	        if (localName.equalsIgnoreCase("shipmentinfo")) {
	        	ExternalTrackInfo=false;
	           ShipTrackDetails=true;
	        	// Each container gets a fresh object because the list holds references, so reusing
	        	// one object would make every entry show the last shipment.
	        	standarduser_trackingdet_shipinfGetSet = new Standarduser_trackingdet_shipinfGetSet();
	        	

	        }
	        else if(localName.equalsIgnoreCase("ExternalTrackInfo")){
	        	 ExternalTrackInfo= true;
	        	 ShipTrackDetails =false;
	        	 standarduser_trackingdet_externaltrackGetSet = new Standarduser_trackingdet_externaltrackGetSet();
	        }
	        
	    }

	    /**
	     * Fields go to the record of the current mode, so the same tag can mean different things.
	     * In <ExternalTrackInfo><NOTES>x</NOTES></ExternalTrackInfo>, the NOTES end calls
	     * setNotes("x") on the external record; NOTES inside shipmentinfo calls setNOTES on the
	     * shipment record. Each else-if chain lets a closing tag set at most one field, and
	     * unknown tags are ignored.
	     */
	    @Override
	    public void endElement(String uri, String localName, String qName)  throws SAXException {
	        super.endElement(uri, localName, qName);
	        // Cleared first, so text that comes after this end tag, such as whitespace before the
	        // parent's end, is not captured.
	        currentElement = false;
	       if(localName.equalsIgnoreCase("error")) {
	    	   // error is tested before the mode, so it is recognised in both modes and never
	    	   // lands in a record.
	    	   errormessage = currentValue;
	       }else {
	    	   if (ShipTrackDetails){
	    	   if(localName.equalsIgnoreCase("INTERNAL_TRACKING_NO")){
	    		   standarduser_trackingdet_shipinfGetSet.setINTERNAL_TRACKNO(currentValue);
		        	} else if(localName.equalsIgnoreCase("COLOR_PICKER")){
		        		standarduser_trackingdet_shipinfGetSet.setCOLOR_PICKER(currentValue);
	    	        }else if(localName.equalsIgnoreCase("SHIPFROM_FNAME")){
	    	        	standarduser_trackingdet_shipinfGetSet.setShipfromFirstName(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("SHIPFROM_LNAME")){
	    	        	standarduser_trackingdet_shipinfGetSet.setShipfromLsastName(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("SHIPTO_FNAME")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSHIPTO_FNAME(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("SHIPTO_LNAME")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSHIPTO_LNAME(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("SHIPTO_EMAIL")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSHIPTO_EMAIL(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("CARRIER_TRACKING_NO")){
	    	        	standarduser_trackingdet_shipinfGetSet.setCARRIER_TRACKING_NO(currentValue);
	    	        }else if(localName.equalsIgnoreCase("CARRIERID")){
	    	        	standarduser_trackingdet_shipinfGetSet.setCARRIERID(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("SERVICELEVELID")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSERVICELEVELID(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("WEIGHT")){
	    	        	standarduser_trackingdet_shipinfGetSet.setWEIGHT(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("PCKG_TYPE_ID")){
	    	        	standarduser_trackingdet_shipinfGetSet.setPCKG_TYPE_ID(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("PCKG_TYPE_ID")){
	    	        	standarduser_trackingdet_shipinfGetSet.setPCKG_TYPE_ID(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("STATUS_CODE")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSTATUS_CODE(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("STATUS_TYPE")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSTATUS_TYPE(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("STATUS_ORDER")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSTATUS_ORDER(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("SIGNNAME")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSIGNNAME(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("STATUS_DESC")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSTATUS_DESC(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("CREATED_ON")){
	    	        	standarduser_trackingdet_shipinfGetSet.setCREATED_ON(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("DELIVERED_ON")){
	    	        	standarduser_trackingdet_shipinfGetSet.setDELIVERED_ON(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("UPDATED_ON")){
	    	        	standarduser_trackingdet_shipinfGetSet.setUPDATED_ON(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("date")){
	    	        	standarduser_trackingdet_shipinfGetSet.setDate(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("BLDG_ID")){
	    	        	standarduser_trackingdet_shipinfGetSet.setBLDG_ID(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("Package_Image")){
	    	        	// Tag names and setters differ here: Package_Image fills PIC_LOC, and
	    	        	// PO_NO further down fills the reference number.
	    	        	standarduser_trackingdet_shipinfGetSet.setPIC_LOC(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("NOTES")){
	    	        	standarduser_trackingdet_shipinfGetSet.setNOTES(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("RELATION")){
	    	        	standarduser_trackingdet_shipinfGetSet.setRELATION(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("SIGNNAME1")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSIGNNAME1(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("LATITUDE")){
	    	        	standarduser_trackingdet_shipinfGetSet.setLATITUDE(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("LONGITUDE")){
	    	        	standarduser_trackingdet_shipinfGetSet.setLONGITUDE(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("SIG_LOC")){
	    	        	standarduser_trackingdet_shipinfGetSet.setSIG_LOC(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("CARRIER_DESC")){
	    	        	standarduser_trackingdet_shipinfGetSet.setCARRIER_DESC(currentValue);
	    	        	}
	    	        else if(localName.equalsIgnoreCase("TRACKDATE")){
	    	        	standarduser_trackingdet_shipinfGetSet.setTRACKDATE(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("PO_NO")){
	    	        	standarduser_trackingdet_shipinfGetSet.setReferenceNo(currentValue);
	    	        }
	    	        else if(localName.equalsIgnoreCase("shipmentinfo")){
	    	      	  // When the container closes, currentValue is already empty and is not used;
	    	      	  // only the finished record is appended.
	    	      	  Standarduser_trackingdet_shipinfGetSet_array.add(standarduser_trackingdet_shipinfGetSet); 

	    	        }

	    	        }else if(ExternalTrackInfo){
	    	        	
	    	        	
	    	        	// In external mode only five child tags are mapped. Any other tag,
	    	        	// including shipment tags such as WEIGHT, is dropped.
	    	        	if(localName.equalsIgnoreCase("UPDATED_ON")){
		    	        	
	    	        	standarduser_trackingdet_externaltrackGetSet.setUpdatdon(currentValue);
	    	        	}
		    	        else if(localName.equalsIgnoreCase("NOTES")){
			    	        	standarduser_trackingdet_externaltrackGetSet.setNotes(currentValue);
			    	        }
			    	        else if(localName.equalsIgnoreCase("STATUS_DESC")){
			    	        	standarduser_trackingdet_externaltrackGetSet.setStatus_desc(currentValue);
			    	        }
			    	        else if(localName.equalsIgnoreCase("IMAGE")){
			    	        	standarduser_trackingdet_externaltrackGetSet.setImage(currentValue);
			    	        	}
			    	        else if(localName.equalsIgnoreCase("LOCATION")){
			    	        	standarduser_trackingdet_externaltrackGetSet.setLocation(currentValue);
			    	        }
	    	        	
	    	        	
	    	        	else if(localName.equalsIgnoreCase("ExternalTrackInfo")){
		    	        	
	    	        	// After this point the mode stays external, so later field tags update
	    	        	// this same object until the next container start replaces it.
	    	        	standarduser_trackingdet_externaltrack_array.add(standarduser_trackingdet_externaltrackGetSet);
	    	        	}
		    	        
		    	        
	    	        	}
	        currentValue = "";
	       }
	        
	    }
	    
	    
	    
	    /**
	     * Appends each text chunk after a start tag. A parser may deliver one element's text over
	     * several calls, and all of them are captured. Text after a child's end tag is not
	     * captured.
	     */
	    @Override
	    public void characters(char[] ch, int start, int length)
	            throws SAXException {
	        super.characters(ch, start, length);
	        if (currentElement) {
	        	
	            // Chunks are joined in the order they arrive. For example, "AB" then "12" gives
	            // "AB12".
	            currentValue = currentValue + new String(ch, start, length);

	        }
	    }

}
