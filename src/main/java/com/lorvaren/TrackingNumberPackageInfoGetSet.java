/*
 * Holds one shipment record as a flat set of String properties. They cover carrier details, image
 * locations, sender and recipient contact and address data, piece count, audit stamps and flags.
 * Each private field is reached only through its own getter and setter pair. Every setter stores
 * the given reference with no checks, so null, empty or malformed values are kept exactly as
 * passed in. Numeric and date-like values such as the piece count and creation time are held as
 * raw text and never parsed here. Fields start as null, and the class declares no constructor,
 * equals, hashCode or toString, so instances use Object's versions and compare by identity.
 */
package com.lorvaren;

/**
 * Callers build an instance with the implicit no-argument constructor and then fill it field by
 * field. No setter depends on another, so the calls can come in any order, and a field never set
 * reads back as null.
 */
public class TrackingNumberPackageInfoGetSet {
    /**
     * Three separate slots for carrier image locations; nothing ties them together, so setting the
     * first leaves the second and third unchanged.
     */
    private String CARRIERIMAGE_LOC1;
    private String CARRIERIMAGE_LOC2;
    private String CARRIERIMAGE_LOC3;
    private String ID;
    /**
     * Held apart from REF_CARRIER_TRACKING_NO further down; setting one never changes the other.
     */
    private String CARRIER_TRACKING_NO;
    /**
     * The sender group has the same address and contact fields as the recipient group, except that
     * only the recipient side has an alias name. The address lines, zip code, mail stop and
     * building for both sides are declared further down.
     */
    private String SHIPFROM_EMPID;
    private String SHIPFROM_FNAME;
    private String SHIPFROM_LNAME;
    private String SHIPFROM_COMPANYNAME;
    private String SHIPFROM_LOCATION;
    private String SHIPFROM_EMAIL;
    private String SHIPFROM_PHONENO;
    private String SHIPFROM_CITY;
    private String SHIPFROM_STATE;
    private String SHIPFROM_COUNTRY;
    private String SHIPTO_EMPID;
    private String SHIPTO_FNAME;
    private String SHIPTO_LNAME;
    private String SHIPTO_COMPANYNAME;
    private String SHIPTO_MAILSTOP;
    private String SHIPTO_LOCATION;
    private String SHIPTO_EMAIL;
    private String SHIPTO_PHONENO;
    private String SHIPTO_CITY;
    private String SHIPTO_STATE;
    private String SHIPTO_COUNTRY;
    /**
     * Kept as text, so a value such as "3" comes back unchanged as the string "3"; any arithmetic
     * needs the caller to parse it and handle null or non-numeric input.
     */
    private String TOTAL_PIECES;
    private String SERVICELEVELID;
    /**
     * Audit fields are free-form strings; CREATED_ON and UPDATED_ON carry no date type, so their
     * format and ordering rest entirely on what callers write.
     */
    private String CREATED_BY;
    private String CREATED_ON;
    private String UPDATED_BY;
    private String UPDATED_ON;
    /**
     * CARRIERID and CARRIER_DESCRIPTION are independent fields, so updating one does not refresh
     * the other.
     */
    private String CARRIERID;
    private String SHIPFROM_ADD1;
    private String SHIPFROM_ADD2;
    private String SHIPTO_ADD1;
    private String SHIPTO_ADD2;
    private String SHIPFROM_ZIPCODE;
    private String SHIPTO_ZIPCODE;

    private String CARRIER_DESCRIPTION;
    private String SHIPTO_ALIASNAME;
     /**
      * Mixed-case name, so under JavaBeans naming rules the property derived from getCompany_Id
      * comes out as company_Id, not the field name.
      */
     private String Company_Id;

    /**
     * Lowercase-initial name, unlike SHIPFROM_BUILDING, so its accessors are getShipto_Building
     * and setShipto_Building. Under JavaBeans naming the property reads as shipto_Building, while
     * the sender one stays SHIPFROM_BUILDING.
     */
    private String shipto_Building;
    /**
     * RECIPIENT_FLAG and VOID_FLAG are plain strings, not booleans; this class accepts any text or
     * null and enforces no fixed set of values.
     */
    private String RECIPIENT_FLAG;
    private String SHIPFROM_MAILSTOP;
    private String SHIPFROM_BUILDING;
    private String VOID_FLAG;
    private String REF_CARRIER_TRACKING_NO;

    /**
     * Each getter returns the stored String reference directly; since String is immutable, callers
     * cannot alter the held value through it.
     */
    public String getCARRIERIMAGE_LOC1() {
        return CARRIERIMAGE_LOC1;
    }

    /**
     * Each setter overwrites the field with the argument as given, including null, with no
     * trimming or validation. For example, setCARRIERIMAGE_LOC1("") makes the getter return an
     * empty string rather than null.
     */
    public void setCARRIERIMAGE_LOC1(String CARRIERIMAGE_LOC1) {
        this.CARRIERIMAGE_LOC1 = CARRIERIMAGE_LOC1;
    }

    public String getCARRIERIMAGE_LOC2() {
        return CARRIERIMAGE_LOC2;
    }

    public void setCARRIERIMAGE_LOC2(String CARRIERIMAGE_LOC2) {
        this.CARRIERIMAGE_LOC2 = CARRIERIMAGE_LOC2;
    }

    public String getCARRIERIMAGE_LOC3() {
        return CARRIERIMAGE_LOC3;
    }

    public void setCARRIERIMAGE_LOC3(String CARRIERIMAGE_LOC3) {
        this.CARRIERIMAGE_LOC3 = CARRIERIMAGE_LOC3;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCARRIER_TRACKING_NO() {
        return CARRIER_TRACKING_NO;
    }

    public void setCARRIER_TRACKING_NO(String CARRIER_TRACKING_NO) {
        this.CARRIER_TRACKING_NO = CARRIER_TRACKING_NO;
    }

    public String getSHIPFROM_EMPID() {
        return SHIPFROM_EMPID;
    }

    public void setSHIPFROM_EMPID(String SHIPFROM_EMPID) {
        this.SHIPFROM_EMPID = SHIPFROM_EMPID;
    }

    public String getSHIPFROM_FNAME() {
        return SHIPFROM_FNAME;
    }

    public void setSHIPFROM_FNAME(String SHIPFROM_FNAME) {
        this.SHIPFROM_FNAME = SHIPFROM_FNAME;
    }

    public String getSHIPFROM_LNAME() {
        return SHIPFROM_LNAME;
    }

    public void setSHIPFROM_LNAME(String SHIPFROM_LNAME) {
        this.SHIPFROM_LNAME = SHIPFROM_LNAME;
    }

    public String getSHIPFROM_COMPANYNAME() {
        return SHIPFROM_COMPANYNAME;
    }

    public void setSHIPFROM_COMPANYNAME(String SHIPFROM_COMPANYNAME) {
        this.SHIPFROM_COMPANYNAME = SHIPFROM_COMPANYNAME;
    }

    public String getSHIPFROM_LOCATION() {
        return SHIPFROM_LOCATION;
    }

    public void setSHIPFROM_LOCATION(String SHIPFROM_LOCATION) {
        this.SHIPFROM_LOCATION = SHIPFROM_LOCATION;
    }

    public String getSHIPFROM_EMAIL() {
        return SHIPFROM_EMAIL;
    }

    public void setSHIPFROM_EMAIL(String SHIPFROM_EMAIL) {
        this.SHIPFROM_EMAIL = SHIPFROM_EMAIL;
    }

    public String getSHIPFROM_PHONENO() {
        return SHIPFROM_PHONENO;
    }

    public void setSHIPFROM_PHONENO(String SHIPFROM_PHONENO) {
        this.SHIPFROM_PHONENO = SHIPFROM_PHONENO;
    }

    public String getSHIPFROM_CITY() {
        return SHIPFROM_CITY;
    }

    public void setSHIPFROM_CITY(String SHIPFROM_CITY) {
        this.SHIPFROM_CITY = SHIPFROM_CITY;
    }

    public String getSHIPFROM_STATE() {
        return SHIPFROM_STATE;
    }

    public void setSHIPFROM_STATE(String SHIPFROM_STATE) {
        this.SHIPFROM_STATE = SHIPFROM_STATE;
    }

    public String getSHIPFROM_COUNTRY() {
        return SHIPFROM_COUNTRY;
    }

    public void setSHIPFROM_COUNTRY(String SHIPFROM_COUNTRY) {
        this.SHIPFROM_COUNTRY = SHIPFROM_COUNTRY;
    }

    public String getSHIPTO_EMPID() {
        return SHIPTO_EMPID;
    }

    public void setSHIPTO_EMPID(String SHIPTO_EMPID) {
        this.SHIPTO_EMPID = SHIPTO_EMPID;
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

    public String getSHIPTO_COMPANYNAME() {
        return SHIPTO_COMPANYNAME;
    }

    public void setSHIPTO_COMPANYNAME(String SHIPTO_COMPANYNAME) {
        this.SHIPTO_COMPANYNAME = SHIPTO_COMPANYNAME;
    }

    public String getSHIPTO_MAILSTOP() {
        return SHIPTO_MAILSTOP;
    }

    public void setSHIPTO_MAILSTOP(String SHIPTO_MAILSTOP) {
        this.SHIPTO_MAILSTOP = SHIPTO_MAILSTOP;
    }

    public String getSHIPTO_LOCATION() {
        return SHIPTO_LOCATION;
    }

    public void setSHIPTO_LOCATION(String SHIPTO_LOCATION) {
        this.SHIPTO_LOCATION = SHIPTO_LOCATION;
    }

    public String getSHIPTO_EMAIL() {
        return SHIPTO_EMAIL;
    }

    public void setSHIPTO_EMAIL(String SHIPTO_EMAIL) {
        this.SHIPTO_EMAIL = SHIPTO_EMAIL;
    }

    public String getSHIPTO_PHONENO() {
        return SHIPTO_PHONENO;
    }

    public void setSHIPTO_PHONENO(String SHIPTO_PHONENO) {
        this.SHIPTO_PHONENO = SHIPTO_PHONENO;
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

    public String getTOTAL_PIECES() {
        return TOTAL_PIECES;
    }

    public void setTOTAL_PIECES(String TOTAL_PIECES) {
        this.TOTAL_PIECES = TOTAL_PIECES;
    }

    public String getSERVICELEVELID() {
        return SERVICELEVELID;
    }

    public void setSERVICELEVELID(String SERVICELEVELID) {
        this.SERVICELEVELID = SERVICELEVELID;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    /**
     * Returns whatever text was set; no default timestamp is filled in, so a record never given
     * one reads back null.
     */
    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getUPDATED_BY() {
        return UPDATED_BY;
    }

    public void setUPDATED_BY(String UPDATED_BY) {
        this.UPDATED_BY = UPDATED_BY;
    }

    public String getUPDATED_ON() {
        return UPDATED_ON;
    }

    public void setUPDATED_ON(String UPDATED_ON) {
        this.UPDATED_ON = UPDATED_ON;
    }

    public String getCARRIERID() {
        return CARRIERID;
    }

    public void setCARRIERID(String CARRIERID) {
        this.CARRIERID = CARRIERID;
    }

    public String getSHIPFROM_ADD1() {
        return SHIPFROM_ADD1;
    }

    public void setSHIPFROM_ADD1(String SHIPFROM_ADD1) {
        this.SHIPFROM_ADD1 = SHIPFROM_ADD1;
    }

    public String getSHIPFROM_ADD2() {
        return SHIPFROM_ADD2;
    }

    public void setSHIPFROM_ADD2(String SHIPFROM_ADD2) {
        this.SHIPFROM_ADD2 = SHIPFROM_ADD2;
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

    public String getSHIPFROM_ZIPCODE() {
        return SHIPFROM_ZIPCODE;
    }

    public void setSHIPFROM_ZIPCODE(String SHIPFROM_ZIPCODE) {
        this.SHIPFROM_ZIPCODE = SHIPFROM_ZIPCODE;
    }

    public String getSHIPTO_ZIPCODE() {
        return SHIPTO_ZIPCODE;
    }

    public void setSHIPTO_ZIPCODE(String SHIPTO_ZIPCODE) {
        this.SHIPTO_ZIPCODE = SHIPTO_ZIPCODE;
    }

    public String getCompany_Id() {
        return Company_Id;
    }

    /**
     * Assigns without this because the parameter company_Id and the field Company_Id differ in the
     * case of the first letter. Calling setCompany_Id("7") makes getCompany_Id() return "7".
     */
    public void setCompany_Id(String company_Id) {
        Company_Id = company_Id;
    }

    public String getShipto_Building() {
        return shipto_Building;
    }

    public void setShipto_Building(String shipto_Building) {
        this.shipto_Building = shipto_Building;
    }

    public String getRECIPIENT_FLAG() {
        return RECIPIENT_FLAG;
    }

    public void setRECIPIENT_FLAG(String RECIPIENT_FLAG) {
        this.RECIPIENT_FLAG = RECIPIENT_FLAG;
    }

    public String getSHIPFROM_MAILSTOP() {
        return SHIPFROM_MAILSTOP;
    }

    public void setSHIPFROM_MAILSTOP(String SHIPFROM_MAILSTOP) {
        this.SHIPFROM_MAILSTOP = SHIPFROM_MAILSTOP;
    }

    public String getSHIPFROM_BUILDING() {
        return SHIPFROM_BUILDING;
    }

    public void setSHIPFROM_BUILDING(String SHIPFROM_BUILDING) {
        this.SHIPFROM_BUILDING = SHIPFROM_BUILDING;
    }

    /**
     * Returns the stored text without interpreting it; this class itself never treats any value as
     * meaning voided.
     */
    public String getVOID_FLAG() {
        return VOID_FLAG;
    }

    public void setVOID_FLAG(String VOID_FLAG) {
        this.VOID_FLAG = VOID_FLAG;
    }

    public String getREF_CARRIER_TRACKING_NO() {
        return REF_CARRIER_TRACKING_NO;
    }

    public void setREF_CARRIER_TRACKING_NO(String REF_CARRIER_TRACKING_NO) {
        this.REF_CARRIER_TRACKING_NO = REF_CARRIER_TRACKING_NO;
    }

    /**
     * Accessors for SHIPTO_ALIASNAME and CARRIER_DESCRIPTION sit at the end, out of field
     * declaration order; the order of members here has no effect on behaviour.
     */
    public String getSHIPTO_ALIASNAME() {
        return SHIPTO_ALIASNAME;
    }

    public void setSHIPTO_ALIASNAME(String SHIPTO_ALIASNAME) {
        this.SHIPTO_ALIASNAME = SHIPTO_ALIASNAME;
    }

    public String getCARRIER_DESCRIPTION() {
        return CARRIER_DESCRIPTION;
    }

    public void setCARRIER_DESCRIPTION(String CARRIER_DESCRIPTION) {
        this.CARRIER_DESCRIPTION = CARRIER_DESCRIPTION;
    }
}
