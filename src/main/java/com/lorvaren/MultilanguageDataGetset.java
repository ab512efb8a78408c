/*
 * Holds one String value per named key in mutable fields. An instance is filled either all at once
 * by the long constructor, whose parameters map one to one onto the same-named fields by position,
 * or key by key through setters on an instance made by the empty constructor. Values are read
 * through the matching getters or, inside the package, straight from the fields. No method derives
 * one key from another and no call order is needed beyond setting a key before reading it, since
 * an unset key stays null; toString renders the keys from LANGUAGE_NAME through OLD_PASSWORD as
 * one line of name='value' pairs.
 */
package com.lorvaren;

/**
 * No equals or hashCode is declared, so two instances holding identical strings still compare
 * unequal and hash differently under Object's identity rules. The fields are neither volatile nor
 * guarded by a lock, so a value set on one thread is guaranteed visible to another only through an
 * outside happens-before link, such as handing the instance over after it is fully filled. The
 * class is not final, but a subclass outside com.lorvaren cannot reach the package-private fields
 * and must use the accessors.
 */
public class MultilanguageDataGetset {
    /**
     * These fields have no access modifier, so they are package-private. Any class in com.lorvaren
     * can read or overwrite them directly without going through the setters, and the constructor
     * and setters add no checks. All of them are plain Strings and are never final, so an instance
     * can be changed after it is built. To add a key, change five places: the field list here, the
     * long constructor's parameters, its assignment block, a getter and setter pair, and toString
     * if the key should appear there.
     */
    String LANGUAGE_NAME, PACKAGE_TRACKING_MADE_EASY, EMAIL_OR_PHONE_NUMBER, PASSWORD, SIGNIN, REGISTER, REGISTRATION,
            BUSINESS, PERSONAL, JOB_TITLE, SELECT_COUNTRY, SELECT_NO_OF_USERS, TERMS_AND_CONDITIONS_LABEL, CREATE_ACCOUNT,
            PASSWORD_VALIDATION, FORGOT_PASSWORD, VERSION, PRIVACY_POLICY, SELLETIX_INC, FORGOT_LABEL, RESET_PASSWORD, LOG_IN_TO_SELLETIX,
            PASSWORD_INCORRECT, SELECT_COMPANY, SCAN_TRACKING_NUMBER, LOG_A_PACKAGE,
            TENDER_A_PACKAGE, RESEARCH_A_PACKAGE, DELIVER_A_PACKAGE, MY_PACKAGES, ALL_PACKAGES, FEEDBACK, CANCEL,
            FIRST_NAME, LAST_NAME, TRACKING_NUMBER, CARRIER_NAME, SHIP_TO, EMAIL, COMPANY_NAME, ALIAS_NAME, ADDRESS1, ADDRESS2,
            MAILSTOP, BUILDING, CITY, STATE, COUNTRY, ZIPCODE, PHONE, SHIP_FROM, PACKAGE_DETAILS, TAKE_A_PICTURE, REF,
            WEIGHT, VALUE, MAILBOX, STORAGE_LOCATION, BIN, NOTES, ADD_A_PACKAGE, PLEASE_CAPTURE_PHOTO, OK, ADD_INFO,
            RETAKE, LOCATIONS, SIGNED_BY, SIGN_HERE, ENTER_NOTES_HERE, DIGITAL_SIGNATURE, FILTER, LAST_1_DAY, LAST_7_DAYS,
            LAST_30_DAYS, LAST_90_DAYS, LAST_1_YEAR, CUSTOM, CARRIER, STATUS, DATE, PACKAGES, MULTIPACKAGE_TICK_VALIDATION,
            SELECT_ALL, PLEASE_SELECT_REASON, SELECT_REASONS, DONE, SELECT_REASON_VALIDATION, PLEASE_ENTER_TRAKCING_NUMBER,
            NO_PACKAGES_TO_DISPLAY, TRACKING_DETAILS, TRACKING, PACKAGE_STATUS, RECEIVED_ON, DELIVERED_ON,
            LEFT_AT_LOCATION, PROOF_OF_DELIVERY, INTERNAL_TRACK_INFO, EXTERNAL_TRACK_INFO, PACKAGE_INFO, PACKAGE_TYPE,
            CARRIER_TRACK_NO, SHIP_FROM_NAME, SHIP_TO_NAME, SHIP_TO_EMAIL, EDIT_A_PACKAGE, LABEL, DELETE,
            INTERNET_CONNECTION_OFFLINE, CLOSE, FEEDBACK_NOTE, FEEDBACK_VALIDATION, TO, SUBJECT, MESSAGE, SEND,
            PLEASE_ENTER_EMAIL_ADDRESS, EMAIL_SUCCESS_MESSAGE, PRINTER_VALIDAITON, VIEW_PHOTO, TAKE_PHOTO, CHOOSE_FROM_LIB,
            USER_INFO, NEW_PASSWORD, CONFIRM_PASSWORD, OLD_PASSWORD_VALIDATION, NEW_PASSWORD_VALIDATION, CONFIRM_PASSWORD_VALIDATION,
            PASSWORD_ALPHA_NUMBER_VALIDATION, NEW_CONFIRM_MATCH_PASSWORD_VALIDATION, PASSWORD_SHORT_VALIDATION, NOTICATIONS,
            NOTIFY, RECEIVED, DELIVERED, EXCEPTION, ALL_STATUSES, NOTIFY_OTHERS, SMS, AUTO_PRINT, AUTO_SCAN, PRINTER_CONFIGURATION, PAYMENT_NOTE,
            SETTINGS, TIMEOUT_ERROR, LATTITUDE, LONGITUDE, EMAIL_VALID_VALIDATION, REGISTRATION_LABEL,
            COMPANY_VALIDATION, FIRST_NAME_VALIDATION, LAST_NAME_VALIDATION, ADDRESS_VALIDATION, JOB_TITLE_VALIDATION, PHONE_NUMBER_VALIDATION,
            SELECT_NAME, SELECT_CARRIER, DETAILS, USE_PHOTO, SELECT_LOCATION, SERACH, REF_DATE, PCKG_UPDATED_SUCCESSFULLY, SELECT_STATUS,
            SELECT_LANGUAGE, TRUSTe_PRIVACY, PASSWORD_LENGTH_VALIDATION, WIFI, BLUETOOTH, TEST_PRINT, PRINTER_CALIBRATE, PRINTER_POWER_TIMEOUT, SECS, SEND_TO_PRINTER,
            SAVED_SUCCESSFULLY, EMAIL_OR_PHONE_VALIDATION, CHANGE_PASSWORD, MAIL_NOTIFICATIONS, THERMAL_PRINTER, SWITCH_COMPANY, PAYMENT, SIGN_OUT, OLD_PASSWORD, SYNC_DATA, EXT_TRACK_NUMBER,PACKAGE_IMAGE,SYNC,SERVER_NOT_RESPONDOING,AUTO_CAMERA,ALERT,PROFILE_UPD_SUCCESS,MAIL_NOTIFICATION_UPD_SUCCESS,
            PASSWORD_CHANGED_SUCCESSFULLY,PASSWORDS_SAME_VALIDATION,SUCCESS,ERROR,FAIL_TO_CONNECT,PRNT_OUT_MEDIA,PRNT_DOOR_MEDIA_OPEN,TEST_PRINT_FAILED,COULD_NOT_DETECT_LANGUAGE,COULD_NOT_CONNECT_PRINTER,IMAGE_INFO,
            NO_DATA_TO_SYNC,NO_MULTIPLE_COMAPNIES_SELECT;


    /**
     * Every parameter is a String and they are matched purely by position, so swapping two
     * arguments at a call site compiles without warning and stores each text under the other key.
     * The parameter order follows the field declaration, and toString follows that same order up
     * to OLD_PASSWORD, so those two lists are the reference when matching positions; the getters
     * below are grouped differently. Any argument may be null or empty and is stored as given.
     */
    public MultilanguageDataGetset(String LANGUAGE_NAME, String PACKAGE_TRACKING_MADE_EASY, String EMAIL_OR_PHONE_NUMBER, String PASSWORD, String SIGNIN, String REGISTER, String REGISTRATION, String BUSINESS, String PERSONAL, String JOB_TITLE, String SELECT_COUNTRY, String SELECT_NO_OF_USERS, String TERMS_AND_CONDITIONS_LABEL, String CREATE_ACCOUNT, String PASSWORD_VALIDATION, String FORGOT_PASSWORD, String VERSION, String PRIVACY_POLICY, String SELLETIX_INC, String FORGOT_LABEL, String RESET_PASSWORD,
                                   String LOG_IN_TO_SELLETIX, String PASSWORD_INCORRECT, String SELECT_COMPANY, String SCAN_TRACKING_NUMBER, String LOG_A_PACKAGE, String TENDER_A_PACKAGE, String RESEARCH_A_PACKAGE,
                                   String DELIVER_A_PACKAGE, String MY_PACKAGES, String ALL_PACKAGES, String FEEDBACK, String CANCEL, String FIRST_NAME, String LAST_NAME,
                                   String TRACKING_NUMBER, String CARRIER_NAME, String SHIP_TO, String EMAIL, String COMPANY_NAME, String ALIAS_NAME, String ADDRESS1,
                                   String ADDRESS2, String MAILSTOP, String BUILDING, String CITY, String STATE, String COUNTRY, String ZIPCODE, String PHONE, String SHIP_FROM,
                                   String PACKAGE_DETAILS, String TAKE_A_PICTURE, String REF, String WEIGHT, String VALUE, String MAILBOX, String STORAGE_LOCATION, String BIN, String NOTES, String ADD_A_PACKAGE,
                                   String PLEASE_CAPTURE_PHOTO, String OK, String ADD_INFO, String RETAKE, String LOCATIONS, String SIGNED_BY, String SIGN_HERE, String ENTER_NOTES_HERE, String DIGITAL_SIGNATURE, String FILTER, String LAST_1_DAY, String LAST_7_DAYS,
                                   String LAST_30_DAYS, String LAST_90_DAYS, String LAST_1_YEAR, String CUSTOM, String CARRIER, String STATUS, String DATE, String PACKAGES,
                                   String MULTIPACKAGE_TICK_VALIDATION, String SELECT_ALL, String PLEASE_SELECT_REASON, String SELECT_REASONS, String DONE, String SELECT_REASON_VALIDATION,
                                   String PLEASE_ENTER_TRAKCING_NUMBER, String NO_PACKAGES_TO_DISPLAY, String TRACKING_DETAILS, String TRACKING, String PACKAGE_STATUS, String RECEIVED_ON, String DELIVERED_ON,
                                   String LEFT_AT_LOCATION, String PROOF_OF_DELIVERY, String INTERNAL_TRACK_INFO, String EXTERNAL_TRACK_INFO, String PACKAGE_INFO, String PACKAGE_TYPE,
                                   String CARRIER_TRACK_NO, String SHIP_FROM_NAME, String SHIP_TO_NAME, String SHIP_TO_EMAIL, String EDIT_A_PACKAGE, String LABEL, String DELETE, String INTERNET_CONNECTION_OFFLINE,
                                   String CLOSE, String FEEDBACK_NOTE, String FEEDBACK_VALIDATION, String TO, String SUBJECT, String MESSAGE, String SEND, String PLEASE_ENTER_EMAIL_ADDRESS, String EMAIL_SUCCESS_MESSAGE,
                                   String PRINTER_VALIDAITON, String VIEW_PHOTO, String TAKE_PHOTO, String CHOOSE_FROM_LIB, String USER_INFO, String NEW_PASSWORD, String CONFIRM_PASSWORD,
                                   String OLD_PASSWORD_VALIDATION, String NEW_PASSWORD_VALIDATION, String CONFIRM_PASSWORD_VALIDATION, String PASSWORD_ALPHA_NUMBER_VALIDATION,
                                   String NEW_CONFIRM_MATCH_PASSWORD_VALIDATION, String PASSWORD_SHORT_VALIDATION, String NOTICATIONS, String NOTIFY, String RECEIVED, String DELIVERED, String EXCEPTION,
                                   String ALL_STATUSES, String NOTIFY_OTHERS, String SMS, String AUTO_PRINT, String AUTO_SCAN, String PRINTER_CONFIGURATION,
                                   String PAYMENT_NOTE, String SETTINGS, String TIMEOUT_ERROR, String LATTITUDE, String LONGITUDE, String EMAIL_VALID_VALIDATION, String REGISTRATION_LABEL,
                                   String COMPANY_VALIDATION, String FIRST_NAME_VALIDATION, String LAST_NAME_VALIDATION, String ADDRESS_VALIDATION, String JOB_TITLE_VALIDATION, String PHONE_NUMBER_VALIDATION,
                                   String SELECT_NAME, String SELECT_CARRIER, String DETAILS, String USE_PHOTO, String SELECT_LOCATION, String SERACH, String REF_DATE, String PCKG_UPDATED_SUCCESSFULLY, String SELECT_STATUS,
                                   String SELECT_LANGUAGE, String TRUSTe_PRIVACY, String PASSWORD_LENGTH_VALIDATION, String WIFI, String BLUETOOTH, String TEST_PRINT, String PRINTER_CALIBRATE, String PRINTER_POWER_TIMEOUT, String SECS, String SEND_TO_PRINTER,
                                   String SAVED_SUCCESSFULLY, String EMAIL_OR_PHONE_VALIDATION, String CHANGE_PASSWORD, String MAIL_NOTIFICATIONS, String THERMAL_PRINTER, String SWITCH_COMPANY, String PAYMENT, String SIGN_OUT, String OLD_PASSWORD,
                                   String SYNC_DATA, String EXT_TRACK_NUMBER, String PACKAGE_IMAGE,String SYNC,String SERVER_NOT_RESPONDOING,String AUTO_CAMERA, String ALERT, String PROFILE_UPD_SUCCESS,String MAIL_NOTIFICATION_UPD_SUCCESS,
                                   String PASSWORD_CHANGED_SUCCESSFULLY,String PASSWORDS_SAME_VALIDATION,String SUCCESS, String ERROR,String FAIL_TO_CONNECT,String PRNT_OUT_MEDIA,String PRNT_DOOR_MEDIA_OPEN,
                                   String TEST_PRINT_FAILED,String COULD_NOT_DETECT_LANGUAGE,String COULD_NOT_CONNECT_PRINTER, String IMAGE_INFO,String NO_DATA_TO_SYNC,String NO_MULTIPLE_COMAPNIES_SELECT) {
        // Each parameter has the same name as the field it fills and shadows that field inside the
        // constructor, so the this. prefix is what targets the field; without it the line assigns
        // the parameter to itself and the field stays null. Because String is immutable, keeping
        // the reference is enough to keep the text stable even if the caller later reuses its
        // variable.
        this.LANGUAGE_NAME = LANGUAGE_NAME;
        this.PACKAGE_TRACKING_MADE_EASY = PACKAGE_TRACKING_MADE_EASY;
        this.EMAIL_OR_PHONE_NUMBER = EMAIL_OR_PHONE_NUMBER;
        this.PASSWORD = PASSWORD;
        this.SIGNIN = SIGNIN;
        this.REGISTER = REGISTER;
        this.REGISTRATION = REGISTRATION;
        this.BUSINESS = BUSINESS;
        this.PERSONAL = PERSONAL;
        this.JOB_TITLE = JOB_TITLE;
        this.SELECT_COUNTRY = SELECT_COUNTRY;
        this.SELECT_NO_OF_USERS = SELECT_NO_OF_USERS;
        this.TERMS_AND_CONDITIONS_LABEL = TERMS_AND_CONDITIONS_LABEL;
        this.CREATE_ACCOUNT = CREATE_ACCOUNT;
        this.PASSWORD_VALIDATION = PASSWORD_VALIDATION;
        this.FORGOT_PASSWORD = FORGOT_PASSWORD;
        this.VERSION = VERSION;
        this.PRIVACY_POLICY = PRIVACY_POLICY;
        this.SELLETIX_INC = SELLETIX_INC;
        this.FORGOT_LABEL = FORGOT_LABEL;
        this.RESET_PASSWORD = RESET_PASSWORD;
        this.LOG_IN_TO_SELLETIX = LOG_IN_TO_SELLETIX;
        this.PASSWORD_INCORRECT = PASSWORD_INCORRECT;
        this.SELECT_COMPANY = SELECT_COMPANY;
        this.SCAN_TRACKING_NUMBER = SCAN_TRACKING_NUMBER;
        this.LOG_A_PACKAGE = LOG_A_PACKAGE;
        this.TENDER_A_PACKAGE = TENDER_A_PACKAGE;
        this.RESEARCH_A_PACKAGE = RESEARCH_A_PACKAGE;
        this.DELIVER_A_PACKAGE = DELIVER_A_PACKAGE;
        this.MY_PACKAGES = MY_PACKAGES;
        this.ALL_PACKAGES = ALL_PACKAGES;
        this.FEEDBACK = FEEDBACK;
        this.CANCEL = CANCEL;
        this.FIRST_NAME = FIRST_NAME;
        this.LAST_NAME = LAST_NAME;
        // An assignment left out of this block still compiles, because the parameter is then
        // merely unused, and the matching field stays null whatever the caller passed; comparing
        // this block line by line against the parameter list is the only check.
        this.TRACKING_NUMBER = TRACKING_NUMBER;
        this.CARRIER_NAME = CARRIER_NAME;
        this.SHIP_TO = SHIP_TO;
        this.EMAIL = EMAIL;
        this.COMPANY_NAME = COMPANY_NAME;
        this.ALIAS_NAME = ALIAS_NAME;
        this.ADDRESS1 = ADDRESS1;
        this.ADDRESS2 = ADDRESS2;
        this.MAILSTOP = MAILSTOP;
        this.BUILDING = BUILDING;
        this.CITY = CITY;
        this.STATE = STATE;
        this.COUNTRY = COUNTRY;
        this.ZIPCODE = ZIPCODE;
        this.PHONE = PHONE;
        this.SHIP_FROM = SHIP_FROM;
        this.PACKAGE_DETAILS = PACKAGE_DETAILS;
        this.TAKE_A_PICTURE = TAKE_A_PICTURE;
        this.REF = REF;
        this.WEIGHT = WEIGHT;
        this.VALUE = VALUE;
        this.MAILBOX = MAILBOX;
        this.STORAGE_LOCATION = STORAGE_LOCATION;
        this.BIN = BIN;
        this.NOTES = NOTES;
        this.ADD_A_PACKAGE = ADD_A_PACKAGE;
        this.PLEASE_CAPTURE_PHOTO = PLEASE_CAPTURE_PHOTO;
        this.OK = OK;
        this.ADD_INFO = ADD_INFO;
        this.RETAKE = RETAKE;
        this.LOCATIONS = LOCATIONS;
        this.SIGNED_BY = SIGNED_BY;
        this.SIGN_HERE = SIGN_HERE;
        this.ENTER_NOTES_HERE = ENTER_NOTES_HERE;
        this.DIGITAL_SIGNATURE = DIGITAL_SIGNATURE;
        this.FILTER = FILTER;
        this.LAST_1_DAY = LAST_1_DAY;
        this.LAST_7_DAYS = LAST_7_DAYS;
        this.LAST_30_DAYS = LAST_30_DAYS;
        this.LAST_90_DAYS = LAST_90_DAYS;
        this.LAST_1_YEAR = LAST_1_YEAR;
        this.CUSTOM = CUSTOM;
        this.CARRIER = CARRIER;
        this.STATUS = STATUS;
        this.DATE = DATE;
        this.PACKAGES = PACKAGES;
        this.MULTIPACKAGE_TICK_VALIDATION = MULTIPACKAGE_TICK_VALIDATION;
        this.SELECT_ALL = SELECT_ALL;
        this.PLEASE_SELECT_REASON = PLEASE_SELECT_REASON;
        this.SELECT_REASONS = SELECT_REASONS;
        this.DONE = DONE;
        this.SELECT_REASON_VALIDATION = SELECT_REASON_VALIDATION;
        this.PLEASE_ENTER_TRAKCING_NUMBER = PLEASE_ENTER_TRAKCING_NUMBER;
        this.NO_PACKAGES_TO_DISPLAY = NO_PACKAGES_TO_DISPLAY;
        this.TRACKING_DETAILS = TRACKING_DETAILS;
        this.TRACKING = TRACKING;
        this.PACKAGE_STATUS = PACKAGE_STATUS;
        this.RECEIVED_ON = RECEIVED_ON;
        this.DELIVERED_ON = DELIVERED_ON;
        this.LEFT_AT_LOCATION = LEFT_AT_LOCATION;
        this.PROOF_OF_DELIVERY = PROOF_OF_DELIVERY;
        this.INTERNAL_TRACK_INFO = INTERNAL_TRACK_INFO;
        this.EXTERNAL_TRACK_INFO = EXTERNAL_TRACK_INFO;
        this.PACKAGE_INFO = PACKAGE_INFO;
        this.PACKAGE_TYPE = PACKAGE_TYPE;
        this.CARRIER_TRACK_NO = CARRIER_TRACK_NO;
        this.SHIP_FROM_NAME = SHIP_FROM_NAME;
        this.SHIP_TO_NAME = SHIP_TO_NAME;
        this.SHIP_TO_EMAIL = SHIP_TO_EMAIL;
        this.EDIT_A_PACKAGE = EDIT_A_PACKAGE;
        this.LABEL = LABEL;
        this.DELETE = DELETE;
        this.INTERNET_CONNECTION_OFFLINE = INTERNET_CONNECTION_OFFLINE;
        this.CLOSE = CLOSE;
        this.FEEDBACK_NOTE = FEEDBACK_NOTE;
        this.FEEDBACK_VALIDATION = FEEDBACK_VALIDATION;
        this.TO = TO;
        this.SUBJECT = SUBJECT;
        this.MESSAGE = MESSAGE;
        this.SEND = SEND;
        this.PLEASE_ENTER_EMAIL_ADDRESS = PLEASE_ENTER_EMAIL_ADDRESS;
        this.EMAIL_SUCCESS_MESSAGE = EMAIL_SUCCESS_MESSAGE;
        // The name PRINTER_VALIDAITON is used verbatim by the field, the parameter, both accessors
        // and the toString label, so renaming it means changing all of them together, plus any
        // package code that reads the field directly.
        this.PRINTER_VALIDAITON = PRINTER_VALIDAITON;
        this.VIEW_PHOTO = VIEW_PHOTO;
        this.TAKE_PHOTO = TAKE_PHOTO;
        this.CHOOSE_FROM_LIB = CHOOSE_FROM_LIB;
        this.USER_INFO = USER_INFO;
        this.NEW_PASSWORD = NEW_PASSWORD;
        this.CONFIRM_PASSWORD = CONFIRM_PASSWORD;
        this.OLD_PASSWORD_VALIDATION = OLD_PASSWORD_VALIDATION;
        this.NEW_PASSWORD_VALIDATION = NEW_PASSWORD_VALIDATION;
        this.CONFIRM_PASSWORD_VALIDATION = CONFIRM_PASSWORD_VALIDATION;
        this.PASSWORD_ALPHA_NUMBER_VALIDATION = PASSWORD_ALPHA_NUMBER_VALIDATION;
        this.NEW_CONFIRM_MATCH_PASSWORD_VALIDATION = NEW_CONFIRM_MATCH_PASSWORD_VALIDATION;
        this.PASSWORD_SHORT_VALIDATION = PASSWORD_SHORT_VALIDATION;
        this.NOTICATIONS = NOTICATIONS;
        this.NOTIFY = NOTIFY;
        this.RECEIVED = RECEIVED;
        this.DELIVERED = DELIVERED;
        this.EXCEPTION = EXCEPTION;
        this.ALL_STATUSES = ALL_STATUSES;
        this.NOTIFY_OTHERS = NOTIFY_OTHERS;
        this.SMS = SMS;
        this.AUTO_PRINT = AUTO_PRINT;
        this.AUTO_SCAN = AUTO_SCAN;
        this.PRINTER_CONFIGURATION = PRINTER_CONFIGURATION;
        this.PAYMENT_NOTE = PAYMENT_NOTE;
        this.SETTINGS = SETTINGS;
        this.TIMEOUT_ERROR = TIMEOUT_ERROR;
        // LATTITUDE and LONGITUDE are typed String like the other keys, and nothing in this class
        // parses them as numbers or checks a range.
        this.LATTITUDE = LATTITUDE;
        this.LONGITUDE = LONGITUDE;
        this.EMAIL_VALID_VALIDATION = EMAIL_VALID_VALIDATION;
        this.REGISTRATION_LABEL = REGISTRATION_LABEL;
        this.COMPANY_VALIDATION = COMPANY_VALIDATION;
        this.FIRST_NAME_VALIDATION = FIRST_NAME_VALIDATION;
        this.LAST_NAME_VALIDATION = LAST_NAME_VALIDATION;
        this.ADDRESS_VALIDATION = ADDRESS_VALIDATION;
        this.JOB_TITLE_VALIDATION = JOB_TITLE_VALIDATION;
        this.PHONE_NUMBER_VALIDATION = PHONE_NUMBER_VALIDATION;
        this.SELECT_NAME = SELECT_NAME;
        this.SELECT_CARRIER = SELECT_CARRIER;
        this.DETAILS = DETAILS;
        this.USE_PHOTO = USE_PHOTO;
        this.SELECT_LOCATION = SELECT_LOCATION;
        this.SERACH = SERACH;
        this.REF_DATE = REF_DATE;
        this.PCKG_UPDATED_SUCCESSFULLY = PCKG_UPDATED_SUCCESSFULLY;
        this.SELECT_STATUS = SELECT_STATUS;
        this.SELECT_LANGUAGE = SELECT_LANGUAGE;
        this.TRUSTe_PRIVACY = TRUSTe_PRIVACY;
        this.PASSWORD_LENGTH_VALIDATION = PASSWORD_LENGTH_VALIDATION;
        this.WIFI = WIFI;
        this.BLUETOOTH = BLUETOOTH;
        this.TEST_PRINT = TEST_PRINT;
        this.PRINTER_CALIBRATE=PRINTER_CALIBRATE;
        this.PRINTER_POWER_TIMEOUT=PRINTER_POWER_TIMEOUT;
        this.SECS=SECS;
        this.SEND_TO_PRINTER=SEND_TO_PRINTER;
        this.SAVED_SUCCESSFULLY=SAVED_SUCCESSFULLY;
        this.EMAIL_OR_PHONE_VALIDATION=EMAIL_OR_PHONE_VALIDATION;
        this.CHANGE_PASSWORD=CHANGE_PASSWORD;
        this.MAIL_NOTIFICATIONS=MAIL_NOTIFICATIONS;
        this.THERMAL_PRINTER=THERMAL_PRINTER;
        this.SWITCH_COMPANY=SWITCH_COMPANY;
        this.PAYMENT=PAYMENT;
        this.SIGN_OUT=SIGN_OUT;
        this.OLD_PASSWORD=OLD_PASSWORD;
        // SYNC_DATA and the keys assigned after it are stored like all the others but are not
        // among the values toString prints, so they can only be inspected through their getters or
        // the fields.
        this.SYNC_DATA=SYNC_DATA;
        this.EXT_TRACK_NUMBER=EXT_TRACK_NUMBER;
        this.PACKAGE_IMAGE=PACKAGE_IMAGE;
        this.SYNC=SYNC;
        this.SERVER_NOT_RESPONDOING=SERVER_NOT_RESPONDOING;
        this.AUTO_CAMERA=AUTO_CAMERA;
        this.ALERT=ALERT;
        this.PROFILE_UPD_SUCCESS=PROFILE_UPD_SUCCESS;
        this.MAIL_NOTIFICATION_UPD_SUCCESS=MAIL_NOTIFICATION_UPD_SUCCESS;
        this.PASSWORD_CHANGED_SUCCESSFULLY=PASSWORD_CHANGED_SUCCESSFULLY;
        this.PASSWORDS_SAME_VALIDATION=PASSWORDS_SAME_VALIDATION;
        this.SUCCESS=SUCCESS;
        this.ERROR=ERROR;
        this.FAIL_TO_CONNECT=FAIL_TO_CONNECT;
        this.PRNT_OUT_MEDIA=PRNT_OUT_MEDIA;
        this.PRNT_DOOR_MEDIA_OPEN=PRNT_DOOR_MEDIA_OPEN;
        this.TEST_PRINT_FAILED=TEST_PRINT_FAILED;
        this.COULD_NOT_DETECT_LANGUAGE=COULD_NOT_DETECT_LANGUAGE;
        this.COULD_NOT_CONNECT_PRINTER=COULD_NOT_CONNECT_PRINTER;
        this.IMAGE_INFO=IMAGE_INFO;
        this.NO_DATA_TO_SYNC=NO_DATA_TO_SYNC;
        // This is the last parameter, so whatever the final argument position holds lands here; a
        // call with one argument too few or too many fails to compile rather than shifting the
        // values.
        this.NO_MULTIPLE_COMAPNIES_SELECT=NO_MULTIPLE_COMAPNIES_SELECT;
    }

    /**
     * Leaves every field at the Java default of null; callers then fill only the keys they need
     * through the setters or direct field writes. Until a key is set its getter returns null and
     * toString shows it as KEY='null'.
     */
    public MultilanguageDataGetset() {

    }

    /**
     * Hands back the stored reference unchanged, or null when neither the long constructor nor the
     * setter below has supplied this key. NO_DATA_TO_SYNC is one of the keys toString leaves out,
     * so a printed instance never shows it.
     */
    public String getNO_DATA_TO_SYNC() {
        return NO_DATA_TO_SYNC;
    }

    /**
     * Overwrites the current value with no check, so an empty string or null is kept exactly as
     * given; the old value is dropped and no other field is touched.
     */
    public void setNO_DATA_TO_SYNC(String NO_DATA_TO_SYNC) {
        this.NO_DATA_TO_SYNC = NO_DATA_TO_SYNC;
    }

    /**
     * NO_MULTIPLE_COMAPNIES_SELECT is filled by the final parameter of the long constructor; the
     * name is used verbatim by the field, the parameter and both accessors, so a rename must
     * change all four together.
     */
    public String getNO_MULTIPLE_COMAPNIES_SELECT() {
        return NO_MULTIPLE_COMAPNIES_SELECT;
    }

    /**
     * Passing null returns this key to the state the empty constructor leaves it in, and the
     * getter then yields null again.
     */
    public void setNO_MULTIPLE_COMAPNIES_SELECT(String NO_MULTIPLE_COMAPNIES_SELECT) {
        this.NO_MULTIPLE_COMAPNIES_SELECT = NO_MULTIPLE_COMAPNIES_SELECT;
    }

    /**
     * Returns the AUTO_CAMERA text exactly as stored; no trimming, case change or default is
     * applied on the way out.
     */
    public String getAUTO_CAMERA() {
        return AUTO_CAMERA;
    }

    /**
     * AUTO_CAMERA is a separate field from AUTO_PRINT and AUTO_SCAN, so setting one leaves the
     * other two as they were.
     */
    public void setAUTO_CAMERA(String AUTO_CAMERA) {
        this.AUTO_CAMERA = AUTO_CAMERA;
    }

    /**
     * ALERT holds plain text like every key here; the class stores and returns it and does nothing
     * else with it.
     */
    public String getALERT() {
        return ALERT;
    }

    public void setALERT(String ALERT) {
        this.ALERT = ALERT;
    }

    /**
     * PROFILE_UPD_SUCCESS and MAIL_NOTIFICATION_UPD_SUCCESS are independent fields; neither getter
     * falls back to the other or to SUCCESS when unset, it simply returns null.
     */
    public String getPROFILE_UPD_SUCCESS() {
        return PROFILE_UPD_SUCCESS;
    }

    public void setPROFILE_UPD_SUCCESS(String PROFILE_UPD_SUCCESS) {
        this.PROFILE_UPD_SUCCESS = PROFILE_UPD_SUCCESS;
    }

    /**
     * Distinct from MAIL_NOTIFICATIONS: the two names share a prefix but are separate fields, and
     * only MAIL_NOTIFICATIONS is printed by toString.
     */
    public String getMAIL_NOTIFICATION_UPD_SUCCESS() {
        return MAIL_NOTIFICATION_UPD_SUCCESS;
    }

    public void setMAIL_NOTIFICATION_UPD_SUCCESS(String MAIL_NOTIFICATION_UPD_SUCCESS) {
        this.MAIL_NOTIFICATION_UPD_SUCCESS = MAIL_NOTIFICATION_UPD_SUCCESS;
    }

    /**
     * Like the other keys declared after OLD_PASSWORD, PASSWORD_CHANGED_SUCCESSFULLY is not part
     * of toString output, so its value is visible only through this getter or the field.
     */
    public String getPASSWORD_CHANGED_SUCCESSFULLY() {
        return PASSWORD_CHANGED_SUCCESSFULLY;
    }

    public void setPASSWORD_CHANGED_SUCCESSFULLY(String PASSWORD_CHANGED_SUCCESSFULLY) {
        this.PASSWORD_CHANGED_SUCCESSFULLY = PASSWORD_CHANGED_SUCCESSFULLY;
    }

    /**
     * PASSWORDS_SAME_VALIDATION has no link in code to NEW_CONFIRM_MATCH_PASSWORD_VALIDATION; each
     * getter returns only what was stored under its own name.
     */
    public String getPASSWORDS_SAME_VALIDATION() {
        return PASSWORDS_SAME_VALIDATION;
    }

    public void setPASSWORDS_SAME_VALIDATION(String PASSWORDS_SAME_VALIDATION) {
        this.PASSWORDS_SAME_VALIDATION = PASSWORDS_SAME_VALIDATION;
    }

    /**
     * SUCCESS is a String field, not a flag; an instance that never had it set returns null here
     * rather than false or an empty string.
     */
    public String getSUCCESS() {
        return SUCCESS;
    }

    /**
     * Example: after setSUCCESS("Saved") the getter returns "Saved", yet toString output is
     * unchanged because SUCCESS is not among the keys it prints.
     */
    public void setSUCCESS(String SUCCESS) {
        this.SUCCESS = SUCCESS;
    }

    /**
     * ERROR and EXCEPTION are plain String fields; nothing here throws, catches or wraps anything.
     * ERROR is also a separate key from TIMEOUT_ERROR.
     */
    public String getERROR() {
        return ERROR;
    }

    public void setERROR(String ERROR) {
        this.ERROR = ERROR;
    }

    /**
     * FAIL_TO_CONNECT and COULD_NOT_CONNECT_PRINTER are stored apart, so reading one never yields
     * the text set on the other.
     */
    public String getFAIL_TO_CONNECT() {
        return FAIL_TO_CONNECT;
    }

    public void setFAIL_TO_CONNECT(String FAIL_TO_CONNECT) {
        this.FAIL_TO_CONNECT = FAIL_TO_CONNECT;
    }

    /**
     * The PRNT_ prefix is used verbatim for both keys in this part of the class, in field,
     * parameter and accessors, so a search for PRINTER will not find them.
     */
    public String getPRNT_OUT_MEDIA() {
        return PRNT_OUT_MEDIA;
    }

    public void setPRNT_OUT_MEDIA(String PRNT_OUT_MEDIA) {
        this.PRNT_OUT_MEDIA = PRNT_OUT_MEDIA;
    }

    public String getPRNT_DOOR_MEDIA_OPEN() {
        return PRNT_DOOR_MEDIA_OPEN;
    }

    public void setPRNT_DOOR_MEDIA_OPEN(String PRNT_DOOR_MEDIA_OPEN) {
        this.PRNT_DOOR_MEDIA_OPEN = PRNT_DOOR_MEDIA_OPEN;
    }

    /**
     * TEST_PRINT_FAILED is a separate key from TEST_PRINT, and unlike TEST_PRINT it is left out of
     * toString.
     */
    public String getTEST_PRINT_FAILED() {
        return TEST_PRINT_FAILED;
    }

    public void setTEST_PRINT_FAILED(String TEST_PRINT_FAILED) {
        this.TEST_PRINT_FAILED = TEST_PRINT_FAILED;
    }

    /**
     * Returns the stored text or null; this class never detects a language itself and never
     * consults LANGUAGE_NAME when answering.
     */
    public String getCOULD_NOT_DETECT_LANGUAGE() {
        return COULD_NOT_DETECT_LANGUAGE;
    }

    public void setCOULD_NOT_DETECT_LANGUAGE(String COULD_NOT_DETECT_LANGUAGE) {
        this.COULD_NOT_DETECT_LANGUAGE = COULD_NOT_DETECT_LANGUAGE;
    }

    /**
     * Within this class COULD_NOT_CONNECT_PRINTER is written only by the long constructor and the
     * setter below.
     */
    public String getCOULD_NOT_CONNECT_PRINTER() {
        return COULD_NOT_CONNECT_PRINTER;
    }

    public void setCOULD_NOT_CONNECT_PRINTER(String COULD_NOT_CONNECT_PRINTER) {
        this.COULD_NOT_CONNECT_PRINTER = COULD_NOT_CONNECT_PRINTER;
    }

    /**
     * IMAGE_INFO is a separate field from PACKAGE_IMAGE, and neither appears in toString output.
     */
    public String getIMAGE_INFO() {
        return IMAGE_INFO;
    }

    public void setIMAGE_INFO(String IMAGE_INFO) {
        this.IMAGE_INFO = IMAGE_INFO;
    }

    /**
     * SYNC_DATA is declared directly after OLD_PASSWORD, where toString stops, so this key and
     * every key declared after it are invisible when an instance is printed.
     */
    public String getSYNC_DATA() {
        return SYNC_DATA;
    }

    public void setSYNC_DATA(String SYNC_DATA) {
        this.SYNC_DATA = SYNC_DATA;
    }

    /**
     * EXT_TRACK_NUMBER, CARRIER_TRACK_NO and TRACKING_NUMBER are three independent fields; setting
     * one fills none of the others.
     */
    public String getEXT_TRACK_NUMBER() {
        return EXT_TRACK_NUMBER;
    }

    public void setEXT_TRACK_NUMBER(String EXT_TRACK_NUMBER) {
        this.EXT_TRACK_NUMBER = EXT_TRACK_NUMBER;
    }

    /**
     * PACKAGE_IMAGE is typed String like every key; the class stores and returns it without
     * inspecting the content.
     */
    public String getPACKAGE_IMAGE() {
        return PACKAGE_IMAGE;
    }

    public void setPACKAGE_IMAGE(String PACKAGE_IMAGE) {
        this.PACKAGE_IMAGE = PACKAGE_IMAGE;
    }

    /**
     * SYNC and SYNC_DATA are separate fields with separate accessors, and neither is derived from
     * the other.
     */
    public String getSYNC() {
        return SYNC;
    }

    public void setSYNC(String SYNC) {
        this.SYNC = SYNC;
    }

    /**
     * SERVER_NOT_RESPONDOING is used verbatim across the field, the constructor parameter and both
     * accessors; callers must spell it the same way or the code will not compile.
     */
    public String getSERVER_NOT_RESPONDOING() {
        return SERVER_NOT_RESPONDOING;
    }

    public void setSERVER_NOT_RESPONDOING(String SERVER_NOT_RESPONDOING) {
        this.SERVER_NOT_RESPONDOING = SERVER_NOT_RESPONDOING;
    }

    /**
     * OLD_PASSWORD is the last key toString prints, so its value sits just before the closing
     * brace, as in ", OLD_PASSWORD='x'}".
     */
    public String getOLD_PASSWORD() {
        return OLD_PASSWORD;
    }

    /**
     * Writes only OLD_PASSWORD; PASSWORD and NEW_PASSWORD are separate fields and keep whatever
     * they held.
     */
    public void setOLD_PASSWORD(String OLD_PASSWORD) {
        this.OLD_PASSWORD = OLD_PASSWORD;
    }

    /**
     * CHANGE_PASSWORD is included in toString under the label CHANGE_PASSWORD=, so a value set
     * here shows up when an instance is printed.
     */
    public String getCHANGE_PASSWORD() {
        return CHANGE_PASSWORD;
    }

    public void setCHANGE_PASSWORD(String CHANGE_PASSWORD) {
        this.CHANGE_PASSWORD = CHANGE_PASSWORD;
    }

    public String getMAIL_NOTIFICATIONS() {
        return MAIL_NOTIFICATIONS;
    }

    public void setMAIL_NOTIFICATIONS(String MAIL_NOTIFICATIONS) {
        this.MAIL_NOTIFICATIONS = MAIL_NOTIFICATIONS;
    }

    /**
     * THERMAL_PRINTER, PRINTER_CONFIGURATION, PRINTER_CALIBRATE and the other printer keys are
     * unrelated fields; the class applies no grouping among them.
     */
    public String getTHERMAL_PRINTER() {
        return THERMAL_PRINTER;
    }

    public void setTHERMAL_PRINTER(String THERMAL_PRINTER) {
        this.THERMAL_PRINTER = THERMAL_PRINTER;
    }

    /**
     * SWITCH_COMPANY, SELECT_COMPANY and COMPANY_NAME are three separate keys; each getter returns
     * only its own field.
     */
    public String getSWITCH_COMPANY() {
        return SWITCH_COMPANY;
    }

    public void setSWITCH_COMPANY(String SWITCH_COMPANY) {
        this.SWITCH_COMPANY = SWITCH_COMPANY;
    }

    /**
     * PAYMENT and PAYMENT_NOTE are distinct fields; setting PAYMENT leaves PAYMENT_NOTE untouched.
     */
    public String getPAYMENT() {
        return PAYMENT;
    }

    public void setPAYMENT(String PAYMENT) {
        this.PAYMENT = PAYMENT;
    }

    /**
     * SIGN_OUT is independent of SIGNIN, SIGN_HERE and SIGNED_BY; the shared prefix links them in
     * name only.
     */
    public String getSIGN_OUT() {
        return SIGN_OUT;
    }

    public void setSIGN_OUT(String SIGN_OUT) {
        this.SIGN_OUT = SIGN_OUT;
    }

    /**
     * The class runs no validation of its own; the _VALIDATION suffix here, as on
     * EMAIL_OR_PHONE_VALIDATION and the other such keys, is only part of the key name, and the
     * getter returns stored text.
     */
    public String getEMAIL_VALID_VALIDATION() {
        return EMAIL_VALID_VALIDATION;
    }

    public void setEMAIL_VALID_VALIDATION(String EMAIL_VALID_VALIDATION) {
        this.EMAIL_VALID_VALIDATION = EMAIL_VALID_VALIDATION;
    }

    /**
     * REGISTRATION_LABEL, REGISTRATION and REGISTER are three separate fields, each filled by its
     * own constructor position or setter.
     */
    public String getREGISTRATION_LABEL() {
        return REGISTRATION_LABEL;
    }

    public void setREGISTRATION_LABEL(String REGISTRATION_LABEL) {
        this.REGISTRATION_LABEL = REGISTRATION_LABEL;
    }

    /**
     * COMPANY_VALIDATION and the name, address, job title and phone validation keys that follow
     * are plain text holders; calling these getters checks no input.
     */
    public String getCOMPANY_VALIDATION() {
        return COMPANY_VALIDATION;
    }

    public void setCOMPANY_VALIDATION(String COMPANY_VALIDATION) {
        this.COMPANY_VALIDATION = COMPANY_VALIDATION;
    }

    public String getFIRST_NAME_VALIDATION() {
        return FIRST_NAME_VALIDATION;
    }

    public void setFIRST_NAME_VALIDATION(String FIRST_NAME_VALIDATION) {
        this.FIRST_NAME_VALIDATION = FIRST_NAME_VALIDATION;
    }

    public String getLAST_NAME_VALIDATION() {
        return LAST_NAME_VALIDATION;
    }

    public void setLAST_NAME_VALIDATION(String LAST_NAME_VALIDATION) {
        this.LAST_NAME_VALIDATION = LAST_NAME_VALIDATION;
    }

    public String getADDRESS_VALIDATION() {
        return ADDRESS_VALIDATION;
    }

    public void setADDRESS_VALIDATION(String ADDRESS_VALIDATION) {
        this.ADDRESS_VALIDATION = ADDRESS_VALIDATION;
    }

    public String getJOB_TITLE_VALIDATION() {
        return JOB_TITLE_VALIDATION;
    }

    public void setJOB_TITLE_VALIDATION(String JOB_TITLE_VALIDATION) {
        this.JOB_TITLE_VALIDATION = JOB_TITLE_VALIDATION;
    }

    /**
     * PHONE_NUMBER_VALIDATION is separate from PHONE and from EMAIL_OR_PHONE_VALIDATION; each
     * returns null until set on its own.
     */
    public String getPHONE_NUMBER_VALIDATION() {
        return PHONE_NUMBER_VALIDATION;
    }

    public void setPHONE_NUMBER_VALIDATION(String PHONE_NUMBER_VALIDATION) {
        this.PHONE_NUMBER_VALIDATION = PHONE_NUMBER_VALIDATION;
    }

    /**
     * SELECT_NAME, SELECT_CARRIER and SELECT_LOCATION are independent keys; none is a list of
     * choices, only a single stored String.
     */
    public String getSELECT_NAME() {
        return SELECT_NAME;
    }

    public void setSELECT_NAME(String SELECT_NAME) {
        this.SELECT_NAME = SELECT_NAME;
    }

    public String getSELECT_CARRIER() {
        return SELECT_CARRIER;
    }

    public void setSELECT_CARRIER(String SELECT_CARRIER) {
        this.SELECT_CARRIER = SELECT_CARRIER;
    }

    /**
     * DETAILS is separate from PACKAGE_DETAILS and TRACKING_DETAILS, so setting one leaves the
     * others as they were.
     */
    public String getDETAILS() {
        return DETAILS;
    }

    public void setDETAILS(String DETAILS) {
        this.DETAILS = DETAILS;
    }

    public String getUSE_PHOTO() {
        return USE_PHOTO;
    }

    public void setUSE_PHOTO(String USE_PHOTO) {
        this.USE_PHOTO = USE_PHOTO;
    }

    public String getSELECT_LOCATION() {
        return SELECT_LOCATION;
    }

    public void setSELECT_LOCATION(String SELECT_LOCATION) {
        this.SELECT_LOCATION = SELECT_LOCATION;
    }

    /**
     * SERACH is used verbatim in the field, parameter, accessors and toString label; a search for
     * SEARCH will not find it.
     */
    public String getSERACH() {
        return SERACH;
    }

    public void setSERACH(String SERACH) {
        this.SERACH = SERACH;
    }

    /**
     * REF_DATE is a String like the rest; nothing here parses it as a date, and it is independent
     * of both REF and DATE.
     */
    public String getREF_DATE() {
        return REF_DATE;
    }

    public void setREF_DATE(String REF_DATE) {
        this.REF_DATE = REF_DATE;
    }

    /**
     * The PCKG_ prefix is used verbatim; this key is printed by toString, unlike
     * PROFILE_UPD_SUCCESS and the other keys declared after OLD_PASSWORD.
     */
    public String getPCKG_UPDATED_SUCCESSFULLY() {
        return PCKG_UPDATED_SUCCESSFULLY;
    }

    public void setPCKG_UPDATED_SUCCESSFULLY(String PCKG_UPDATED_SUCCESSFULLY) {
        this.PCKG_UPDATED_SUCCESSFULLY = PCKG_UPDATED_SUCCESSFULLY;
    }

    public String getSELECT_STATUS() {
        return SELECT_STATUS;
    }

    public void setSELECT_STATUS(String SELECT_STATUS) {
        this.SELECT_STATUS = SELECT_STATUS;
    }

    /**
     * SELECT_LANGUAGE is independent of LANGUAGE_NAME; setting it changes no other key.
     */
    public String getSELECT_LANGUAGE() {
        return SELECT_LANGUAGE;
    }

    public void setSELECT_LANGUAGE(String SELECT_LANGUAGE) {
        this.SELECT_LANGUAGE = SELECT_LANGUAGE;
    }

    public String getTRUSTe_PRIVACY() {
        return TRUSTe_PRIVACY;
    }

    public void setTRUSTe_PRIVACY(String TRUSTe_PRIVACY) {
        this.TRUSTe_PRIVACY = TRUSTe_PRIVACY;
    }

    /**
     * PASSWORD_LENGTH_VALIDATION and PASSWORD_SHORT_VALIDATION are separate fields, and the class
     * enforces no length on anything it stores.
     */
    public String getPASSWORD_LENGTH_VALIDATION() {
        return PASSWORD_LENGTH_VALIDATION;
    }

    public void setPASSWORD_LENGTH_VALIDATION(String PASSWORD_LENGTH_VALIDATION) {
        this.PASSWORD_LENGTH_VALIDATION = PASSWORD_LENGTH_VALIDATION;
    }

    /**
     * WIFI and BLUETOOTH hold text only; the class keeps no connection state and the getters never
     * touch a device.
     */
    public String getWIFI() {
        return WIFI;
    }

    public void setWIFI(String WIFI) {
        this.WIFI = WIFI;
    }

    public String getBLUETOOTH() {
        return BLUETOOTH;
    }

    public void setBLUETOOTH(String BLUETOOTH) {
        this.BLUETOOTH = BLUETOOTH;
    }

    /**
     * TEST_PRINT is printed by toString, while the related TEST_PRINT_FAILED key is not.
     */
    public String getTEST_PRINT() {
        return TEST_PRINT;
    }

    public void setTEST_PRINT(String TEST_PRINT) {
        this.TEST_PRINT = TEST_PRINT;
    }

    public String getPRINTER_CALIBRATE() {
        return PRINTER_CALIBRATE;
    }

    public void setPRINTER_CALIBRATE(String PRINTER_CALIBRATE) {
        this.PRINTER_CALIBRATE = PRINTER_CALIBRATE;
    }

    /**
     * A value such as "30" would be stored and returned as text; nothing here converts
     * PRINTER_POWER_TIMEOUT to a number or joins it with SECS.
     */
    public String getPRINTER_POWER_TIMEOUT() {
        return PRINTER_POWER_TIMEOUT;
    }

    public void setPRINTER_POWER_TIMEOUT(String PRINTER_POWER_TIMEOUT) {
        this.PRINTER_POWER_TIMEOUT = PRINTER_POWER_TIMEOUT;
    }

    public String getSECS() {
        return SECS;
    }

    public void setSECS(String SECS) {
        this.SECS = SECS;
    }

    public String getSEND_TO_PRINTER() {
        return SEND_TO_PRINTER;
    }

    public void setSEND_TO_PRINTER(String SEND_TO_PRINTER) {
        this.SEND_TO_PRINTER = SEND_TO_PRINTER;
    }

    /**
     * SAVED_SUCCESSFULLY appears in toString, unlike the other success-message keys declared after
     * OLD_PASSWORD, which toString skips.
     */
    public String getSAVED_SUCCESSFULLY() {
        return SAVED_SUCCESSFULLY;
    }

    public void setSAVED_SUCCESSFULLY(String SAVED_SUCCESSFULLY) {
        this.SAVED_SUCCESSFULLY = SAVED_SUCCESSFULLY;
    }

    public String getEMAIL_OR_PHONE_VALIDATION() {
        return EMAIL_OR_PHONE_VALIDATION;
    }

    public void setEMAIL_OR_PHONE_VALIDATION(String EMAIL_OR_PHONE_VALIDATION) {
        this.EMAIL_OR_PHONE_VALIDATION = EMAIL_OR_PHONE_VALIDATION;
    }

    /**
     * LANGUAGE_NAME is the first constructor parameter and the first key toString prints; for
     * example, with it set to English the output begins
     * MultilanguageDataGetset{LANGUAGE_NAME='English', PACKAGE_TRACKING_MADE_EASY='...
     */
    public String getLANGUAGE_NAME() {
        return LANGUAGE_NAME;
    }

    /**
     * Setting LANGUAGE_NAME changes only that field; every other key keeps its current text until
     * it is set on its own.
     */
    public void setLANGUAGE_NAME(String LANGUAGE_NAME) {
        this.LANGUAGE_NAME = LANGUAGE_NAME;
    }

    public String getPACKAGE_TRACKING_MADE_EASY() {
        return PACKAGE_TRACKING_MADE_EASY;
    }

    public void setPACKAGE_TRACKING_MADE_EASY(String PACKAGE_TRACKING_MADE_EASY) {
        this.PACKAGE_TRACKING_MADE_EASY = PACKAGE_TRACKING_MADE_EASY;
    }

    /**
     * EMAIL_OR_PHONE_NUMBER is separate from EMAIL, PHONE and EMAIL_OR_PHONE_VALIDATION; none of
     * them is read when another is asked for.
     */
    public String getEMAIL_OR_PHONE_NUMBER() {
        return EMAIL_OR_PHONE_NUMBER;
    }

    public void setEMAIL_OR_PHONE_NUMBER(String EMAIL_OR_PHONE_NUMBER) {
        this.EMAIL_OR_PHONE_NUMBER = EMAIL_OR_PHONE_NUMBER;
    }

    /**
     * PASSWORD is one of several password-named keys, alongside NEW_PASSWORD, OLD_PASSWORD,
     * CONFIRM_PASSWORD and the password validation keys, and each of them is a separate field.
     */
    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    /**
     * SIGNIN is written with no underscore, unlike SIGN_OUT and SIGN_HERE, so callers must use
     * getSIGNIN and setSIGNIN exactly.
     */
    public String getSIGNIN() {
        return SIGNIN;
    }

    public void setSIGNIN(String SIGNIN) {
        this.SIGNIN = SIGNIN;
    }

    public String getREGISTER() {
        return REGISTER;
    }

    public void setREGISTER(String REGISTER) {
        this.REGISTER = REGISTER;
    }

    public String getREGISTRATION() {
        return REGISTRATION;
    }

    public void setREGISTRATION(String REGISTRATION) {
        this.REGISTRATION = REGISTRATION;
    }

    /**
     * BUSINESS and PERSONAL are two independent String fields; the class does not treat them as a
     * choice or keep them exclusive.
     */
    public String getBUSINESS() {
        return BUSINESS;
    }

    public void setBUSINESS(String BUSINESS) {
        this.BUSINESS = BUSINESS;
    }

    public String getPERSONAL() {
        return PERSONAL;
    }

    public void setPERSONAL(String PERSONAL) {
        this.PERSONAL = PERSONAL;
    }

    public String getJOB_TITLE() {
        return JOB_TITLE;
    }

    public void setJOB_TITLE(String JOB_TITLE) {
        this.JOB_TITLE = JOB_TITLE;
    }

    /**
     * SELECT_COUNTRY is separate from COUNTRY; a value set on one is never returned by the other.
     */
    public String getSELECT_COUNTRY() {
        return SELECT_COUNTRY;
    }

    public void setSELECT_COUNTRY(String SELECT_COUNTRY) {
        this.SELECT_COUNTRY = SELECT_COUNTRY;
    }

    /**
     * SELECT_NO_OF_USERS is stored as text, so no count is parsed or range-checked here.
     */
    public String getSELECT_NO_OF_USERS() {
        return SELECT_NO_OF_USERS;
    }

    public void setSELECT_NO_OF_USERS(String SELECT_NO_OF_USERS) {
        this.SELECT_NO_OF_USERS = SELECT_NO_OF_USERS;
    }

    public String getTERMS_AND_CONDITIONS_LABEL() {
        return TERMS_AND_CONDITIONS_LABEL;
    }

    public void setTERMS_AND_CONDITIONS_LABEL(String TERMS_AND_CONDITIONS_LABEL) {
        this.TERMS_AND_CONDITIONS_LABEL = TERMS_AND_CONDITIONS_LABEL;
    }

    public String getCREATE_ACCOUNT() {
        return CREATE_ACCOUNT;
    }

    public void setCREATE_ACCOUNT(String CREATE_ACCOUNT) {
        this.CREATE_ACCOUNT = CREATE_ACCOUNT;
    }

    /**
     * PASSWORD_VALIDATION is printed by toString, and so are the other password validation keys
     * declared before OLD_PASSWORD, while PASSWORDS_SAME_VALIDATION is not.
     */
    public String getPASSWORD_VALIDATION() {
        return PASSWORD_VALIDATION;
    }

    public void setPASSWORD_VALIDATION(String PASSWORD_VALIDATION) {
        this.PASSWORD_VALIDATION = PASSWORD_VALIDATION;
    }

    public String getFORGOT_PASSWORD() {
        return FORGOT_PASSWORD;
    }

    public void setFORGOT_PASSWORD(String FORGOT_PASSWORD) {
        this.FORGOT_PASSWORD = FORGOT_PASSWORD;
    }

    /**
     * VERSION is whatever text was supplied; the class derives nothing from it and computes no
     * version itself.
     */
    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getPRIVACY_POLICY() {
        return PRIVACY_POLICY;
    }

    public void setPRIVACY_POLICY(String PRIVACY_POLICY) {
        this.PRIVACY_POLICY = PRIVACY_POLICY;
    }

    public String getSELLETIX_INC() {
        return SELLETIX_INC;
    }

    public void setSELLETIX_INC(String SELLETIX_INC) {
        this.SELLETIX_INC = SELLETIX_INC;
    }

    /**
     * FORGOT_LABEL, FORGOT_PASSWORD and RESET_PASSWORD are three separate keys with their own
     * accessors.
     */
    public String getFORGOT_LABEL() {
        return FORGOT_LABEL;
    }

    public void setFORGOT_LABEL(String FORGOT_LABEL) {
        this.FORGOT_LABEL = FORGOT_LABEL;
    }

    public String getRESET_PASSWORD() {
        return RESET_PASSWORD;
    }

    public void setRESET_PASSWORD(String RESET_PASSWORD) {
        this.RESET_PASSWORD = RESET_PASSWORD;
    }

    public String getLOG_IN_TO_SELLETIX() {
        return LOG_IN_TO_SELLETIX;
    }

    public void setLOG_IN_TO_SELLETIX(String LOG_IN_TO_SELLETIX) {
        this.LOG_IN_TO_SELLETIX = LOG_IN_TO_SELLETIX;
    }

    /**
     * PASSWORD_INCORRECT holds stored text only; this getter compares nothing and checks no
     * credentials.
     */
    public String getPASSWORD_INCORRECT() {
        return PASSWORD_INCORRECT;
    }

    public void setPASSWORD_INCORRECT(String PASSWORD_INCORRECT) {
        this.PASSWORD_INCORRECT = PASSWORD_INCORRECT;
    }

    public String getSELECT_COMPANY() {
        return SELECT_COMPANY;
    }

    public void setSELECT_COMPANY(String SELECT_COMPANY) {
        this.SELECT_COMPANY = SELECT_COMPANY;
    }

    /**
     * SCAN_TRACKING_NUMBER is a stored String; the class performs no scanning and reads no
     * tracking number.
     */
    public String getSCAN_TRACKING_NUMBER() {
        return SCAN_TRACKING_NUMBER;
    }

    public void setSCAN_TRACKING_NUMBER(String SCAN_TRACKING_NUMBER) {
        this.SCAN_TRACKING_NUMBER = SCAN_TRACKING_NUMBER;
    }

    /**
     * LOG_A_PACKAGE and the TENDER_, RESEARCH_ and DELIVER_A_PACKAGE keys below are independent
     * fields, each filled by its own constructor position.
     */
    public String getLOG_A_PACKAGE() {
        return LOG_A_PACKAGE;
    }

    public void setLOG_A_PACKAGE(String LOG_A_PACKAGE) {
        this.LOG_A_PACKAGE = LOG_A_PACKAGE;
    }

    public String getTENDER_A_PACKAGE() {
        return TENDER_A_PACKAGE;
    }

    public void setTENDER_A_PACKAGE(String TENDER_A_PACKAGE) {
        this.TENDER_A_PACKAGE = TENDER_A_PACKAGE;
    }

    public String getRESEARCH_A_PACKAGE() {
        return RESEARCH_A_PACKAGE;
    }

    public void setRESEARCH_A_PACKAGE(String RESEARCH_A_PACKAGE) {
        this.RESEARCH_A_PACKAGE = RESEARCH_A_PACKAGE;
    }

    public String getDELIVER_A_PACKAGE() {
        return DELIVER_A_PACKAGE;
    }

    public void setDELIVER_A_PACKAGE(String DELIVER_A_PACKAGE) {
        this.DELIVER_A_PACKAGE = DELIVER_A_PACKAGE;
    }

    /**
     * MY_PACKAGES, ALL_PACKAGES and PACKAGES are distinct keys; none is a collection, each is a
     * single String.
     */
    public String getMY_PACKAGES() {
        return MY_PACKAGES;
    }

    public void setMY_PACKAGES(String MY_PACKAGES) {
        this.MY_PACKAGES = MY_PACKAGES;
    }

    public String getALL_PACKAGES() {
        return ALL_PACKAGES;
    }

    public void setALL_PACKAGES(String ALL_PACKAGES) {
        this.ALL_PACKAGES = ALL_PACKAGES;
    }

    public String getFEEDBACK() {
        return FEEDBACK;
    }

    public void setFEEDBACK(String FEEDBACK) {
        this.FEEDBACK = FEEDBACK;
    }

    /**
     * CANCEL is one of several short action keys, with CLOSE, DONE and OK, and each is held in its
     * own field.
     */
    public String getCANCEL() {
        return CANCEL;
    }

    public void setCANCEL(String CANCEL) {
        this.CANCEL = CANCEL;
    }

    /**
     * FIRST_NAME and LAST_NAME are separate from FIRST_NAME_VALIDATION and LAST_NAME_VALIDATION,
     * which hold their own text.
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

    /**
     * TRACKING_NUMBER is separate from PLEASE_ENTER_TRAKCING_NUMBER and SCAN_TRACKING_NUMBER; the
     * getter returns only this field.
     */
    public String getTRACKING_NUMBER() {
        return TRACKING_NUMBER;
    }

    public void setTRACKING_NUMBER(String TRACKING_NUMBER) {
        this.TRACKING_NUMBER = TRACKING_NUMBER;
    }

    /**
     * CARRIER_NAME, CARRIER, SELECT_CARRIER and CARRIER_TRACK_NO are all separate fields with no
     * fallback between them.
     */
    public String getCARRIER_NAME() {
        return CARRIER_NAME;
    }

    public void setCARRIER_NAME(String CARRIER_NAME) {
        this.CARRIER_NAME = CARRIER_NAME;
    }

    /**
     * SHIP_TO, SHIP_TO_NAME and SHIP_TO_EMAIL are three independent keys, and the same holds for
     * SHIP_FROM and SHIP_FROM_NAME.
     */
    public String getSHIP_TO() {
        return SHIP_TO;
    }

    public void setSHIP_TO(String SHIP_TO) {
        this.SHIP_TO = SHIP_TO;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    /**
     * ALIAS_NAME is a plain stored String and is not linked in code to FIRST_NAME, LAST_NAME or
     * COMPANY_NAME.
     */
    public String getALIAS_NAME() {
        return ALIAS_NAME;
    }

    public void setALIAS_NAME(String ALIAS_NAME) {
        this.ALIAS_NAME = ALIAS_NAME;
    }

    /**
     * ADDRESS1 and ADDRESS2 are separate fields; ADDRESS_VALIDATION is a third, unrelated field.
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

    /**
     * STATE is a text key like the others, separate from STATUS and PACKAGE_STATUS despite the
     * similar names.
     */
    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    /**
     * ZIPCODE is held as a String, so text such as "01234" comes back with its leading zero
     * intact; no format is checked.
     */
    public String getZIPCODE() {
        return ZIPCODE;
    }

    public void setZIPCODE(String ZIPCODE) {
        this.ZIPCODE = ZIPCODE;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getSHIP_FROM() {
        return SHIP_FROM;
    }

    public void setSHIP_FROM(String SHIP_FROM) {
        this.SHIP_FROM = SHIP_FROM;
    }

    public String getPACKAGE_DETAILS() {
        return PACKAGE_DETAILS;
    }

    public void setPACKAGE_DETAILS(String PACKAGE_DETAILS) {
        this.PACKAGE_DETAILS = PACKAGE_DETAILS;
    }

    public String getTAKE_A_PICTURE() {
        return TAKE_A_PICTURE;
    }

    public void setTAKE_A_PICTURE(String TAKE_A_PICTURE) {
        this.TAKE_A_PICTURE = TAKE_A_PICTURE;
    }

    /**
     * REF and REF_DATE are separate fields; REF has no link to anything else in the class.
     */
    public String getREF() {
        return REF;
    }

    public void setREF(String REF) {
        this.REF = REF;
    }

    /**
     * WEIGHT and VALUE are Strings; the class applies no unit, no numeric conversion and no check
     * to either.
     */
    public String getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }

    public String getMAILBOX() {
        return MAILBOX;
    }

    public void setMAILBOX(String MAILBOX) {
        this.MAILBOX = MAILBOX;
    }

    public String getSTORAGE_LOCATION() {
        return STORAGE_LOCATION;
    }

    public void setSTORAGE_LOCATION(String STORAGE_LOCATION) {
        this.STORAGE_LOCATION = STORAGE_LOCATION;
    }

    /**
     * BIN is separate from MAILBOX and STORAGE_LOCATION; each of these location-style keys returns
     * only its own text.
     */
    public String getBIN() {
        return BIN;
    }

    public void setBIN(String BIN) {
        this.BIN = BIN;
    }

    public String getNOTES() {
        return NOTES;
    }

    public void setNOTES(String NOTES) {
        this.NOTES = NOTES;
    }

    public String getADD_A_PACKAGE() {
        return ADD_A_PACKAGE;
    }

    public void setADD_A_PACKAGE(String ADD_A_PACKAGE) {
        this.ADD_A_PACKAGE = ADD_A_PACKAGE;
    }

    public String getPLEASE_CAPTURE_PHOTO() {
        return PLEASE_CAPTURE_PHOTO;
    }

    public void setPLEASE_CAPTURE_PHOTO(String PLEASE_CAPTURE_PHOTO) {
        this.PLEASE_CAPTURE_PHOTO = PLEASE_CAPTURE_PHOTO;
    }

    /**
     * Example: on an instance from the empty constructor, setOK("Fine") makes this return "Fine",
     * and toString then contains ", OK='Fine'" while every other printed key shows 'null'.
     */
    public String getOK() {
        return OK;
    }

    public void setOK(String OK) {
        this.OK = OK;
    }

    public String getADD_INFO() {
        return ADD_INFO;
    }

    public void setADD_INFO(String ADD_INFO) {
        this.ADD_INFO = ADD_INFO;
    }

    /**
     * RETAKE, TAKE_PHOTO and TAKE_A_PICTURE are three separate keys; none is filled from another.
     */
    public String getRETAKE() {
        return RETAKE;
    }

    public void setRETAKE(String RETAKE) {
        this.RETAKE = RETAKE;
    }

    public String getLOCATIONS() {
        return LOCATIONS;
    }

    public void setLOCATIONS(String LOCATIONS) {
        this.LOCATIONS = LOCATIONS;
    }

    /**
     * SIGNED_BY, SIGN_HERE and DIGITAL_SIGNATURE are independent fields; nothing here captures or
     * stores a signature image.
     */
    public String getSIGNED_BY() {
        return SIGNED_BY;
    }

    public void setSIGNED_BY(String SIGNED_BY) {
        this.SIGNED_BY = SIGNED_BY;
    }

    public String getSIGN_HERE() {
        return SIGN_HERE;
    }

    public void setSIGN_HERE(String SIGN_HERE) {
        this.SIGN_HERE = SIGN_HERE;
    }

    public String getENTER_NOTES_HERE() {
        return ENTER_NOTES_HERE;
    }

    public void setENTER_NOTES_HERE(String ENTER_NOTES_HERE) {
        this.ENTER_NOTES_HERE = ENTER_NOTES_HERE;
    }

    public String getDIGITAL_SIGNATURE() {
        return DIGITAL_SIGNATURE;
    }

    public void setDIGITAL_SIGNATURE(String DIGITAL_SIGNATURE) {
        this.DIGITAL_SIGNATURE = DIGITAL_SIGNATURE;
    }

    /**
     * FILTER is separate from the LAST_ date-range keys that follow it and from CUSTOM; each holds
     * only its own text.
     */
    public String getFILTER() {
        return FILTER;
    }

    public void setFILTER(String FILTER) {
        this.FILTER = FILTER;
    }

    /**
     * The digits in LAST_1_DAY, LAST_7_DAYS, LAST_30_DAYS, LAST_90_DAYS and LAST_1_YEAR are part
     * of the key names only; nothing in the class turns them into a date span.
     */
    public String getLAST_1_DAY() {
        return LAST_1_DAY;
    }

    public void setLAST_1_DAY(String LAST_1_DAY) {
        this.LAST_1_DAY = LAST_1_DAY;
    }

    public String getLAST_7_DAYS() {
        return LAST_7_DAYS;
    }

    public void setLAST_7_DAYS(String LAST_7_DAYS) {
        this.LAST_7_DAYS = LAST_7_DAYS;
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

    public String getCUSTOM() {
        return CUSTOM;
    }

    public void setCUSTOM(String CUSTOM) {
        this.CUSTOM = CUSTOM;
    }

    public String getCARRIER() {
        return CARRIER;
    }

    public void setCARRIER(String CARRIER) {
        this.CARRIER = CARRIER;
    }

    /**
     * STATUS, SELECT_STATUS, ALL_STATUSES and PACKAGE_STATUS are four separate fields with no
     * fallback between them.
     */
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * DATE is stored as text; no date type is involved and nothing is parsed or formatted.
     */
    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getPACKAGES() {
        return PACKAGES;
    }

    public void setPACKAGES(String PACKAGES) {
        this.PACKAGES = PACKAGES;
    }

    public String getMULTIPACKAGE_TICK_VALIDATION() {
        return MULTIPACKAGE_TICK_VALIDATION;
    }

    public void setMULTIPACKAGE_TICK_VALIDATION(String MULTIPACKAGE_TICK_VALIDATION) {
        this.MULTIPACKAGE_TICK_VALIDATION = MULTIPACKAGE_TICK_VALIDATION;
    }

    public String getSELECT_ALL() {
        return SELECT_ALL;
    }

    public void setSELECT_ALL(String SELECT_ALL) {
        this.SELECT_ALL = SELECT_ALL;
    }

    /**
     * PLEASE_SELECT_REASON, SELECT_REASONS and SELECT_REASON_VALIDATION are three separate keys,
     * each returning null until set.
     */
    public String getPLEASE_SELECT_REASON() {
        return PLEASE_SELECT_REASON;
    }

    public void setPLEASE_SELECT_REASON(String PLEASE_SELECT_REASON) {
        this.PLEASE_SELECT_REASON = PLEASE_SELECT_REASON;
    }

    public String getSELECT_REASONS() {
        return SELECT_REASONS;
    }

    public void setSELECT_REASONS(String SELECT_REASONS) {
        this.SELECT_REASONS = SELECT_REASONS;
    }

    public String getDONE() {
        return DONE;
    }

    public void setDONE(String DONE) {
        this.DONE = DONE;
    }

    public String getSELECT_REASON_VALIDATION() {
        return SELECT_REASON_VALIDATION;
    }

    public void setSELECT_REASON_VALIDATION(String SELECT_REASON_VALIDATION) {
        this.SELECT_REASON_VALIDATION = SELECT_REASON_VALIDATION;
    }

    /**
     * PLEASE_ENTER_TRAKCING_NUMBER is used verbatim across field, parameter, accessors and
     * toString label; a search for TRACKING will not find it.
     */
    public String getPLEASE_ENTER_TRAKCING_NUMBER() {
        return PLEASE_ENTER_TRAKCING_NUMBER;
    }

    public void setPLEASE_ENTER_TRAKCING_NUMBER(String PLEASE_ENTER_TRAKCING_NUMBER) {
        this.PLEASE_ENTER_TRAKCING_NUMBER = PLEASE_ENTER_TRAKCING_NUMBER;
    }

    public String getNO_PACKAGES_TO_DISPLAY() {
        return NO_PACKAGES_TO_DISPLAY;
    }

    public void setNO_PACKAGES_TO_DISPLAY(String NO_PACKAGES_TO_DISPLAY) {
        this.NO_PACKAGES_TO_DISPLAY = NO_PACKAGES_TO_DISPLAY;
    }

    public String getTRACKING_DETAILS() {
        return TRACKING_DETAILS;
    }

    public void setTRACKING_DETAILS(String TRACKING_DETAILS) {
        this.TRACKING_DETAILS = TRACKING_DETAILS;
    }

    /**
     * TRACKING, TRACKING_DETAILS and TRACKING_NUMBER are independent fields sharing only a prefix.
     */
    public String getTRACKING() {
        return TRACKING;
    }

    public void setTRACKING(String TRACKING) {
        this.TRACKING = TRACKING;
    }

    public String getPACKAGE_STATUS() {
        return PACKAGE_STATUS;
    }

    public void setPACKAGE_STATUS(String PACKAGE_STATUS) {
        this.PACKAGE_STATUS = PACKAGE_STATUS;
    }

    /**
     * RECEIVED_ON and DELIVERED_ON are separate from RECEIVED and DELIVERED; setting one of a pair
     * leaves the other untouched.
     */
    public String getRECEIVED_ON() {
        return RECEIVED_ON;
    }

    public void setRECEIVED_ON(String RECEIVED_ON) {
        this.RECEIVED_ON = RECEIVED_ON;
    }

    public String getDELIVERED_ON() {
        return DELIVERED_ON;
    }

    public void setDELIVERED_ON(String DELIVERED_ON) {
        this.DELIVERED_ON = DELIVERED_ON;
    }

    public String getLEFT_AT_LOCATION() {
        return LEFT_AT_LOCATION;
    }

    public void setLEFT_AT_LOCATION(String LEFT_AT_LOCATION) {
        this.LEFT_AT_LOCATION = LEFT_AT_LOCATION;
    }

    public String getPROOF_OF_DELIVERY() {
        return PROOF_OF_DELIVERY;
    }

    public void setPROOF_OF_DELIVERY(String PROOF_OF_DELIVERY) {
        this.PROOF_OF_DELIVERY = PROOF_OF_DELIVERY;
    }

    /**
     * INTERNAL_TRACK_INFO and EXTERNAL_TRACK_INFO are both printed by toString, while
     * EXT_TRACK_NUMBER, declared after OLD_PASSWORD, is not.
     */
    public String getINTERNAL_TRACK_INFO() {
        return INTERNAL_TRACK_INFO;
    }

    public void setINTERNAL_TRACK_INFO(String INTERNAL_TRACK_INFO) {
        this.INTERNAL_TRACK_INFO = INTERNAL_TRACK_INFO;
    }

    public String getEXTERNAL_TRACK_INFO() {
        return EXTERNAL_TRACK_INFO;
    }

    public void setEXTERNAL_TRACK_INFO(String EXTERNAL_TRACK_INFO) {
        this.EXTERNAL_TRACK_INFO = EXTERNAL_TRACK_INFO;
    }

    public String getPACKAGE_INFO() {
        return PACKAGE_INFO;
    }

    public void setPACKAGE_INFO(String PACKAGE_INFO) {
        this.PACKAGE_INFO = PACKAGE_INFO;
    }

    public String getPACKAGE_TYPE() {
        return PACKAGE_TYPE;
    }

    public void setPACKAGE_TYPE(String PACKAGE_TYPE) {
        this.PACKAGE_TYPE = PACKAGE_TYPE;
    }

    public String getCARRIER_TRACK_NO() {
        return CARRIER_TRACK_NO;
    }

    public void setCARRIER_TRACK_NO(String CARRIER_TRACK_NO) {
        this.CARRIER_TRACK_NO = CARRIER_TRACK_NO;
    }

    public String getSHIP_FROM_NAME() {
        return SHIP_FROM_NAME;
    }

    public void setSHIP_FROM_NAME(String SHIP_FROM_NAME) {
        this.SHIP_FROM_NAME = SHIP_FROM_NAME;
    }

    public String getSHIP_TO_NAME() {
        return SHIP_TO_NAME;
    }

    public void setSHIP_TO_NAME(String SHIP_TO_NAME) {
        this.SHIP_TO_NAME = SHIP_TO_NAME;
    }

    public String getSHIP_TO_EMAIL() {
        return SHIP_TO_EMAIL;
    }

    public void setSHIP_TO_EMAIL(String SHIP_TO_EMAIL) {
        this.SHIP_TO_EMAIL = SHIP_TO_EMAIL;
    }

    public String getEDIT_A_PACKAGE() {
        return EDIT_A_PACKAGE;
    }

    public void setEDIT_A_PACKAGE(String EDIT_A_PACKAGE) {
        this.EDIT_A_PACKAGE = EDIT_A_PACKAGE;
    }

    /**
     * LABEL is independent of REGISTRATION_LABEL, FORGOT_LABEL and TERMS_AND_CONDITIONS_LABEL;
     * each is its own field.
     */
    public String getLABEL() {
        return LABEL;
    }

    public void setLABEL(String LABEL) {
        this.LABEL = LABEL;
    }

    public String getDELETE() {
        return DELETE;
    }

    public void setDELETE(String DELETE) {
        this.DELETE = DELETE;
    }

    /**
     * INTERNET_CONNECTION_OFFLINE is stored text only; the class makes no network check when this
     * is read.
     */
    public String getINTERNET_CONNECTION_OFFLINE() {
        return INTERNET_CONNECTION_OFFLINE;
    }

    public void setINTERNET_CONNECTION_OFFLINE(String INTERNET_CONNECTION_OFFLINE) {
        this.INTERNET_CONNECTION_OFFLINE = INTERNET_CONNECTION_OFFLINE;
    }

    public String getCLOSE() {
        return CLOSE;
    }

    public void setCLOSE(String CLOSE) {
        this.CLOSE = CLOSE;
    }

    public String getFEEDBACK_NOTE() {
        return FEEDBACK_NOTE;
    }

    public void setFEEDBACK_NOTE(String FEEDBACK_NOTE) {
        this.FEEDBACK_NOTE = FEEDBACK_NOTE;
    }

    public String getFEEDBACK_VALIDATION() {
        return FEEDBACK_VALIDATION;
    }

    public void setFEEDBACK_VALIDATION(String FEEDBACK_VALIDATION) {
        this.FEEDBACK_VALIDATION = FEEDBACK_VALIDATION;
    }

    /**
     * TO, SUBJECT, MESSAGE and SEND are separate keys; none is built from the others or from
     * EMAIL.
     */
    public String getTO() {
        return TO;
    }

    public void setTO(String TO) {
        this.TO = TO;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getSEND() {
        return SEND;
    }

    public void setSEND(String SEND) {
        this.SEND = SEND;
    }

    public String getPLEASE_ENTER_EMAIL_ADDRESS() {
        return PLEASE_ENTER_EMAIL_ADDRESS;
    }

    public void setPLEASE_ENTER_EMAIL_ADDRESS(String PLEASE_ENTER_EMAIL_ADDRESS) {
        this.PLEASE_ENTER_EMAIL_ADDRESS = PLEASE_ENTER_EMAIL_ADDRESS;
    }

    public String getEMAIL_SUCCESS_MESSAGE() {
        return EMAIL_SUCCESS_MESSAGE;
    }

    public void setEMAIL_SUCCESS_MESSAGE(String EMAIL_SUCCESS_MESSAGE) {
        this.EMAIL_SUCCESS_MESSAGE = EMAIL_SUCCESS_MESSAGE;
    }

    /**
     * Callers must use the exact spelling getPRINTER_VALIDAITON; the field it returns is the one
     * assigned in the long constructor under the same name.
     */
    public String getPRINTER_VALIDAITON() {
        return PRINTER_VALIDAITON;
    }

    public void setPRINTER_VALIDAITON(String PRINTER_VALIDAITON) {
        this.PRINTER_VALIDAITON = PRINTER_VALIDAITON;
    }

    public String getVIEW_PHOTO() {
        return VIEW_PHOTO;
    }

    public void setVIEW_PHOTO(String VIEW_PHOTO) {
        this.VIEW_PHOTO = VIEW_PHOTO;
    }

    public String getTAKE_PHOTO() {
        return TAKE_PHOTO;
    }

    public void setTAKE_PHOTO(String TAKE_PHOTO) {
        this.TAKE_PHOTO = TAKE_PHOTO;
    }

    /**
     * CHOOSE_FROM_LIB, VIEW_PHOTO and TAKE_PHOTO are independent keys; the class opens no library
     * and takes no photo.
     */
    public String getCHOOSE_FROM_LIB() {
        return CHOOSE_FROM_LIB;
    }

    public void setCHOOSE_FROM_LIB(String CHOOSE_FROM_LIB) {
        this.CHOOSE_FROM_LIB = CHOOSE_FROM_LIB;
    }

    public String getUSER_INFO() {
        return USER_INFO;
    }

    public void setUSER_INFO(String USER_INFO) {
        this.USER_INFO = USER_INFO;
    }

    /**
     * NEW_PASSWORD and CONFIRM_PASSWORD are two separate fields, and nothing here compares them to
     * each other.
     */
    public String getNEW_PASSWORD() {
        return NEW_PASSWORD;
    }

    public void setNEW_PASSWORD(String NEW_PASSWORD) {
        this.NEW_PASSWORD = NEW_PASSWORD;
    }

    public String getCONFIRM_PASSWORD() {
        return CONFIRM_PASSWORD;
    }

    public void setCONFIRM_PASSWORD(String CONFIRM_PASSWORD) {
        this.CONFIRM_PASSWORD = CONFIRM_PASSWORD;
    }

    public String getOLD_PASSWORD_VALIDATION() {
        return OLD_PASSWORD_VALIDATION;
    }

    public void setOLD_PASSWORD_VALIDATION(String OLD_PASSWORD_VALIDATION) {
        this.OLD_PASSWORD_VALIDATION = OLD_PASSWORD_VALIDATION;
    }

    public String getNEW_PASSWORD_VALIDATION() {
        return NEW_PASSWORD_VALIDATION;
    }

    public void setNEW_PASSWORD_VALIDATION(String NEW_PASSWORD_VALIDATION) {
        this.NEW_PASSWORD_VALIDATION = NEW_PASSWORD_VALIDATION;
    }

    public String getCONFIRM_PASSWORD_VALIDATION() {
        return CONFIRM_PASSWORD_VALIDATION;
    }

    public void setCONFIRM_PASSWORD_VALIDATION(String CONFIRM_PASSWORD_VALIDATION) {
        this.CONFIRM_PASSWORD_VALIDATION = CONFIRM_PASSWORD_VALIDATION;
    }

    public String getPASSWORD_ALPHA_NUMBER_VALIDATION() {
        return PASSWORD_ALPHA_NUMBER_VALIDATION;
    }

    public void setPASSWORD_ALPHA_NUMBER_VALIDATION(String PASSWORD_ALPHA_NUMBER_VALIDATION) {
        this.PASSWORD_ALPHA_NUMBER_VALIDATION = PASSWORD_ALPHA_NUMBER_VALIDATION;
    }

    public String getNEW_CONFIRM_MATCH_PASSWORD_VALIDATION() {
        return NEW_CONFIRM_MATCH_PASSWORD_VALIDATION;
    }

    public void setNEW_CONFIRM_MATCH_PASSWORD_VALIDATION(String NEW_CONFIRM_MATCH_PASSWORD_VALIDATION) {
        this.NEW_CONFIRM_MATCH_PASSWORD_VALIDATION = NEW_CONFIRM_MATCH_PASSWORD_VALIDATION;
    }

    public String getPASSWORD_SHORT_VALIDATION() {
        return PASSWORD_SHORT_VALIDATION;
    }

    public void setPASSWORD_SHORT_VALIDATION(String PASSWORD_SHORT_VALIDATION) {
        this.PASSWORD_SHORT_VALIDATION = PASSWORD_SHORT_VALIDATION;
    }

    /**
     * NOTICATIONS is used verbatim and is a separate field from NOTIFY, NOTIFY_OTHERS and
     * MAIL_NOTIFICATIONS.
     */
    public String getNOTICATIONS() {
        return NOTICATIONS;
    }

    public void setNOTICATIONS(String NOTICATIONS) {
        this.NOTICATIONS = NOTICATIONS;
    }

    public String getNOTIFY() {
        return NOTIFY;
    }

    public void setNOTIFY(String NOTIFY) {
        this.NOTIFY = NOTIFY;
    }

    public String getRECEIVED() {
        return RECEIVED;
    }

    public void setRECEIVED(String RECEIVED) {
        this.RECEIVED = RECEIVED;
    }

    public String getDELIVERED() {
        return DELIVERED;
    }

    public void setDELIVERED(String DELIVERED) {
        this.DELIVERED = DELIVERED;
    }

    /**
     * EXCEPTION is a String field; reading it returns text and has nothing to do with Java
     * exception handling.
     */
    public String getEXCEPTION() {
        return EXCEPTION;
    }

    public void setEXCEPTION(String EXCEPTION) {
        this.EXCEPTION = EXCEPTION;
    }

    public String getALL_STATUSES() {
        return ALL_STATUSES;
    }

    public void setALL_STATUSES(String ALL_STATUSES) {
        this.ALL_STATUSES = ALL_STATUSES;
    }

    public String getNOTIFY_OTHERS() {
        return NOTIFY_OTHERS;
    }

    public void setNOTIFY_OTHERS(String NOTIFY_OTHERS) {
        this.NOTIFY_OTHERS = NOTIFY_OTHERS;
    }

    /**
     * SMS is stored text with no link to PHONE or NOTIFY_OTHERS.
     */
    public String getSMS() {
        return SMS;
    }

    public void setSMS(String SMS) {
        this.SMS = SMS;
    }

    /**
     * AUTO_PRINT and AUTO_SCAN are printed by toString, unlike AUTO_CAMERA, which is declared
     * after OLD_PASSWORD.
     */
    public String getAUTO_PRINT() {
        return AUTO_PRINT;
    }

    public void setAUTO_PRINT(String AUTO_PRINT) {
        this.AUTO_PRINT = AUTO_PRINT;
    }

    public String getAUTO_SCAN() {
        return AUTO_SCAN;
    }

    public void setAUTO_SCAN(String AUTO_SCAN) {
        this.AUTO_SCAN = AUTO_SCAN;
    }

    public String getPRINTER_CONFIGURATION() {
        return PRINTER_CONFIGURATION;
    }

    public void setPRINTER_CONFIGURATION(String PRINTER_CONFIGURATION) {
        this.PRINTER_CONFIGURATION = PRINTER_CONFIGURATION;
    }

    /**
     * PAYMENT_NOTE is included in toString, while PAYMENT, declared later, is included too because
     * it comes before OLD_PASSWORD.
     */
    public String getPAYMENT_NOTE() {
        return PAYMENT_NOTE;
    }

    public void setPAYMENT_NOTE(String PAYMENT_NOTE) {
        this.PAYMENT_NOTE = PAYMENT_NOTE;
    }

    public String getSETTINGS() {
        return SETTINGS;
    }

    public void setSETTINGS(String SETTINGS) {
        this.SETTINGS = SETTINGS;
    }

    /**
     * TIMEOUT_ERROR is independent of ERROR and of PRINTER_POWER_TIMEOUT; each returns only its
     * own text.
     */
    public String getTIMEOUT_ERROR() {
        return TIMEOUT_ERROR;
    }

    public void setTIMEOUT_ERROR(String TIMEOUT_ERROR) {
        this.TIMEOUT_ERROR = TIMEOUT_ERROR;
    }

    /**
     * Callers must use the spelling LATTITUDE, so a search for LATITUDE will not find this
     * accessor or its field.
     */
    public String getLATTITUDE() {
        return LATTITUDE;
    }

    public void setLATTITUDE(String LATTITUDE) {
        this.LATTITUDE = LATTITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    /**
     * The last setter in the class; like every setter here it returns void, so calls cannot be
     * chained and each key needs its own statement.
     */
    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * Prints the keys from LANGUAGE_NAME through OLD_PASSWORD in declaration order; SYNC_DATA and
     * every key declared after it are not included, so two instances that differ only in those
     * keys print identically.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset key prints as
        // KEY='null', which looks the same as a key set to the word null. A fresh instance from
        // the empty constructor therefore prints MultilanguageDataGetset{LANGUAGE_NAME='null',
        // PACKAGE_TRACKING_MADE_EASY='null', and so on, ending with OLD_PASSWORD='null'}.
        return "MultilanguageDataGetset{" +
                "LANGUAGE_NAME='" + LANGUAGE_NAME + '\'' +
                ", PACKAGE_TRACKING_MADE_EASY='" + PACKAGE_TRACKING_MADE_EASY + '\'' +
                ", EMAIL_OR_PHONE_NUMBER='" + EMAIL_OR_PHONE_NUMBER + '\'' +
                ", PASSWORD='" + PASSWORD + '\'' +
                ", SIGNIN='" + SIGNIN + '\'' +
                ", REGISTER='" + REGISTER + '\'' +
                ", REGISTRATION='" + REGISTRATION + '\'' +
                ", BUSINESS='" + BUSINESS + '\'' +
                ", PERSONAL='" + PERSONAL + '\'' +
                ", JOB_TITLE='" + JOB_TITLE + '\'' +
                ", SELECT_COUNTRY='" + SELECT_COUNTRY + '\'' +
                ", SELECT_NO_OF_USERS='" + SELECT_NO_OF_USERS + '\'' +
                ", TERMS_AND_CONDITIONS_LABEL='" + TERMS_AND_CONDITIONS_LABEL + '\'' +
                ", CREATE_ACCOUNT='" + CREATE_ACCOUNT + '\'' +
                ", PASSWORD_VALIDATION='" + PASSWORD_VALIDATION + '\'' +
                ", FORGOT_PASSWORD='" + FORGOT_PASSWORD + '\'' +
                ", VERSION='" + VERSION + '\'' +
                ", PRIVACY_POLICY='" + PRIVACY_POLICY + '\'' +
                ", SELLETIX_INC='" + SELLETIX_INC + '\'' +
                ", FORGOT_LABEL='" + FORGOT_LABEL + '\'' +
                ", RESET_PASSWORD='" + RESET_PASSWORD + '\'' +
                ", LOG_IN_TO_SELLETIX='" + LOG_IN_TO_SELLETIX + '\'' +
                ", PASSWORD_INCORRECT='" + PASSWORD_INCORRECT + '\'' +
                ", SELECT_COMPANY='" + SELECT_COMPANY + '\'' +
                ", SCAN_TRACKING_NUMBER='" + SCAN_TRACKING_NUMBER + '\'' +
                ", LOG_A_PACKAGE='" + LOG_A_PACKAGE + '\'' +
                ", TENDER_A_PACKAGE='" + TENDER_A_PACKAGE + '\'' +
                ", RESEARCH_A_PACKAGE='" + RESEARCH_A_PACKAGE + '\'' +
                ", DELIVER_A_PACKAGE='" + DELIVER_A_PACKAGE + '\'' +
                ", MY_PACKAGES='" + MY_PACKAGES + '\'' +
                ", ALL_PACKAGES='" + ALL_PACKAGES + '\'' +
                ", FEEDBACK='" + FEEDBACK + '\'' +
                ", CANCEL='" + CANCEL + '\'' +
                ", FIRST_NAME='" + FIRST_NAME + '\'' +
                ", LAST_NAME='" + LAST_NAME + '\'' +
                ", TRACKING_NUMBER='" + TRACKING_NUMBER + '\'' +
                ", CARRIER_NAME='" + CARRIER_NAME + '\'' +
                ", SHIP_TO='" + SHIP_TO + '\'' +
                ", EMAIL='" + EMAIL + '\'' +
                ", COMPANY_NAME='" + COMPANY_NAME + '\'' +
                ", ALIAS_NAME='" + ALIAS_NAME + '\'' +
                ", ADDRESS1='" + ADDRESS1 + '\'' +
                ", ADDRESS2='" + ADDRESS2 + '\'' +
                ", MAILSTOP='" + MAILSTOP + '\'' +
                ", BUILDING='" + BUILDING + '\'' +
                ", CITY='" + CITY + '\'' +
                ", STATE='" + STATE + '\'' +
                ", COUNTRY='" + COUNTRY + '\'' +
                ", ZIPCODE='" + ZIPCODE + '\'' +
                ", PHONE='" + PHONE + '\'' +
                ", SHIP_FROM='" + SHIP_FROM + '\'' +
                ", PACKAGE_DETAILS='" + PACKAGE_DETAILS + '\'' +
                ", TAKE_A_PICTURE='" + TAKE_A_PICTURE + '\'' +
                ", REF='" + REF + '\'' +
                ", WEIGHT='" + WEIGHT + '\'' +
                ", VALUE='" + VALUE + '\'' +
                ", MAILBOX='" + MAILBOX + '\'' +
                ", STORAGE_LOCATION='" + STORAGE_LOCATION + '\'' +
                ", BIN='" + BIN + '\'' +
                ", NOTES='" + NOTES + '\'' +
                ", ADD_A_PACKAGE='" + ADD_A_PACKAGE + '\'' +
                ", PLEASE_CAPTURE_PHOTO='" + PLEASE_CAPTURE_PHOTO + '\'' +
                ", OK='" + OK + '\'' +
                ", ADD_INFO='" + ADD_INFO + '\'' +
                ", RETAKE='" + RETAKE + '\'' +
                ", LOCATIONS='" + LOCATIONS + '\'' +
                ", SIGNED_BY='" + SIGNED_BY + '\'' +
                ", SIGN_HERE='" + SIGN_HERE + '\'' +
                ", ENTER_NOTES_HERE='" + ENTER_NOTES_HERE + '\'' +
                ", DIGITAL_SIGNATURE='" + DIGITAL_SIGNATURE + '\'' +
                ", FILTER='" + FILTER + '\'' +
                ", LAST_1_DAY='" + LAST_1_DAY + '\'' +
                ", LAST_7_DAYS='" + LAST_7_DAYS + '\'' +
                ", LAST_30_DAYS='" + LAST_30_DAYS + '\'' +
                ", LAST_90_DAYS='" + LAST_90_DAYS + '\'' +
                ", LAST_1_YEAR='" + LAST_1_YEAR + '\'' +
                ", CUSTOM='" + CUSTOM + '\'' +
                ", CARRIER='" + CARRIER + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", DATE='" + DATE + '\'' +
                ", PACKAGES='" + PACKAGES + '\'' +
                ", MULTIPACKAGE_TICK_VALIDATION='" + MULTIPACKAGE_TICK_VALIDATION + '\'' +
                ", SELECT_ALL='" + SELECT_ALL + '\'' +
                ", PLEASE_SELECT_REASON='" + PLEASE_SELECT_REASON + '\'' +
                ", SELECT_REASONS='" + SELECT_REASONS + '\'' +
                ", DONE='" + DONE + '\'' +
                ", SELECT_REASON_VALIDATION='" + SELECT_REASON_VALIDATION + '\'' +
                ", PLEASE_ENTER_TRAKCING_NUMBER='" + PLEASE_ENTER_TRAKCING_NUMBER + '\'' +
                ", NO_PACKAGES_TO_DISPLAY='" + NO_PACKAGES_TO_DISPLAY + '\'' +
                ", TRACKING_DETAILS='" + TRACKING_DETAILS + '\'' +
                ", TRACKING='" + TRACKING + '\'' +
                ", PACKAGE_STATUS='" + PACKAGE_STATUS + '\'' +
                ", RECEIVED_ON='" + RECEIVED_ON + '\'' +
                ", DELIVERED_ON='" + DELIVERED_ON + '\'' +
                ", LEFT_AT_LOCATION='" + LEFT_AT_LOCATION + '\'' +
                ", PROOF_OF_DELIVERY='" + PROOF_OF_DELIVERY + '\'' +
                ", INTERNAL_TRACK_INFO='" + INTERNAL_TRACK_INFO + '\'' +
                ", EXTERNAL_TRACK_INFO='" + EXTERNAL_TRACK_INFO + '\'' +
                ", PACKAGE_INFO='" + PACKAGE_INFO + '\'' +
                ", PACKAGE_TYPE='" + PACKAGE_TYPE + '\'' +
                ", CARRIER_TRACK_NO='" + CARRIER_TRACK_NO + '\'' +
                ", SHIP_FROM_NAME='" + SHIP_FROM_NAME + '\'' +
                ", SHIP_TO_NAME='" + SHIP_TO_NAME + '\'' +
                ", SHIP_TO_EMAIL='" + SHIP_TO_EMAIL + '\'' +
                ", EDIT_A_PACKAGE='" + EDIT_A_PACKAGE + '\'' +
                ", LABEL='" + LABEL + '\'' +
                ", DELETE='" + DELETE + '\'' +
                ", INTERNET_CONNECTION_OFFLINE='" + INTERNET_CONNECTION_OFFLINE + '\'' +
                ", CLOSE='" + CLOSE + '\'' +
                ", FEEDBACK_NOTE='" + FEEDBACK_NOTE + '\'' +
                ", FEEDBACK_VALIDATION='" + FEEDBACK_VALIDATION + '\'' +
                ", TO='" + TO + '\'' +
                ", SUBJECT='" + SUBJECT + '\'' +
                ", MESSAGE='" + MESSAGE + '\'' +
                ", SEND='" + SEND + '\'' +
                ", PLEASE_ENTER_EMAIL_ADDRESS='" + PLEASE_ENTER_EMAIL_ADDRESS + '\'' +
                ", EMAIL_SUCCESS_MESSAGE='" + EMAIL_SUCCESS_MESSAGE + '\'' +
                ", PRINTER_VALIDAITON='" + PRINTER_VALIDAITON + '\'' +
                ", VIEW_PHOTO='" + VIEW_PHOTO + '\'' +
                ", TAKE_PHOTO='" + TAKE_PHOTO + '\'' +
                ", CHOOSE_FROM_LIB='" + CHOOSE_FROM_LIB + '\'' +
                ", USER_INFO='" + USER_INFO + '\'' +
                ", NEW_PASSWORD='" + NEW_PASSWORD + '\'' +
                ", CONFIRM_PASSWORD='" + CONFIRM_PASSWORD + '\'' +
                ", OLD_PASSWORD_VALIDATION='" + OLD_PASSWORD_VALIDATION + '\'' +
                ", NEW_PASSWORD_VALIDATION='" + NEW_PASSWORD_VALIDATION + '\'' +
                ", CONFIRM_PASSWORD_VALIDATION='" + CONFIRM_PASSWORD_VALIDATION + '\'' +
                ", PASSWORD_ALPHA_NUMBER_VALIDATION='" + PASSWORD_ALPHA_NUMBER_VALIDATION + '\'' +
                ", NEW_CONFIRM_MATCH_PASSWORD_VALIDATION='" + NEW_CONFIRM_MATCH_PASSWORD_VALIDATION + '\'' +
                ", PASSWORD_SHORT_VALIDATION='" + PASSWORD_SHORT_VALIDATION + '\'' +
                ", NOTICATIONS='" + NOTICATIONS + '\'' +
                ", NOTIFY='" + NOTIFY + '\'' +
                ", RECEIVED='" + RECEIVED + '\'' +
                ", DELIVERED='" + DELIVERED + '\'' +
                ", EXCEPTION='" + EXCEPTION + '\'' +
                ", ALL_STATUSES='" + ALL_STATUSES + '\'' +
                ", NOTIFY_OTHERS='" + NOTIFY_OTHERS + '\'' +
                ", SMS='" + SMS + '\'' +
                ", AUTO_PRINT='" + AUTO_PRINT + '\'' +
                ", AUTO_SCAN='" + AUTO_SCAN + '\'' +
                ", PRINTER_CONFIGURATION='" + PRINTER_CONFIGURATION + '\'' +
                ", PAYMENT_NOTE='" + PAYMENT_NOTE + '\'' +
                ", SETTINGS='" + SETTINGS + '\'' +
                ", TIMEOUT_ERROR='" + TIMEOUT_ERROR + '\'' +
                ", LATTITUDE='" + LATTITUDE + '\'' +
                ", LONGITUDE='" + LONGITUDE + '\'' +
                ", EMAIL_VALID_VALIDATION='" + EMAIL_VALID_VALIDATION + '\'' +
                ", REGISTRATION_LABEL='" + REGISTRATION_LABEL + '\'' +
                ", COMPANY_VALIDATION='" + COMPANY_VALIDATION + '\'' +
                ", FIRST_NAME_VALIDATION='" + FIRST_NAME_VALIDATION + '\'' +
                ", LAST_NAME_VALIDATION='" + LAST_NAME_VALIDATION + '\'' +
                ", ADDRESS_VALIDATION='" + ADDRESS_VALIDATION + '\'' +
                ", JOB_TITLE_VALIDATION='" + JOB_TITLE_VALIDATION + '\'' +
                ", PHONE_NUMBER_VALIDATION='" + PHONE_NUMBER_VALIDATION + '\'' +
                ", SELECT_NAME='" + SELECT_NAME + '\'' +
                ", SELECT_CARRIER='" + SELECT_CARRIER + '\'' +
                ", DETAILS='" + DETAILS + '\'' +
                ", USE_PHOTO='" + USE_PHOTO + '\'' +
                ", SELECT_LOCATION='" + SELECT_LOCATION + '\'' +
                ", SERACH='" + SERACH + '\'' +
                ", REF_DATE='" + REF_DATE + '\'' +
                ", PCKG_UPDATED_SUCCESSFULLY='" + PCKG_UPDATED_SUCCESSFULLY + '\'' +
                ", SELECT_STATUS='" + SELECT_STATUS + '\'' +
                ", SELECT_LANGUAGE='" + SELECT_LANGUAGE + '\'' +
                ", TRUSTe_PRIVACY='" + TRUSTe_PRIVACY + '\'' +
                ", PASSWORD_LENGTH_VALIDATION='" + PASSWORD_LENGTH_VALIDATION + '\'' +
                ", WIFI='" + WIFI + '\'' +
                ", BLUETOOTH='" + BLUETOOTH + '\'' +
                ", TEST_PRINT='" + TEST_PRINT + '\'' +
                ", PRINTER_CALIBRATE='" + PRINTER_CALIBRATE + '\'' +
                ", PRINTER_POWER_TIMEOUT='" + PRINTER_POWER_TIMEOUT + '\'' +
                ", SECS='" + SECS + '\'' +
                ", SEND_TO_PRINTER='" + SEND_TO_PRINTER + '\'' +
                ", SAVED_SUCCESSFULLY='" + SAVED_SUCCESSFULLY + '\'' +
                ", EMAIL_OR_PHONE_VALIDATION='" + EMAIL_OR_PHONE_VALIDATION + '\'' +
                ", CHANGE_PASSWORD='" + CHANGE_PASSWORD + '\'' +
                ", MAIL_NOTIFICATIONS='" + MAIL_NOTIFICATIONS + '\'' +
                ", THERMAL_PRINTER='" + THERMAL_PRINTER + '\'' +
                ", SWITCH_COMPANY='" + SWITCH_COMPANY + '\'' +
                ", PAYMENT='" + PAYMENT + '\'' +
                ", SIGN_OUT='" + SIGN_OUT + '\'' +
                ", OLD_PASSWORD='" + OLD_PASSWORD + '\'' +
                '}';
    }
}
