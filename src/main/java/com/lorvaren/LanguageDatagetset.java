/*
 * Holds a flat record of string values under fixed upper-case keys. The record is filled either
 * all at once through the long constructor or one value at a time through setters, and it is read
 * back through getters or by direct field access from the same package. No logic runs between the
 * members: each getter returns the field's current reference and each setter overwrites it, so the
 * last write wins and no write is rejected. Every field belongs to the instance and none is
 * static, so separate instances share nothing. toString is the only method that reads every field
 * at once, joining them in declaration order into one line.
 */
package com.lorvaren;

/**
 * Plain holder of 97 String fields, each with a getter and a setter, plus a toString that lists
 * every field. Nothing is checked or defaulted, so any field may be null or empty. The fields have
 * package access, so code in com.lorvaren can read or assign them directly and bypass the
 * accessors. Adding a field means adding it in four places: the field list, the long constructor,
 * a getter/setter pair and toString. If one is missed, the value silently drops out of that place.
 */
public class LanguageDatagetset {

    /**
     * The order of declarations here is the order that the long constructor's parameters and
     * toString's entries follow. The getter/setter pairs further down use a different order,
     * beginning with CANNOT_ADD_MULTIPLE_HAWB. To find a field's accessors, search by name rather
     * than by position.
     */
    String SHIPMENT_TRACKING_MADE_EASY;
    /**
     * The only field with a lower-case name. Its accessors are getSign_in and setSign_in, with a
     * capital S after get/set, and they are not next to each other. In toString its key is printed
     * exactly as sign_in, so output keys follow the field names and not the accessor names.
     */
    String sign_in;

    /**
     * From here on the field names are upper-case, and each accessor keeps the name unchanged
     * after the get or set prefix. For example, VERSION is read with getVERSION and written with
     * setVERSION, and the toString key is VERSION.
     */
    String VERSION;
    String CANCEL;
    String BOL_MANAGEMENT;
    String LOG_A_STATUS;
    String ALL_SHIPMENTS;
    String SYNC_DATA;
    String ADD;
    String REMOVE;
    String ENTER_BOL;
    String ENTER_EIDORXID;
    String ENTER_HAWB;
    String CLEAR;
    String SAVE;
    String SELECT_COMPANY;
    String SELECT_EIDORXID;
    String DONE;
    String PLEASE_ENTER_OR_SCAN_BOLNUMBER;
    String INVALID_BOLNUMBER;
    String PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER;
    String  PLEASE_ENTER_HAWB;
    String BOL_NUMBER;
    String EIDORXID_NUMBER;
    String EXTERNAL_TRACKING_NUMBER;
    String POD_NAME;
    String PHOTO;
    String SIGNATURE;
    String VIEW_PHOTO;
    String TAKE_A_PHOTO;
    String CHOOSE_FROM_GALLERY;
    String DIGITAL_SIGNATURE;
    String ENTER_BOL_OR_EID_OR_EXTERNAL;
    String SELECT_STATUS;
    String PLEASE_TAKE_PICTURE;
    String USE_PHOTO;
    String PLEASE_DO_SIGNATURE;
    String PLEASE_ENTER_POD_NAME;
    String SAVED_SUCCESSFULLY;
    String SUCCESSFULLY_SAVED_IN_OFFLINE;
    String INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE;
    String OK;
    String FILTER;
    String NO_DATA_TO_DISPLAY;
    String COMPANY;
    String STATUS;
    String DATE;
    /**
     * LAST_1_DAY, LAST_30_DAYS, LAST_90_DAYS and LAST_1_YEAR follow one pattern, but the 7-day
     * field has a longer name, LAST_7_DAYS_SHIPMENTS. Its accessors are getLAST_7_DAYS_SHIPMENTS
     * and setLAST_7_DAYS_SHIPMENTS, so code that builds accessor names from that pattern would not
     * find them.
     */
    String LAST_1_DAY;
    String LAST_7_DAYS_SHIPMENTS;
    String LAST_30_DAYS;
    String LAST_90_DAYS;
    String LAST_1_YEAR;
    String TRACKING_DETAILS;
    String TRACKING_NO;
    String SHIPMENT_STATUS;
    String SHIPMENT_TRACKING_INFORMATION;
    String RECEIVED_ON;
    String DELIVERED_ON;
    String SIGNED_BY;
    String SHIPMENT_INFORMATION;
    String PROOF_OF_DELIVERY;
    String SYNC;
    String NO_DATA_TO_SYNC;
String SAVE_OPERATION_FAILED;
    String TIMED_OUT_ERROR;
    String INVALID_EIDORXID;
    /**
     * This is the only field that begins with a capital followed by mixed case. The constructor
     * parameter and the setter parameter are spelled invalid_HAWB_This_is_EIDorXID with a
     * lower-case i, so they differ from this field by that single letter. That difference is what
     * lets both places assign the field without a this. qualifier.
     */
    String Invalid_HAWB_This_is_EIDorXID;
    String CANNOT_ADD_MULTIPLE_EIDORXID;
    /**
     * LATITUDE and LONGITUDE are held as String like every other field. Nothing here parses them
     * as numbers or checks that they are, so any text, including an empty string, is stored and
     * returned unchanged.
     */
    String LATITUDE;
    String LONGITUDE;
    String ADDRESS;
    String ERROR;
    String SELECTED_EIDORXID_ALREADY_EXISTED;
    String SELECT_EITHER_EIDORXID_OR_HAWB;
    String RETAKE;
    String SELECT;
    String USER_INFORMATION;
    String SELECT_LANGUAGE;
    String ALERT;
    String FIRST_NAME;
    String LAST_NAME;
    String ADDRESS1;
    String ADDRESS2;
    String MAIL_STOP;
    String BUILDING_NO;
    String CITY;
    String STATE;
    String ZIPCODE;
    String COUNTRY;
    String PHONE_NO;
    String EMAIL;
    String SIGN_OUT;
    String SETTINGS;
    String PASSWORD;
    String PROFILE_UPDATED_SUCCESSFULLY;
    String TOTAL_SHIPMENTS;
    /**
     * This is the last field in declaration order and so the last constructor parameter and the
     * last toString entry. Its accessor pair, however, opens the accessor block.
     */
    String CANNOT_ADD_MULTIPLE_HAWB;

    /**
     * Every field is left at the Java default of null. A getter therefore returns null, and
     * toString prints 'null', for any field that has not been written through its setter or by
     * direct package access since construction.
     */
    public LanguageDatagetset() {
    }

    /**
     * All 97 parameters are Strings and are passed by position, so swapping two arguments at a
     * call site still compiles and stores each value under the other's key. Each parameter except
     * one has exactly the name of its field and shadows it inside this body. That is why the
     * assignments below are written with this. On the left. Each argument is stored as the same
     * reference, null included, with no copy or check.
     */
    public LanguageDatagetset(String SHIPMENT_TRACKING_MADE_EASY, String sign_in, String VERSION, String CANCEL, String BOL_MANAGEMENT, String LOG_A_STATUS, String ALL_SHIPMENTS, String SYNC_DATA, String ADD, String REMOVE, String ENTER_BOL, String ENTER_EIDORXID, String ENTER_HAWB, String CLEAR, String SAVE, String SELECT_COMPANY, String SELECT_EIDORXID, String DONE, String PLEASE_ENTER_OR_SCAN_BOLNUMBER, String INVALID_BOLNUMBER, String PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER, String PLEASE_ENTER_HAWB, String BOL_NUMBER, String EIDORXID_NUMBER, String EXTERNAL_TRACKING_NUMBER, String POD_NAME, String PHOTO, String SIGNATURE, String VIEW_PHOTO, String TAKE_A_PHOTO, String CHOOSE_FROM_GALLERY, String DIGITAL_SIGNATURE, String ENTER_BOL_OR_EID_OR_EXTERNAL, String SELECT_STATUS, String PLEASE_TAKE_PICTURE, String USE_PHOTO, String PLEASE_DO_SIGNATURE, String PLEASE_ENTER_POD_NAME, String SAVED_SUCCESSFULLY, String SUCCESSFULLY_SAVED_IN_OFFLINE, String INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE, String OK, String FILTER, String NO_DATA_TO_DISPLAY, String COMPANY, String STATUS, String DATE, String LAST_1_DAY, String LAST_7_DAYS_SHIPMENTS, String LAST_30_DAYS, String LAST_90_DAYS, String LAST_1_YEAR, String TRACKING_DETAILS, String TRACKING_NO, String SHIPMENT_STATUS, String SHIPMENT_TRACKING_INFORMATION, String RECEIVED_ON, String DELIVERED_ON, String SIGNED_BY, String SHIPMENT_INFORMATION, String PROOF_OF_DELIVERY, String SYNC, String NO_DATA_TO_SYNC, String SAVE_OPERATION_FAILED, String TIMED_OUT_ERROR, String INVALID_EIDORXID, String invalid_HAWB_This_is_EIDorXID, String CANNOT_ADD_MULTIPLE_EIDORXID, String LATITUDE, String LONGITUDE, String ADDRESS, String ERROR, String SELECTED_EIDORXID_ALREADY_EXISTED, String SELECT_EITHER_EIDORXID_OR_HAWB, String RETAKE, String SELECT, String USER_INFORMATION, String SELECT_LANGUAGE, String ALERT, String FIRST_NAME, String LAST_NAME, String ADDRESS1, String ADDRESS2, String MAIL_STOP, String BUILDING_NO, String CITY, String STATE, String ZIPCODE, String COUNTRY, String PHONE_NO, String EMAIL, String SIGN_OUT, String SETTINGS, String PASSWORD, String PROFILE_UPDATED_SUCCESSFULLY, String TOTAL_SHIPMENTS,
            String CANNOT_ADD_MULTIPLE_HAWB) {
        // The assignments run in parameter order, and each one is independent of the others. If
        // one line is dropped, that field simply stays null after construction, and neither the
        // compiler nor any runtime step reports it.
        this.SHIPMENT_TRACKING_MADE_EASY = SHIPMENT_TRACKING_MADE_EASY;
        this.sign_in = sign_in;
        this.VERSION = VERSION;
        this.CANCEL = CANCEL;
        this.BOL_MANAGEMENT = BOL_MANAGEMENT;
        this.LOG_A_STATUS = LOG_A_STATUS;
        this.ALL_SHIPMENTS = ALL_SHIPMENTS;
        this.SYNC_DATA = SYNC_DATA;
        this.ADD = ADD;
        this.REMOVE = REMOVE;
        this.ENTER_BOL = ENTER_BOL;
        this.ENTER_EIDORXID = ENTER_EIDORXID;
        this.ENTER_HAWB = ENTER_HAWB;
        this.CLEAR = CLEAR;
        this.SAVE = SAVE;
        this.SELECT_COMPANY = SELECT_COMPANY;
        this.SELECT_EIDORXID = SELECT_EIDORXID;
        this.DONE = DONE;
        this.PLEASE_ENTER_OR_SCAN_BOLNUMBER = PLEASE_ENTER_OR_SCAN_BOLNUMBER;
        this.INVALID_BOLNUMBER = INVALID_BOLNUMBER;
        this.PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER = PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER;
        this.PLEASE_ENTER_HAWB = PLEASE_ENTER_HAWB;
        this.BOL_NUMBER = BOL_NUMBER;
        this.EIDORXID_NUMBER = EIDORXID_NUMBER;
        this.EXTERNAL_TRACKING_NUMBER = EXTERNAL_TRACKING_NUMBER;
        this.POD_NAME = POD_NAME;
        this.PHOTO = PHOTO;
        this.SIGNATURE = SIGNATURE;
        this.VIEW_PHOTO = VIEW_PHOTO;
        this.TAKE_A_PHOTO = TAKE_A_PHOTO;
        this.CHOOSE_FROM_GALLERY = CHOOSE_FROM_GALLERY;
        this.DIGITAL_SIGNATURE = DIGITAL_SIGNATURE;
        this.ENTER_BOL_OR_EID_OR_EXTERNAL = ENTER_BOL_OR_EID_OR_EXTERNAL;
        this.SELECT_STATUS = SELECT_STATUS;
        this.PLEASE_TAKE_PICTURE = PLEASE_TAKE_PICTURE;
        this.USE_PHOTO = USE_PHOTO;
        this.PLEASE_DO_SIGNATURE = PLEASE_DO_SIGNATURE;
        this.PLEASE_ENTER_POD_NAME = PLEASE_ENTER_POD_NAME;
        this.SAVED_SUCCESSFULLY = SAVED_SUCCESSFULLY;
        this.SUCCESSFULLY_SAVED_IN_OFFLINE = SUCCESSFULLY_SAVED_IN_OFFLINE;
        this.INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE = INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE;
        this.OK = OK;
        this.FILTER = FILTER;
        this.NO_DATA_TO_DISPLAY = NO_DATA_TO_DISPLAY;
        this.COMPANY = COMPANY;
        this.STATUS = STATUS;
        this.DATE = DATE;
        this.LAST_1_DAY = LAST_1_DAY;
        this.LAST_7_DAYS_SHIPMENTS = LAST_7_DAYS_SHIPMENTS;
        this.LAST_30_DAYS = LAST_30_DAYS;
        this.LAST_90_DAYS = LAST_90_DAYS;
        this.LAST_1_YEAR = LAST_1_YEAR;
        this.TRACKING_DETAILS = TRACKING_DETAILS;
        this.TRACKING_NO = TRACKING_NO;
        this.SHIPMENT_STATUS = SHIPMENT_STATUS;
        this.SHIPMENT_TRACKING_INFORMATION = SHIPMENT_TRACKING_INFORMATION;
        this.RECEIVED_ON = RECEIVED_ON;
        this.DELIVERED_ON = DELIVERED_ON;
        this.SIGNED_BY = SIGNED_BY;
        this.SHIPMENT_INFORMATION = SHIPMENT_INFORMATION;
        this.PROOF_OF_DELIVERY = PROOF_OF_DELIVERY;
        this.SYNC = SYNC;
        this.NO_DATA_TO_SYNC = NO_DATA_TO_SYNC;
        this.SAVE_OPERATION_FAILED = SAVE_OPERATION_FAILED;
        this.TIMED_OUT_ERROR = TIMED_OUT_ERROR;
        this.INVALID_EIDORXID = INVALID_EIDORXID;
        // No this. Is needed here because the parameter starts with a lower-case i and the field
        // with an upper-case I, so the bare name on the left resolves to the field. If the
        // parameter were renamed to match the field exactly, this line would assign the parameter
        // to itself and the field would stay null.
        Invalid_HAWB_This_is_EIDorXID = invalid_HAWB_This_is_EIDorXID;
        this.CANNOT_ADD_MULTIPLE_EIDORXID = CANNOT_ADD_MULTIPLE_EIDORXID;
        this.LATITUDE = LATITUDE;
        this.LONGITUDE = LONGITUDE;
        this.ADDRESS = ADDRESS;
        this.ERROR = ERROR;
        this.SELECTED_EIDORXID_ALREADY_EXISTED = SELECTED_EIDORXID_ALREADY_EXISTED;
        this.SELECT_EITHER_EIDORXID_OR_HAWB = SELECT_EITHER_EIDORXID_OR_HAWB;
        this.RETAKE = RETAKE;
        this.SELECT = SELECT;
        this.USER_INFORMATION = USER_INFORMATION;
        this.SELECT_LANGUAGE = SELECT_LANGUAGE;
        this.ALERT = ALERT;
        this.FIRST_NAME = FIRST_NAME;
        this.LAST_NAME = LAST_NAME;
        this.ADDRESS1 = ADDRESS1;
        this.ADDRESS2 = ADDRESS2;
        this.MAIL_STOP = MAIL_STOP;
        this.BUILDING_NO = BUILDING_NO;
        this.CITY = CITY;
        this.STATE = STATE;
        this.ZIPCODE = ZIPCODE;
        this.COUNTRY = COUNTRY;
        this.PHONE_NO = PHONE_NO;
        this.EMAIL = EMAIL;
        this.SIGN_OUT = SIGN_OUT;
        this.SETTINGS = SETTINGS;
        this.PASSWORD = PASSWORD;
        this.PROFILE_UPDATED_SUCCESSFULLY = PROFILE_UPDATED_SUCCESSFULLY;
        this.TOTAL_SHIPMENTS = TOTAL_SHIPMENTS;
        // This is the final assignment, matching the parameter that sits alone on the continuation
        // line of the signature. Adding a field at the end of the list means adding a parameter
        // after this one and an assignment after this line.
        this.CANNOT_ADD_MULTIPLE_HAWB = CANNOT_ADD_MULTIPLE_HAWB;

    }

    /**
     * Each getter in this block returns the stored reference as it is. Because java.lang.String is
     * immutable, a caller holding the returned value cannot change the text held in this object;
     * only a setter or a direct field write can replace it.
     */
    public String getCANNOT_ADD_MULTIPLE_HAWB() {
        return CANNOT_ADD_MULTIPLE_HAWB;
    }

    /**
     * Each setter in this block overwrites the field with whatever it receives, including null or
     * an empty string, and returns void. Setter calls therefore cannot be chained, and a later
     * call simply replaces an earlier value with nothing kept from before.
     */
    public void setCANNOT_ADD_MULTIPLE_HAWB(String CANNOT_ADD_MULTIPLE_HAWB) {
        this.CANNOT_ADD_MULTIPLE_HAWB = CANNOT_ADD_MULTIPLE_HAWB;
    }

    /**
     * SETTINGS, PASSWORD, PROFILE_UPDATED_SUCCESSFULLY and TOTAL_SHIPMENTS are declared just
     * before CANNOT_ADD_MULTIPLE_HAWB in the field list, but their accessors come straight after
     * its pair here. The accessor block starts from the end of the field list and only later runs
     * back to the beginning.
     */
    public String getSETTINGS() {
        return SETTINGS;
    }

    public void setSETTINGS(String SETTINGS) {
        this.SETTINGS = SETTINGS;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public String getPROFILE_UPDATED_SUCCESSFULLY() {
        return PROFILE_UPDATED_SUCCESSFULLY;
    }

    public void setPROFILE_UPDATED_SUCCESSFULLY(String PROFILE_UPDATED_SUCCESSFULLY) {
        this.PROFILE_UPDATED_SUCCESSFULLY = PROFILE_UPDATED_SUCCESSFULLY;
    }

    public String getTOTAL_SHIPMENTS() {
        return TOTAL_SHIPMENTS;
    }

    public void setTOTAL_SHIPMENTS(String TOTAL_SHIPMENTS) {
        this.TOTAL_SHIPMENTS = TOTAL_SHIPMENTS;
    }

    /**
     * SIGN_OUT sits among the last fields, yet its pair comes after TOTAL_SHIPMENTS and before the
     * CANNOT_ADD_MULTIPLE_EIDORXID pair. That is another place where accessor order does not
     * follow declaration order.
     */
    public String getSIGN_OUT() {
        return SIGN_OUT;
    }

    public void setSIGN_OUT(String SIGN_OUT) {
        this.SIGN_OUT = SIGN_OUT;
    }

    public String getCANNOT_ADD_MULTIPLE_EIDORXID() {
        return CANNOT_ADD_MULTIPLE_EIDORXID;
    }

    public void setCANNOT_ADD_MULTIPLE_EIDORXID(String CANNOT_ADD_MULTIPLE_EIDORXID) {
        this.CANNOT_ADD_MULTIPLE_EIDORXID = CANNOT_ADD_MULTIPLE_EIDORXID;
    }

    /**
     * The latitude getter and setter only move the String reference in or out. Code that needs a
     * number must parse the returned value itself and must handle null, because this pair never
     * supplies a default.
     */
    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * ADDRESS holds a single value and is a different field from ADDRESS1 and ADDRESS2 further
     * down, each of which has its own separate accessor pair.
     */
    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getERROR() {
        return ERROR;
    }

    public void setERROR(String ERROR) {
        this.ERROR = ERROR;
    }

    public String getSELECTED_EIDORXID_ALREADY_EXISTED() {
        return SELECTED_EIDORXID_ALREADY_EXISTED;
    }

    public void setSELECTED_EIDORXID_ALREADY_EXISTED(String SELECTED_EIDORXID_ALREADY_EXISTED) {
        this.SELECTED_EIDORXID_ALREADY_EXISTED = SELECTED_EIDORXID_ALREADY_EXISTED;
    }

    public String getSELECT_EITHER_EIDORXID_OR_HAWB() {
        return SELECT_EITHER_EIDORXID_OR_HAWB;
    }

    public void setSELECT_EITHER_EIDORXID_OR_HAWB(String SELECT_EITHER_EIDORXID_OR_HAWB) {
        this.SELECT_EITHER_EIDORXID_OR_HAWB = SELECT_EITHER_EIDORXID_OR_HAWB;
    }

    public String getRETAKE() {
        return RETAKE;
    }

    public void setRETAKE(String RETAKE) {
        this.RETAKE = RETAKE;
    }

    public String getSELECT() {
        return SELECT;
    }

    public void setSELECT(String SELECT) {
        this.SELECT = SELECT;
    }

    public String getUSER_INFORMATION() {
        return USER_INFORMATION;
    }

    public void setUSER_INFORMATION(String USER_INFORMATION) {
        this.USER_INFORMATION = USER_INFORMATION;
    }

    public String getSELECT_LANGUAGE() {
        return SELECT_LANGUAGE;
    }

    public void setSELECT_LANGUAGE(String SELECT_LANGUAGE) {
        this.SELECT_LANGUAGE = SELECT_LANGUAGE;
    }

    public String getALERT() {
        return ALERT;
    }

    public void setALERT(String ALERT) {
        this.ALERT = ALERT;
    }

    public String getFIRST_NAME() {
        return FIRST_NAME;
    }

    public void setFIRST_NAME(String FIRST_NAME) {
        this.FIRST_NAME = FIRST_NAME;
    }

    public String getLAST_NAME() {
        return LAST_NAME;
    }

    public void setLAST_NAME(String LAST_NAME) {
        this.LAST_NAME = LAST_NAME;
    }

    /**
     * ADDRESS1 and ADDRESS2 are separate fields with separate pairs. Setting one leaves the other
     * unchanged, and neither is combined with ADDRESS anywhere in the class.
     */
    public String getADDRESS1() {
        return ADDRESS1;
    }

    public void setADDRESS1(String ADDRESS1) {
        this.ADDRESS1 = ADDRESS1;
    }

    public String getADDRESS2() {
        return ADDRESS2;
    }

    public void setADDRESS2(String ADDRESS2) {
        this.ADDRESS2 = ADDRESS2;
    }

    public String getMAIL_STOP() {
        return MAIL_STOP;
    }

    public void setMAIL_STOP(String MAIL_STOP) {
        this.MAIL_STOP = MAIL_STOP;
    }

    public String getBUILDING_NO() {
        return BUILDING_NO;
    }

    public void setBUILDING_NO(String BUILDING_NO) {
        this.BUILDING_NO = BUILDING_NO;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getZIPCODE() {
        return ZIPCODE;
    }

    public void setZIPCODE(String ZIPCODE) {
        this.ZIPCODE = ZIPCODE;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getPHONE_NO() {
        return PHONE_NO;
    }

    public void setPHONE_NO(String PHONE_NO) {
        this.PHONE_NO = PHONE_NO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    /**
     * This returns the mixed-case field. The getter name copies the field name exactly after get,
     * so there is no getINVALID_HAWB_THIS_IS_EIDORXID.
     */
    public String getInvalid_HAWB_This_is_EIDorXID() {
        return Invalid_HAWB_This_is_EIDorXID;
    }

    /**
     * As in the constructor, the lower-case parameter name is what lets the bare assignment reach
     * the field. If the parameter were renamed to the field's exact spelling, this method would
     * store nothing.
     */
    public void setInvalid_HAWB_This_is_EIDorXID(String invalid_HAWB_This_is_EIDorXID) {
        Invalid_HAWB_This_is_EIDorXID = invalid_HAWB_This_is_EIDorXID;
    }

    /**
     * INVALID_EIDORXID and Invalid_HAWB_This_is_EIDorXID are two distinct fields with distinct
     * accessors. Setting one has no effect on the other, even though the names overlap.
     */
    public String getINVALID_EIDORXID() {
        return INVALID_EIDORXID;
    }

    public void setINVALID_EIDORXID(String INVALID_EIDORXID) {
        this.INVALID_EIDORXID = INVALID_EIDORXID;
    }

    /**
     * RECEIVED_ON's pair sits here, while DELIVERED_ON's pair appears much later, after
     * SHIPMENT_TRACKING_INFORMATION. The two are not grouped together, although their fields are
     * declared next to each other.
     */
    public String getRECEIVED_ON() {
        return RECEIVED_ON;
    }

    public void setRECEIVED_ON(String RECEIVED_ON) {
        this.RECEIVED_ON = RECEIVED_ON;
    }

    public String getENTER_BOL_OR_EID_OR_EXTERNAL() {
        return ENTER_BOL_OR_EID_OR_EXTERNAL;
    }

    public void setENTER_BOL_OR_EID_OR_EXTERNAL(String ENTER_BOL_OR_EID_OR_EXTERNAL) {
        this.ENTER_BOL_OR_EID_OR_EXTERNAL = ENTER_BOL_OR_EID_OR_EXTERNAL;
    }

    public String getSAVED_SUCCESSFULLY() {
        return SAVED_SUCCESSFULLY;
    }

    public void setSAVED_SUCCESSFULLY(String SAVED_SUCCESSFULLY) {
        this.SAVED_SUCCESSFULLY = SAVED_SUCCESSFULLY;
    }

    public String getSUCCESSFULLY_SAVED_IN_OFFLINE() {
        return SUCCESSFULLY_SAVED_IN_OFFLINE;
    }

    public void setSUCCESSFULLY_SAVED_IN_OFFLINE(String SUCCESSFULLY_SAVED_IN_OFFLINE) {
        this.SUCCESSFULLY_SAVED_IN_OFFLINE = SUCCESSFULLY_SAVED_IN_OFFLINE;
    }

    /**
     * This is the first field in declaration order and the first constructor parameter, but its
     * accessor pair falls in the middle of the block.
     */
    public String getSHIPMENT_TRACKING_MADE_EASY() {
        return SHIPMENT_TRACKING_MADE_EASY;
    }

    public void setSHIPMENT_TRACKING_MADE_EASY(String SHIPMENT_TRACKING_MADE_EASY) {
        this.SHIPMENT_TRACKING_MADE_EASY = SHIPMENT_TRACKING_MADE_EASY;
    }

    /**
     * The setter for sign_in is not next to this getter. It comes after the
     * PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER, BOL_NUMBER, EIDORXID_NUMBER and
     * EXTERNAL_TRACKING_NUMBER pairs. Every other field's getter and setter sit together.
     */
    public String getSign_in() {
        return sign_in;
    }

    public String getPLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER() {
        return PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER;
    }

    public void setPLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER(String PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER) {
        this.PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER = PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER;
    }

    public String getBOL_NUMBER() {
        return BOL_NUMBER;
    }

    public void setBOL_NUMBER(String BOL_NUMBER) {
        this.BOL_NUMBER = BOL_NUMBER;
    }

    public String getEIDORXID_NUMBER() {
        return EIDORXID_NUMBER;
    }

    public void setEIDORXID_NUMBER(String EIDORXID_NUMBER) {
        this.EIDORXID_NUMBER = EIDORXID_NUMBER;
    }

    public String getEXTERNAL_TRACKING_NUMBER() {
        return EXTERNAL_TRACKING_NUMBER;
    }

    public void setEXTERNAL_TRACKING_NUMBER(String EXTERNAL_TRACKING_NUMBER) {
        this.EXTERNAL_TRACKING_NUMBER = EXTERNAL_TRACKING_NUMBER;
    }

    /**
     * This is the setter that goes with getSign_in above. Like the other setters, it stores any
     * reference it is given.
     */
    public void setSign_in(String sign_in) {
        this.sign_in = sign_in;
    }

    /**
     * VERSION is stored as plain text. Nothing here compares, parses or orders version values, so
     * two instances with different VERSION strings behave identically in every method.
     */
    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getCANCEL() {
        return CANCEL;
    }

    public void setCANCEL(String CANCEL) {
        this.CANCEL = CANCEL;
    }

    public String getBOL_MANAGEMENT() {
        return BOL_MANAGEMENT;
    }

    public void setBOL_MANAGEMENT(String BOL_MANAGEMENT) {
        this.BOL_MANAGEMENT = BOL_MANAGEMENT;
    }

    public String getLOG_A_STATUS() {
        return LOG_A_STATUS;
    }

    public void setLOG_A_STATUS(String LOG_A_STATUS) {
        this.LOG_A_STATUS = LOG_A_STATUS;
    }

    public String getALL_SHIPMENTS() {
        return ALL_SHIPMENTS;
    }

    public void setALL_SHIPMENTS(String ALL_SHIPMENTS) {
        this.ALL_SHIPMENTS = ALL_SHIPMENTS;
    }

    public String getSYNC_DATA() {
        return SYNC_DATA;
    }

    public void setSYNC_DATA(String SYNC_DATA) {
        this.SYNC_DATA = SYNC_DATA;
    }

    public String getADD() {
        return ADD;
    }

    public void setADD(String ADD) {
        this.ADD = ADD;
    }

    public String getREMOVE() {
        return REMOVE;
    }

    public void setREMOVE(String REMOVE) {
        this.REMOVE = REMOVE;
    }

    public String getENTER_BOL() {
        return ENTER_BOL;
    }

    public void setENTER_BOL(String ENTER_BOL) {
        this.ENTER_BOL = ENTER_BOL;
    }

    public String getENTER_EIDORXID() {
        return ENTER_EIDORXID;
    }

    public void setENTER_EIDORXID(String ENTER_EIDORXID) {
        this.ENTER_EIDORXID = ENTER_EIDORXID;
    }

    public String getENTER_HAWB() {
        return ENTER_HAWB;
    }

    public void setENTER_HAWB(String ENTER_HAWB) {
        this.ENTER_HAWB = ENTER_HAWB;
    }

    public String getCLEAR() {
        return CLEAR;
    }

    public void setCLEAR(String CLEAR) {
        this.CLEAR = CLEAR;
    }

    public String getSAVE() {
        return SAVE;
    }

    public void setSAVE(String SAVE) {
        this.SAVE = SAVE;
    }

    public String getSELECT_COMPANY() {
        return SELECT_COMPANY;
    }

    public void setSELECT_COMPANY(String SELECT_COMPANY) {
        this.SELECT_COMPANY = SELECT_COMPANY;
    }

    public String getSELECT_EIDORXID() {
        return SELECT_EIDORXID;
    }

    public void setSELECT_EIDORXID(String SELECT_EIDORXID) {
        this.SELECT_EIDORXID = SELECT_EIDORXID;
    }

    public String getDONE() {
        return DONE;
    }

    public void setDONE(String DONE) {
        this.DONE = DONE;
    }

    /**
     * PLEASE_ENTER_OR_SCAN_BOLNUMBER and PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER are spelled
     * differently: one ends in BOLNUMBER and the other in EIDORXID_NUMBER, with an underscore. The
     * accessor names copy each spelling exactly.
     */
    public String getPLEASE_ENTER_OR_SCAN_BOLNUMBER() {
        return PLEASE_ENTER_OR_SCAN_BOLNUMBER;
    }

    public void setPLEASE_ENTER_OR_SCAN_BOLNUMBER(String PLEASE_ENTER_OR_SCAN_BOLNUMBER) {
        this.PLEASE_ENTER_OR_SCAN_BOLNUMBER = PLEASE_ENTER_OR_SCAN_BOLNUMBER;
    }

    public String getINVALID_BOLNUMBER() {
        return INVALID_BOLNUMBER;
    }

    public void setINVALID_BOLNUMBER(String INVALID_BOLNUMBER) {
        this.INVALID_BOLNUMBER = INVALID_BOLNUMBER;
    }

    /**
     * PLEASE_ENTER_HAWB is declared with an extra space after String in the field list, but that
     * has no effect. The field, its accessors and its toString key all use the name
     * PLEASE_ENTER_HAWB.
     */
    public String getPLEASE_ENTER_HAWB() {
        return PLEASE_ENTER_HAWB;
    }

    public void setPLEASE_ENTER_HAWB(String PLEASE_ENTER_HAWB) {
        this.PLEASE_ENTER_HAWB = PLEASE_ENTER_HAWB;
    }

    public String getPOD_NAME() {
        return POD_NAME;
    }

    public void setPOD_NAME(String POD_NAME) {
        this.POD_NAME = POD_NAME;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getSIGNATURE() {
        return SIGNATURE;
    }

    public void setSIGNATURE(String SIGNATURE) {
        this.SIGNATURE = SIGNATURE;
    }

    public String getVIEW_PHOTO() {
        return VIEW_PHOTO;
    }

    public void setVIEW_PHOTO(String VIEW_PHOTO) {
        this.VIEW_PHOTO = VIEW_PHOTO;
    }

    public String getTAKE_A_PHOTO() {
        return TAKE_A_PHOTO;
    }

    public void setTAKE_A_PHOTO(String TAKE_A_PHOTO) {
        this.TAKE_A_PHOTO = TAKE_A_PHOTO;
    }

    public String getCHOOSE_FROM_GALLERY() {
        return CHOOSE_FROM_GALLERY;
    }

    public void setCHOOSE_FROM_GALLERY(String CHOOSE_FROM_GALLERY) {
        this.CHOOSE_FROM_GALLERY = CHOOSE_FROM_GALLERY;
    }

    public String getDIGITAL_SIGNATURE() {
        return DIGITAL_SIGNATURE;
    }

    public void setDIGITAL_SIGNATURE(String DIGITAL_SIGNATURE) {
        this.DIGITAL_SIGNATURE = DIGITAL_SIGNATURE;
    }

    public String getSELECT_STATUS() {
        return SELECT_STATUS;
    }

    public void setSELECT_STATUS(String SELECT_STATUS) {
        this.SELECT_STATUS = SELECT_STATUS;
    }

    public String getPLEASE_TAKE_PICTURE() {
        return PLEASE_TAKE_PICTURE;
    }

    public void setPLEASE_TAKE_PICTURE(String PLEASE_TAKE_PICTURE) {
        this.PLEASE_TAKE_PICTURE = PLEASE_TAKE_PICTURE;
    }

    public String getUSE_PHOTO() {
        return USE_PHOTO;
    }

    public void setUSE_PHOTO(String USE_PHOTO) {
        this.USE_PHOTO = USE_PHOTO;
    }

    public String getPLEASE_DO_SIGNATURE() {
        return PLEASE_DO_SIGNATURE;
    }

    public void setPLEASE_DO_SIGNATURE(String PLEASE_DO_SIGNATURE) {
        this.PLEASE_DO_SIGNATURE = PLEASE_DO_SIGNATURE;
    }

    public String getPLEASE_ENTER_POD_NAME() {
        return PLEASE_ENTER_POD_NAME;
    }

    public void setPLEASE_ENTER_POD_NAME(String PLEASE_ENTER_POD_NAME) {
        this.PLEASE_ENTER_POD_NAME = PLEASE_ENTER_POD_NAME;
    }

    /**
     * This has the longest field name in the class. Its accessor and toString key repeat it in
     * full, so any rename must be applied to the field, the constructor parameter, both accessors
     * and the toString literal at the same time.
     */
    public String getINTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE() {
        return INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE;
    }

    public void setINTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE(String INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE) {
        this.INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE = INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE;
    }

    public String getOK() {
        return OK;
    }

    public void setOK(String OK) {
        this.OK = OK;
    }

    public String getFILTER() {
        return FILTER;
    }

    public void setFILTER(String FILTER) {
        this.FILTER = FILTER;
    }

    public String getNO_DATA_TO_DISPLAY() {
        return NO_DATA_TO_DISPLAY;
    }

    public void setNO_DATA_TO_DISPLAY(String NO_DATA_TO_DISPLAY) {
        this.NO_DATA_TO_DISPLAY = NO_DATA_TO_DISPLAY;
    }

    public String getCOMPANY() {
        return COMPANY;
    }

    public void setCOMPANY(String COMPANY) {
        this.COMPANY = COMPANY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getLAST_1_DAY() {
        return LAST_1_DAY;
    }

    public void setLAST_1_DAY(String LAST_1_DAY) {
        this.LAST_1_DAY = LAST_1_DAY;
    }

    /**
     * This is the one date-range field whose name ends in _SHIPMENTS. It is read through
     * getLAST_7_DAYS_SHIPMENTS, and toString prints its key as LAST_7_DAYS_SHIPMENTS.
     */
    public String getLAST_7_DAYS_SHIPMENTS() {
        return LAST_7_DAYS_SHIPMENTS;
    }

    public void setLAST_7_DAYS_SHIPMENTS(String LAST_7_DAYS_SHIPMENTS) {
        this.LAST_7_DAYS_SHIPMENTS = LAST_7_DAYS_SHIPMENTS;
    }

    public String getLAST_30_DAYS() {
        return LAST_30_DAYS;
    }

    public void setLAST_30_DAYS(String LAST_30_DAYS) {
        this.LAST_30_DAYS = LAST_30_DAYS;
    }

    public String getLAST_90_DAYS() {
        return LAST_90_DAYS;
    }

    public void setLAST_90_DAYS(String LAST_90_DAYS) {
        this.LAST_90_DAYS = LAST_90_DAYS;
    }

    public String getLAST_1_YEAR() {
        return LAST_1_YEAR;
    }

    public void setLAST_1_YEAR(String LAST_1_YEAR) {
        this.LAST_1_YEAR = LAST_1_YEAR;
    }

    public String getTRACKING_DETAILS() {
        return TRACKING_DETAILS;
    }

    public void setTRACKING_DETAILS(String TRACKING_DETAILS) {
        this.TRACKING_DETAILS = TRACKING_DETAILS;
    }

    public String getTRACKING_NO() {
        return TRACKING_NO;
    }

    public void setTRACKING_NO(String TRACKING_NO) {
        this.TRACKING_NO = TRACKING_NO;
    }

    public String getSHIPMENT_STATUS() {
        return SHIPMENT_STATUS;
    }

    public void setSHIPMENT_STATUS(String SHIPMENT_STATUS) {
        this.SHIPMENT_STATUS = SHIPMENT_STATUS;
    }

    public String getSHIPMENT_TRACKING_INFORMATION() {
        return SHIPMENT_TRACKING_INFORMATION;
    }

    public void setSHIPMENT_TRACKING_INFORMATION(String SHIPMENT_TRACKING_INFORMATION) {
        this.SHIPMENT_TRACKING_INFORMATION = SHIPMENT_TRACKING_INFORMATION;
    }

    /**
     * DELIVERED_ON is declared right after RECEIVED_ON, but its accessors sit here among the
     * shipment fields. Both are independent Strings, and neither is checked against the other.
     */
    public String getDELIVERED_ON() {
        return DELIVERED_ON;
    }

    public void setDELIVERED_ON(String DELIVERED_ON) {
        this.DELIVERED_ON = DELIVERED_ON;
    }

    public String getSIGNED_BY() {
        return SIGNED_BY;
    }

    public void setSIGNED_BY(String SIGNED_BY) {
        this.SIGNED_BY = SIGNED_BY;
    }

    public String getSHIPMENT_INFORMATION() {
        return SHIPMENT_INFORMATION;
    }

    public void setSHIPMENT_INFORMATION(String SHIPMENT_INFORMATION) {
        this.SHIPMENT_INFORMATION = SHIPMENT_INFORMATION;
    }

    public String getPROOF_OF_DELIVERY() {
        return PROOF_OF_DELIVERY;
    }

    public void setPROOF_OF_DELIVERY(String PROOF_OF_DELIVERY) {
        this.PROOF_OF_DELIVERY = PROOF_OF_DELIVERY;
    }

    public String getSYNC() {
        return SYNC;
    }

    public void setSYNC(String SYNC) {
        this.SYNC = SYNC;
    }

    public String getNO_DATA_TO_SYNC() {
        return NO_DATA_TO_SYNC;
    }

    public void setNO_DATA_TO_SYNC(String NO_DATA_TO_SYNC) {
        this.NO_DATA_TO_SYNC = NO_DATA_TO_SYNC;
    }

    public String getSAVE_OPERATION_FAILED() {
        return SAVE_OPERATION_FAILED;
    }

    public void setSAVE_OPERATION_FAILED(String SAVE_OPERATION_FAILED) {
        this.SAVE_OPERATION_FAILED = SAVE_OPERATION_FAILED;
    }

    /**
     * This is the last accessor pair in the class. The block has a pair for each of the 97 fields,
     * with every pair adjacent except sign_in's.
     */
    public String getTIMED_OUT_ERROR() {
        return TIMED_OUT_ERROR;
    }

    public void setTIMED_OUT_ERROR(String TIMED_OUT_ERROR) {
        this.TIMED_OUT_ERROR = TIMED_OUT_ERROR;
    }

    /**
     * The override replaces Object's default identity-based text with one that lists every stored
     * value. Two different instances holding the same strings therefore produce identical output.
     * The class does not override equals or hashCode, so those still compare identity.
     */
    @Override
    public String toString() {
        // Each entry is written as KEY='value', with entries separated by a comma and a space and
        // the whole list wrapped in the class name and braces. String concatenation turns a null
        // field into the four letters null, so a fresh instance from the no-argument constructor
        // gives LanguageDatagetset{SHIPMENT_TRACKING_MADE_EASY='null', sign_in='null', … ,
        // CANNOT_ADD_MULTIPLE_HAWB='null'}. That output cannot be told apart from a field that
        // holds the text null. Values are inserted as they are, with no escaping, so a value
        // containing a quote or a comma makes the output ambiguous to split. All 97 values appear
        // in full, PASSWORD included, so the string grows with every stored value.
        return "LanguageDatagetset{" +
                "SHIPMENT_TRACKING_MADE_EASY='" + SHIPMENT_TRACKING_MADE_EASY + '\'' +
                ", sign_in='" + sign_in + '\'' +
                ", VERSION='" + VERSION + '\'' +
                ", CANCEL='" + CANCEL + '\'' +
                ", BOL_MANAGEMENT='" + BOL_MANAGEMENT + '\'' +
                ", LOG_A_STATUS='" +
                LOG_A_STATUS + '\'' +
                ", ALL_SHIPMENTS='" + ALL_SHIPMENTS + '\'' +
                ", SYNC_DATA='" + SYNC_DATA + '\'' +
                ", ADD='" + ADD + '\'' +
                ", REMOVE='" + REMOVE + '\'' +
                ", ENTER_BOL='" + ENTER_BOL + '\'' +
                ", ENTER_EIDORXID='" + ENTER_EIDORXID + '\'' +
                ", ENTER_HAWB='" + ENTER_HAWB + '\'' +
                ", CLEAR='" + CLEAR + '\'' +
                ", SAVE='" + SAVE + '\'' +
                ", SELECT_COMPANY='" + SELECT_COMPANY + '\'' +
                ", SELECT_EIDORXID='" + SELECT_EIDORXID + '\'' +
                ", DONE='" + DONE + '\'' +
                ", PLEASE_ENTER_OR_SCAN_BOLNUMBER='" + PLEASE_ENTER_OR_SCAN_BOLNUMBER + '\'' +
                ", INVALID_BOLNUMBER='" + INVALID_BOLNUMBER + '\'' +
                ", PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER='" + PLEASE_ENTER_OR_SCAN_EIDORXID_NUMBER + '\'' +
                ", PLEASE_ENTER_HAWB='" + PLEASE_ENTER_HAWB + '\'' +
                ", BOL_NUMBER='" + BOL_NUMBER + '\'' +
                ", EIDORXID_NUMBER='" + EIDORXID_NUMBER + '\'' +
                ", EXTERNAL_TRACKING_NUMBER='" + EXTERNAL_TRACKING_NUMBER + '\'' +
                ", POD_NAME='" + POD_NAME + '\'' +
                ", PHOTO='" + PHOTO + '\'' +
                ", SIGNATURE='" + SIGNATURE + '\'' +
                ", VIEW_PHOTO='" + VIEW_PHOTO + '\'' +
                ", TAKE_A_PHOTO='" + TAKE_A_PHOTO + '\'' +
                ", CHOOSE_FROM_GALLERY='" + CHOOSE_FROM_GALLERY + '\'' +
                ", DIGITAL_SIGNATURE='" + DIGITAL_SIGNATURE + '\'' +
                ", ENTER_BOL_OR_EID_OR_EXTERNAL='" + ENTER_BOL_OR_EID_OR_EXTERNAL + '\'' +
                ", SELECT_STATUS='" + SELECT_STATUS + '\'' +
                ", PLEASE_TAKE_PICTURE='" + PLEASE_TAKE_PICTURE + '\'' +
                ", USE_PHOTO='" + USE_PHOTO + '\'' +
                ", PLEASE_DO_SIGNATURE='" + PLEASE_DO_SIGNATURE + '\'' +
                ", PLEASE_ENTER_POD_NAME='" + PLEASE_ENTER_POD_NAME + '\'' +
                ", SAVED_SUCCESSFULLY='" + SAVED_SUCCESSFULLY + '\'' +
                ", SUCCESSFULLY_SAVED_IN_OFFLINE='" + SUCCESSFULLY_SAVED_IN_OFFLINE + '\'' +
                ", INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE='" + INTERNET_CONNECTION_APPEARS_TO_BE_OFFLINE + '\'' +
                ", OK='" + OK + '\'' +
                ", FILTER='" + FILTER + '\'' +
                ", NO_DATA_TO_DISPLAY='" + NO_DATA_TO_DISPLAY + '\'' +
                ", COMPANY='" + COMPANY + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", DATE='" + DATE + '\'' +
                ", LAST_1_DAY='" + LAST_1_DAY + '\'' +
                ", LAST_7_DAYS_SHIPMENTS='" + LAST_7_DAYS_SHIPMENTS + '\'' +
                ", LAST_30_DAYS='" + LAST_30_DAYS + '\'' +
                ", LAST_90_DAYS='" + LAST_90_DAYS + '\'' +
                ", LAST_1_YEAR='" + LAST_1_YEAR + '\'' +
                ", TRACKING_DETAILS='" + TRACKING_DETAILS + '\'' +
                ", TRACKING_NO='" + TRACKING_NO + '\'' +
                ", SHIPMENT_STATUS='" + SHIPMENT_STATUS + '\'' +
                ", SHIPMENT_TRACKING_INFORMATION='" + SHIPMENT_TRACKING_INFORMATION + '\'' +
                ", RECEIVED_ON='" + RECEIVED_ON + '\'' +
                ", DELIVERED_ON='" + DELIVERED_ON + '\'' +
                ", SIGNED_BY='" + SIGNED_BY + '\'' +
                ", SHIPMENT_INFORMATION='" + SHIPMENT_INFORMATION + '\'' +
                ", PROOF_OF_DELIVERY='" + PROOF_OF_DELIVERY + '\'' +
                ", SYNC='" + SYNC + '\'' +
                ", NO_DATA_TO_SYNC='" + NO_DATA_TO_SYNC + '\'' +
                ", SAVE_OPERATION_FAILED='" + SAVE_OPERATION_FAILED + '\'' +
                ", TIMED_OUT_ERROR='" + TIMED_OUT_ERROR + '\'' +
                ", INVALID_EIDORXID='" + INVALID_EIDORXID + '\'' +
                ", Invalid_HAWB_This_is_EIDorXID='" + Invalid_HAWB_This_is_EIDorXID + '\'' +
                ", CANNOT_ADD_MULTIPLE_EIDORXID='" + CANNOT_ADD_MULTIPLE_EIDORXID + '\'' +
                ", LATITUDE='" + LATITUDE + '\'' +
                ", LONGITUDE='" + LONGITUDE + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", ERROR='" + ERROR + '\'' +
                ", SELECTED_EIDORXID_ALREADY_EXISTED='" + SELECTED_EIDORXID_ALREADY_EXISTED + '\'' +
                ", SELECT_EITHER_EIDORXID_OR_HAWB='" + SELECT_EITHER_EIDORXID_OR_HAWB + '\'' +
                ", RETAKE='" + RETAKE + '\'' +
                ", SELECT='" + SELECT + '\'' +
                ", USER_INFORMATION='" + USER_INFORMATION + '\'' +
                ", SELECT_LANGUAGE='" + SELECT_LANGUAGE + '\'' +
                ", ALERT='" + ALERT + '\'' +
                ", FIRST_NAME='" + FIRST_NAME + '\'' +
                ", LAST_NAME='" + LAST_NAME + '\'' +
                ", ADDRESS1='" + ADDRESS1 + '\'' +
                ", ADDRESS2='" + ADDRESS2 + '\'' +
                ", MAIL_STOP='" + MAIL_STOP + '\'' +
                ", BUILDING_NO='" + BUILDING_NO + '\'' +
                ", CITY='" + CITY + '\'' +
                ", STATE='" + STATE + '\'' +
                ", ZIPCODE='" + ZIPCODE + '\'' +
                ", COUNTRY='" + COUNTRY + '\'' +
                ", PHONE_NO='" + PHONE_NO + '\'' +
                ", EMAIL='" + EMAIL + '\'' +
                ", SIGN_OUT='" + SIGN_OUT + '\'' +
                ", SETTINGS='" + SETTINGS + '\'' +
                ", PASSWORD='" + PASSWORD + '\'' +
                ", PROFILE_UPDATED_SUCCESSFULLY='" + PROFILE_UPDATED_SUCCESSFULLY + '\'' +
                ", TOTAL_SHIPMENTS='" + TOTAL_SHIPMENTS + '\'' +
                ", CANNOT_ADD_MULTIPLE_HAWB='" + CANNOT_ADD_MULTIPLE_HAWB + '\'' +
                '}';
    }
}
