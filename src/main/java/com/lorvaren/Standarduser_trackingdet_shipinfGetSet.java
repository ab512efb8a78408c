/*
 * Carries one shipment's tracking data as text: sender and recipient names, carrier and tracking
 * numbers, package details, status fields, signature and picture values, coordinates and
 * timestamps. Callers fill it through the setters in any order, because each setter writes exactly
 * one field and reads no other. They then read values back through the getters, or dump them all
 * with toString. The class has only the implicit no-argument constructor. Nothing in it is
 * synchronized, so one instance shared between threads needs outside coordination.
 */
package com.lorvaren;

/**
 * Plain holder for one shipment's tracking row. Every field is a String with no initializer, so
 * any field never set reads back as null. No setter checks or converts its argument. Fields are
 * package-private, so code in com.lorvaren can change them without going through the setters.
 */
public class Standarduser_trackingdet_shipinfGetSet {
    
    
    /**
     * These are the sender's name fields. The accessors for the second one are
     * getShipfromLsastName and setShipfromLsastName, spelled exactly like the field, so callers
     * must use that spelling.
     */
    String shipfromFirstName;
    String shipfromLsastName;
    String SHIPTO_FNAME;
    String SHIPTO_LNAME;
    String SHIPTO_EMAIL;
    String CARRIER_TRACKING_NO;
    String CARRIERID;
    String SERVICELEVELID;
    /**
     * WEIGHT is stored as the text it was given. Nothing here parses it, so a value such as 2.5,
     * an empty string or a non-number all pass through unchanged, and any numeric check falls to
     * the caller.
     */
    String WEIGHT;
    String PCKG_TYPE_ID;
    /**
     * COMPANY_ID and the Company_Id declared further down are two separate fields with separate
     * accessors (getCOMPANY_ID versus getCompany_Id). Setting one leaves the other as it was, and
     * toString prints both.
     */
    String COMPANY_ID;
    String RELATION;
    String referenceNo;

    /**
     * PIC_LOC and the SIG_LOC declared below are independent strings, each changed only through
     * its own setter or by direct field access within the package.
     */
    String PIC_LOC;

    public String getPIC_LOC() {
        return PIC_LOC;
    }

    public void setPIC_LOC(String PIC_LOC) {
        this.PIC_LOC = PIC_LOC;
    }

    public String getCARRIER_DESC() {
        return CARRIER_DESC;
    }

    public void setCARRIER_DESC(String CARRIER_DESC) {
        this.CARRIER_DESC = CARRIER_DESC;
    }

    public String getSIG_LOC() {
        return SIG_LOC;
    }

    public void setSIG_LOC(String SIG_LOC) {
        this.SIG_LOC = SIG_LOC;
    }

    public String getPCKG_TYPE_DESC() {
        return PCKG_TYPE_DESC;
    }

    public void setPCKG_TYPE_DESC(String PCKG_TYPE_DESC) {
        this.PCKG_TYPE_DESC = PCKG_TYPE_DESC;
    }

    public String getNOTES() {
        return NOTES;
    }

    public void setNOTES(String NOTES) {
        this.NOTES = NOTES;
    }

    public String getBLDG_ID() {
        return BLDG_ID;
    }

    public void setBLDG_ID(String BLDG_ID) {
        this.BLDG_ID = BLDG_ID;
    }

    /**
     * These fields are declared after the accessors above that use them. That still compiles,
     * because a field name is in scope in the whole class body, not just after its declaration.
     */
    String CARRIER_DESC;
    String SIG_LOC;
    String PCKG_TYPE_DESC;
    String NOTES;
    String BLDG_ID;
    /**
     * SIGNNAME1 and the SIGNNAME declared further down are distinct fields with their own getters
     * and setters, so a value set on one never shows up in the other.
     */
    String SIGNNAME1;

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * The coordinates stay as strings, so a reading such as 40.7128 comes back exactly as it was
     * set, with no floating-point rounding; converting it to a number is left to the reader.
     */
    String LATITUDE;
    String LONGITUDE;

    public String getCOMPANY_ID() {
        return COMPANY_ID;
    }

    public void setCOMPANY_ID(String COMPANY_ID) {
        this.COMPANY_ID = COMPANY_ID;
    }

    public String getRELATION() {
        return RELATION;
    }

    public void setRELATION(String RELATION) {
        this.RELATION = RELATION;
    }

    public String getSIGNNAME1() {
        return SIGNNAME1;
    }

    public void setSIGNNAME1(String SIGNNAME1) {
        this.SIGNNAME1 = SIGNNAME1;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getSTATUS_TYPE() {
        return STATUS_TYPE;
    }

    public void setSTATUS_TYPE(String STATUS_TYPE) {
        this.STATUS_TYPE = STATUS_TYPE;
    }

    public String getCOLOR_PICKER() {
        return COLOR_PICKER;
    }

    public void setCOLOR_PICKER(String COLOR_PICKER) {
        this.COLOR_PICKER = COLOR_PICKER;
    }

    public String getSTATUS_ORDER() {
        return STATUS_ORDER;
    }

    public void setSTATUS_ORDER(String STATUS_ORDER) {
        this.STATUS_ORDER = STATUS_ORDER;
    }

    /**
     * STATUS_ORDER is held as text. If two values are compared as strings, "10" sorts before "9"
     * unless they are parsed as numbers first.
     */
    String STATUS_TYPE;
    String COLOR_PICKER;
    String STATUS_ORDER;

    public String getINTERNAL_TRACKNO() {
        return INTERNAL_TRACKNO;
    }

    public void setINTERNAL_TRACKNO(String INTERNAL_TRACKNO) {
        this.INTERNAL_TRACKNO = INTERNAL_TRACKNO;
    }

    /**
     * INTERNAL_TRACKNO is separate from CARRIER_TRACKING_NO, so a shipment can hold both numbers
     * at once and setting one never touches the other.
     */
    String INTERNAL_TRACKNO;



    public String getShipfromFirstName() {
        return shipfromFirstName;
    }

    public void setShipfromFirstName(String shipfromFirstName) {
        this.shipfromFirstName = shipfromFirstName;
    }

    public String getShipfromLsastName() {
        return shipfromLsastName;
    }

    public void setShipfromLsastName(String shipfromLsastName) {
        this.shipfromLsastName = shipfromLsastName;
    }

    public String getSHIPTO_FNAME() {
        return SHIPTO_FNAME;
    }

    public void setSHIPTO_FNAME(String SHIPTO_FNAME) {
        this.SHIPTO_FNAME = SHIPTO_FNAME;
    }

    public String getSHIPTO_LNAME() {
        return SHIPTO_LNAME;
    }

    public void setSHIPTO_LNAME(String SHIPTO_LNAME) {
        this.SHIPTO_LNAME = SHIPTO_LNAME;
    }

    public String getSHIPTO_EMAIL() {
        return SHIPTO_EMAIL;
    }

    public void setSHIPTO_EMAIL(String SHIPTO_EMAIL) {
        this.SHIPTO_EMAIL = SHIPTO_EMAIL;
    }

    public String getCARRIER_TRACKING_NO() {
        return CARRIER_TRACKING_NO;
    }

    public void setCARRIER_TRACKING_NO(String CARRIER_TRACKING_NO) {
        this.CARRIER_TRACKING_NO = CARRIER_TRACKING_NO;
    }

    public String getCARRIERID() {
        return CARRIERID;
    }

    public void setCARRIERID(String CARRIERID) {
        this.CARRIERID = CARRIERID;
    }

    public String getSERVICELEVELID() {
        return SERVICELEVELID;
    }

    public void setSERVICELEVELID(String SERVICELEVELID) {
        this.SERVICELEVELID = SERVICELEVELID;
    }

    public String getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    public String getPCKG_TYPE_ID() {
        return PCKG_TYPE_ID;
    }

    public void setPCKG_TYPE_ID(String PCKG_TYPE_ID) {
        this.PCKG_TYPE_ID = PCKG_TYPE_ID;
    }

    public String getCompany_Id() {
        return Company_Id;
    }

    public void setCompany_Id(String company_Id) {
        // The assignment needs no this. prefix, because the parameter company_Id differs in case
        // from the field Company_Id, so the bare name already refers to the field.
        Company_Id = company_Id;
    }

    public String getSTATUS_CODE() {
        return STATUS_CODE;
    }

    public void setSTATUS_CODE(String STATUS_CODE) {
        this.STATUS_CODE = STATUS_CODE;
    }

    public String getSTATUS_DESC() {
        return STATUS_DESC;
    }

    public void setSTATUS_DESC(String STATUS_DESC) {
        this.STATUS_DESC = STATUS_DESC;
    }

    public String getSIGNNAME() {
        return SIGNNAME;
    }

    public void setSIGNNAME(String SIGNNAME) {
        this.SIGNNAME = SIGNNAME;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getDELIVERED_ON() {
        return DELIVERED_ON;
    }

    public void setDELIVERED_ON(String DELIVERED_ON) {
        this.DELIVERED_ON = DELIVERED_ON;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUPDATED_ON() {
        return UPDATED_ON;
    }

    public void setUPDATED_ON(String UPDATED_ON) {
        this.UPDATED_ON = UPDATED_ON;
    }

    public String getTRACKDATE() {
        return TRACKDATE;
    }

    public void setTRACKDATE(String TRACKDATE) {
        this.TRACKDATE = TRACKDATE;
    }

    /**
     * CREATED_ON, DELIVERED_ON, date, UPDATED_ON and TRACKDATE are plain strings with no enforced
     * format, so each getter returns the exact date text that was last set.
     */
    String STATUS_CODE;
    String STATUS_DESC;
    String Company_Id;
    String SIGNNAME;
    String CREATED_ON;
    String DELIVERED_ON;
    String date;
    String UPDATED_ON;



    String TRACKDATE;

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    /**
     * Builds one line that lists all thirty-five fields as name='value'. A field never set prints
     * as 'null' inside the quotes, which looks the same as a field holding the text null.
     * TRACKDATE is printed before UPDATED_ON, the reverse of their declaration order.
     */
    @Override
    public String toString() {
        return "Standarduser_trackingdet_shipinfGetSet{" +
                "shipfromFirstName='" + shipfromFirstName + '\'' +
                ", shipfromLsastName='" + shipfromLsastName + '\'' +
                ", SHIPTO_FNAME='" + SHIPTO_FNAME + '\'' +
                ", SHIPTO_LNAME='" + SHIPTO_LNAME + '\'' +
                ", SHIPTO_EMAIL='" + SHIPTO_EMAIL + '\'' +
                ", CARRIER_TRACKING_NO='" + CARRIER_TRACKING_NO + '\'' +
                ", CARRIERID='" + CARRIERID + '\'' +
                ", SERVICELEVELID='" + SERVICELEVELID + '\'' +
                ", WEIGHT='" + WEIGHT + '\'' +
                ", PCKG_TYPE_ID='" + PCKG_TYPE_ID + '\'' +
                ", COMPANY_ID='" + COMPANY_ID + '\'' +
                ", RELATION='" + RELATION + '\'' +
                ", referenceNo='" + referenceNo + '\'' +
                ", PIC_LOC='" + PIC_LOC + '\'' +
                ", CARRIER_DESC='" + CARRIER_DESC + '\'' +
                ", SIG_LOC='" + SIG_LOC + '\'' +
                ", PCKG_TYPE_DESC='" + PCKG_TYPE_DESC + '\'' +
                ", NOTES='" + NOTES + '\'' +
                ", BLDG_ID='" + BLDG_ID + '\'' +
                ", SIGNNAME1='" + SIGNNAME1 + '\'' +
                ", LATITUDE='" + LATITUDE + '\'' +
                ", LONGITUDE='" + LONGITUDE + '\'' +
                ", STATUS_TYPE='" + STATUS_TYPE + '\'' +
                ", COLOR_PICKER='" + COLOR_PICKER + '\'' +
                ", STATUS_ORDER='" + STATUS_ORDER + '\'' +
                ", INTERNAL_TRACKNO='" + INTERNAL_TRACKNO + '\'' +
                ", Company_Id='" + Company_Id + '\'' +
                ", STATUS_CODE='" + STATUS_CODE + '\'' +
                ", STATUS_DESC='" + STATUS_DESC + '\'' +
                ", SIGNNAME='" + SIGNNAME + '\'' +
                ", CREATED_ON='" + CREATED_ON + '\'' +
                ", DELIVERED_ON='" + DELIVERED_ON + '\'' +
                ", date='" + date + '\'' +
                ", TRACKDATE='" + TRACKDATE + '\'' +
                ", UPDATED_ON='" + UPDATED_ON + '\'' +
                '}';
    }
}
