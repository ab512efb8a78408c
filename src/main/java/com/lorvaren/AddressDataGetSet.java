/*
 * Holds one shipping address as twelve strings, each with a plain getter and setter pair. Callers
 * fill an instance field by field and read it back in any order, since no method depends on
 * another. Beside the recipient name and postal lines, it carries MANDAL, DISTRICT, LANDMARK, a
 * location and CARRIERIMAGE_LOC, all stored as text.
 */
package com.lorvaren;

public class AddressDataGetSet {
    /**
     * These fields are package-private, so other classes in com.lorvaren can read and write them
     * directly without going through the setters.
     */
    String SHIPTO_FNAME="",SHIPTO_ADD1="",SHIPTO_ADD2="",SHIPTO_CITY="",SHIPTO_STATE="",SHIPTO_COUNTRY="",SHIPTO_ZIPCODE="",MANDAL="",DISTRICT="",LANDMARK="",SHIPTO_LOCATION="",CARRIERIMAGE_LOC="";

    /**
     * Every field starts as an empty string, so on a fresh instance each getter returns "" rather
     * than null. A getter returns null only after its matching setter was passed null.
     */
    public String getSHIPTO_FNAME() {
        return SHIPTO_FNAME;
    }

    /**
     * Each setter overwrites its field exactly as given, with no trimming, null check or length
     * limit, so an empty or null value replaces any earlier one.
     */
    public void setSHIPTO_FNAME(String SHIPTO_FNAME) {
        this.SHIPTO_FNAME = SHIPTO_FNAME;
    }

    public String getSHIPTO_ADD1() {
        return SHIPTO_ADD1;
    }

    public void setSHIPTO_ADD1(String SHIPTO_ADD1) {
        this.SHIPTO_ADD1 = SHIPTO_ADD1;
    }

    public String getSHIPTO_ADD2() {
        return SHIPTO_ADD2;
    }

    public void setSHIPTO_ADD2(String SHIPTO_ADD2) {
        this.SHIPTO_ADD2 = SHIPTO_ADD2;
    }

    public String getSHIPTO_CITY() {
        return SHIPTO_CITY;
    }

    public void setSHIPTO_CITY(String SHIPTO_CITY) {
        this.SHIPTO_CITY = SHIPTO_CITY;
    }

    public String getSHIPTO_STATE() {
        return SHIPTO_STATE;
    }

    public void setSHIPTO_STATE(String SHIPTO_STATE) {
        this.SHIPTO_STATE = SHIPTO_STATE;
    }

    public String getSHIPTO_COUNTRY() {
        return SHIPTO_COUNTRY;
    }

    public void setSHIPTO_COUNTRY(String SHIPTO_COUNTRY) {
        this.SHIPTO_COUNTRY = SHIPTO_COUNTRY;
    }

    public String getSHIPTO_ZIPCODE() {
        return SHIPTO_ZIPCODE;
    }

    public void setSHIPTO_ZIPCODE(String SHIPTO_ZIPCODE) {
        this.SHIPTO_ZIPCODE = SHIPTO_ZIPCODE;
    }

    public String getMANDAL() {
        return MANDAL;
    }

    public void setMANDAL(String MANDAL) {
        this.MANDAL = MANDAL;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getLANDMARK() {
        return LANDMARK;
    }

    public void setLANDMARK(String LANDMARK) {
        this.LANDMARK = LANDMARK;
    }

    public String getSHIPTO_LOCATION() {
        return SHIPTO_LOCATION;
    }

    public void setSHIPTO_LOCATION(String SHIPTO_LOCATION) {
        this.SHIPTO_LOCATION = SHIPTO_LOCATION;
    }

    /**
     * CARRIERIMAGE_LOC is held as plain text like the other fields; nothing in this class loads or
     * checks what it refers to.
     */
    public String getCARRIERIMAGE_LOC() {
        return CARRIERIMAGE_LOC;
    }

    public void setCARRIERIMAGE_LOC(String CARRIERIMAGE_LOC) {
        this.CARRIERIMAGE_LOC = CARRIERIMAGE_LOC;
    }
}
