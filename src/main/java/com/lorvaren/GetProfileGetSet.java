/*
 * Twenty-three Strings in two groups: fourteen profile fields, then nine notification settings.
 * Each has a getter and a setter except Name, which has only a setter. The profile fields from
 * FIRST_NAME to EMAIL follow, in order, the FirstName to EmailID parameters of
 * updateProfile_Asynccall, with COUNTRY_CODE in the place of Country. The notification fields
 * follow the nine settings parameters of updateMailNotify_AsyncCall in the same order.
 */
package com.lorvaren;

/**
 * Profile and mail notification settings of the user, read by GetProfileHandler from
 * UserDetails. Every field starts as ""; a setter stores what it is given.
 */
public class GetProfileGetSet {

    String FIRST_NAME = "";
    String LAST_NAME = "";
    String ADDRESS_1 = "";
    String ADDRESS_2 = "";
    String MAILSTOP = "";
    String BUILDING = "";
    String CITY = "";
    String STATE = "";
    String ZIP_CODE = "";
    String COUNTRY_CODE = "";
    String PHONE = "";
    String EMAIL = "";
    /**
     * IMAGE is plain text like the rest; nothing here encodes or decodes it.
     */
    String IMAGE = "";
    /**
     * Name has no getter, so only code in com.lorvaren can read it back, straight from the field.
     */
    String Name = "";
    /**
     * The notification settings are kept as text, not booleans: a getter returns whatever string
     * was stored, so callers compare the text themselves.
     */
    String NOTIFY_RECEIVED = "";
    String NOTIFY_EXCEPTION = "";
    String NOTIFY_DELIVERED = "";
    String NOTIFY_ALLSTATUSES = "";
    String NOTIFY_ME = "";
    String NOTIFY_OTHERS = "";
    /**
     * OTHERS_EMAIL is one String; nothing here splits it into several addresses or checks its
     * form.
     */
    String OTHERS_EMAIL = "";
    String WHATSAPP = "";
    String SMS = "";

    /**
     * Every getter returns the field as it stands: "" until its setter runs, or null if null was
     * stored.
     */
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

    public String getADDRESS_1() {
        return ADDRESS_1;
    }

    public void setADDRESS_1(String ADDRESS_1) {
        this.ADDRESS_1 = ADDRESS_1;
    }

    public String getADDRESS_2() {
        return ADDRESS_2;
    }

    public void setADDRESS_2(String ADDRESS_2) {
        this.ADDRESS_2 = ADDRESS_2;
    }

    public String getMAILSTOP() {
        return MAILSTOP;
    }

    public void setMAILSTOP(String MAILSTOP) {
        this.MAILSTOP = MAILSTOP;
    }

    public String getBUILDING() {
        return BUILDING;
    }

    public void setBUILDING(String BUILDING) {
        this.BUILDING = BUILDING;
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

    public String getZIP_CODE() {
        return ZIP_CODE;
    }

    public void setZIP_CODE(String ZIP_CODE) {
        this.ZIP_CODE = ZIP_CODE;
    }

    /**
     * getcountrycodes in Application_Appcompat turns a country name into a code; this setter does
     * no such lookup and stores what it is given.
     */
    public String getCOUNTRY_CODE() {
        return COUNTRY_CODE;
    }

    public void setCOUNTRY_CODE(String COUNTRY_CODE) {
        this.COUNTRY_CODE = COUNTRY_CODE;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNOTIFY_RECEIVED() {
        return NOTIFY_RECEIVED;
    }

    public void setNOTIFY_RECEIVED(String NOTIFY_RECEIVED) {
        this.NOTIFY_RECEIVED = NOTIFY_RECEIVED;
    }

    public String getNOTIFY_EXCEPTION() {
        return NOTIFY_EXCEPTION;
    }

    public void setNOTIFY_EXCEPTION(String NOTIFY_EXCEPTION) {
        this.NOTIFY_EXCEPTION = NOTIFY_EXCEPTION;
    }

    public String getNOTIFY_DELIVERED() {
        return NOTIFY_DELIVERED;
    }

    public void setNOTIFY_DELIVERED(String NOTIFY_DELIVERED) {
        this.NOTIFY_DELIVERED = NOTIFY_DELIVERED;
    }

    public String getNOTIFY_ALLSTATUSES() {
        return NOTIFY_ALLSTATUSES;
    }

    public void setNOTIFY_ALLSTATUSES(String NOTIFY_ALLSTATUSES) {
        this.NOTIFY_ALLSTATUSES = NOTIFY_ALLSTATUSES;
    }

    /**
     * NOTIFY_ME and NOTIFY_OTHERS are separate fields, so setting one leaves the other unchanged.
     */
    public String getNOTIFY_ME() {
        return NOTIFY_ME;
    }

    public void setNOTIFY_ME(String NOTIFY_ME) {
        this.NOTIFY_ME = NOTIFY_ME;
    }

    public String getNOTIFY_OTHERS() {
        return NOTIFY_OTHERS;
    }

    public void setNOTIFY_OTHERS(String NOTIFY_OTHERS) {
        this.NOTIFY_OTHERS = NOTIFY_OTHERS;
    }

    public String getOTHERS_EMAIL() {
        return OTHERS_EMAIL;
    }

    public void setOTHERS_EMAIL(String OTHERS_EMAIL) {
        this.OTHERS_EMAIL = OTHERS_EMAIL;
    }

    public String getWHATSAPP() {
        return WHATSAPP;
    }

    public void setWHATSAPP(String WHATSAPP) {
        this.WHATSAPP = WHATSAPP;
    }

    public String getSMS() {
        return SMS;
    }

    public void setSMS(String SMS) {
        this.SMS = SMS;
    }
}
