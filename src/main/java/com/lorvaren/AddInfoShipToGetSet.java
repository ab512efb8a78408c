package com.lorvaren;

/**
 * Ship-to address read by GetAddInfo_handler from the shipto... tags: the same fields as
 * AddInfoShipFromGetSet.
 */
public class AddInfoShipToGetSet extends AddInfoShipFromGetSet {
}
