/*
 * A mutable record for one shipment entry: the sender and recipient contact and address details,
 * the carrier and tracking number, three image strings, the piece count, coordinates and other
 * entry attributes. Either constructor fills every field from its arguments in one step. After
 * that, the matching getter and setter pairs or direct package access read and change the fields.
 * toString renders all of the state as one line of text. Nothing is validated, derived or cached,
 * so no call order is needed beyond construction, and the object holds exactly what callers last
 * put in it.
 */
package com.lorvaren;

/**
 * Instances can only be created through the two all-argument constructors, because no no-argument
 * constructor is declared. equals and hashCode are not overridden, so two objects with identical
 * field values still compare unequal under the Object defaults.
 */
public class LogapackageModel {


    /**
     * Fields are package-private, so any class in com.lorvaren can read or write them directly and
     * bypass the setters. A string field that is never assigned stays null.
     */
    String USER_ID,CARRIER_TRACKING_NO,IMAGE_1,IMAGE_2,IMAGE_3,SHIP_FROM_FNAME,SHIP_FROM_LNAME,SHIP_FROM_EMAIL,SHIP_FROM_CNAME,SHIP_FROM_PNO,
            SHIP_FROM_ADD1,SHIP_FROM_ADD2,SHIP_FROM_CITY,SHIP_FROM_COUNTRY,SHIP_FROM_STATE,SHIP_FROM_ZIPCODE,SHIP_FROM_MAILSTOP,SHIP_FROM_BUILDING,
            SHIP_TO_EMPID,SHIP_TO_FNAME,SHIP_TO_LNAME,SHIP_TO_EMAIL,ALIAS_NAME,SHIP_TO_CNAME,SHIP_TO_PNO,SHIP_TO_ADD1,SHIP_TO_ADD2,
            SHIP_TO_MAILSTOP,SHIP_TO_BUILDING,SHIP_TO_CITY,SHIP_TO_COUNTRY,SHIP_TO_STATE,SHIP_TO_ZIPCODE,SHIP_TO_LOCATION,
            CARRIER,REGISTERED_COMPANY,OPERATION,IP_ADDRESS,LABEL_TYPE,AUTO_PRINT,COMPANY_ID,DATE_AND_TIME,ITEMS;

    /**
     * Both constructors assign this from their int argument, and setTOTAL_PIECES accepts any int,
     * so zero and negative counts are stored without complaint.
     */
    int TOTAL_PIECES;
    /**
     * These are boxed Doubles, so they can hold null. A caller that assigns a null from
     * getLATITUDE or getLONGITUDE to a primitive double gets a NullPointerException from
     * auto-unboxing.
     */
    Double LATITUDE,LONGITUDE;

    /**
     * This is the full constructor, and it is the only one that takes ITEMS, placed between
     * DATE_AND_TIME and TOTAL_PIECES. Almost every parameter is a String and they are bound purely
     * by position, so swapping two adjacent arguments still compiles and silently stores each
     * value in the wrong field. References are stored as given, with no trimming or null checks.
     */
    public LogapackageModel(String USER_ID, String CARRIER_TRACKING_NO, String IMAGE_1, String IMAGE_2, String IMAGE_3,
                            String SHIP_FROM_FNAME, String SHIP_FROM_LNAME, String SHIP_FROM_EMAIL, String SHIP_FROM_CNAME,
                            String SHIP_FROM_PNO, String SHIP_FROM_ADD1, String SHIP_FROM_ADD2, String SHIP_FROM_CITY,
                            String SHIP_FROM_COUNTRY, String SHIP_FROM_STATE, String SHIP_FROM_ZIPCODE,
                            String SHIP_FROM_MAILSTOP, String SHIP_FROM_BUILDING, String SHIP_TO_EMPID,
                            String SHIP_TO_FNAME, String SHIP_TO_LNAME, String SHIP_TO_EMAIL, String ALIAS_NAME,
                            String SHIP_TO_CNAME, String SHIP_TO_PNO, String SHIP_TO_ADD1, String SHIP_TO_ADD2,
                            String SHIP_TO_MAILSTOP, String SHIP_TO_BUILDING, String SHIP_TO_CITY, String SHIP_TO_COUNTRY,
                            String SHIP_TO_STATE, String SHIP_TO_ZIPCODE, String SHIP_TO_LOCATION, String CARRIER,
                            String REGISTERED_COMPANY, String OPERATION, String IP_ADDRESS, String LABEL_TYPE,
                            String AUTO_PRINT, String COMPANY_ID, String DATE_AND_TIME,String ITEMS,int TOTAL_PIECES,
                            Double LATITUDE, Double LONGITUDE) {
        // The this. prefix matters because every parameter shadows the field of the same name.
        // Without it, the statement would assign the parameter to itself and leave the field null.
        this.USER_ID = USER_ID;
        this.CARRIER_TRACKING_NO = CARRIER_TRACKING_NO;
        this.IMAGE_1 = IMAGE_1;
        this.IMAGE_2 = IMAGE_2;
        this.IMAGE_3 = IMAGE_3;
        this.SHIP_FROM_FNAME = SHIP_FROM_FNAME;
        this.SHIP_FROM_LNAME = SHIP_FROM_LNAME;
        this.SHIP_FROM_EMAIL = SHIP_FROM_EMAIL;
        this.SHIP_FROM_CNAME = SHIP_FROM_CNAME;
        this.SHIP_FROM_PNO = SHIP_FROM_PNO;
        this.SHIP_FROM_ADD1 = SHIP_FROM_ADD1;
        this.SHIP_FROM_ADD2 = SHIP_FROM_ADD2;
        this.SHIP_FROM_CITY = SHIP_FROM_CITY;
        this.SHIP_FROM_COUNTRY = SHIP_FROM_COUNTRY;
        this.SHIP_FROM_STATE = SHIP_FROM_STATE;
        this.SHIP_FROM_ZIPCODE = SHIP_FROM_ZIPCODE;
        this.SHIP_FROM_MAILSTOP = SHIP_FROM_MAILSTOP;
        this.SHIP_FROM_BUILDING = SHIP_FROM_BUILDING;
        this.SHIP_TO_EMPID = SHIP_TO_EMPID;
        this.SHIP_TO_FNAME = SHIP_TO_FNAME;
        this.SHIP_TO_LNAME = SHIP_TO_LNAME;
        this.SHIP_TO_EMAIL = SHIP_TO_EMAIL;
        this.ALIAS_NAME = ALIAS_NAME;
        this.SHIP_TO_CNAME = SHIP_TO_CNAME;
        this.SHIP_TO_PNO = SHIP_TO_PNO;
        this.SHIP_TO_ADD1 = SHIP_TO_ADD1;
        this.SHIP_TO_ADD2 = SHIP_TO_ADD2;
        this.SHIP_TO_MAILSTOP = SHIP_TO_MAILSTOP;
        this.SHIP_TO_BUILDING = SHIP_TO_BUILDING;
        this.SHIP_TO_CITY = SHIP_TO_CITY;
        this.SHIP_TO_COUNTRY = SHIP_TO_COUNTRY;
        this.SHIP_TO_STATE = SHIP_TO_STATE;
        this.SHIP_TO_ZIPCODE = SHIP_TO_ZIPCODE;
        this.SHIP_TO_LOCATION = SHIP_TO_LOCATION;
        this.CARRIER = CARRIER;
        this.REGISTERED_COMPANY = REGISTERED_COMPANY;
        this.OPERATION = OPERATION;
        this.IP_ADDRESS = IP_ADDRESS;
        this.LABEL_TYPE = LABEL_TYPE;
        this.AUTO_PRINT = AUTO_PRINT;
        this.COMPANY_ID = COMPANY_ID;
        this.DATE_AND_TIME = DATE_AND_TIME;
        // ITEMS is set only here and through setITEMS. This line is what separates this
        // constructor's result from the other one's.
        this.ITEMS = ITEMS;
        // The int parameter is copied by value. LATITUDE and LONGITUDE just below keep whatever
        // Double reference was passed, including null.
        this.TOTAL_PIECES = TOTAL_PIECES;
        this.LATITUDE = LATITUDE;
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * This constructor matches the first one except that it has no ITEMS parameter. Calls to the
     * two differ in argument count, so overload resolution between them is never ambiguous.
     * Objects built here start with ITEMS null until setITEMS is called or the field is written
     * directly.
     */
    public LogapackageModel(String USER_ID, String CARRIER_TRACKING_NO, String IMAGE_1, String IMAGE_2, String IMAGE_3,
                            String SHIP_FROM_FNAME, String SHIP_FROM_LNAME, String SHIP_FROM_EMAIL, String SHIP_FROM_CNAME,
                            String SHIP_FROM_PNO, String SHIP_FROM_ADD1, String SHIP_FROM_ADD2, String SHIP_FROM_CITY,
                            String SHIP_FROM_COUNTRY, String SHIP_FROM_STATE, String SHIP_FROM_ZIPCODE,
                            String SHIP_FROM_MAILSTOP, String SHIP_FROM_BUILDING, String SHIP_TO_EMPID,
                            String SHIP_TO_FNAME, String SHIP_TO_LNAME, String SHIP_TO_EMAIL, String ALIAS_NAME,
                            String SHIP_TO_CNAME, String SHIP_TO_PNO, String SHIP_TO_ADD1, String SHIP_TO_ADD2,
                            String SHIP_TO_MAILSTOP, String SHIP_TO_BUILDING, String SHIP_TO_CITY, String SHIP_TO_COUNTRY,
                            String SHIP_TO_STATE, String SHIP_TO_ZIPCODE, String SHIP_TO_LOCATION, String CARRIER,
                            String REGISTERED_COMPANY, String OPERATION, String IP_ADDRESS, String LABEL_TYPE,
                            String AUTO_PRINT, String COMPANY_ID, String DATE_AND_TIME,int TOTAL_PIECES,
                            Double LATITUDE, Double LONGITUDE) {
        this.USER_ID = USER_ID;
        this.CARRIER_TRACKING_NO = CARRIER_TRACKING_NO;
        this.IMAGE_1 = IMAGE_1;
        this.IMAGE_2 = IMAGE_2;
        this.IMAGE_3 = IMAGE_3;
        this.SHIP_FROM_FNAME = SHIP_FROM_FNAME;
        this.SHIP_FROM_LNAME = SHIP_FROM_LNAME;
        this.SHIP_FROM_EMAIL = SHIP_FROM_EMAIL;
        this.SHIP_FROM_CNAME = SHIP_FROM_CNAME;
        this.SHIP_FROM_PNO = SHIP_FROM_PNO;
        this.SHIP_FROM_ADD1 = SHIP_FROM_ADD1;
        this.SHIP_FROM_ADD2 = SHIP_FROM_ADD2;
        this.SHIP_FROM_CITY = SHIP_FROM_CITY;
        this.SHIP_FROM_COUNTRY = SHIP_FROM_COUNTRY;
        this.SHIP_FROM_STATE = SHIP_FROM_STATE;
        this.SHIP_FROM_ZIPCODE = SHIP_FROM_ZIPCODE;
        this.SHIP_FROM_MAILSTOP = SHIP_FROM_MAILSTOP;
        this.SHIP_FROM_BUILDING = SHIP_FROM_BUILDING;
        this.SHIP_TO_EMPID = SHIP_TO_EMPID;
        this.SHIP_TO_FNAME = SHIP_TO_FNAME;
        this.SHIP_TO_LNAME = SHIP_TO_LNAME;
        this.SHIP_TO_EMAIL = SHIP_TO_EMAIL;
        this.ALIAS_NAME = ALIAS_NAME;
        this.SHIP_TO_CNAME = SHIP_TO_CNAME;
        this.SHIP_TO_PNO = SHIP_TO_PNO;
        this.SHIP_TO_ADD1 = SHIP_TO_ADD1;
        this.SHIP_TO_ADD2 = SHIP_TO_ADD2;
        this.SHIP_TO_MAILSTOP = SHIP_TO_MAILSTOP;
        this.SHIP_TO_BUILDING = SHIP_TO_BUILDING;
        this.SHIP_TO_CITY = SHIP_TO_CITY;
        this.SHIP_TO_COUNTRY = SHIP_TO_COUNTRY;
        this.SHIP_TO_STATE = SHIP_TO_STATE;
        this.SHIP_TO_ZIPCODE = SHIP_TO_ZIPCODE;
        this.SHIP_TO_LOCATION = SHIP_TO_LOCATION;
        this.CARRIER = CARRIER;
        this.REGISTERED_COMPANY = REGISTERED_COMPANY;
        this.OPERATION = OPERATION;
        this.IP_ADDRESS = IP_ADDRESS;
        this.LABEL_TYPE = LABEL_TYPE;
        this.AUTO_PRINT = AUTO_PRINT;
        this.COMPANY_ID = COMPANY_ID;
        // No ITEMS assignment follows DATE_AND_TIME here, unlike in the full constructor. That
        // omission is the only behavioural difference between the two constructors.
        this.DATE_AND_TIME = DATE_AND_TIME;
        this.TOTAL_PIECES = TOTAL_PIECES;
        this.LATITUDE = LATITUDE;
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * Each getter returns the current field reference directly. Because the fields are also
     * writable from the package, two successive calls can return different values if other code
     * changes the field in between.
     */
    public String getUSER_ID() {
        return USER_ID;
    }

    /**
     * Like every setter here, this overwrites the field unconditionally. Passing null clears the
     * value, and no listener or derived field is updated alongside it.
     */
    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    /**
     * The tracking number is kept as free text, so any formatting or normalisation has to happen
     * before it is stored or after it is read.
     */
    public String getCARRIER_TRACKING_NO() {
        return CARRIER_TRACKING_NO;
    }

    public void setCARRIER_TRACKING_NO(String CARRIER_TRACKING_NO) {
        this.CARRIER_TRACKING_NO = CARRIER_TRACKING_NO;
    }

    /**
     * The three image slots are independent strings with no ordering rule between them. For
     * example, IMAGE_3 can be set while IMAGE_1 is still null.
     */
    public String getIMAGE_1() {
        return IMAGE_1;
    }

    public void setIMAGE_1(String IMAGE_1) {
        this.IMAGE_1 = IMAGE_1;
    }

    public String getIMAGE_2() {
        return IMAGE_2;
    }

    public void setIMAGE_2(String IMAGE_2) {
        this.IMAGE_2 = IMAGE_2;
    }

    public String getIMAGE_3() {
        return IMAGE_3;
    }

    public void setIMAGE_3(String IMAGE_3) {
        this.IMAGE_3 = IMAGE_3;
    }

    public String getSHIP_FROM_FNAME() {
        return SHIP_FROM_FNAME;
    }

    public void setSHIP_FROM_FNAME(String SHIP_FROM_FNAME) {
        this.SHIP_FROM_FNAME = SHIP_FROM_FNAME;
    }

    public String getSHIP_FROM_LNAME() {
        return SHIP_FROM_LNAME;
    }

    public void setSHIP_FROM_LNAME(String SHIP_FROM_LNAME) {
        this.SHIP_FROM_LNAME = SHIP_FROM_LNAME;
    }

    public String getSHIP_FROM_EMAIL() {
        return SHIP_FROM_EMAIL;
    }

    public void setSHIP_FROM_EMAIL(String SHIP_FROM_EMAIL) {
        this.SHIP_FROM_EMAIL = SHIP_FROM_EMAIL;
    }

    public String getSHIP_FROM_CNAME() {
        return SHIP_FROM_CNAME;
    }

    public void setSHIP_FROM_CNAME(String SHIP_FROM_CNAME) {
        this.SHIP_FROM_CNAME = SHIP_FROM_CNAME;
    }

    public String getSHIP_FROM_PNO() {
        return SHIP_FROM_PNO;
    }

    public void setSHIP_FROM_PNO(String SHIP_FROM_PNO) {
        this.SHIP_FROM_PNO = SHIP_FROM_PNO;
    }

    public String getSHIP_FROM_ADD1() {
        return SHIP_FROM_ADD1;
    }

    public void setSHIP_FROM_ADD1(String SHIP_FROM_ADD1) {
        this.SHIP_FROM_ADD1 = SHIP_FROM_ADD1;
    }

    public String getSHIP_FROM_ADD2() {
        return SHIP_FROM_ADD2;
    }

    public void setSHIP_FROM_ADD2(String SHIP_FROM_ADD2) {
        this.SHIP_FROM_ADD2 = SHIP_FROM_ADD2;
    }

    public String getSHIP_FROM_CITY() {
        return SHIP_FROM_CITY;
    }

    public void setSHIP_FROM_CITY(String SHIP_FROM_CITY) {
        this.SHIP_FROM_CITY = SHIP_FROM_CITY;
    }

    public String getSHIP_FROM_COUNTRY() {
        return SHIP_FROM_COUNTRY;
    }

    public void setSHIP_FROM_COUNTRY(String SHIP_FROM_COUNTRY) {
        this.SHIP_FROM_COUNTRY = SHIP_FROM_COUNTRY;
    }

    public String getSHIP_FROM_STATE() {
        return SHIP_FROM_STATE;
    }

    public void setSHIP_FROM_STATE(String SHIP_FROM_STATE) {
        this.SHIP_FROM_STATE = SHIP_FROM_STATE;
    }

    public String getSHIP_FROM_ZIPCODE() {
        return SHIP_FROM_ZIPCODE;
    }

    public void setSHIP_FROM_ZIPCODE(String SHIP_FROM_ZIPCODE) {
        this.SHIP_FROM_ZIPCODE = SHIP_FROM_ZIPCODE;
    }

    public String getSHIP_FROM_MAILSTOP() {
        return SHIP_FROM_MAILSTOP;
    }

    public void setSHIP_FROM_MAILSTOP(String SHIP_FROM_MAILSTOP) {
        this.SHIP_FROM_MAILSTOP = SHIP_FROM_MAILSTOP;
    }

    public String getSHIP_FROM_BUILDING() {
        return SHIP_FROM_BUILDING;
    }

    public void setSHIP_FROM_BUILDING(String SHIP_FROM_BUILDING) {
        this.SHIP_FROM_BUILDING = SHIP_FROM_BUILDING;
    }

    /**
     * SHIP_TO_EMPID is a plain String like the name and address fields, so an empty string and
     * null remain distinct values here.
     */
    public String getSHIP_TO_EMPID() {
        return SHIP_TO_EMPID;
    }

    public void setSHIP_TO_EMPID(String SHIP_TO_EMPID) {
        this.SHIP_TO_EMPID = SHIP_TO_EMPID;
    }

    public String getSHIP_TO_FNAME() {
        return SHIP_TO_FNAME;
    }

    public void setSHIP_TO_FNAME(String SHIP_TO_FNAME) {
        this.SHIP_TO_FNAME = SHIP_TO_FNAME;
    }

    public String getSHIP_TO_LNAME() {
        return SHIP_TO_LNAME;
    }

    public void setSHIP_TO_LNAME(String SHIP_TO_LNAME) {
        this.SHIP_TO_LNAME = SHIP_TO_LNAME;
    }

    public String getSHIP_TO_EMAIL() {
        return SHIP_TO_EMAIL;
    }

    public void setSHIP_TO_EMAIL(String SHIP_TO_EMAIL) {
        this.SHIP_TO_EMAIL = SHIP_TO_EMAIL;
    }

    /**
     * ALIAS_NAME sits among the recipient fields in both constructors, right after SHIP_TO_EMAIL.
     * Callers must keep that position when passing arguments.
     */
    public String getALIAS_NAME() {
        return ALIAS_NAME;
    }

    public void setALIAS_NAME(String ALIAS_NAME) {
        this.ALIAS_NAME = ALIAS_NAME;
    }

    public String getSHIP_TO_CNAME() {
        return SHIP_TO_CNAME;
    }

    public void setSHIP_TO_CNAME(String SHIP_TO_CNAME) {
        this.SHIP_TO_CNAME = SHIP_TO_CNAME;
    }

    public String getSHIP_TO_PNO() {
        return SHIP_TO_PNO;
    }

    public void setSHIP_TO_PNO(String SHIP_TO_PNO) {
        this.SHIP_TO_PNO = SHIP_TO_PNO;
    }

    public String getSHIP_TO_ADD1() {
        return SHIP_TO_ADD1;
    }

    public void setSHIP_TO_ADD1(String SHIP_TO_ADD1) {
        this.SHIP_TO_ADD1 = SHIP_TO_ADD1;
    }

    public String getSHIP_TO_ADD2() {
        return SHIP_TO_ADD2;
    }

    public void setSHIP_TO_ADD2(String SHIP_TO_ADD2) {
        this.SHIP_TO_ADD2 = SHIP_TO_ADD2;
    }

    public String getSHIP_TO_MAILSTOP() {
        return SHIP_TO_MAILSTOP;
    }

    public void setSHIP_TO_MAILSTOP(String SHIP_TO_MAILSTOP) {
        this.SHIP_TO_MAILSTOP = SHIP_TO_MAILSTOP;
    }

    public String getSHIP_TO_BUILDING() {
        return SHIP_TO_BUILDING;
    }

    public void setSHIP_TO_BUILDING(String SHIP_TO_BUILDING) {
        this.SHIP_TO_BUILDING = SHIP_TO_BUILDING;
    }

    public String getSHIP_TO_CITY() {
        return SHIP_TO_CITY;
    }

    public void setSHIP_TO_CITY(String SHIP_TO_CITY) {
        this.SHIP_TO_CITY = SHIP_TO_CITY;
    }

    public String getSHIP_TO_COUNTRY() {
        return SHIP_TO_COUNTRY;
    }

    public void setSHIP_TO_COUNTRY(String SHIP_TO_COUNTRY) {
        this.SHIP_TO_COUNTRY = SHIP_TO_COUNTRY;
    }

    public String getSHIP_TO_STATE() {
        return SHIP_TO_STATE;
    }

    public void setSHIP_TO_STATE(String SHIP_TO_STATE) {
        this.SHIP_TO_STATE = SHIP_TO_STATE;
    }

    public String getSHIP_TO_ZIPCODE() {
        return SHIP_TO_ZIPCODE;
    }

    public void setSHIP_TO_ZIPCODE(String SHIP_TO_ZIPCODE) {
        this.SHIP_TO_ZIPCODE = SHIP_TO_ZIPCODE;
    }

    /**
     * SHIP_TO_LOCATION is separate from the individual address parts. Changing the city, state or
     * zip code through their setters does not touch it.
     */
    public String getSHIP_TO_LOCATION() {
        return SHIP_TO_LOCATION;
    }

    public void setSHIP_TO_LOCATION(String SHIP_TO_LOCATION) {
        this.SHIP_TO_LOCATION = SHIP_TO_LOCATION;
    }

    public String getCARRIER() {
        return CARRIER;
    }

    public void setCARRIER(String CARRIER) {
        this.CARRIER = CARRIER;
    }

    public String getREGISTERED_COMPANY() {
        return REGISTERED_COMPANY;
    }

    public void setREGISTERED_COMPANY(String REGISTERED_COMPANY) {
        this.REGISTERED_COMPANY = REGISTERED_COMPANY;
    }

    public String getOPERATION() {
        return OPERATION;
    }

    public void setOPERATION(String OPERATION) {
        this.OPERATION = OPERATION;
    }

    public String getIP_ADDRESS() {
        return IP_ADDRESS;
    }

    public void setIP_ADDRESS(String IP_ADDRESS) {
        this.IP_ADDRESS = IP_ADDRESS;
    }

    public String getLABEL_TYPE() {
        return LABEL_TYPE;
    }

    public void setLABEL_TYPE(String LABEL_TYPE) {
        this.LABEL_TYPE = LABEL_TYPE;
    }

    public String getAUTO_PRINT() {
        return AUTO_PRINT;
    }

    public void setAUTO_PRINT(String AUTO_PRINT) {
        this.AUTO_PRINT = AUTO_PRINT;
    }

    /**
     * COMPANY_ID is stored as text, not a number, so values such as "007" keep their leading
     * zeros.
     */
    public String getCOMPANY_ID() {
        return COMPANY_ID;
    }

    public void setCOMPANY_ID(String COMPANY_ID) {
        this.COMPANY_ID = COMPANY_ID;
    }

    /**
     * DATE_AND_TIME is an unparsed String. Any comparison or ordering on it is a plain text
     * comparison unless the caller parses it first.
     */
    public String getDATE_AND_TIME() {
        return DATE_AND_TIME;
    }

    public void setDATE_AND_TIME(String DATE_AND_TIME) {
        this.DATE_AND_TIME = DATE_AND_TIME;
    }

    /**
     * This returns the primitive int copy, so changing the returned value does not affect the
     * stored count.
     */
    public int getTOTAL_PIECES() {
        return TOTAL_PIECES;
    }

    public void setTOTAL_PIECES(int TOTAL_PIECES) {
        this.TOTAL_PIECES = TOTAL_PIECES;
    }

    /**
     * The result is null when null was passed to a constructor or to setLATITUDE.
     */
    public Double getLATITUDE() {
        return LATITUDE;
    }

    /**
     * Any Double is accepted, including null, NaN and values of any magnitude, since no range is
     * enforced.
     */
    public void setLATITUDE(Double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    /**
     * This behaves like getLATITUDE. The two coordinates are set independently, so one can be null
     * while the other holds a value.
     */
    public Double getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(Double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * The result is null for objects built with the constructor that has no ITEMS parameter,
     * unless setITEMS has since been called.
     */
    public String getITEMS() {
        return ITEMS;
    }

    /**
     * This is the only way other than direct field access to give ITEMS a value on objects from
     * the shorter constructor.
     */
    public void setITEMS(String ITEMS) {
        this.ITEMS = ITEMS;
    }

    /**
     * The override lists every field in declaration order, with ITEMS after DATE_AND_TIME and the
     * numeric fields last.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the int and Double fields are not.
        // Concatenation turns a null field into the text null. For example, with USER_ID "u1",
        // ITEMS null, TOTAL_PIECES 3 and LATITUDE 12.5, the output contains USER_ID='u1',
        // ITEMS='null', TOTAL_PIECES=3 and LATITUDE=12.5. A quote or comma inside a value is not
        // escaped, so the text cannot be split back into fields reliably.
        return "LogapackageModel{" +
                "USER_ID='" + USER_ID + '\'' +
                ", CARRIER_TRACKING_NO='" + CARRIER_TRACKING_NO + '\'' +
                ", IMAGE_1='" + IMAGE_1 + '\'' +
                ", IMAGE_2='" + IMAGE_2 + '\'' +
                ", IMAGE_3='" + IMAGE_3 + '\'' +
                ", SHIP_FROM_FNAME='" + SHIP_FROM_FNAME + '\'' +
                ", SHIP_FROM_LNAME='" + SHIP_FROM_LNAME + '\'' +
                ", SHIP_FROM_EMAIL='" + SHIP_FROM_EMAIL + '\'' +
                ", SHIP_FROM_CNAME='" + SHIP_FROM_CNAME + '\'' +
                ", SHIP_FROM_PNO='" + SHIP_FROM_PNO + '\'' +
                ", SHIP_FROM_ADD1='" + SHIP_FROM_ADD1 + '\'' +
                ", SHIP_FROM_ADD2='" + SHIP_FROM_ADD2 + '\'' +
                ", SHIP_FROM_CITY='" + SHIP_FROM_CITY + '\'' +
                ", SHIP_FROM_COUNTRY='" + SHIP_FROM_COUNTRY + '\'' +
                ", SHIP_FROM_STATE='" + SHIP_FROM_STATE + '\'' +
                ", SHIP_FROM_ZIPCODE='" + SHIP_FROM_ZIPCODE + '\'' +
                ", SHIP_FROM_MAILSTOP='" + SHIP_FROM_MAILSTOP + '\'' +
                ", SHIP_FROM_BUILDING='" + SHIP_FROM_BUILDING + '\'' +
                ", SHIP_TO_EMPID='" + SHIP_TO_EMPID + '\'' +
                ", SHIP_TO_FNAME='" + SHIP_TO_FNAME + '\'' +
                ", SHIP_TO_LNAME='" + SHIP_TO_LNAME + '\'' +
                ", SHIP_TO_EMAIL='" + SHIP_TO_EMAIL + '\'' +
                ", ALIAS_NAME='" + ALIAS_NAME + '\'' +
                ", SHIP_TO_CNAME='" + SHIP_TO_CNAME + '\'' +
                ", SHIP_TO_PNO='" + SHIP_TO_PNO + '\'' +
                ", SHIP_TO_ADD1='" + SHIP_TO_ADD1 + '\'' +
                ", SHIP_TO_ADD2='" + SHIP_TO_ADD2 + '\'' +
                ", SHIP_TO_MAILSTOP='" + SHIP_TO_MAILSTOP + '\'' +
                ", SHIP_TO_BUILDING='" + SHIP_TO_BUILDING + '\'' +
                ", SHIP_TO_CITY='" + SHIP_TO_CITY + '\'' +
                ", SHIP_TO_COUNTRY='" + SHIP_TO_COUNTRY + '\'' +
                ", SHIP_TO_STATE='" + SHIP_TO_STATE + '\'' +
                ", SHIP_TO_ZIPCODE='" + SHIP_TO_ZIPCODE + '\'' +
                ", SHIP_TO_LOCATION='" + SHIP_TO_LOCATION + '\'' +
                ", CARRIER='" + CARRIER + '\'' +
                ", REGISTERED_COMPANY='" + REGISTERED_COMPANY + '\'' +
                ", OPERATION='" + OPERATION + '\'' +
                ", IP_ADDRESS='" + IP_ADDRESS + '\'' +
                ", LABEL_TYPE='" + LABEL_TYPE + '\'' +
                ", AUTO_PRINT='" + AUTO_PRINT + '\'' +
                ", COMPANY_ID='" + COMPANY_ID + '\'' +
                ", DATE_AND_TIME='" + DATE_AND_TIME + '\'' +
                ", ITEMS='" + ITEMS + '\'' +
                ", TOTAL_PIECES=" + TOTAL_PIECES +
                ", LATITUDE=" + LATITUDE +
                ", LONGITUDE=" + LONGITUDE +
                '}';
    }
}
