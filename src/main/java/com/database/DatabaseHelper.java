/*
 * Keeps the app's local SQLite store: one database file with five tables holding a login pair,
 * package records as text tagged by a flag, item payloads keyed by a date string, log-a-package
 * rows with sender and recipient fields, and rows of interface strings per language. The class
 * extends SQLiteOpenHelper, so onCreate builds every table the first time the file is opened and
 * onUpgrade runs when DB_VERSION exceeds the version stored in the file. Each insert, read, delete
 * and count method opens its own handle through getWritableDatabase or getReadableDatabase, keeps
 * it in the public db field or a local variable, and closes it in a finally block before
 * returning. Column names are the public static String constants, shared by the CREATE TABLE text,
 * the ContentValues keys and the cursor lookups, so changing one constant changes all three uses
 * together.
 */
package com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lorvaren.ItemsGetSet;
import com.lorvaren.LogapackageModel;
import com.lorvaren.LoginGetSet;
import com.lorvaren.MultilanguageDataGetset;
import com.lorvaren.PackageDetailsGetSet;

import java.util.ArrayList;

/**
 * Extending SQLiteOpenHelper means constructing the helper does not open the DB_NAME file; the
 * first getReadableDatabase or getWritableDatabase call opens or creates it, running onCreate for
 * a new file or onUpgrade when the stored version is below DB_VERSION. Every data method here ends
 * by closing the handle it used, so the next call opens the file again, and the create or upgrade
 * step runs only when the stored version calls for it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Database Name
     */
    private static final String DB_NAME = "Selletix.db";

    /**
     * Database version
     */
    public static final int DB_VERSION = 3;

    /**
     * Log tag passed to Log.e by onUpgrade and by the four readers that log their failures;
     * getItemDetails and the insert, delete and count methods print stack traces or stay silent
     * instead of using it.
     */
    private String TAG = "SqlHelper";

    /**
     * SQLite Database
     */
    public SQLiteDatabase db;

    /**
     * Shared DatabaseHelper instance, returned by getInstance when set
     */
    private static DatabaseHelper instance = null;

    static Context context;

    /**
     * LOGIN_AUTHENTICATION_TABLE and columns
     */
    public static String LOGIN_TABLE = "login_table";
    /**
     * Column name shared by LOGIN_TABLE and LOG_A_PACKAGE_TABLE; both CREATE statements and both
     * insert and read pairs go through this one constant, so renaming it renames the column in
     * both tables at once.
     */
    public static String USER_ID = "user_uid";
    /**
     * Besides the login table, this name is also a column of MULTI_LANGUAGE_TABLE, which
     * insertMultilanguageData fills from the language model's getPASSWORD; the two tables hold
     * separate values under the same column name.
     */
    public static String PASSWORD = "password";


    /**
     * PACKAGE_TABLE and columns
     */
    public static String PACKAGE_TABLE = "package_table";
    /**
     * Used as a column name in both PACKAGE_TABLE and LOG_A_PACKAGE_TABLE; each table stores its
     * own value, and no query in this class joins the two tables on it.
     */
    public static String REGISTERED_COMPANY = "registered_company";
    /**
     * Column that deleteRowfromPackageTable matches exactly, so a package row can be removed only
     * by passing back the same DATE_TIME string it was inserted with; rows that share that string
     * are all deleted together.
     */
    public static String DATE_TIME = "date_time";
    public static String SYNC_TYPE = "sync_type";
    /**
     * Tag column that splits PACKAGE_TABLE into groups: getPackageDetails returns rows whose value
     * equals its argument, and three count methods match the fixed values LogaPackage, Tender and
     * Deliver. The comparison is the SQL = operator on TEXT with the default binary collation, so
     * case and spacing must match exactly; a row stored with tender in lower case is not counted
     * by getUnsyncedtenderCount.
     */
    public static String FLAG = "flag";

    /**
     * Image column of PACKAGE_TABLE, written by insertPackageDetails and handed back as the last
     * constructor argument by getPackageDetails.
     */
    public static String IMAGE = "image";

    /**
     * MULTI_LANGUAGE_TABLE and columns
     */
    public static String MULTI_LANGUAGE_TABLE = "multi_language_table";
    /**
     * First data column of MULTI_LANGUAGE_TABLE; it has no UNIQUE constraint, so inserting the
     * same language name twice leaves two rows.
     */
    public static String LANGUAGE_NAME = "language_name";
    public static String PACKAGE_TRACKING_MADE_EASY = "package_tracking_made_easy";
    public static String EMAIL_OR_PHONE_NUMBER = "email_or_phone_number";
    public static String SIGNIN = "sign_in";
    public static String REGISTER = "register";
    public static String REGISTRATION = "registration";
    public static String BUSINESS = "business";
    public static String PERSONAL = "personal";
    public static String JOB_TITLE = "job_title";
    public static String SELECT_COUNTRY = "select_country";
    public static String SELECT_NO_OF_USERS = "select_no_of_users";
    public static String TERMS_AND_CONDITIONS_LABEL = "terms_and_conditions_label";
    public static String CREATE_ACCOUNT = "create_account";
    public static String PASSWORD_VALIDATION = "password_validation";
    public static String FORGOT_PASSWORD = "forgot_password";
    public static String VERSION = "version";
    public static String PRIVACY_POLICY = "privacy_policy";
    public static String SELLETIX_INC = "selletix_inc";
    public static String FORGOT_LABEL = "forgot_label";
    public static String RESET_PASSWORD = "reset_password";
    public static String LOG_IN_TO_SELLETIX = "log_in_to_selletix";
    public static String PASSWORD_INCORRECT = "password_incorrect";
    public static String SELECT_COMPANY = "select_company";
    public static String SCAN_TRACKING_NUMBER = "scan_tracking_number";
    public static String LOG_A_PACKAGE = "log_a_package";
    public static String TENDER_A_PACKAGE = "tender_a_package";
    public static String RESEARCH_A_PACKAGE = "research_a_package";
    public static String DELIVER_A_PACKAGE = "deliver_a_package";
    public static String MY_PACKAGES = "my_packages";
    public static String ALL_PACKAGES = "all_packages";
    public static String FEEDBACK = "feedback";
    public static String CANCEL = "cancel";
    public static String FIRST_NAME = "first_name";
    public static String LAST_NAME = "last_name";
    public static String TRACKING_NUMBER = "tracking_number";
    public static String CARRIER_NAME = "carrier_name";
    public static String SHIP_TO = "ship_to";
    public static String EMAIL = "email";
    public static String COMPANY_NAME = "company_name";
    public static String ALIAS_NAME = "alias_name";
    public static String ADDRESS1 = "address1";
    /**
     * The stored name is upper case unlike its neighbours; since the CREATE text, the insert key
     * and the cursor lookup all use this constant, the three always agree.
     */
    public static String ADDRESS2 = "ADDRESS2";
    public static String MAILSTOP = "mailstop";
    public static String BUILDING = "building";
    public static String CITY = "city";
    public static String STATE = "state";
    public static String COUNTRY = "country";
    public static String ZIPCODE = "zipcode";
    public static String PHONE = "phone";
    public static String SHIP_FROM = "ship_from";
    public static String PACKAGE_DETAILS = "package_details";
    public static String TAKE_A_PICTURE = "take_a_picture";
    public static String REF = "ref";
    public static String WEIGHT = "weight";
    public static String VALUE = "value";
    public static String MAILBOX = "mailbox";
    public static String STORAGE_LOCATION = "storage_location";
    public static String BIN = "bin";
    public static String NOTES = "notes";
    public static String ADD_A_PACKAGE = "add_a_package";
    public static String PLEASE_CAPTURE_PHOTO = "please_capture_photo";
    public static String OK = "ok";
    public static String ADD_INFO = "add_info";
    public static String RETAKE = "retake";
    public static String LOCATIONS = "locations";
    public static String SIGNED_BY = "signed_by";
    public static String SIGN_HERE = "sign_here";
    public static String ENTER_NOTES_HERE = "enter_notes_here";
    public static String DIGITAL_SIGNATURE = "digital_signature";
    public static String FILTER = "filter";
    public static String LAST_1_DAY = "last_1_day";
    public static String LAST_7_DAYS = "last_7_days";
    public static String LAST_30_DAYS = "last_30_days";
    public static String LAST_90_DAYS = "last_90_days";
    public static String LAST_1_YEAR = "last_1_year";
    public static String CUSTOM = "custom";
    public static String CARRIER = "carrier";
    public static String STATUS = "status";
    public static String DATE = "date";
    public static String PACKAGES = "packages";
    public static String MULTIPACKAGE_TICK_VALIDATION = "multipackage_tick_validation";
    public static String SELECT_ALL = "select_all";
    public static String PLEASE_SELECT_REASON = "please_select_reason";
    public static String SELECT_REASONS = "select_reasons";
    public static String DONE = "done";
    public static String SELECT_REASON_VALIDATION = "select_reason_validation";
    public static String PLEASE_ENTER_TRAKCING_NUMBER = "please_enter_tracking_number";
    public static String NO_PACKAGES_TO_DISPLAY = "no_package_to_display";
    public static String TRACKING_DETAILS = "tracking_details";
    public static String TRACKING = "tracking";
    public static String PACKAGE_STATUS = "package_status";
    public static String RECEIVED_ON = "received_on";
    public static String DELIVERED_ON = "delivered_on";
    public static String LEFT_AT_LOCATION = "left_at_location";
    public static String PROOF_OF_DELIVERY = "proof_of_delivery";
    public static String INTERNAL_TRACK_INFO = "internal_track_info";
    public static String EXTERNAL_TRACK_INFO = "external_track_info";
    /**
     * The stored column name is packag_info, not the constant's spelling; SQL typed by hand must
     * use the stored string, while code going through the constant needs nothing special.
     */
    public static String PACKAGE_INFO = "packag_info";
    public static String PACKAGE_TYPE = "package_type";
    public static String CARRIER_TRACK_NO = "carrier_track_no";
    public static String SHIP_FROM_NAME = "ship_from_name";
    public static String SHIP_TO_NAME = "ship_to_name";
    public static String SHIP_TO_EMAIL = "ship_to_email";
    public static String EDIT_A_PACKAGE = "edit_a_package";
    public static String LABEL = "label";
    /**
     * Stored as delete1 rather than a name matching the constant; reads and writes go through the
     * constant, so they never see the difference.
     */
    public static String DELETE = "delete1";
    public static String INTERNET_CONNECTION_OFFLINE = "internet_connection_offline";
    public static String CLOSE = "close";
    public static String FEEDBACK_NOTE = "feedback_note";
    public static String FEEDBACK_VALIDATION = "feedback_validation";
    /**
     * Stored as to1; as with DELETE, the column should be named only through this constant so the
     * stored spelling stays in one place.
     */
    public static String TO = "to1";
    public static String SUBJECT = "subject";
    public static String MESSAGE = "message";
    public static String SEND = "send";
    public static String PLEASE_ENTER_EMAIL_ADDRESS = "please_enter_email_address";
    public static String EMAIL_SUCCESS_MESSAGE = "email_success_message";
    public static String PRINTER_VALIDAITON = "printer_validation";
    public static String VIEW_PHOTO = "view_photo";
    public static String TAKE_PHOTO = "take_photo";
    public static String CHOOSE_FROM_LIB = "choose_from_lib";
    public static String USER_INFO = "user_info";
    public static String NEW_PASSWORD = "new_password";
    public static String CONFIRM_PASSWORD = "confirm_password";
    public static String OLD_PASSWORD_VALIDATION = "old_password_validation";
    public static String NEW_PASSWORD_VALIDATION = "new_password_validation";
    public static String CONFIRM_PASSWORD_VALIDATION = "confirm_password_validation";
    public static String PASSWORD_ALPHA_NUMBER_VALIDATION = "password_alpha_number_validation";
    public static String NEW_CONFIRM_MATCH_PASSWORD_VALIDATION = "new_confirm_match_password_validation";
    public static String PASSWORD_SHORT_VALIDATION = "password_short_validation";
    public static String NOTICATIONS = "notifications";
    public static String NOTIFY = "notify";
    public static String RECEIVED = "received";
    public static String DELIVERED = "delivered";
    public static String EXCEPTION = "exception";
    public static String ALL_STATUSES = "all_statuses";
    public static String NOTIFY_OTHERS = "notify_others";
    public static String SMS = "sms";
    public static String AUTO_PRINT = "auto_print";
    public static String AUTO_SCAN = "auto_scan";
    public static String PRINTER_CONFIGURATION = "printer_configuration";
    public static String PAYMENT_NOTE = "payment_note";
    public static String SETTINGS = "settings";
    public static String TIMEOUT_ERROR = "timeout_errror";
    /**
     * Column name reused in PACKAGE_TABLE, LOG_A_PACKAGE_TABLE and MULTI_LANGUAGE_TABLE. The
     * package and language readers fetch it as a String, while getLogaPackageDetails fetches it
     * with getDouble, so in that table a stored text value goes through SQLite's numeric
     * conversion and a NULL reads as 0.0.
     */
    public static String LATITUDE = "latitude";
    public static String LONGITUDE = "longitude";
    public static String EMAIL_VALID_VALIDATION = "email_valid_validation";
    public static String REGISTRATION_LABEL = "registration_label";
    public static String COMPANY_VALIDATION = "company_validation";
    public static String FIRST_NAME_VALIDATION = "first_name_validation";
    public static String LAST_NAME_VALIDATION = "last_name_validation";
    public static String ADDRESS_VALIDATION = "address_validation";
    public static String JOB_TITLE_VALIDATION = "job_title_validation";
    public static String PHONE_NUMBER_VALIDATION = "phone_number_validation";
    public static String SELECT_NAME = "select_name";
    public static String SELECT_CARRIER = "select_carrier";
    public static String DETAILS = "details";
    public static String USE_PHOTO = "use_photo";
    public static String SELECT_LOCATION = "select_location";
    public static String SERACH = "search";
    public static String REF_DATE = "ref_date";
    public static String PCKG_UPDATED_SUCCESSFULLY = "pckg_updated_successfully";
    public static String SELECT_STATUS = "select_status";
    public static String SELECT_LANGUAGE = "select_language";
    public static String TRUSTe_PRIVACY = "truste_privacy";
    public static String PASSWORD_LENGTH_VALIDATION = "password_length_validation";
    public static String WIFI = "wifi";
    public static String BLUETOOTH = "bluetooth";
    public static String TEST_PRINT = "test_print";
    public static String PRINTER_CALIBRATE = "printer_calibrate";
    public static String PRINTER_POWER_TIMEOUT = "printer_power_timeout";
    public static String SECS = "secs";
    public static String SEND_TO_PRINTER = "send_to_printer";
    public static String SAVED_SUCCESSFULLY = "saved_successfully";
    public static String EMAIL_OR_PHONE_VALIDATION = "email_or_phone_validation";
    public static String CHANGE_PASSWORD = "change_password";
    public static String MAIL_NOTIFICATIONS = "mail_notifications";
    public static String THERMAL_PRINTER = "thermal_printer";
    public static String SWITCH_COMPANY = "switch_company";
    public static String PAYMENT = "payment";
    public static String SIGN_OUT = "sign_out";
    public static String OLD_PASSWORD = "old_password";
    /**
     * Most names from here to the end of the list are stored in upper case; they belong to the
     * same MULTI_LANGUAGE_TABLE and are written and read exactly like the lower-case ones, by
     * constant.
     */
    public static String SYNC_DATA = "SYNC_DATA";
    public static String EXT_TRACK_NUMBER = "EXT_TRACK_NUMBER";
    public static String PACKAGE_IMAGE = "PACKAGE_IMAGE";
    public static String SYNC = "SYNC";
    public static String SERVER_NOT_RESPONDOING = "SERVER_NOT_RESPONDOING";
    public static String AUTO_CAMERA = "AUTO_CAMERA";
    public static String ALERT = "ALERT";
    public static String PROFILE_UPD_SUCCESS = "PROFILE_UPD_SUCCESS";
    public static String MAIL_NOTIFICATION_UPD_SUCCESS = "MAIL_NOTIFICATION_UPD_SUCCESS";
    public static String PASSWORD_CHANGED_SUCCESSFULLY = "PASSWORD_CHANGED_SUCCESSFULLY";
    public static String PASSWORDS_SAME_VALIDATION = "PASSWORDS_SAME_VALIDATION";
    public static String SUCCESS = "SUCCESS";
    public static String ERROR = "ERROR";
    public static String FAIL_TO_CONNECT = "FAIL_TO_CONNECT";
    public static String PRNT_OUT_MEDIA = "PRNT_OUT_MEDIA";
    public static String PRNT_DOOR_MEDIA_OPEN = "PRNT_DOOR_MEDIA_OPEN";
    public static String TEST_PRINT_FAILED = "TEST_PRINT_FAILED";
    public static String COULD_NOT_DETECT_LANGUAGE = "COULD_NOT_DETECT_LANGUAGE";
    public static String COULD_NOT_CONNECT_PRINTER = "COULD_NOT_CONNECT_PRINTER";
    public static String IMAGE_INFO = "image_info";
    public static String NO_MULTIPLE_COMAPNIES_SELECT = "NO_MULTIPLE_COMAPNIES_SELECT";
    public static String NO_DATA_TO_SYNC = "NO_DATA_TO_SYNC";


    /**
     * LOG_A_PACKAGE_TABLE and columns
     */
    public static String LOG_A_PACKAGE_TABLE = "log_a_package_table";
    /**
     * Column of LOG_A_PACKAGE_TABLE only; it is a different name from CARRIER_TRACK_NO, which is a
     * column of MULTI_LANGUAGE_TABLE, so the two constants are not interchangeable.
     */
    public static String CARRIER_TRACKING_NO = "carrier_tracking_no";
    public static String IMAGE_1 = "image_1";
    public static String IMAGE_2 = "image_2";
    public static String IMAGE_3 = "image_3";
    public static String SHIP_FROM_FNAME = "ship_from_fname";
    public static String SHIP_FROM_LNAME = "ship_from_lname";
    public static String SHIP_FROM_EMAIL = "ship_from_email";
    public static String SHIP_FROM_CNAME = "ship_from_cname";
    public static String SHIP_FROM_PNO = "ship_from_pno";
    public static String SHIP_FROM_ADD1 = "ship_from_add1";
    public static String SHIP_FROM_ADD2 = "ship_from_add2";
    public static String SHIP_FROM_CITY = "ship_from_city";
    public static String SHIP_FROM_COUNTRY = "ship_from_country";
    public static String SHIP_FROM_STATE = "ship_from_state";
    public static String SHIP_FROM_ZIPCODE = "ship_from_zipcode";
    public static String SHIP_FROM_MAILSTOP = "ship_from_mailstop";
    public static String SHIP_FROM_BUILDING = "ship_from_building";
    public static String SHIP_TO_EMPID = "ship_to_empid";
    public static String SHIP_TO_FNAME = "ship_to_fname";
    public static String SHIP_TO_LNAME = "ship_to_lname";
    public static String SHIP_TO_CNAME = "ship_to_cname";
    public static String SHIP_TO_PNO = "ship_to_pno";
    public static String SHIP_TO_ADD1 = "ship_to_add1";
    public static String SHIP_TO_ADD2 = "ship_to_add2";
    public static String SHIP_TO_MAILSTOP = "ship_to_mailstop";
    public static String SHIP_TO_BUILDING = "ship_to_building";
    public static String SHIP_TO_CITY = "ship_to_city";
    public static String SHIP_TO_COUNTRY = "ship_to_country";
    public static String SHIP_TO_STATE = "ship_to_state";
    public static String SHIP_TO_ZIPCODE = "ship_to_zipcode";
    public static String SHIP_TO_LOCATION = "ship_to_location";
    /**
     * Declared TEXT in the table, but getLogaPackageDetails reads it with getInt; SQLite converts
     * a stored numeric text such as 3 to the integer 3, and a NULL value reads as 0.
     */
    public static String TOTAL_PIECES = "total_pieces";
    public static String OPERATION = "operation";
    public static String IP_ADDRESS = "ip_address";
    public static String LABEL_TYPE = "label_type";
    public static String COMPANY_ID = "company_id";
    /**
     * Date string that keys ITEMS_TABLE and LOG_A_PACKAGE_TABLE: getItemDetails selects by it, and
     * deleteRowfromItemsTable and deleteRowfromLogaPackageTable delete by it, all with exact
     * string equality, so callers must pass the same text that was stored.
     */
    public static String DATE_AND_TIME = "date_and_time";

    /**
     * ITEMS_TABLE and columns
     */
    public static String ITEMS_TABLE = "items_table";
    /**
     * Single payload column of ITEMS_TABLE; the value is stored and returned as text, with no
     * parsing in this class.
     */
    public static String ITEMS_DATA = "items_data";

    /**
     * Building a helper only records the name, version and context with SQLiteOpenHelper; no file
     * is opened until one of the methods below asks for a handle.
     */
    public DatabaseHelper(Context con) {

        // The null argument selects the default cursor factory, and DB_VERSION is the number
        // SQLiteOpenHelper compares with the version stored in the file to choose between
        // onCreate, onUpgrade or neither.
        super(con, DB_NAME, null, DB_VERSION);

    }

    /**
     * Returns the shared instance if set, otherwise a new DatabaseHelper
     */
    public static DatabaseHelper getInstance(Context con) {

        // No code in this class assigns the private instance field, so this branch is the one
        // taken, and each call returns a separate helper over the same DB_NAME file rather than a
        // shared object.
        if (instance == null) {
            return new DatabaseHelper(con);
        } else {
            return instance;
        }
    }

    /**
     * SQLiteOpenHelper calls this once, during the first handle request on a device without the
     * DB_NAME file, inside a transaction it manages; if any execSQL here throws, the open fails
     * and the file is not marked as created, so the next open tries again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    /*
     * LOGIN_AUTHENTICATION_TABLE Creation
     */

        String login_table = "CREATE TABLE " + LOGIN_TABLE + "("
                + "internal_id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + USER_ID + " TEXT,"
                + PASSWORD + " TEXT" + ");";

        // Every table starts with an internal_id INTEGER PRIMARY KEY AUTOINCREMENT column; its
        // value is what db.insert returns as the new row id, but none of the readers below reads
        // it back.
        db.execSQL(login_table);



        /*
         * ITEMS_TABLE Creation
         */

        String items_table = "CREATE TABLE " + ITEMS_TABLE + "("
                + "internal_id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + ITEMS_DATA + " TEXT,"
                + DATE_AND_TIME + " TEXT" + ");";

        // ITEMS_TABLE pairs one text payload with its DATE_AND_TIME string, which later serves as
        // both the lookup key and the delete key.
        db.execSQL(items_table);

    /*
     * PACKAGE_TABLE Creation
     */

        String package_table = "CREATE TABLE " + PACKAGE_TABLE + "("
                + "internal_id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + PACKAGE_DETAILS + " TEXT,"
                + DATE_TIME + " TEXT,"
                + LATITUDE + " TEXT,"
                + LONGITUDE + " TEXT,"
                + SYNC_TYPE + " TEXT,"
                + REGISTERED_COMPANY + " TEXT,"
                + IMAGE + " TEXT,"
                + FLAG + " TEXT" + ");";

        // PACKAGE_TABLE keeps one text value of package details per row plus location, sync type,
        // company, image and the FLAG tag that the readers and counters filter on.
        db.execSQL(package_table);



       // LOG_A_PACKAGE_TABLE has one TEXT column per stored field; the column order here need not
       // match the insert or the reader, because both address columns by name.
       String LOG_A_PACKAGE_table = "CREATE TABLE " + LOG_A_PACKAGE_TABLE + "("
               + "internal_id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
               + USER_ID + " TEXT,"
               + CARRIER_TRACKING_NO + " TEXT,"
               + IMAGE_1 + " TEXT,"
               + IMAGE_2 + " TEXT,"
               + IMAGE_3 + " TEXT,"
               + SHIP_FROM_FNAME + " TEXT,"
               + SHIP_FROM_LNAME + " TEXT,"
               + SHIP_FROM_EMAIL + " TEXT,"
               + SHIP_FROM_CNAME + " TEXT,"
               + SHIP_FROM_PNO + " TEXT,"
               + SHIP_FROM_ADD1 + " TEXT,"
               + SHIP_FROM_ADD2 + " TEXT,"
               + SHIP_FROM_CITY + " TEXT,"
               + SHIP_FROM_COUNTRY + " TEXT,"
               + SHIP_FROM_STATE + " TEXT,"
               + SHIP_FROM_ZIPCODE + " TEXT,"
               + SHIP_FROM_MAILSTOP + " TEXT,"
               + SHIP_FROM_BUILDING + " TEXT,"
               + SHIP_TO_EMPID + " TEXT,"
               + SHIP_TO_FNAME + " TEXT,"
               + SHIP_TO_LNAME + " TEXT,"
               + SHIP_TO_EMAIL + " TEXT,"
               + ALIAS_NAME + " TEXT,"
               + SHIP_TO_CNAME + " TEXT,"
               + SHIP_TO_PNO + " TEXT,"
               + SHIP_TO_ADD1 + " TEXT,"
               + SHIP_TO_ADD2 + " TEXT,"
               + SHIP_TO_MAILSTOP + " TEXT,"
               + SHIP_TO_BUILDING + " TEXT,"
               + SHIP_TO_CITY + " TEXT,"
               + SHIP_TO_COUNTRY + " TEXT,"
               + SHIP_TO_STATE + " TEXT,"
               + SHIP_TO_ZIPCODE + " TEXT,"
               + SHIP_TO_LOCATION + " TEXT,"
               + CARRIER + " TEXT,"
               + REGISTERED_COMPANY + " TEXT,"
               + OPERATION + " TEXT,"
               + IP_ADDRESS + " TEXT,"
               + LABEL_TYPE + " TEXT,"
               + AUTO_PRINT + " TEXT,"
               + COMPANY_ID + " TEXT,"
               + DATE_AND_TIME + " TEXT,"
               + TOTAL_PIECES + " TEXT,"
               + LATITUDE + " TEXT,"
               + LONGITUDE + " TEXT" + ");";

        db.execSQL(LOG_A_PACKAGE_table);

    /*
     * MULTI_LANGUAGE_TABLE Creation
     */
        String multi_language_table = "CREATE TABLE " + MULTI_LANGUAGE_TABLE + "("
                + "internal_id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + LANGUAGE_NAME + " TEXT,"
                + PACKAGE_TRACKING_MADE_EASY + " TEXT,"
                + EMAIL_OR_PHONE_NUMBER + " TEXT,"
                + PASSWORD + " TEXT,"
                + SIGNIN + " TEXT,"
                + REGISTER + " TEXT,"
                + REGISTRATION + " TEXT,"
                + BUSINESS + " TEXT,"
                + PERSONAL + " TEXT,"
                + JOB_TITLE + " TEXT,"
                + SELECT_COUNTRY + " TEXT,"
                + SELECT_NO_OF_USERS + " TEXT,"
                + TERMS_AND_CONDITIONS_LABEL + " TEXT,"
                + CREATE_ACCOUNT + " TEXT,"
                + PASSWORD_VALIDATION + " TEXT,"
                + FORGOT_PASSWORD + " TEXT,"
                + VERSION + " TEXT,"
                + PRIVACY_POLICY + " TEXT,"
                + SELLETIX_INC + " TEXT,"
                + FORGOT_LABEL + " TEXT,"
                + RESET_PASSWORD + " TEXT,"
                + LOG_IN_TO_SELLETIX + " TEXT,"
                + PASSWORD_INCORRECT + " TEXT,"
                + SELECT_COMPANY + " TEXT,"
                + SCAN_TRACKING_NUMBER + " TEX,"
                + LOG_A_PACKAGE + " TEXT,"
                + TENDER_A_PACKAGE + " TEXT,"
                + RESEARCH_A_PACKAGE + " TEXT,"
                + DELIVER_A_PACKAGE + " TEXT,"
                + MY_PACKAGES + " TEXT,"
                + ALL_PACKAGES + " TEXT,"
                + FEEDBACK + " TEXT,"
                + CANCEL + " TEXT,"
                + FIRST_NAME + " TEXT,"
                + LAST_NAME + " TEXT,"
                + TRACKING_NUMBER + " TEXT,"
                + CARRIER_NAME + " TEXT,"
                + SHIP_TO + " TEXT,"
                + EMAIL + " TEXT,"
                + COMPANY_NAME + " TEXT,"
                + ALIAS_NAME + " TEXT,"
                + ADDRESS1 + " TEXT,"
                + ADDRESS2 + " TEXT,"
                + MAILSTOP + " TEXT,"
                + BUILDING + " TEXT,"
                + CITY + " TEXT,"
                + STATE + " TEXT,"
                + COUNTRY + " TEXT,"
                + ZIPCODE + " TEXT,"
                + PHONE + " TEXT,"
                + SHIP_FROM + " TEXT,"
                + PACKAGE_DETAILS + " TEXT,"
                + TAKE_A_PICTURE + " TEXT,"
                + REF + " TEXT,"
                + WEIGHT + " TEXT,"
                + VALUE + " TEXT,"
                + MAILBOX + " TEXT,"
                + STORAGE_LOCATION + " TEXT,"
                + BIN + " TEXT,"
                + NOTES + " TEXT,"
                + ADD_A_PACKAGE + " TEXT,"
                + PLEASE_CAPTURE_PHOTO + " TEXT,"
                + OK + " TEXT,"
                + ADD_INFO + " TEXT,"
                + RETAKE + " TEXT,"
                + LOCATIONS + " TEXT,"
                + SIGNED_BY + " TEXT,"
                + SIGN_HERE + " TEXT,"
                + ENTER_NOTES_HERE + " TEXT,"
                + DIGITAL_SIGNATURE + " TEXT,"
                + FILTER + " TEXT,"
                + LAST_1_DAY + " TEXT,"
                + LAST_7_DAYS + " TEXT,"
                + LAST_30_DAYS + " TEXT,"
                + LAST_90_DAYS + " TEXT,"
                + LAST_1_YEAR + " TEXT,"
                + CUSTOM + " TEXT,"
                + CARRIER + " TEXT,"
                + STATUS + " TEXT,"
                + DATE + " TEXT,"
                + PACKAGES + " TEXT,"
                + MULTIPACKAGE_TICK_VALIDATION + " TEXT,"
                + SELECT_ALL + " TEXT,"
                + PLEASE_SELECT_REASON + " TEXT,"
                + SELECT_REASONS + " TEXT,"
                + DONE + " TEXT,"
                + SELECT_REASON_VALIDATION + " TEXT,"
                + PLEASE_ENTER_TRAKCING_NUMBER + " TEXT,"
                + NO_PACKAGES_TO_DISPLAY + " TEXT,"
                + TRACKING_DETAILS + " TEXT,"
                + TRACKING + " TEXT,"
                + PACKAGE_STATUS + " TEXT,"
                + RECEIVED_ON + " TEXT,"
                + DELIVERED_ON + " TEXT,"
                + LEFT_AT_LOCATION + " TEXT,"
                + PROOF_OF_DELIVERY + " TEXT,"
                + INTERNAL_TRACK_INFO + " TEXT,"
                + EXTERNAL_TRACK_INFO + " TEXT,"
                + PACKAGE_INFO + " TEXT,"
                + PACKAGE_TYPE + " TEXT,"
                + CARRIER_TRACK_NO + " TEXT,"
                + SHIP_FROM_NAME + " TEXT,"
                + SHIP_TO_NAME + " TEXT,"
                + SHIP_TO_EMAIL + " TEXT,"
                + EDIT_A_PACKAGE + " TEXT,"
                + LABEL + " TEXT,"
                + DELETE + " TEXT,"
                + INTERNET_CONNECTION_OFFLINE + " TEXT,"
                + CLOSE + " TEXT,"
                + FEEDBACK_NOTE + " TEXT,"
                + FEEDBACK_VALIDATION + " TEXT,"
                + TO + " TEXT,"
                + SUBJECT + " TEXT,"
                + MESSAGE + " TEXT,"
                + SEND + " TEXT,"
                + PLEASE_ENTER_EMAIL_ADDRESS + " TEXT,"
                + EMAIL_SUCCESS_MESSAGE + " TEXTL,"
                + PRINTER_VALIDAITON + " TEXT,"
                + VIEW_PHOTO + " TEXT,"
                + TAKE_PHOTO + " TEXT,"
                + CHOOSE_FROM_LIB + " TEXT,"
                + USER_INFO + " TEXT,"
                + NEW_PASSWORD + " TEXT,"
                + CONFIRM_PASSWORD + " TEXT,"
                + OLD_PASSWORD_VALIDATION + " TEXT,"
                + NEW_PASSWORD_VALIDATION + " TEXT,"
                + CONFIRM_PASSWORD_VALIDATION + " TEXT,"
                + PASSWORD_ALPHA_NUMBER_VALIDATION + " TEXT,"
                + NEW_CONFIRM_MATCH_PASSWORD_VALIDATION + " TEXT,"
                + PASSWORD_SHORT_VALIDATION + " TEXT,"
                + NOTICATIONS + " TEXT,"
                + NOTIFY + " TEXT,"
                + RECEIVED + " TEXT,"
                + DELIVERED + " TEXT,"
                + EXCEPTION + " TEXT,"
                + ALL_STATUSES + " TEXT,"
                + NOTIFY_OTHERS + " TEXT,"
                + SMS + " TEXT,"
                + AUTO_PRINT + " TEXT,"
                + AUTO_SCAN + " TEXT,"
                + PRINTER_CONFIGURATION + " TEXT,"
                + PAYMENT_NOTE + " TEXT,"
                + SETTINGS + " TEXT,"
                + TIMEOUT_ERROR + " TEXT,"
                + LATITUDE + " TEXT,"
                + EMAIL_VALID_VALIDATION + " TEXT,"
                + REGISTRATION_LABEL + " TEXT,"
                + COMPANY_VALIDATION + " TEXT,"
                + FIRST_NAME_VALIDATION + " TEXT,"
                + LAST_NAME_VALIDATION + " TEXT,"
                + ADDRESS_VALIDATION + " TEXT,"
                + JOB_TITLE_VALIDATION + " TEXT,"
                + PHONE_NUMBER_VALIDATION + " TEXT,"
                + SELECT_NAME + " TEXT ,"
                + SELECT_CARRIER + " TEXT,"
                + DETAILS + " TEXT,"
                + USE_PHOTO + " TEXT,"
                + SELECT_LOCATION + " TEXT,"
                + SERACH + " TEXT,"
                + REF_DATE + " TEXT,"
                + PCKG_UPDATED_SUCCESSFULLY + " TEXT,"
                + SELECT_STATUS + " TEXT,"
                + SELECT_LANGUAGE + " TEXT,"
                + TRUSTe_PRIVACY + " TEXT,"
                + PASSWORD_LENGTH_VALIDATION + " TEXT,"
                + WIFI + " TEXT,"
                + BLUETOOTH + " TEXT,"
                + TEST_PRINT + " TEXT,"
                + PRINTER_CALIBRATE + " TEXT,"
                + PRINTER_POWER_TIMEOUT + " TEXT,"
                + SECS + " TEXT,"
                + SEND_TO_PRINTER + " TEXT,"
                + SAVED_SUCCESSFULLY + " TEXT,"
                + EMAIL_OR_PHONE_VALIDATION + " TEXT,"
                + CHANGE_PASSWORD + " TEXT,"
                + MAIL_NOTIFICATIONS + " TEXT,"
                + THERMAL_PRINTER + " TEXT,"
                + SWITCH_COMPANY + " TEXT,"
                + PAYMENT + " TEXT,"
                + SIGN_OUT + " TEXT,"
                + OLD_PASSWORD + " TEXT,"
                + SYNC_DATA + " TEXT,"
                + EXT_TRACK_NUMBER + " TEXT,"
                + PACKAGE_IMAGE + " TEXT,"
                + SYNC + " TEXT,"
                + SERVER_NOT_RESPONDOING + " TEXT,"
                + AUTO_CAMERA + " TEXT,"
                + ALERT + " TEXT,"
                + PROFILE_UPD_SUCCESS + " TEXT,"
                + MAIL_NOTIFICATION_UPD_SUCCESS + " TEXT,"
                + PASSWORD_CHANGED_SUCCESSFULLY + " TEXT,"
                + PASSWORDS_SAME_VALIDATION + " TEXT,"
                + SUCCESS + " TEXT,"
                + ERROR + " TEXT,"
                + FAIL_TO_CONNECT + " TEXT,"
                + PRNT_OUT_MEDIA + " TEXT,"
                + PRNT_DOOR_MEDIA_OPEN + " TEXT,"
                + TEST_PRINT_FAILED + " TEXT,"
                + COULD_NOT_DETECT_LANGUAGE + " TEXT,"
                + COULD_NOT_CONNECT_PRINTER + " TEXT,"
                + IMAGE_INFO + " TEXT,"
                + NO_DATA_TO_SYNC + " TEXT,"
                + NO_MULTIPLE_COMAPNIES_SELECT + " TEXT,"
                + LONGITUDE + " TEXT" + ");";

        // MULTI_LANGUAGE_TABLE has one column per interface string, and insertMultilanguageData
        // and getMultilanguageData name every column through the same constants; a column added
        // here also needs a matching cv.put and a getColumnIndex read before its value is stored
        // and returned.
        db.execSQL(multi_language_table);

    }

    /**
     * Insert into MULTI_LANGUAGE_TABLE
     */
    public long insertMultilanguageData(MultilanguageDataGetset model) {
        // Opens the handle into the shared public db field; because the finally block closes it,
        // the field holds a closed handle once this method returns and is not usable by callers.
        db = getWritableDatabase();
        // -1 doubles as the failure value: db.insert itself returns -1 when SQLite rejects the
        // row, and a caught exception leaves this initial value in place, so callers can test for
        // -1 in both cases.
        long count = -1;
        try {
            ContentValues cv = new ContentValues();
            // Each getter's value goes in under its column constant; a null getter result is
            // stored as SQL NULL, and a key that names no column in the table makes db.insert fail
            // and return -1.
            cv.put(LANGUAGE_NAME, model.getLANGUAGE_NAME());
            cv.put(PACKAGE_TRACKING_MADE_EASY, model.getPACKAGE_TRACKING_MADE_EASY());
            cv.put(EMAIL_OR_PHONE_NUMBER, model.getEMAIL_OR_PHONE_NUMBER());
            cv.put(PASSWORD, model.getPASSWORD());
            cv.put(SIGNIN, model.getSIGNIN());
            cv.put(REGISTER, model.getREGISTER());
            cv.put(REGISTRATION, model.getREGISTRATION());
            cv.put(BUSINESS, model.getBUSINESS());
            cv.put(PERSONAL, model.getPERSONAL());
            cv.put(JOB_TITLE, model.getJOB_TITLE());
            cv.put(SELECT_COUNTRY, model.getSELECT_COUNTRY());
            cv.put(SELECT_NO_OF_USERS, model.getSELECT_NO_OF_USERS());
            cv.put(TERMS_AND_CONDITIONS_LABEL, model.getTERMS_AND_CONDITIONS_LABEL());
            cv.put(CREATE_ACCOUNT, model.getCREATE_ACCOUNT());
            cv.put(PASSWORD_VALIDATION, model.getPASSWORD_VALIDATION());
            cv.put(FORGOT_PASSWORD, model.getFORGOT_PASSWORD());
            cv.put(VERSION, model.getVERSION());
            cv.put(PRIVACY_POLICY, model.getPRIVACY_POLICY());
            cv.put(SELLETIX_INC, model.getSELLETIX_INC());
            cv.put(FORGOT_LABEL, model.getFORGOT_LABEL());
            cv.put(RESET_PASSWORD, model.getRESET_PASSWORD());
            cv.put(LOG_IN_TO_SELLETIX, model.getLOG_IN_TO_SELLETIX());
            cv.put(PASSWORD_INCORRECT, model.getPASSWORD_INCORRECT());
            cv.put(SELECT_COMPANY, model.getSELECT_COMPANY());
            cv.put(SCAN_TRACKING_NUMBER, model.getSCAN_TRACKING_NUMBER());
            cv.put(LOG_A_PACKAGE, model.getLOG_A_PACKAGE());
            cv.put(TENDER_A_PACKAGE, model.getTENDER_A_PACKAGE());
            cv.put(RESEARCH_A_PACKAGE, model.getRESEARCH_A_PACKAGE());
            cv.put(DELIVER_A_PACKAGE, model.getDELIVER_A_PACKAGE());
            cv.put(MY_PACKAGES, model.getMY_PACKAGES());
            cv.put(ALL_PACKAGES, model.getALL_PACKAGES());
            cv.put(FEEDBACK, model.getFEEDBACK());
            cv.put(CANCEL, model.getCANCEL());
            cv.put(FIRST_NAME, model.getFIRST_NAME());
            cv.put(LAST_NAME, model.getLAST_NAME());
            cv.put(TRACKING_NUMBER, model.getTRACKING_NUMBER());
            cv.put(CARRIER_NAME, model.getCARRIER_NAME());
            cv.put(SHIP_TO, model.getSHIP_TO());
            cv.put(EMAIL, model.getEMAIL());
            cv.put(COMPANY_NAME, model.getCOMPANY_NAME());
            cv.put(ALIAS_NAME, model.getALIAS_NAME());
            cv.put(ADDRESS1, model.getADDRESS1());
            cv.put(ADDRESS2, model.getADDRESS2());
            cv.put(MAILSTOP, model.getMAILSTOP());
            cv.put(BUILDING, model.getBUILDING());
            cv.put(CITY, model.getCITY());
            cv.put(STATE, model.getSTATE());
            cv.put(COUNTRY, model.getCOUNTRY());
            cv.put(ZIPCODE, model.getZIPCODE());
            cv.put(PHONE, model.getPHONE());
            cv.put(SHIP_FROM, model.getSHIP_FROM());
            cv.put(PACKAGE_DETAILS, model.getPACKAGE_DETAILS());
            cv.put(TAKE_A_PICTURE, model.getTAKE_A_PICTURE());
            cv.put(REF, model.getREF());
            cv.put(WEIGHT, model.getWEIGHT());
            cv.put(VALUE, model.getVALUE());
            cv.put(MAILBOX, model.getMAILBOX());
            cv.put(STORAGE_LOCATION, model.getSTORAGE_LOCATION());
            cv.put(BIN, model.getBIN());
            cv.put(NOTES, model.getNOTES());
            cv.put(ADD_A_PACKAGE, model.getADD_A_PACKAGE());
            cv.put(PLEASE_CAPTURE_PHOTO, model.getPLEASE_CAPTURE_PHOTO());
            cv.put(OK, model.getOK());
            cv.put(ADD_INFO, model.getADD_INFO());
            cv.put(RETAKE, model.getRETAKE());
            cv.put(LOCATIONS, model.getLOCATIONS());
            cv.put(SIGNED_BY, model.getSIGNED_BY());
            cv.put(SIGN_HERE, model.getSIGN_HERE());
            cv.put(ENTER_NOTES_HERE, model.getENTER_NOTES_HERE());
            cv.put(DIGITAL_SIGNATURE, model.getDIGITAL_SIGNATURE());
            cv.put(FILTER, model.getFILTER());
            cv.put(LAST_1_DAY, model.getLAST_1_DAY());
            cv.put(LAST_7_DAYS, model.getLAST_7_DAYS());
            cv.put(LAST_30_DAYS, model.getLAST_30_DAYS());
            cv.put(LAST_90_DAYS, model.getLAST_90_DAYS());
            cv.put(LAST_1_YEAR, model.getLAST_1_YEAR());
            cv.put(CUSTOM, model.getCUSTOM());
            cv.put(CARRIER, model.getCARRIER());
            cv.put(STATUS, model.getSTATUS());
            cv.put(DATE, model.getDATE());
            cv.put(PACKAGES, model.getPACKAGES());
            cv.put(MULTIPACKAGE_TICK_VALIDATION, model.getMULTIPACKAGE_TICK_VALIDATION());
            cv.put(SELECT_ALL, model.getSELECT_ALL());
            cv.put(PLEASE_SELECT_REASON, model.getPLEASE_SELECT_REASON());
            cv.put(SELECT_REASONS, model.getSELECT_REASONS());
            cv.put(DONE, model.getDONE());
            cv.put(SELECT_REASON_VALIDATION, model.getSELECT_REASON_VALIDATION());
            cv.put(PLEASE_ENTER_TRAKCING_NUMBER, model.getPLEASE_ENTER_TRAKCING_NUMBER());
            cv.put(NO_PACKAGES_TO_DISPLAY, model.getNO_PACKAGES_TO_DISPLAY());
            cv.put(TRACKING_DETAILS, model.getTRACKING_DETAILS());
            cv.put(TRACKING, model.getTRACKING());
            cv.put(PACKAGE_STATUS, model.getPACKAGE_STATUS());
            cv.put(RECEIVED_ON, model.getRECEIVED_ON());
            cv.put(DELIVERED_ON, model.getDELIVERED_ON());
            cv.put(LEFT_AT_LOCATION, model.getLEFT_AT_LOCATION());
            cv.put(PROOF_OF_DELIVERY, model.getPROOF_OF_DELIVERY());
            cv.put(INTERNAL_TRACK_INFO, model.getINTERNAL_TRACK_INFO());
            cv.put(EXTERNAL_TRACK_INFO, model.getEXTERNAL_TRACK_INFO());
            cv.put(PACKAGE_INFO, model.getPACKAGE_INFO());
            cv.put(PACKAGE_TYPE, model.getPACKAGE_TYPE());
            cv.put(CARRIER_TRACK_NO, model.getCARRIER_TRACK_NO());
            cv.put(SHIP_FROM_NAME, model.getSHIP_FROM_NAME());
            cv.put(SHIP_TO_NAME, model.getSHIP_TO_NAME());
            cv.put(SHIP_TO_EMAIL, model.getSHIP_TO_EMAIL());
            cv.put(EDIT_A_PACKAGE, model.getEDIT_A_PACKAGE());
            cv.put(LABEL, model.getLABEL());
            cv.put(DELETE, model.getDELETE());
            cv.put(INTERNET_CONNECTION_OFFLINE, model.getINTERNET_CONNECTION_OFFLINE());
            cv.put(CLOSE, model.getCLOSE());
            cv.put(FEEDBACK_NOTE, model.getFEEDBACK_NOTE());
            cv.put(FEEDBACK_VALIDATION, model.getFEEDBACK_VALIDATION());
            cv.put(TO, model.getTO());
            cv.put(SUBJECT, model.getSUBJECT());
            cv.put(MESSAGE, model.getMESSAGE());
            cv.put(SEND, model.getSEND());
            cv.put(PLEASE_ENTER_EMAIL_ADDRESS, model.getPLEASE_ENTER_EMAIL_ADDRESS());
            cv.put(EMAIL_SUCCESS_MESSAGE, model.getEMAIL_SUCCESS_MESSAGE());
            cv.put(PRINTER_VALIDAITON, model.getPRINTER_VALIDAITON());
            cv.put(VIEW_PHOTO, model.getVIEW_PHOTO());
            cv.put(TAKE_PHOTO, model.getTAKE_PHOTO());
            cv.put(CHOOSE_FROM_LIB, model.getCHOOSE_FROM_LIB());
            cv.put(USER_INFO, model.getUSER_INFO());
            cv.put(NEW_PASSWORD, model.getNEW_PASSWORD());
            cv.put(CONFIRM_PASSWORD, model.getCONFIRM_PASSWORD());
            cv.put(OLD_PASSWORD_VALIDATION, model.getOLD_PASSWORD_VALIDATION());
            cv.put(NEW_PASSWORD_VALIDATION, model.getNEW_PASSWORD_VALIDATION());
            cv.put(CONFIRM_PASSWORD_VALIDATION, model.getCONFIRM_PASSWORD_VALIDATION());
            cv.put(PASSWORD_ALPHA_NUMBER_VALIDATION, model.getPASSWORD_ALPHA_NUMBER_VALIDATION());
            cv.put(NEW_CONFIRM_MATCH_PASSWORD_VALIDATION, model.getNEW_CONFIRM_MATCH_PASSWORD_VALIDATION());
            cv.put(PASSWORD_SHORT_VALIDATION, model.getPASSWORD_SHORT_VALIDATION());
            cv.put(NOTICATIONS, model.getNOTICATIONS());
            cv.put(NOTIFY, model.getNOTIFY());
            cv.put(RECEIVED, model.getRECEIVED());
            cv.put(DELIVERED, model.getDELIVERED());
            cv.put(EXCEPTION, model.getEXCEPTION());
            cv.put(ALL_STATUSES, model.getALL_STATUSES());
            cv.put(NOTIFY_OTHERS, model.getNOTIFY_OTHERS());
            cv.put(SMS, model.getSMS());
            cv.put(AUTO_PRINT, model.getAUTO_PRINT());
            cv.put(AUTO_SCAN, model.getAUTO_SCAN());
            cv.put(PRINTER_CONFIGURATION, model.getPRINTER_CONFIGURATION());
            cv.put(PAYMENT_NOTE, model.getPAYMENT_NOTE());
            cv.put(SETTINGS, model.getSETTINGS());
            cv.put(TIMEOUT_ERROR, model.getTIMEOUT_ERROR());
            // The model getter is spelled getLATTITUDE while the column constant is LATITUDE; both
            // carry the same value, which getMultilanguageData later reads back from this column
            // as latitude.
            cv.put(LATITUDE, model.getLATTITUDE());
            cv.put(LONGITUDE, model.getLONGITUDE());
            cv.put(EMAIL_VALID_VALIDATION, model.getEMAIL_VALID_VALIDATION());
            cv.put(REGISTRATION_LABEL, model.getREGISTRATION_LABEL());
            cv.put(COMPANY_VALIDATION, model.getCOMPANY_VALIDATION());
            cv.put(FIRST_NAME_VALIDATION, model.getFIRST_NAME_VALIDATION());
            cv.put(LAST_NAME_VALIDATION, model.getLAST_NAME_VALIDATION());
            cv.put(ADDRESS_VALIDATION, model.getADDRESS_VALIDATION());
            cv.put(JOB_TITLE_VALIDATION, model.getJOB_TITLE_VALIDATION());
            cv.put(PHONE_NUMBER_VALIDATION, model.getPHONE_NUMBER_VALIDATION());
            cv.put(SELECT_NAME, model.getSELECT_NAME());
            cv.put(SELECT_CARRIER, model.getSELECT_CARRIER());
            cv.put(DETAILS, model.getDETAILS());
            cv.put(USE_PHOTO, model.getUSE_PHOTO());
            cv.put(SELECT_LOCATION, model.getSELECT_LOCATION());
            cv.put(SERACH, model.getSERACH());
            cv.put(REF_DATE, model.getREF_DATE());
            cv.put(PCKG_UPDATED_SUCCESSFULLY, model.getPCKG_UPDATED_SUCCESSFULLY());
            cv.put(SELECT_STATUS, model.getSELECT_STATUS());
            cv.put(SELECT_LANGUAGE, model.getSELECT_LANGUAGE());
            cv.put(TRUSTe_PRIVACY, model.getTRUSTe_PRIVACY());
            cv.put(PASSWORD_LENGTH_VALIDATION, model.getPASSWORD_LENGTH_VALIDATION());
            cv.put(WIFI, model.getWIFI());
            cv.put(BLUETOOTH, model.getBLUETOOTH());
            cv.put(TEST_PRINT, model.getTEST_PRINT());
            cv.put(PRINTER_CALIBRATE, model.getPRINTER_CALIBRATE());
            cv.put(PRINTER_POWER_TIMEOUT, model.getPRINTER_POWER_TIMEOUT());
            cv.put(SECS, model.getSECS());
            cv.put(SEND_TO_PRINTER, model.getSEND_TO_PRINTER());
            cv.put(SAVED_SUCCESSFULLY, model.getSAVED_SUCCESSFULLY());
            cv.put(EMAIL_OR_PHONE_VALIDATION, model.getEMAIL_OR_PHONE_VALIDATION());
            cv.put(CHANGE_PASSWORD, model.getCHANGE_PASSWORD());
            cv.put(MAIL_NOTIFICATIONS, model.getMAIL_NOTIFICATIONS());
            cv.put(THERMAL_PRINTER, model.getTHERMAL_PRINTER());
            cv.put(SWITCH_COMPANY, model.getSWITCH_COMPANY());
            cv.put(PAYMENT, model.getPAYMENT());
            cv.put(SIGN_OUT, model.getSIGN_OUT());
            cv.put(OLD_PASSWORD, model.getOLD_PASSWORD());
            cv.put(SYNC_DATA, model.getSYNC_DATA());
            cv.put(EXT_TRACK_NUMBER, model.getEXT_TRACK_NUMBER());
            cv.put(PACKAGE_IMAGE, model.getPACKAGE_IMAGE());
            cv.put(SYNC, model.getSYNC());
            cv.put(SERVER_NOT_RESPONDOING, model.getSERVER_NOT_RESPONDOING());
            cv.put(AUTO_CAMERA, model.getAUTO_CAMERA());
            cv.put(ALERT, model.getALERT());
            cv.put(PROFILE_UPD_SUCCESS, model.getPROFILE_UPD_SUCCESS());
            cv.put(MAIL_NOTIFICATION_UPD_SUCCESS, model.getMAIL_NOTIFICATION_UPD_SUCCESS());
            cv.put(PASSWORD_CHANGED_SUCCESSFULLY, model.getPASSWORD_CHANGED_SUCCESSFULLY());
            cv.put(PASSWORDS_SAME_VALIDATION, model.getPASSWORDS_SAME_VALIDATION());
            cv.put(SUCCESS, model.getSUCCESS());
            cv.put(ERROR, model.getERROR());
            cv.put(FAIL_TO_CONNECT, model.getFAIL_TO_CONNECT());
            cv.put(PRNT_OUT_MEDIA, model.getPRNT_OUT_MEDIA());
            cv.put(PRNT_DOOR_MEDIA_OPEN, model.getPRNT_DOOR_MEDIA_OPEN());
            cv.put(TEST_PRINT_FAILED, model.getTEST_PRINT_FAILED());
            cv.put(COULD_NOT_DETECT_LANGUAGE, model.getCOULD_NOT_DETECT_LANGUAGE());
            cv.put(COULD_NOT_CONNECT_PRINTER, model.getCOULD_NOT_CONNECT_PRINTER());
            cv.put(IMAGE_INFO, model.getIMAGE_INFO());
            cv.put(NO_MULTIPLE_COMAPNIES_SELECT, model.getNO_MULTIPLE_COMAPNIES_SELECT());
            cv.put(NO_DATA_TO_SYNC, model.getNO_DATA_TO_SYNC());
            // Returns the AUTOINCREMENT row id, for example 1 for the first row ever inserted into
            // an empty table, or -1 if the insert fails; nothing checks for an existing language,
            // so a second call with the same language adds a second row.
            count = db.insert(MULTI_LANGUAGE_TABLE, null, cv);
        } catch (Exception e) {
            // Exceptions such as a null model reaching the getter calls are printed and swallowed,
            // so the method returns -1 instead of throwing.
            e.printStackTrace();

        } finally {
            // Closing in finally runs on success and on failure, so the connection opened above
            // never outlives the call.
            if (db != null) {
                db.close();
            }
        }
        return count;
    }

    /**
     * Insert into LOGIN_AUTHENTICATION_TABLE
     */
    public long insertLoginAuthentication(LoginGetSet model) {
        // Adds a row even when one already exists; getLoginAuthentications returns only the first
        // row it scans, so clearing the table with deleteLoginData first is what makes a new pair
        // the only one the reader can return.
        db = getWritableDatabase();
        long count = -1;
        try {
            ContentValues cv = new ContentValues();
            cv.put(USER_ID, model.getUser_id());
            cv.put(PASSWORD, model.getPassword());


            // Values go in as given; a null user id or password is stored as NULL rather than
            // rejected, since neither column has a NOT NULL constraint.
            count = db.insert(LOGIN_TABLE, null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return count;
    }



    /* Insert into Items TABLE*/

    public long insertItemsData(ItemsGetSet model) {
        // Stores one item payload with its date string; that string is the only key getItemDetails
        // and deleteRowfromItemsTable can use to find this row later, and nothing prevents two
        // rows from sharing it.
        db = getWritableDatabase();
        long count = -1;
        try {
            ContentValues cv = new ContentValues();

            cv.put(ITEMS_DATA, model.getITEMS_DATA());
            cv.put(DATE_AND_TIME, model.getDATE_AND_TIME());


            // Returns the new row id, or -1 when SQLite rejects the row or an exception is caught
            // below.
            count = db.insert(ITEMS_TABLE, null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return count;
    }


    /**
     * Insert into PACKAGE_TABLE
     */
    public long insertPackageDetails(PackageDetailsGetSet model) {
        // Writes one package row; the FLAG value chosen by the caller decides which reader and
        // counter see it, for example a row with flag Tender is counted by getUnsyncedtenderCount
        // and getAllUnsyncedtenderCount but not by getUnsyncedDeliverCount.
        db = getWritableDatabase();
        long count = -1;
        try {
            ContentValues cv = new ContentValues();
            cv.put(PACKAGE_DETAILS, model.getPackageDetails());
            cv.put(DATE_TIME, model.getDateTime());
            cv.put(REGISTERED_COMPANY, model.getRegisteredCompany());
            cv.put(LATITUDE, model.getLatitude());
            cv.put(LONGITUDE, model.getLongitude());
            cv.put(SYNC_TYPE, model.getSyncType());
            cv.put(FLAG, model.getFlag());
            cv.put(IMAGE, model.getImage());

            // DATE_TIME is the only value deleteRowfromPackageTable can match this row by, so the
            // caller needs to keep the exact dateTime text it stored here.
            count = db.insert(PACKAGE_TABLE, null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return count;
    }

    /**
     * Insert into LOG_A_PACKAGE_TABLE
     */
    public long insertlogapackage(LogapackageModel model) {
        // Writes one log-a-package row with all sender and recipient fields; DATE_AND_TIME becomes
        // the key deleteRowfromLogaPackageTable removes it by.
        db = getWritableDatabase();
        long count = -1;
        try {
            ContentValues cv = new ContentValues();
            cv.put(USER_ID, model.getUSER_ID());
            cv.put(CARRIER_TRACKING_NO, model.getCARRIER_TRACKING_NO());
            cv.put(IMAGE_1, model.getIMAGE_1());
            cv.put(IMAGE_2, model.getIMAGE_2());
            cv.put(IMAGE_3, model.getIMAGE_3());
            cv.put(SHIP_FROM_FNAME, model.getSHIP_FROM_FNAME());
            cv.put(SHIP_FROM_LNAME, model.getSHIP_FROM_LNAME());
            cv.put(SHIP_FROM_EMAIL, model.getSHIP_FROM_EMAIL());
            cv.put(SHIP_FROM_CNAME, model.getSHIP_FROM_CNAME());
            cv.put(SHIP_FROM_PNO, model.getSHIP_FROM_PNO());
            cv.put(SHIP_FROM_ADD1, model.getSHIP_FROM_ADD1());
            cv.put(SHIP_FROM_ADD2, model.getSHIP_FROM_ADD2());
            cv.put(SHIP_FROM_CITY, model.getSHIP_FROM_CITY());
            cv.put(SHIP_FROM_COUNTRY, model.getSHIP_FROM_COUNTRY());
            cv.put(SHIP_FROM_STATE, model.getSHIP_FROM_STATE());
            cv.put(SHIP_FROM_ZIPCODE, model.getSHIP_FROM_ZIPCODE());
            cv.put(SHIP_FROM_MAILSTOP, model.getSHIP_FROM_MAILSTOP());
            cv.put(SHIP_FROM_BUILDING, model.getSHIP_FROM_BUILDING());
            cv.put(SHIP_TO_EMPID, model.getSHIP_TO_EMPID());
            cv.put(SHIP_TO_FNAME, model.getSHIP_TO_FNAME());
            cv.put(SHIP_TO_LNAME, model.getSHIP_TO_LNAME());
            cv.put(SHIP_TO_EMAIL, model.getSHIP_TO_EMAIL());
            cv.put(ALIAS_NAME, model.getALIAS_NAME());
            cv.put(SHIP_TO_CNAME, model.getSHIP_TO_CNAME());
            cv.put(SHIP_TO_PNO, model.getSHIP_TO_PNO());
            cv.put(SHIP_TO_ADD1, model.getSHIP_TO_ADD1());
            cv.put(SHIP_TO_ADD2, model.getSHIP_TO_ADD2());
            cv.put(SHIP_TO_MAILSTOP, model.getSHIP_TO_MAILSTOP());
            cv.put(SHIP_TO_BUILDING, model.getSHIP_TO_BUILDING());
            cv.put(SHIP_TO_CITY, model.getSHIP_TO_CITY());
            cv.put(SHIP_TO_COUNTRY, model.getSHIP_TO_COUNTRY());
            cv.put(SHIP_TO_STATE, model.getSHIP_TO_STATE());
            cv.put(SHIP_TO_ZIPCODE, model.getSHIP_TO_ZIPCODE());
            cv.put(SHIP_TO_LOCATION, model.getSHIP_TO_LOCATION());
            cv.put(CARRIER, model.getCARRIER());
            cv.put(REGISTERED_COMPANY, model.getREGISTERED_COMPANY());
            cv.put(OPERATION, model.getOPERATION());
            cv.put(IP_ADDRESS, model.getIP_ADDRESS());
            cv.put(LABEL_TYPE, model.getLABEL_TYPE());
            cv.put(AUTO_PRINT, model.getAUTO_PRINT());
            cv.put(COMPANY_ID, model.getCOMPANY_ID());
            cv.put(DATE_AND_TIME, model.getDATE_AND_TIME());
            cv.put(TOTAL_PIECES, model.getTOTAL_PIECES());
            cv.put(LATITUDE, model.getLATITUDE());
            cv.put(LONGITUDE, model.getLONGITUDE());



            // Returns the new row id or -1; on success the table grows by one row, which
            // getUnsyncedLogpackageCount then reports.
            count = db.insert(LOG_A_PACKAGE_TABLE, null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return count;
    }
    /**
     * Get the first row of the MULTI_LANGUAGE_TABLE
     */
    public ArrayList<MultilanguageDataGetset> getMultilanguageData() {
        // The list is created before the query so every exit path, including an empty table or a
        // caught exception, returns a non-null list, empty in those cases.
        ArrayList<MultilanguageDataGetset> model = new ArrayList<MultilanguageDataGetset>();
        // Asks for a readable handle; SQLiteOpenHelper may hand back a writable connection
        // instead, and either way the finally block closes it.
        db = this.getReadableDatabase();
        Cursor c = null;
        // No WHERE clause and no ORDER BY: the query returns every language row, and which one
        // comes first is left to SQLite's scan order.
        String query = "SELECT * FROM " + MULTI_LANGUAGE_TABLE;
        try {
            // rawQuery runs the SELECT without parameters; the cursor it returns holds resources
            // until closed, which the finally block does even when reading fails.
            c = db.rawQuery(query, null);
            // An empty table skips the whole block, so the result is an empty list; with one or
            // more rows only the first is read, giving a list of at most one element.
            if (c.getCount() > 0) {
                c.moveToFirst();
                // Columns are looked up by name with getColumnIndex, so the physical column order
                // in the CREATE statement does not matter; a name that is not in the table gives
                // index -1, and reading that index fails into the catch below.
                String languageName = c.getString(c.getColumnIndex(LANGUAGE_NAME));
                String package_tracking_made_easy = c.getString(c.getColumnIndex(PACKAGE_TRACKING_MADE_EASY));
                String emailOrPhoneNumber = c.getString(c.getColumnIndex(EMAIL_OR_PHONE_NUMBER));
                String password = c.getString(c.getColumnIndex(PASSWORD));
                String signIn = c.getString(c.getColumnIndex(SIGNIN));
                String register = c.getString(c.getColumnIndex(REGISTER));
                String registration = c.getString(c.getColumnIndex(REGISTRATION));
                String business = c.getString(c.getColumnIndex(BUSINESS));
                String personal = c.getString(c.getColumnIndex(PERSONAL));
                String jobTitle = c.getString(c.getColumnIndex(JOB_TITLE));
                String selectCountry = c.getString(c.getColumnIndex(SELECT_COUNTRY));
                String selectNoOfUsers = c.getString(c.getColumnIndex(SELECT_NO_OF_USERS));
                String termsAndConditions = c.getString(c.getColumnIndex(TERMS_AND_CONDITIONS_LABEL));
                String createAccount = c.getString(c.getColumnIndex(CREATE_ACCOUNT));
                String passwordValidation = c.getString(c.getColumnIndex(PASSWORD_VALIDATION));
                String forgotPassword = c.getString(c.getColumnIndex(FORGOT_PASSWORD));
                String version = c.getString(c.getColumnIndex(VERSION));
                String privacyPolicy = c.getString(c.getColumnIndex(PRIVACY_POLICY));
                String selletixInc = c.getString(c.getColumnIndex(SELLETIX_INC));
                String forgotLabel = c.getString(c.getColumnIndex(FORGOT_LABEL));
                String resetPassword = c.getString(c.getColumnIndex(RESET_PASSWORD));
                String logInToSelletix = c.getString(c.getColumnIndex(LOG_IN_TO_SELLETIX));
                String passwordIncorrect = c.getString(c.getColumnIndex(PASSWORD_INCORRECT));
                String selectCompany = c.getString(c.getColumnIndex(SELECT_COMPANY));
                String scanTrackingNumber = c.getString(c.getColumnIndex(SCAN_TRACKING_NUMBER));
                String logaPackage = c.getString(c.getColumnIndex(LOG_A_PACKAGE));
                String tenderaPackage = c.getString(c.getColumnIndex(TENDER_A_PACKAGE));
                String researchaPackage = c.getString(c.getColumnIndex(RESEARCH_A_PACKAGE));
                String deliveraPackage = c.getString(c.getColumnIndex(DELIVER_A_PACKAGE));
                String myPackages = c.getString(c.getColumnIndex(MY_PACKAGES));
                String allPackages = c.getString(c.getColumnIndex(ALL_PACKAGES));
                String feedback = c.getString(c.getColumnIndex(FEEDBACK));
                String cancel = c.getString(c.getColumnIndex(CANCEL));
                String firstName = c.getString(c.getColumnIndex(FIRST_NAME));
                String lastName = c.getString(c.getColumnIndex(LAST_NAME));
                String trackingNumber = c.getString(c.getColumnIndex(TRACKING_NUMBER));
                String carrierName = c.getString(c.getColumnIndex(CARRIER_NAME));
                String shipTo = c.getString(c.getColumnIndex(SHIP_TO));
                String email = c.getString(c.getColumnIndex(EMAIL));
                String companyName = c.getString(c.getColumnIndex(COMPANY_NAME));
                String aliasName = c.getString(c.getColumnIndex(ALIAS_NAME));
                String address1 = c.getString(c.getColumnIndex(ADDRESS1));
                String address2 = c.getString(c.getColumnIndex(ADDRESS2));
                String mailStop = c.getString(c.getColumnIndex(MAILSTOP));
                String building = c.getString(c.getColumnIndex(BUILDING));
                String city = c.getString(c.getColumnIndex(CITY));
                String state = c.getString(c.getColumnIndex(STATE));
                String country = c.getString(c.getColumnIndex(COUNTRY));
                String zipcode = c.getString(c.getColumnIndex(ZIPCODE));
                String phone = c.getString(c.getColumnIndex(PHONE));
                String shipFrom = c.getString(c.getColumnIndex(SHIP_FROM));
                String packageDetails = c.getString(c.getColumnIndex(PACKAGE_DETAILS));
                String takeaPicture = c.getString(c.getColumnIndex(TAKE_A_PICTURE));
                String ref = c.getString(c.getColumnIndex(REF));
                String weight = c.getString(c.getColumnIndex(WEIGHT));
                String value = c.getString(c.getColumnIndex(VALUE));
                String mailBox = c.getString(c.getColumnIndex(MAILBOX));
                String storageLocation = c.getString(c.getColumnIndex(STORAGE_LOCATION));
                String bin = c.getString(c.getColumnIndex(BIN));
                String notes = c.getString(c.getColumnIndex(NOTES));
                String addaPackage = c.getString(c.getColumnIndex(ADD_A_PACKAGE));
                String pleaseCapturePhoto = c.getString(c.getColumnIndex(PLEASE_CAPTURE_PHOTO));
                String ok = c.getString(c.getColumnIndex(OK));
                String addInfo = c.getString(c.getColumnIndex(ADD_INFO));
                String retake = c.getString(c.getColumnIndex(RETAKE));
                String locations = c.getString(c.getColumnIndex(LOCATIONS));
                String signedBy = c.getString(c.getColumnIndex(SIGNED_BY));
                String signHere = c.getString(c.getColumnIndex(SIGN_HERE));
                String enterNotesHere = c.getString(c.getColumnIndex(ENTER_NOTES_HERE));
                String digitalSignature = c.getString(c.getColumnIndex(DIGITAL_SIGNATURE));
                String filter = c.getString(c.getColumnIndex(FILTER));
                String last1Day = c.getString(c.getColumnIndex(LAST_1_DAY));
                String last7Days = c.getString(c.getColumnIndex(LAST_7_DAYS));
                String last30Days = c.getString(c.getColumnIndex(LAST_30_DAYS));
                String last90Days = c.getString(c.getColumnIndex(LAST_90_DAYS));
                String last1year = c.getString(c.getColumnIndex(LAST_1_YEAR));
                String custom = c.getString(c.getColumnIndex(CUSTOM));
                String carrier = c.getString(c.getColumnIndex(CARRIER));
                String status = c.getString(c.getColumnIndex(STATUS));
                String date = c.getString(c.getColumnIndex(DATE));
                String packages = c.getString(c.getColumnIndex(PACKAGES));
                String multipackageTickValidation = c.getString(c.getColumnIndex(MULTIPACKAGE_TICK_VALIDATION));
                String selectAll = c.getString(c.getColumnIndex(SELECT_ALL));
                String pleaseSelectReason = c.getString(c.getColumnIndex(PLEASE_SELECT_REASON));
                String selectReasons = c.getString(c.getColumnIndex(SELECT_REASONS));
                String done = c.getString(c.getColumnIndex(DONE));
                String selectReasonValidation = c.getString(c.getColumnIndex(SELECT_REASON_VALIDATION));
                String pleaseEnterTrackingNumber = c.getString(c.getColumnIndex(PLEASE_ENTER_TRAKCING_NUMBER));
                String noPackagesToDisplay = c.getString(c.getColumnIndex(NO_PACKAGES_TO_DISPLAY));
                String trackingDetails = c.getString(c.getColumnIndex(TRACKING_DETAILS));
                String tracking = c.getString(c.getColumnIndex(TRACKING));
                String packageStatus = c.getString(c.getColumnIndex(PACKAGE_STATUS));
                String receivedOn = c.getString(c.getColumnIndex(RECEIVED_ON));
                String deliveredOn = c.getString(c.getColumnIndex(DELIVERED_ON));
                String leftAtLocation = c.getString(c.getColumnIndex(LEFT_AT_LOCATION));
                String proofOfDelivery = c.getString(c.getColumnIndex(PROOF_OF_DELIVERY));
                String internalTrackInfo = c.getString(c.getColumnIndex(INTERNAL_TRACK_INFO));
                String externalTrackInfo = c.getString(c.getColumnIndex(EXTERNAL_TRACK_INFO));
                String packageInfo = c.getString(c.getColumnIndex(PACKAGE_INFO));
                String packageType = c.getString(c.getColumnIndex(PACKAGE_TYPE));
                String carrierTrackingNo = c.getString(c.getColumnIndex(CARRIER_TRACK_NO));
                String shipFromName = c.getString(c.getColumnIndex(SHIP_FROM_NAME));
                String shipToName = c.getString(c.getColumnIndex(SHIP_TO_NAME));
                String shipToEmail = c.getString(c.getColumnIndex(SHIP_TO_EMAIL));
                String editAPackage = c.getString(c.getColumnIndex(EDIT_A_PACKAGE));
                String label = c.getString(c.getColumnIndex(LABEL));
                String delete1 = c.getString(c.getColumnIndex(DELETE));
                String internetConnectionOffline = c.getString(c.getColumnIndex(INTERNET_CONNECTION_OFFLINE));
                String close = c.getString(c.getColumnIndex(CLOSE));
                String feedbackNote = c.getString(c.getColumnIndex(FEEDBACK_NOTE));
                String feedbackValidation = c.getString(c.getColumnIndex(FEEDBACK_VALIDATION));
                String to = c.getString(c.getColumnIndex(TO));
                String subject = c.getString(c.getColumnIndex(SUBJECT));
                String message = c.getString(c.getColumnIndex(MESSAGE));
                String send = c.getString(c.getColumnIndex(SEND));
                String pleaseEnterEmailAddress = c.getString(c.getColumnIndex(PLEASE_ENTER_EMAIL_ADDRESS));
                String emailSuccessMessage = c.getString(c.getColumnIndex(EMAIL_SUCCESS_MESSAGE));
                String printerValidation = c.getString(c.getColumnIndex(PRINTER_VALIDAITON));
                String viewPhoto = c.getString(c.getColumnIndex(VIEW_PHOTO));
                String takePhoto = c.getString(c.getColumnIndex(TAKE_PHOTO));
                String chooseFromLib = c.getString(c.getColumnIndex(CHOOSE_FROM_LIB));
                String userInfo = c.getString(c.getColumnIndex(USER_INFO));
                String newpassword = c.getString(c.getColumnIndex(NEW_PASSWORD));
                String confirmPassword = c.getString(c.getColumnIndex(CONFIRM_PASSWORD));
                String oldPasswordValidation = c.getString(c.getColumnIndex(OLD_PASSWORD_VALIDATION));
                String newPasswordValidation = c.getString(c.getColumnIndex(NEW_PASSWORD_VALIDATION));
                String confirmPasswordValidatio = c.getString(c.getColumnIndex(CONFIRM_PASSWORD_VALIDATION));
                String passwordAlphaNumberValidation = c.getString(c.getColumnIndex(PASSWORD_ALPHA_NUMBER_VALIDATION));
                String newConfirmMatchPasswordValidation = c.getString(c.getColumnIndex(NEW_CONFIRM_MATCH_PASSWORD_VALIDATION));
                String passwordShortValidation = c.getString(c.getColumnIndex(PASSWORD_SHORT_VALIDATION));
                String notifications = c.getString(c.getColumnIndex(NOTICATIONS));
                String notify = c.getString(c.getColumnIndex(NOTIFY));
                String received = c.getString(c.getColumnIndex(RECEIVED));
                String delivered = c.getString(c.getColumnIndex(DELIVERED));
                String exception = c.getString(c.getColumnIndex(EXCEPTION));
                String allStatuses = c.getString(c.getColumnIndex(ALL_STATUSES));
                String notifyOthers = c.getString(c.getColumnIndex(NOTIFY_OTHERS));
                String sms = c.getString(c.getColumnIndex(SMS));
                String autoPrint = c.getString(c.getColumnIndex(AUTO_PRINT));
                String autoScan = c.getString(c.getColumnIndex(AUTO_SCAN));
                String printerConfiguration = c.getString(c.getColumnIndex(PRINTER_CONFIGURATION));
                String paymentNote = c.getString(c.getColumnIndex(PAYMENT_NOTE));
                String settings = c.getString(c.getColumnIndex(SETTINGS));
                String timeoutError = c.getString(c.getColumnIndex(TIMEOUT_ERROR));
                // Latitude and longitude are read back as strings here, unlike
                // getLogaPackageDetails, which reads the same column names as doubles from its own
                // table.
                String latitude = c.getString(c.getColumnIndex(LATITUDE));
                String longitude = c.getString(c.getColumnIndex(LONGITUDE));
                String emailValidValidation = c.getString(c.getColumnIndex(EMAIL_VALID_VALIDATION));
                String registrationLabel = c.getString(c.getColumnIndex(REGISTRATION_LABEL));
                String companyValidation = c.getString(c.getColumnIndex(COMPANY_VALIDATION));
                String firstNameValidation = c.getString(c.getColumnIndex(FIRST_NAME_VALIDATION));
                String lastNameValidation = c.getString(c.getColumnIndex(LAST_NAME_VALIDATION));
                String addressValidation = c.getString(c.getColumnIndex(ADDRESS_VALIDATION));
                String jobTitleValidation = c.getString(c.getColumnIndex(JOB_TITLE_VALIDATION));
                String phoneNumberValidation = c.getString(c.getColumnIndex(PHONE_NUMBER_VALIDATION));
                String selectName = c.getString(c.getColumnIndex(SELECT_NAME));
                String selectCarrier = c.getString(c.getColumnIndex(SELECT_CARRIER));
                String details = c.getString(c.getColumnIndex(DETAILS));
                String usePhoto = c.getString(c.getColumnIndex(USE_PHOTO));
                String selectLocation = c.getString(c.getColumnIndex(SELECT_LOCATION));
                String search = c.getString(c.getColumnIndex(SERACH));
                String refDate = c.getString(c.getColumnIndex(REF_DATE));
                String pckgUpdatedSuccessfully = c.getString(c.getColumnIndex(PCKG_UPDATED_SUCCESSFULLY));
                String selectStatus = c.getString(c.getColumnIndex(SELECT_STATUS));
                String selectLanguage = c.getString(c.getColumnIndex(SELECT_LANGUAGE));
                String trustePrivacy = c.getString(c.getColumnIndex(TRUSTe_PRIVACY));
                String passwordLengthValidation = c.getString(c.getColumnIndex(PASSWORD_LENGTH_VALIDATION));
                String wifi = c.getString(c.getColumnIndex(WIFI));
                String bluetooth = c.getString(c.getColumnIndex(BLUETOOTH));
                String testPrint = c.getString(c.getColumnIndex(TEST_PRINT));
                String printerCalibrate = c.getString(c.getColumnIndex(PRINTER_CALIBRATE));
                String printerPowerTimeout = c.getString(c.getColumnIndex(PRINTER_POWER_TIMEOUT));
                String secs = c.getString(c.getColumnIndex(SECS));
                String sendToPrinter = c.getString(c.getColumnIndex(SEND_TO_PRINTER));
                String savedSuccessfully = c.getString(c.getColumnIndex(SAVED_SUCCESSFULLY));
                String emailOrPhoneValidation = c.getString(c.getColumnIndex(EMAIL_OR_PHONE_VALIDATION));
                String changePassword = c.getString(c.getColumnIndex(CHANGE_PASSWORD));
                String mailNotification = c.getString(c.getColumnIndex(MAIL_NOTIFICATIONS));
                String thermalPrinter = c.getString(c.getColumnIndex(THERMAL_PRINTER));
                String switchCompany = c.getString(c.getColumnIndex(SWITCH_COMPANY));
                String payment = c.getString(c.getColumnIndex(PAYMENT));
                String signOut = c.getString(c.getColumnIndex(SIGN_OUT));
                String oldPassword = c.getString(c.getColumnIndex(OLD_PASSWORD));
                String syncData = c.getString(c.getColumnIndex(SYNC_DATA));
                String extTrackNumber = c.getString(c.getColumnIndex(EXT_TRACK_NUMBER));
                String PackageImage = c.getString(c.getColumnIndex(PACKAGE_IMAGE));
                String sync = c.getString(c.getColumnIndex(SYNC));
                String serverNotResponding = c.getString(c.getColumnIndex(SERVER_NOT_RESPONDOING));
                String autoCamera = c.getString(c.getColumnIndex(AUTO_CAMERA));
                String alert = c.getString(c.getColumnIndex(ALERT));
                String prfUpdSuccess = c.getString(c.getColumnIndex(PROFILE_UPD_SUCCESS));
                String mailNotificationSuccess = c.getString(c.getColumnIndex(MAIL_NOTIFICATION_UPD_SUCCESS));
                String psdChangedSuccessfully = c.getString(c.getColumnIndex(PASSWORD_CHANGED_SUCCESSFULLY));
                String passwordSameValidation = c.getString(c.getColumnIndex(PASSWORDS_SAME_VALIDATION));
                String success = c.getString(c.getColumnIndex(SUCCESS));
                String error = c.getString(c.getColumnIndex(ERROR));
                String failToConnect = c.getString(c.getColumnIndex(FAIL_TO_CONNECT));
                String PrntOutMedia = c.getString(c.getColumnIndex(PRNT_OUT_MEDIA));
                String printDoorMediaOpen = c.getString(c.getColumnIndex(PRNT_DOOR_MEDIA_OPEN));
                String testPrintFailed = c.getString(c.getColumnIndex(TEST_PRINT_FAILED));
                String couldNotDetectLanguage = c.getString(c.getColumnIndex(COULD_NOT_DETECT_LANGUAGE));
                String couldNotConnectPrinter = c.getString(c.getColumnIndex(COULD_NOT_CONNECT_PRINTER));
                String imageInfo = c.getString(c.getColumnIndex(IMAGE_INFO));
                String noMultipleCompaniesSelect = c.getString(c.getColumnIndex(NO_MULTIPLE_COMAPNIES_SELECT));
                String noDatatoSync = c.getString(c.getColumnIndex(NO_DATA_TO_SYNC));

                // The constructor takes these values strictly by position, so the argument order
                // must follow MultilanguageDataGetset's parameter list, not the table's column
                // order; swapping two adjacent strings still compiles and puts each value into the
                // other's field.
                model.add(new MultilanguageDataGetset(languageName, package_tracking_made_easy, emailOrPhoneNumber, password,
                        signIn, register, registration, business, personal, jobTitle, selectCountry, selectNoOfUsers,
                        termsAndConditions, createAccount, passwordValidation, forgotPassword, version, privacyPolicy,
                        selletixInc, forgotLabel, resetPassword, logInToSelletix, passwordIncorrect, selectCompany, scanTrackingNumber,
                        logaPackage, tenderaPackage, researchaPackage, deliveraPackage, myPackages, allPackages, feedback, cancel, firstName,
                        lastName, trackingNumber, carrierName, shipTo, email, companyName, aliasName, address1, address2, mailStop,
                        building, city, state, country, zipcode, phone, shipFrom, packageDetails, takeaPicture, ref, weight, value,
                        mailBox, storageLocation, bin, notes, addaPackage, pleaseCapturePhoto, ok, addInfo, retake, locations, signedBy,
                        signHere, enterNotesHere, digitalSignature, filter, last1Day, last7Days, last30Days, last90Days, last1year,
                        custom, carrier, status, date, packages, multipackageTickValidation, selectAll, pleaseSelectReason, selectReasons,
                        done, selectReasonValidation, pleaseEnterTrackingNumber, noPackagesToDisplay, trackingDetails, tracking, packageStatus,
                        receivedOn, deliveredOn, leftAtLocation, proofOfDelivery, internalTrackInfo, externalTrackInfo, packageInfo, packageType,
                        carrierTrackingNo, shipFromName, shipToName, shipToEmail, editAPackage, label, delete1, internetConnectionOffline, close,
                        feedbackNote, feedbackValidation, to, subject, message, send, pleaseEnterEmailAddress, emailSuccessMessage, printerValidation,
                        viewPhoto, takePhoto, chooseFromLib, userInfo, newpassword, confirmPassword, oldPasswordValidation, newPasswordValidation,
                        confirmPasswordValidatio, passwordAlphaNumberValidation, newConfirmMatchPasswordValidation, passwordShortValidation, notifications,
                        notify, received, delivered, exception, allStatuses, notifyOthers, sms, autoPrint, autoScan, printerConfiguration, paymentNote,
                        settings, timeoutError, latitude, longitude, emailValidValidation, registrationLabel, companyValidation, firstNameValidation,
                        lastNameValidation, addressValidation, jobTitleValidation, phoneNumberValidation, selectName, selectCarrier, details, usePhoto,
                        selectLocation, search, refDate, pckgUpdatedSuccessfully, selectStatus, selectLanguage, trustePrivacy, passwordLengthValidation,
                        wifi, bluetooth, testPrint, printerCalibrate, printerPowerTimeout, secs, sendToPrinter, savedSuccessfully, emailOrPhoneValidation,
                        changePassword, mailNotification, thermalPrinter, switchCompany, payment, signOut, oldPassword, syncData, extTrackNumber,
                        PackageImage, sync, serverNotResponding, autoCamera, alert, prfUpdSuccess, mailNotificationSuccess, psdChangedSuccessfully,
                        passwordSameValidation, success, error, failToConnect, PrntOutMedia, printDoorMediaOpen, testPrintFailed, couldNotDetectLanguage,
                        couldNotConnectPrinter, imageInfo, noDatatoSync, noMultipleCompaniesSelect));
                // The cursor moves past the first row but no loop follows, so this step does not
                // add a second element.
                c.moveToNext();
            }
        } catch (Exception e) {
            // Any failure is logged under TAG and the method falls through to return whatever the
            // list holds, which is empty if the failure came before the add.
            Log.e(TAG, "Error reading multi language data", e);
        } finally {
            // The cursor is closed before the database so no open cursor is left on a closed
            // connection; the null checks cover failures that happen before either was assigned.
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // The list is a local object handed to the caller; this helper keeps no reference to it
        // after returning.
        return model;
    }



    /**
     * Get the first row of the LOGIN_AUTHENTICATION_TABLE
     */
    public ArrayList<LoginGetSet> getLoginAuthentications() {
        // Returns a list of at most one LoginGetSet built from the first row of an unordered scan,
        // or an empty list if the table is empty or the read fails.
        ArrayList<LoginGetSet> model = new ArrayList<LoginGetSet>();
        db = this.getReadableDatabase();
        Cursor c = null;
        String query = "SELECT * FROM " + LOGIN_TABLE;
        try {
            c = db.rawQuery(query, null);
            // With two stored pairs, for example after two inserts without a deleteLoginData in
            // between, only the pair SQLite scans first is returned and the other is ignored.
            if (c.getCount() > 0) {
                c.moveToFirst();
                String user_id = c.getString(c.getColumnIndex(USER_ID));
                String password = c.getString(c.getColumnIndex(PASSWORD));
                model.add(new LoginGetSet(user_id, password));
                // This move has no effect on the result, since no loop reads a second row.
                c.moveToNext();
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so callers see an empty list rather than an
            // exception.
            Log.e(TAG, "Error reading login authentications", e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return model;
    }


    /**
     * Get the Package Table from based on flag
     */
    public ArrayList<PackageDetailsGetSet> getPackageDetails(String flagtype) {
        // Unlike the language and login readers, this one walks every matching row, returning one
        // PackageDetailsGetSet per row whose FLAG equals flagtype.
        ArrayList<PackageDetailsGetSet> model = new ArrayList<PackageDetailsGetSet>();
        db = this.getReadableDatabase();
        Cursor c = null;
        // The flag goes in as a bound ? parameter, so its text is compared as a value and never
        // becomes part of the SQL statement; a null flagtype makes the bind step throw, which the
        // catch turns into an empty list.
        String query = "SELECT * FROM " + PACKAGE_TABLE + " where " + FLAG + "=?";
        try {
            c = db.rawQuery(query, new String[]{flagtype});
            if (c.getCount() > 0) {
                c.moveToFirst();
                // isAfterLast turns true only after moveToNext passes the last row, so each
                // matching row is read once; for example three rows with flag Tender yield three
                // list entries in scan order.
                while (!c.isAfterLast()) {
                    String packageDetails = c.getString(c.getColumnIndex(PACKAGE_DETAILS));
                    String dateTime = c.getString(c.getColumnIndex(DATE_TIME));
                    String registeredCompany = c.getString(c.getColumnIndex(REGISTERED_COMPANY));
                    String latitude = c.getString(c.getColumnIndex(LATITUDE));
                    String longitude = c.getString(c.getColumnIndex(LONGITUDE));
                    String syncType = c.getString(c.getColumnIndex(SYNC_TYPE));
                    String flag = c.getString(c.getColumnIndex(FLAG));
                    String image = c.getString(c.getColumnIndex(IMAGE));
                    // The constructor is positional; values were fetched by column name, so only
                    // this argument order has to match PackageDetailsGetSet, not the table layout.
                    model.add(new PackageDetailsGetSet(packageDetails, dateTime, registeredCompany, latitude, longitude, syncType, flag,image));
                    c.moveToNext();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error reading package details", e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return model;
    }


    /**
     * Get the Items Table
     */
    public ArrayList<ItemsGetSet> getItemDetails(String date) {
        // Returns every ITEMS_TABLE row whose DATE_AND_TIME equals date exactly, one ItemsGetSet
        // per row; a date that matches nothing, or any exception, gives an empty list.
        ArrayList<ItemsGetSet> model = new ArrayList<ItemsGetSet>();
        db = this.getReadableDatabase();
        Cursor c = null;
        // This is string equality, not a date comparison: a stored value in another format, or
        // with extra seconds, does not match even if it names the same moment.
        String query = "SELECT * FROM " + ITEMS_TABLE + " where " + DATE_AND_TIME + "=?";
        try {
            // As in getPackageDetails, a null date makes the bind step throw; here the exception
            // is dropped silently and the list built so far is returned.
            c = db.rawQuery(query, new String[]{date});
            if (c.getCount() > 0) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    String itemsData = c.getString(c.getColumnIndex(ITEMS_DATA));
                    String dateTime = c.getString(c.getColumnIndex(DATE_AND_TIME));

                    // Each match adds one ItemsGetSet; the payload comes back exactly as stored,
                    // and the dateTime of every entry equals the date argument because of the
                    // exact match.
                    model.add(new ItemsGetSet(itemsData, dateTime));
                    c.moveToNext();
                }
            }
        } catch (Exception e) {

        } finally {
            // Unlike the other readers, a failure here leaves no log entry; the list gathered
            // before the failure is still returned after the cursor and database are closed.
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return model;
    }

    /**
     * Get LOG_A_PACKAGE_TABLE
     */
    public ArrayList<LogapackageModel> getLogaPackageDetails() {
        // Reads every row of LOG_A_PACKAGE_TABLE in scan order into LogapackageModel objects, with
        // no filter; an empty table or a failure before the first add gives an empty list.
        ArrayList<LogapackageModel> model = new ArrayList<LogapackageModel>();
        db = this.getReadableDatabase();
        Cursor c = null;
        String query = "SELECT * FROM " + LOG_A_PACKAGE_TABLE;
        try {
            c = db.rawQuery(query, null);
            if (c.getCount() > 0) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    // Every column is fetched by name on each row; a name missing from the table
                    // gives index -1, and the read then fails into the catch, leaving only the
                    // rows added before that point.
                    String user_id = c.getString(c.getColumnIndex(USER_ID));
                    String carrier_tracking_no = c.getString(c.getColumnIndex(CARRIER_TRACKING_NO));
                    String image1 = c.getString(c.getColumnIndex(IMAGE_1));
                    String image2 = c.getString(c.getColumnIndex(IMAGE_2));
                    String image3 = c.getString(c.getColumnIndex(IMAGE_3));
                    String ship_from_fname = c.getString(c.getColumnIndex(SHIP_FROM_FNAME));
                    String ship_from_lname = c.getString(c.getColumnIndex(SHIP_FROM_LNAME));
                    String ship_from_email = c.getString(c.getColumnIndex(SHIP_FROM_EMAIL));
                    String ship_from_cname = c.getString(c.getColumnIndex(SHIP_FROM_CNAME));
                    String ship_from_pno = c.getString(c.getColumnIndex(SHIP_FROM_PNO));
                    String ship_from_add1 = c.getString(c.getColumnIndex(SHIP_FROM_ADD1));
                    String ship_from_add2 = c.getString(c.getColumnIndex(SHIP_FROM_ADD2));
                    String ship_from_city = c.getString(c.getColumnIndex(SHIP_FROM_CITY));
                    String ship_from_country = c.getString(c.getColumnIndex(SHIP_FROM_COUNTRY));
                    String ship_from_state = c.getString(c.getColumnIndex(SHIP_FROM_STATE));
                    String ship_from_zipcode = c.getString(c.getColumnIndex(SHIP_FROM_ZIPCODE));
                    String ship_from_mailstop = c.getString(c.getColumnIndex(SHIP_FROM_MAILSTOP));
                    String ship_from_building = c.getString(c.getColumnIndex(SHIP_FROM_BUILDING));
                    String ship_to_empid = c.getString(c.getColumnIndex(SHIP_TO_EMPID));
                    String ship_to_fname = c.getString(c.getColumnIndex(SHIP_TO_FNAME));
                    String ship_to_lname = c.getString(c.getColumnIndex(SHIP_TO_LNAME));
                    String ship_to_email = c.getString(c.getColumnIndex(SHIP_TO_EMAIL));
                    String alias_name = c.getString(c.getColumnIndex(ALIAS_NAME));
                    String ship_to_cname = c.getString(c.getColumnIndex(SHIP_TO_CNAME));
                    String ship_to_pno = c.getString(c.getColumnIndex(SHIP_TO_PNO));
                    String ship_to_add1 = c.getString(c.getColumnIndex(SHIP_TO_ADD1));
                    String ship_to_add2 = c.getString(c.getColumnIndex(SHIP_TO_ADD2));
                    String ship_to_mailstop = c.getString(c.getColumnIndex(SHIP_TO_MAILSTOP));
                    String ship_to_building = c.getString(c.getColumnIndex(SHIP_TO_BUILDING));
                    String ship_to_city = c.getString(c.getColumnIndex(SHIP_TO_CITY));
                    String ship_to_country = c.getString(c.getColumnIndex(SHIP_TO_COUNTRY));
                    String ship_to_state = c.getString(c.getColumnIndex(SHIP_TO_STATE));
                    String ship_to_zipcode = c.getString(c.getColumnIndex(SHIP_TO_ZIPCODE));
                    String carrier = c.getString(c.getColumnIndex(CARRIER));
                    String ship_to_location = c.getString(c.getColumnIndex(SHIP_TO_LOCATION));
                    String registered_company = c.getString(c.getColumnIndex(REGISTERED_COMPANY));
                    String operation = c.getString(c.getColumnIndex(OPERATION));
                    String ip_address = c.getString(c.getColumnIndex(IP_ADDRESS));
                    String label_type = c.getString(c.getColumnIndex(LABEL_TYPE));
                    String auto_print = c.getString(c.getColumnIndex(AUTO_PRINT));
                    String company_id = c.getString(c.getColumnIndex(COMPANY_ID));
                    String date_time = c.getString(c.getColumnIndex(DATE_AND_TIME));
                    // The column is TEXT, but getInt converts it: a stored 3 becomes 3, and a NULL
                    // becomes 0, so a missing piece count reads as zero rather than failing.
                    int total_pieces = c.getInt(c.getColumnIndex(TOTAL_PIECES));
                    // Latitude and longitude come back through getDouble and are autoboxed to
                    // Double; a NULL stored value becomes 0.0, never a null Double.
                    Double latitude = c.getDouble(c.getColumnIndex(LATITUDE));
                    Double longitude = c.getDouble(c.getColumnIndex(LONGITUDE));

                    // Positional constructor call: ship_to_location precedes carrier here as in
                    // the insert, and total_pieces, latitude and longitude are passed as int and
                    // Double rather than strings, so the LogapackageModel constructor has to
                    // accept them in exactly this order.
                    model.add(new LogapackageModel(user_id, carrier_tracking_no, image1, image2, image3, ship_from_fname, ship_from_lname, ship_from_email, ship_from_cname, ship_from_pno, ship_from_add1,
                            ship_from_add2, ship_from_city, ship_from_country, ship_from_state, ship_from_zipcode, ship_from_mailstop, ship_from_building, ship_to_empid, ship_to_fname,
                            ship_to_lname, ship_to_email, alias_name, ship_to_cname, ship_to_pno, ship_to_add1, ship_to_add2, ship_to_mailstop, ship_to_building, ship_to_city,
                            ship_to_country, ship_to_state, ship_to_zipcode, ship_to_location, carrier, registered_company, operation, ip_address, label_type, auto_print, company_id, date_time, total_pieces,latitude, longitude));
                    // moveToNext drives the loop; without it isAfterLast would stay false and the
                    // same row would be added again and again.
                    c.moveToNext();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error reading log a package details", e);
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return model;
    }

    /*DELETE ALL Login Data*/
    public void deleteLoginData() {
        // Declares a local db that shadows the field, so the public db field keeps whatever handle
        // the previous method left in it.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Null where clause and arguments delete every row, so afterwards
            // getLoginAuthentications returns an empty list until the next insert; any exception
            // is dropped with no log.
            db.delete(LOGIN_TABLE, null, null);
        }catch (Exception e){}
        finally {
            // The handle is closed whether or not the delete succeeded, and the caller is told
            // nothing about the outcome either way.
            db.close();
        }
    }




    /*DELETE Row from PACKAGE_TABLE*/
    public boolean deleteRowfromPackageTable(String date) {
        // Starts true and is cleared only when no row matched, so the result is true if one or
        // more rows were removed and false for zero matches or an exception.
        boolean delted = true;
        try {
            db = this.getWritableDatabase();
            // delete returns the number of rows removed; for example two rows sharing the date
            // string give 2 and true, while no match gives 0 and false.
            if (db.delete(PACKAGE_TABLE, DATE_TIME + "=?", new String[]{date}) <= 0)
                delted = false;
        } catch (Exception e) {
            e.printStackTrace();
            // This return still runs the finally block first, so the handle is closed before false
            // reaches the caller.
            return false;
        } finally {
            // The close runs for all three outcomes: rows deleted, no match, or exception.
            db.close();
        }
        return delted;
    }


    /*DELETE Row from LOG_A_PACKAGE_TABLE*/
    public boolean deleteRowfromLogaPackageTable(String date) {
        // Same outcome rules as deleteRowfromPackageTable, applied to LOG_A_PACKAGE_TABLE and
        // keyed by DATE_AND_TIME instead of DATE_TIME.
        boolean delted = true;
        try {
            db = this.getWritableDatabase();
            // Each removed row lowers getUnsyncedLogpackageCount by one; a date string shared by
            // several rows removes them all in one call.
            if (db.delete(LOG_A_PACKAGE_TABLE, DATE_AND_TIME + "=?", new String[]{date}) <= 0)
                delted = false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.close();
        }
        return delted;
    }


    /*DELETE Row from ITEMS_TABLE*/
    public boolean deleteRowfromItemsTable(String date) {
        // Same true and false rules as the two deletes above, keyed on DATE_AND_TIME in
        // ITEMS_TABLE, the same string getItemDetails searches by.
        boolean delted = true;
        try {
            db = this.getWritableDatabase();
            if (db.delete(ITEMS_TABLE, DATE_AND_TIME + "=?", new String[]{date}) <= 0)
                delted = false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.close();
        }
        return delted;
    }




    /**
     * Method to find out the count of LogaPackage records in PACKAGE_TABLE
     */
    public int getUnsyncedCount() {
        // The local db shadows the field and starts null so the finally block can tell whether the
        // open succeeded before calling close.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Whole rows are fetched only to be counted; getCount makes the cursor step through the
        // full result, so the cost grows with the number of matching rows.
        String query = "SELECT * FROM " + PACKAGE_TABLE + " where " + FLAG + "=?";
        int count = 0;
        try {
            db = this.getReadableDatabase();
            // The flag is the fixed value LogaPackage, bound as a parameter; it must match,
            // character for character, the flag insertPackageDetails stored for those rows.
            cursor = db.rawQuery(query, new String[]{"LogaPackage"});

            // A table with no matching rows gives 0, the same value the catch sets on failure, so
            // a caller cannot tell an empty result from an error.
            count = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            count = 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return count;
    }
    /**
     * Method to find out the count of records in LOG_A_PACKAGE_TABLE
     */
    public int getUnsyncedLogpackageCount() {
        // Counts every LOG_A_PACKAGE_TABLE row with no filter; each successful insertlogapackage
        // adds one and each row removed by deleteRowfromLogaPackageTable takes one away.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String query = "SELECT * FROM " + LOG_A_PACKAGE_TABLE;
        int counts = 0;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery(query, null);

            // Returns 0 for an empty table and also after a caught exception.
            counts = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            counts = 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return counts;
    }


    /**
     * Method to find out the count of tender records in PACKAGE_TABLE
     */
    public int getUnsyncedtenderCount() {
        // Same counting pattern as getUnsyncedCount, with the fixed flag Tender.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String query = "SELECT * FROM " + PACKAGE_TABLE + " where " + FLAG + "=?";
        int counts = 0;
        try {
            db = this.getReadableDatabase();
            // Tender is compared exactly, so rows stored with another case or with trailing spaces
            // are left out of this count.
            cursor = db.rawQuery(query, new String[]{"Tender"});

            counts = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            counts = 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return counts;
    }
    /**
     * Method to find out the count of deliver records in PACKAGE_TABLE
     */
    public int getUnsyncedDeliverCount() {
        // Same counting pattern with the fixed flag Deliver; rows tagged LogaPackage or Tender are
        // not included.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String query = "SELECT * FROM " + PACKAGE_TABLE + " where " + FLAG + "=?";
        int counts = 0;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery(query, new String[]{"Deliver"});

            counts = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            counts = 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return counts;
    }

    /**
     * Method to find out the count of all records in PACKAGE_TABLE
     */
    public int getAllUnsyncedtenderCount() {
        // Counts every PACKAGE_TABLE row regardless of FLAG, so the result is at least the sum of
        // the three flag counts; for example 2 LogaPackage, 1 Tender, 1 Deliver and 1 row with
        // another flag give 5.
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String query = "SELECT * FROM " + PACKAGE_TABLE;
        int count = 0;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery(query, null);

            count = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            count = 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return count;
    }




    /*DELETE ALL Language Data*/
    public void deleteLanguageData() {
        // Removes every language row through a local handle; getMultilanguageData then returns an
        // empty list until insertMultilanguageData adds a new row.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Errors from the delete are discarded without logging, and the handle is still closed
            // below.
            db.delete(MULTI_LANGUAGE_TABLE, null, null);
        }catch (Exception e){}
        finally {
            db.close();
        }
    }





    /**
     * Called during the first open of a file whose stored version is below DB_VERSION; once it
     * returns, SQLiteOpenHelper records the new version, so it does not run again for that
     * version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

        // Only logs the two version numbers; no table is created, altered or dropped, so a file
        // created under an older version keeps its existing tables and columns after its version
        // number moves to DB_VERSION.
        Log.e(TAG, "Updating table from " + oldV + " to " + newV);

    }




}
