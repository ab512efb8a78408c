/*
 * Turns the SAX events of a tracking-number lookup into one package info record and a list of
 * package item records. startElement starts a record and sets infoBool for PackInfo or itemBool
 * for PackItemInfo. characters collects text into currentValue, and endElement stores that text by
 * tag name in the record of the active mode. The info record is held only in a static field, so a
 * later PackInfo replaces it, while each closed PackItemInfo is appended to packageItemList. These
 * three are static and shared by every instance, while errorMessage belongs to the instance.
 */
package com.TalleVo;

import com.lorvaren.TrackingNumberPackageInfoGetSet;
import com.lorvaren.TrackingNumberPackageItemGetSet;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TrackingNumberDetailsHandler extends DefaultHandler{
	
	/**
	 * Replaced at each PackInfo start, so only the last PackInfo in a document is kept here.
	 */
	public static TrackingNumberPackageInfoGetSet trackingNumberPackageInfoGetSet;
	/**
	 * The item being filled. It is appended to packageItemList when its PackItemInfo element
	 * closes.
	 */
	public static TrackingNumberPackageItemGetSet trackingNumberPackageItemGetSet;
	/**
	 * Gets one entry per closed PackItemInfo, in document order. Because it is static, all handler
	 * instances and parses share this one list.
	 */
	public static ArrayList<TrackingNumberPackageItemGetSet> packageItemList  = new ArrayList<TrackingNumberPackageItemGetSet>();
	
	/**
	 * True from a start tag until the next end tag. characters keeps text only while it is set.
	 */
	boolean currentElement = false;
	/**
	 * Both flags start false, so field tags before any PackInfo or PackItemInfo match no mode and
	 * are dropped. itemBool is turned off only when a PackItemInfo closes.
	 */
	boolean infoBool=false;
	boolean itemBool=false;
	String currentValue = "";
	/**
	 * Written when an Error element closes, whether or not info mode is on.
	 */
	public String errorMessage ="";
	/**
	 * Returns the info record from the last PackInfo started, or null if none has started and the
	 * setter was never called.
	 */
	public static TrackingNumberPackageInfoGetSet getTrackingNumberPackageInfoGetSet() {
		return trackingNumberPackageInfoGetSet;
	}

	/**
	 * Replaces the record that every handler instance sees.
	 */
	public static void setTrackingNumberPackageInfoGetSet(
			TrackingNumberPackageInfoGetSet trackingNumberPackageInfoGetSet) {
		TrackingNumberDetailsHandler.trackingNumberPackageInfoGetSet = trackingNumberPackageInfoGetSet;
	}

	/**
	 * Returns the item most recently started, whether or not it has been appended to the list yet.
	 */
	public static TrackingNumberPackageItemGetSet getTrackingNumberPackageItemGetSet() {
		return trackingNumberPackageItemGetSet;
	}

	public static void setTrackingNumberPackageItemGetSet(
			TrackingNumberPackageItemGetSet trackingNumberPackageItemGetSet) {
		TrackingNumberDetailsHandler.trackingNumberPackageItemGetSet = trackingNumberPackageItemGetSet;
	}


	
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	

	@Override
	public void startElement(String uri, String localName,  String qName, Attributes attributes) throws SAXException {
        super.startElement(uri,  localName, qName, attributes);
        // The Error value is reset only when a new Error element starts.
        if(localName.equalsIgnoreCase("Error")){
        	errorMessage ="";
        }
        currentElement = true;
        // Cleared at each start, so text a container holds before its first child is lost. In
        // <PackInfo>x<ID>5</ID>, the x is discarded when ID starts.
        currentValue = "";
        
        if(localName.equalsIgnoreCase("PackInfo")){
        	 trackingNumberPackageInfoGetSet = new TrackingNumberPackageInfoGetSet();
        	infoBool=true;
        }else if(localName.equalsIgnoreCase("PackItemInfo")){
        	// Each PackItemInfo gets a new object, so items already in the list are not
        	// overwritten.
        	trackingNumberPackageItemGetSet = new TrackingNumberPackageItemGetSet();
        	// Clearing info mode sends item children such as ID or CARRIER_TRACKING_NO to the item
        	// rather than the info record, even while a PackInfo is still open.
        	infoBool=false;
        	
        	itemBool=true;
        }
        
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Every text chunk after a start tag is kept until the next end tag. Text following a
        // child's end tag is not captured.
        if (currentElement) {
        	
            // Chunks are joined in the order they arrive. For example, "12" then "34" gives
            // "1234".
            currentValue = currentValue + new String(ch, start, length);
        }
    }


	/**
	 * A tag can fill different records depending on the mode. ID sets the info record's ID in info
	 * mode but the item's PKG_ID in item mode, and CARRIER_TRACKING_NO likewise becomes
	 * PKG_CARRIER_TRACKING_NO. Tags that match no branch are ignored.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		
		
		if(localName.equalsIgnoreCase("Error")){
			// currentValue is cleared at the end of this method even here, so errorMessage keeps
			// the only copy of the text.
			errorMessage = currentValue;
		}else if(infoBool){
			
		

		
		// Error is recognised above in every mode. Info mode ends when PackInfo closes or a
		// PackItemInfo starts.
		if(localName.equalsIgnoreCase("ID")){
			// Each else-if matches one tag name, so a closing tag sets at most one field of the
			// info record.
			trackingNumberPackageInfoGetSet.setID(currentValue);
		}else if(localName.equalsIgnoreCase("CARRIER_TRACKING_NO")){
			trackingNumberPackageInfoGetSet.setCARRIER_TRACKING_NO(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_EMPID")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_EMPID(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_FNAME")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_FNAME(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_LNAME")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_LNAME(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_COMPANYNAME")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_COMPANYNAME(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_LOCATION")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_LOCATION(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_EMAIL")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_EMAIL(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_PHONENO")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_PHONENO(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_CITY")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_CITY(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_STATE")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_STATE(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_COUNTRY")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_COUNTRY(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_EMPID")){
			trackingNumberPackageInfoGetSet.setSHIPTO_EMPID(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_FNAME")){
			trackingNumberPackageInfoGetSet.setSHIPTO_FNAME(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_LNAME")){
			trackingNumberPackageInfoGetSet.setSHIPTO_LNAME(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_COMPANYNAME")){
			trackingNumberPackageInfoGetSet.setSHIPTO_COMPANYNAME(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_MAILSTOP")){
			trackingNumberPackageInfoGetSet.setSHIPTO_MAILSTOP(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_LOCATION")){
			trackingNumberPackageInfoGetSet.setSHIPTO_LOCATION(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_EMAIL")){
			trackingNumberPackageInfoGetSet.setSHIPTO_EMAIL(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_PHONENO")){
			trackingNumberPackageInfoGetSet.setSHIPTO_PHONENO(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_CITY")){
			trackingNumberPackageInfoGetSet.setSHIPTO_CITY(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_STATE")){
			trackingNumberPackageInfoGetSet.setSHIPTO_STATE(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_COUNTRY")){
			trackingNumberPackageInfoGetSet.setSHIPTO_COUNTRY(currentValue);
		}else if(localName.equalsIgnoreCase("TOTAL_PIECES")){
			trackingNumberPackageInfoGetSet.setTOTAL_PIECES(currentValue);
		}else if(localName.equalsIgnoreCase("SERVICELEVELID")){
			trackingNumberPackageInfoGetSet.setSERVICELEVELID(currentValue);
		}else if(localName.equalsIgnoreCase("CREATED_BY")){
			trackingNumberPackageInfoGetSet.setCREATED_BY(currentValue);
		}else if(localName.equalsIgnoreCase("CREATED_ON")){
			trackingNumberPackageInfoGetSet.setCREATED_ON(currentValue);
		}else if(localName.equalsIgnoreCase("UPDATED_BY")){
			trackingNumberPackageInfoGetSet.setUPDATED_BY(currentValue);
		}else if(localName.equalsIgnoreCase("UPDATED_ON")){
			trackingNumberPackageInfoGetSet.setUPDATED_ON(currentValue);
		}else if(localName.equalsIgnoreCase("CARRIERID")){
			trackingNumberPackageInfoGetSet.setCARRIERID(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_ADD1")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_ADD1(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_ADD2")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_ADD2(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_ADD1")){
			trackingNumberPackageInfoGetSet.setSHIPTO_ADD1(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_ADD2")){
			trackingNumberPackageInfoGetSet.setSHIPTO_ADD2(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_ZIPCODE")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_ZIPCODE(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_ZIPCODE")){
			trackingNumberPackageInfoGetSet.setSHIPTO_ZIPCODE(currentValue);
		}else if(localName.equalsIgnoreCase("Company_Id")){
			trackingNumberPackageInfoGetSet.setCompany_Id(currentValue);
		}else if(localName.equalsIgnoreCase("shipto_Building")){
			trackingNumberPackageInfoGetSet.setShipto_Building(currentValue);
		}else if(localName.equalsIgnoreCase("CARRIERIMAGE_LOC1")){
			trackingNumberPackageInfoGetSet.setCARRIERIMAGE_LOC1(currentValue);
		}else if(localName.equalsIgnoreCase("CARRIERIMAGE_LOC2")){
			trackingNumberPackageInfoGetSet.setCARRIERIMAGE_LOC2(currentValue);
		}else if(localName.equalsIgnoreCase("CARRIERIMAGE_LOC3")){
			trackingNumberPackageInfoGetSet.setCARRIERIMAGE_LOC3(currentValue);
		}else if(localName.equalsIgnoreCase("RECIPIENT_FLAG")){
			trackingNumberPackageInfoGetSet.setRECIPIENT_FLAG(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_MAILSTOP")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_MAILSTOP(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPFROM_BUILDING")){
			trackingNumberPackageInfoGetSet.setSHIPFROM_BUILDING(currentValue);
		}else if(localName.equalsIgnoreCase("VOID_FLAG")){
			trackingNumberPackageInfoGetSet.setVOID_FLAG(currentValue);
		}else if(localName.equalsIgnoreCase("REF_CARRIER_TRACKING_NO")){
			trackingNumberPackageInfoGetSet.setREF_CARRIER_TRACKING_NO(currentValue);
		}else if(localName.equalsIgnoreCase("SHIPTO_ALIASNAME")){
			trackingNumberPackageInfoGetSet.setSHIPTO_ALIASNAME(currentValue);
		}else if(localName.equalsIgnoreCase("CARRIER_DESCRIPTION")){
			// Fields may follow CARRIER_DESCRIPTION; the PackInfo end tag ends info mode.
			trackingNumberPackageInfoGetSet.setCARRIER_DESCRIPTION(currentValue);;
		}else if(localName.equalsIgnoreCase("PackInfo")){
			// The info record is not added to any list; it stays reachable only through the static
			// field and its getter.
			infoBool=false;
		}
		
		}else if(itemBool){
			// pic_loc1, pic_loc2 and pic_loc3 are tested by separate ifs. Because a tag name can
			// match at most one of these tests, a closing tag still sets at most one field.
			if(localName.equalsIgnoreCase("pic_loc1")){
				trackingNumberPackageItemGetSet.setPic_loc1(currentValue);;
			}
			if(localName.equalsIgnoreCase("pic_loc2")){
				trackingNumberPackageItemGetSet.setPic_loc2(currentValue);;
			}
			if(localName.equalsIgnoreCase("pic_loc3")){
				trackingNumberPackageItemGetSet.setPic_loc3(currentValue);;
			}
			else if(localName.equalsIgnoreCase("ID")){
				trackingNumberPackageItemGetSet.setPKG_ID(currentValue);
			}else if(localName.equalsIgnoreCase("CARRIER_TRACKING_NO")){
				trackingNumberPackageItemGetSet.setPKG_CARRIER_TRACKING_NO(currentValue);
			}else if(localName.equalsIgnoreCase("INTERNAL_TRACKING_NO")){
				trackingNumberPackageItemGetSet.setINTERNAL_TRACKING_NO(currentValue);
			}else if(localName.equalsIgnoreCase("PO_NO")){
				trackingNumberPackageItemGetSet.setPO_NO(currentValue);
			}else if(localName.equalsIgnoreCase("WEIGHT")){
				trackingNumberPackageItemGetSet.setWEIGHT(currentValue);
			}else if(localName.equalsIgnoreCase("SHIPMENT_VALUE")){
				trackingNumberPackageItemGetSet.setSHIPMENT_VALUE(currentValue);
			}else if(localName.equalsIgnoreCase("NOTES")){
				trackingNumberPackageItemGetSet.setNOTES(currentValue);
			}else if(localName.equalsIgnoreCase("bin")){
				trackingNumberPackageItemGetSet.setBin(currentValue);
			}else if(localName.equalsIgnoreCase("storage_loc")){
				trackingNumberPackageItemGetSet.setStorage_loc(currentValue);
			}else if(localName.equalsIgnoreCase("ResearchReason")){
				trackingNumberPackageItemGetSet.setResearchReason(currentValue);
			}else if(localName.equalsIgnoreCase("mail_box")){
				trackingNumberPackageItemGetSet.setMail_box(currentValue);
			}else if(localName.equalsIgnoreCase("STATUS_CODE")){
				trackingNumberPackageItemGetSet.setSTATUS_CODE(currentValue);
			}else if(localName.equalsIgnoreCase("PCKG_TYPE_ID")){
				trackingNumberPackageItemGetSet.setPCKG_TYPE_ID(currentValue);
			}else if(localName.equalsIgnoreCase("STATUS_DESC")){
				trackingNumberPackageItemGetSet.setSTATUS_DESC(currentValue);;
			}else if(localName.equalsIgnoreCase("PACKAGE_DESCRIPTION")){
				trackingNumberPackageItemGetSet.setPACKAGE_DESCRIPTION(currentValue);
			}else if(localName.equalsIgnoreCase("REF_DATE")){
				trackingNumberPackageItemGetSet.setRef_date(currentValue);;
			}else if (localName.equalsIgnoreCase("PackItemInfo")) {
				// The next PackItemInfo start creates a new object, so this entry is not
				// overwritten. With itemBool off, tags between items are ignored unless info mode
				// is on.
				packageItemList.add(trackingNumberPackageItemGetSet);
				itemBool=false;
			
			
			}

		}
		// Both are reset in every case, including Error. So text after any end tag is not
		// captured, and the next element starts with empty text.
		currentValue = "";
		currentElement = false;
		
	}

}
