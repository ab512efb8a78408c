/*
 * Maps a package's shipment status to a drawable resource id for its status icon, or to a hex
 * color string. One constructor takes a tracking record, which the two ..._validatewithord methods
 * classify by its type, code and order. The other takes a status description, which the remaining
 * methods look up in LoginHandler's status list before classifying the matched entry. The matched
 * entry is kept in the statusDataGetSet field, which is overwritten only on a match. An icon
 * result of 0 means no icon applies.
 */
package com.zenvatec;

import com.TalleVo.LoginHandler;
import com.lorvaren.Standarduser_trackingdet_shipinfGetSet;
import com.lorvaren.StatusDataGetSet;
import com.selletix.R;

public class Delivery_status_images
{
	private final String DELVIRED_CODE_STRING = "DEL";
	private final String ECEPTION_TYPE_STRING = "Exception";
	Standarduser_trackingdet_shipinfGetSet standarduser_trackingdet_shipinfGetSet;
	 StatusDataGetSet statusDataGetSet;
	String packages_status;

	/**
	 * Pairs with the two ..._validatewithord methods, which read only this record; packages_status
	 * stays null on this instance.
	 */
	public Delivery_status_images(Standarduser_trackingdet_shipinfGetSet standarduser_trackingdet_shipinfGetSet)
	{
		this.standarduser_trackingdet_shipinfGetSet = standarduser_trackingdet_shipinfGetSet;
	}

	/**
	 * Pairs with colorpicker and the two lookup methods; the tracking record stays null, so the
	 * ..._validatewithord methods need the other constructor.
	 */
	public Delivery_status_images(String packages_status)
	{
		this.packages_status = packages_status;
	}

	public String colorpicker()
	{
		// Black is returned when no description matches, for example with an empty list or a
		// description that differs only in case.
		String color = "#000000";
		for (StatusDataGetSet statusDataGetSet : LoginHandler.statusDataGetSetsList)
		{
		
			// Only the list side is trimmed and the match is case-sensitive, so a list entry "
			// Delivered " matches packages_status "Delivered", but "delivered" does not.
			if (statusDataGetSet.getSTATUS_DESC().toString().trim().equals(packages_status))
			{
				color = statusDataGetSet.getCOLOR_PICKER().toString().trim();
				break;
			}
		}
		
		return color;
	}
		public int packages_status_images_validatewithord()
	{
		int imgResource = R.drawable.pickedup;
		// Branch order decides overlaps: a record of type Exception gets the in-transit icon even
		// when its code is DEL.
		if (standarduser_trackingdet_shipinfGetSet.getSTATUS_TYPE().equals(ECEPTION_TYPE_STRING))
		{
			imgResource = R.drawable.intransit;
		}
		else if (standarduser_trackingdet_shipinfGetSet.getSTATUS_CODE().equals("TEN") || standarduser_trackingdet_shipinfGetSet.getSTATUS_CODE().equals("HF"))
		{
			imgResource = R.drawable.pickedup;
		}

		else if (standarduser_trackingdet_shipinfGetSet.getSTATUS_CODE().equals("REC") || standarduser_trackingdet_shipinfGetSet.getSTATUS_CODE().equals("AF"))
		{
			imgResource = R.drawable.received;
		}
		else if (standarduser_trackingdet_shipinfGetSet.getSTATUS_CODE().equalsIgnoreCase("D1") || standarduser_trackingdet_shipinfGetSet.getSTATUS_CODE().equalsIgnoreCase("Del"))
		{
			imgResource = R.drawable.delivered;
		}
		else if (standarduser_trackingdet_shipinfGetSet.getSTATUS_TYPE().equals("Normal"))
		{
			imgResource = R.drawable.pickedup;
		}
		else
		{
			// A type other than Normal with an unlisted code gets no icon.
			imgResource = 0;
		}
		return imgResource;

	}

	public int packages_status_images_validatewithord_internalstatus_images()
	{
		int imgResource = 0;
		// A null type skips every check and leaves the result at 0.
		if (standarduser_trackingdet_shipinfGetSet.getSTATUS_TYPE() != null)
		{
			if (standarduser_trackingdet_shipinfGetSet.getSTATUS_TYPE().equals(ECEPTION_TYPE_STRING))
			{
				imgResource = R.drawable.intransit1;
			}
			else if (standarduser_trackingdet_shipinfGetSet.getSTATUS_ORDER().equals("1") || standarduser_trackingdet_shipinfGetSet.getSTATUS_ORDER().equals("2"))
			{
				imgResource = R.drawable.received1;
			}
			else if (standarduser_trackingdet_shipinfGetSet.getSTATUS_CODE().equals(DELVIRED_CODE_STRING))
			{
				imgResource = R.drawable.delivered1;
			}
			else
			{
				if (standarduser_trackingdet_shipinfGetSet.getSTATUS_TYPE().equals("Normal"))
				{
					imgResource = R.drawable.pickedup1;
				}
			}
		}
		return imgResource;

	}
	public int packages_status_images()
	{
		int imgResource = R.drawable.pickedup;
			for (StatusDataGetSet statusDataGetSet : LoginHandler.getStatusDataGetSetsList())
			{	
				// Matching ignores case, but only the list side is trimmed, so a trailing space in
				// packages_status prevents a match.
				if (statusDataGetSet.getSTATUS_DESC().toString().toLowerCase().trim().equalsIgnoreCase(packages_status.toLowerCase()))
				{
					this.statusDataGetSet = statusDataGetSet;
					break;
				}
			}
			// With no stored entry, or one whose type is empty, the result is 0.
			if(statusDataGetSet!=null && !statusDataGetSet.getSTATUS_TYPE().equalsIgnoreCase(""))
			{
			if (statusDataGetSet.getSTATUS_TYPE().equals(ECEPTION_TYPE_STRING))
			{
				imgResource = R.drawable.intransit;
			}
			else if (statusDataGetSet.getSTATUS_CODE().equals("TEN") || statusDataGetSet.getSTATUS_CODE().equals("HF"))
			{
				imgResource = R.drawable.pickedup;
			}

			else if (statusDataGetSet.getSTATUS_CODE().equals("AF") || statusDataGetSet.getSTATUS_CODE().equals("REC"))
			{
				imgResource = R.drawable.received;
			}
			else if (statusDataGetSet.getSTATUS_CODE().equals("D1") || statusDataGetSet.getSTATUS_CODE().equals("DEL"))
			{
				imgResource = R.drawable.delivered;
			}
			else if (statusDataGetSet.getSTATUS_TYPE().equals("Normal"))
			{
				imgResource = R.drawable.pickedup;
			}
			else
			{
				imgResource = 0;
			}
			}
			else
			{
				imgResource = 0;
			}
			return imgResource;

	}

	public int packages_internalstatus_images()
	{
		int imgResource = R.drawable.pickedup;
		
			for (StatusDataGetSet statusDataGetSet : LoginHandler.getStatusDataGetSetsList())
			{
				// There is no break, so when several descriptions match, the last one in the list
				// wins.
				if (statusDataGetSet.getSTATUS_DESC().toString().toLowerCase().trim().equals(packages_status.toLowerCase()))
				{
					this.statusDataGetSet = statusDataGetSet;
				}
			}

			// Unlike packages_status_images, a missing match falls back to pickedup1 rather than
			// 0, as does any other entry that is not an Exception.
			if (statusDataGetSet == null)
			{
				imgResource = R.drawable.pickedup1;
			}
			else if (statusDataGetSet.getSTATUS_TYPE().equals(ECEPTION_TYPE_STRING))
			{
				imgResource = R.drawable.intransit1;
			}
			else if (statusDataGetSet.getSTATUS_ORDER().equals("1"))
			{
				imgResource = R.drawable.received1;
			}
			else if (statusDataGetSet.getSTATUS_CODE().equals("DEL"))
			{
				imgResource = R.drawable.delivered1;
			}
			else
			{
				imgResource = R.drawable.pickedup1;
			}

			return imgResource;
		
	}
}
