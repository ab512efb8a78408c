/*
 * Holds one package activity row: internal, carrier and reference carrier tracking numbers,
 * status, recipient first name, email and phone, carrier id, created, updated and general dates,
 * and a text selection flag. Each field is private and is read or written only through its own
 * getter and setter, with no validation.
 */
package com.lorvaren;

public class PackageActivity_details_getset {
    /**
     * SELECTED starts as "not" and SHIPTO_PHONENO as an empty string. A new row is therefore
     * unselected and its phone getter returns "", while every other getter returns null until set.
     */
    private String Internal_Tracking_NO,CARRIER_TRACKING_NO,REF_CARRIER_TRACKING_NO,Status,ShipToFname,SHIPTO_EMAIL,UPDATED_ON,CARRIERID,CREATED_ON,DATE, SELECTED = "not",SHIPTO_PHONENO="";



    public String getCARRIER_TRACKING_NO() {
        return CARRIER_TRACKING_NO;
    }

    public void setCARRIER_TRACKING_NO(String CARRIER_TRACKING_NO) {
        this.CARRIER_TRACKING_NO = CARRIER_TRACKING_NO;
    }

    public String getREF_CARRIER_TRACKING_NO() {
        return REF_CARRIER_TRACKING_NO;
    }

    public void setREF_CARRIER_TRACKING_NO(String REF_CARRIER_TRACKING_NO) {
        this.REF_CARRIER_TRACKING_NO = REF_CARRIER_TRACKING_NO;
    }



    public String getSHIPTO_PHONENO() {
        return SHIPTO_PHONENO;
    }

    public void setSHIPTO_PHONENO(String SHIPTO_PHONENO) {
        this.SHIPTO_PHONENO = SHIPTO_PHONENO;
    }

    public String getSELECTED() {
        return SELECTED;
    }

    /**
     * Passing null sets the flag to null rather than back to "not".
     */
    public void setSELECTED(String SELECTED) {
        this.SELECTED = SELECTED;
    }

    /**
     * CREATED_ON, UPDATED_ON and DATE are separate strings with no parsing, so nothing here checks
     * that the update comes after creation.
     */
    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getShipToFname() {
        return ShipToFname;
    }

    public void setShipToFname(String shipToFname) {
        ShipToFname = shipToFname;
    }

    public String getSHIPTO_EMAIL() {
        return SHIPTO_EMAIL;
    }

    public void setSHIPTO_EMAIL(String SHIPTO_EMAIL) {
        this.SHIPTO_EMAIL = SHIPTO_EMAIL;
    }

    public String getInternal_Tracking_NO() {
        return Internal_Tracking_NO;
    }

    public void setInternal_Tracking_NO(String internal_Tracking_NO) {
        Internal_Tracking_NO = internal_Tracking_NO;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCARRIERID() {
        return CARRIERID;
    }

    public void setCARRIERID(String CARRIERID) {
        this.CARRIERID = CARRIERID;
    }

    public String getUPDATED_ON() {
        return UPDATED_ON;
    }

    public void setUPDATED_ON(String UPDATED_ON) {
        this.UPDATED_ON = UPDATED_ON;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }
}
