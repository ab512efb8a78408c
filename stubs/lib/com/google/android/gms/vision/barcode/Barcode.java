/*
 * Stand-in for the Play services vision Barcode (com.google.android.gms.vision.barcode), which the
 * package registry does not serve. Only what the app reads (MainActivity): the scanned text.
 */
package com.google.android.gms.vision.barcode;

public class Barcode {

    public String rawValue;
}
